// Stand-in for the real class, not the real code.
package net.minecraft.nbt;

public interface INBT {
}
