// Stand-in for the real class, not the real code.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

public enum CapabilityManager {

	INSTANCE;

	/** Fills the @CapabilityInject fields for the type; here those of the class that declares it. */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(factory);
		for (Field field : type.getEnclosingClass().getFields()) {
			CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
			if (inject != null && inject.value() == type) {
				try {
					field.set(null, capability);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
