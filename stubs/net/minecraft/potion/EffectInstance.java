// Stand-in for the real class, not the real code.
package net.minecraft.potion;

public class EffectInstance {

	private final Effect effect;
	private final int duration;
	private final int amplifier;
	private final boolean ambient;
	private final boolean particles;

	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean particles) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.particles = particles;
	}

	public Effect getEffect() {
		return effect;
	}

	/**
	 * The game's string differs: it shows the translation key, the level as amplifier plus one,
	 * then the duration.
	 */
	@Override
	public String toString() {
		return effect + " (" + duration + " ticks, amplifier " + amplifier + (ambient ? ", ambient" : "") + (particles ? ", particles" : "") + ")";
	}
}
