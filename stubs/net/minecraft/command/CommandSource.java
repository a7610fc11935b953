// Stand-in for the real class, not the real code.
package net.minecraft.command;

public class CommandSource {
}
