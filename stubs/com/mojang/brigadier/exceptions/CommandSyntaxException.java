// Stand-in for the real class, not the real code.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {

	public CommandSyntaxException(String message) {
		super(message);
	}
}
