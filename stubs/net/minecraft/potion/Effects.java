// Stand-in for the real class, not the real code.
package net.minecraft.potion;

/**
 * Holds nine effects only, where the game defines many more.
 */
public class Effects {

	public static final Effect field_76443_y = new Effect("saturation");
	public static final Effect field_76444_x = new Effect("absorption");
	public static final Effect field_180152_w = new Effect("health_boost");
	public static final Effect field_76430_j = new Effect("jump_boost");
	public static final Effect field_76420_g = new Effect("strength");
	public static final Effect field_76440_q = new Effect("blindness");
	public static final Effect field_76421_d = new Effect("slowness");
	public static final Effect field_188423_x = new Effect("glowing");
	public static final Effect field_76436_u = new Effect("poison");
}
