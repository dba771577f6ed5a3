/* Stand-in for Scaling Health's mod class: its shared random. */
package net.silentchaos512.scalinghealth;

import java.util.Random;

public class ScalingHealth {
    public static final Random random = new Random();
}
