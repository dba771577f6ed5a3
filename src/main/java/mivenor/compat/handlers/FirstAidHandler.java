package mivenor.compat.handlers;

public class FirstAidHandler {
    /**
     * Set when First Aid's sturdy protection activated during the damage event being handled;
     * read and reset by {@link mivenor.mixin.significantdamagetracker.firstaid.DamageDistribution_DamageTrackerMixin}.
     */
    public static boolean sturdyActivated = false;
}
