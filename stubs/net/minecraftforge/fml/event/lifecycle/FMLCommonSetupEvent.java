// Stand-in for the real class, not the real code.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
