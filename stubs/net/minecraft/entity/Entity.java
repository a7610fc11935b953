// Stand-in for the real class, not the real code.
package net.minecraft.entity;

import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {

	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	private final String name;
	private final List<ICapabilityProvider> capabilities;
	private double x, y, z;

	/** Like the game, posts AttachCapabilitiesEvent for every entity it makes. */
	public Entity(World world, String name) {
		this.field_70170_p = world;
		this.name = name;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70634_a(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/**
	 * Gives only class and name, unlike the game's entity string, which also shows id, world and
	 * coordinates.
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + name + "']";
	}
}
