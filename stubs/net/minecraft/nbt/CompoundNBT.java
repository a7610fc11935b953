// Stand-in for the real class, not the real code.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundNBT implements INBT {

	private final Map<String, Double> values = new TreeMap<>();

	public double func_74769_h(String key) {
		return values.getOrDefault(key, 0D);
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
