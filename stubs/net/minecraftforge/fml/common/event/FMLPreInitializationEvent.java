/* Stand-in for Forge's FMLPreInitializationEvent. */
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
