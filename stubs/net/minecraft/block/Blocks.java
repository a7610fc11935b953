// Stand-in for the real class, not the real code.
package net.minecraft.block;

public class Blocks {

	public static final Block field_196834_iF = new Block("field_196834_iF");
}
