// Stand-in for the real class, not the real code.
package net.minecraft.util.text;

public interface ITextComponent {

	String getString();
}
