// Stand-in for the game client: hands out a plug-in's settings.
package net.runelite.client.config;

import java.lang.reflect.Proxy;

import javax.inject.Singleton;

@Singleton
public class ConfigManager {
	/**
	 * Every setting reads as null here, even one that has a default, whereas RuneLite returns the
	 * stored or default value.
	 */
	public <T extends Config> T getConfig(Class<T> type) {
		final Object self = new Object();
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
				(proxy, method, args) -> method.getDeclaringClass() == Object.class ? method.invoke(self, args) : null));
	}
}
