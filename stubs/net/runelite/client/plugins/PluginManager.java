// Stand-in for the game client: loads, starts and stops plug-ins.
package net.runelite.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;

import javax.inject.Singleton;

import net.runelite.client.eventbus.EventBus;

@Singleton
public class PluginManager {
	@Inject
	private Injector injector;

	@Inject
	private EventBus eventBus;

	public <T extends Plugin> T load(Class<T> type) throws ReflectiveOperationException {
		final T plugin = type.getDeclaredConstructor().newInstance();
		plugin.injector = injector.createChildInjector(binder -> {
			binder.bind(type).toInstance(plugin);
			binder.install(plugin);
		});
		return plugin;
	}

	public void startPlugin(Plugin plugin) {
		plugin.startUp();
		eventBus.register(plugin);
	}

	public void stopPlugin(Plugin plugin) {
		eventBus.unregister(plugin);
		plugin.shutDown();
	}
}
