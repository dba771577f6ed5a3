/* Stand-in for First Aid's AbstractPlayerDamageModel: the player's body-part health (its parts are not modelled here). */
package ichttt.mods.firstaid.api.damagesystem;

public abstract class AbstractPlayerDamageModel {
}
