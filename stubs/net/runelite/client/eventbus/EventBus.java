// Stand-in for the game client: delivers events to the registered objects' @Subscribe methods.
package net.runelite.client.eventbus;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;

@Singleton
public class EventBus {
	private final List<Object> subscribers = new CopyOnWriteArrayList<>();

	public void register(Object subscriber) {
		subscribers.add(subscriber);
	}

	public void unregister(Object subscriber) {
		subscribers.remove(subscriber);
	}

	public void post(Object event) {
		for (Object subscriber : subscribers) {
			// getMethods sees only public methods, so a non-public @Subscribe handler never runs
			// here; RuneLite's bus also finds non-public handlers.
			for (Method method : subscriber.getClass().getMethods()) {
				if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event) && subscribers.contains(subscriber)) {
					try {
						method.invoke(subscriber, event);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
