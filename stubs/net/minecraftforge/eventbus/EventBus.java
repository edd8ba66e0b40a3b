// Stand-in for Forge: an event bus calling the static listeners of the classes registered on it.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {

	private final List<Method> listeners = new ArrayList<>();

	public void register(Class<?> subscriber) {
		for (Method method : subscriber.getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
				listeners.add(method);
			}
		}
	}

	/** Whether a listener cancelled the event. */
	public boolean post(Event event) {
		// Unlike Forge, later listeners still run after a cancel.
		for (Method listener : listeners) {
			if (listener.getParameterTypes()[0].isInstance(event)) {
				try {
					listener.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
