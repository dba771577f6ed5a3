/* Stand-in for Scaling Health's config: its blight equipment values and the difficulty range. */
package net.silentchaos512.scalinghealth.config;

public class Config {
    public static int BLIGHT_EQUIPMENT_HIGHEST_COMMON_TIER = 1;
    public static float BLIGHT_EQUIPMENT_TIER_UP_CHANCE = 0.095F;
    public static float BLIGHT_EQUIPMENT_ARMOR_PIECE_CHANCE = 0.5F;
    public static float BLIGHT_EQUIPMENT_HAND_PIECE_CHANCE = 0.5F;
    public static float DIFFICULTY_MAX = 250.0F;
}
