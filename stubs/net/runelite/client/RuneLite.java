// Stand-in for the game client: its start, which loads and runs one plug-in in the stand-in world.
package net.runelite.client;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.minigame.SquirePestControl;
import gg.normetro.minigame.pestcontrol.boat.ObjectQuery;

import net.runelite.api.Client;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginManager;
import net.unethicalite.client.Static;

public class RuneLite {
	public static <T extends Plugin> T start(Class<T> type) throws ReflectiveOperationException {
		final Injector injector = Guice.createInjector();
		Static.setEventBus(injector.getInstance(EventBus.class));
		final PluginManager pluginManager = injector.getInstance(PluginManager.class);
		final T plugin = pluginManager.load(type);
		pluginManager.startPlugin(plugin);
		return plugin;
	}

	/**
	 * Unlike the client's real main, which opens the game window, this one takes a combat level
	 * and a tick count, places the three planks, posts that many ticks 600 ms apart and then stops
	 * the plug-in.
	 */
	public static void main(String[] args) throws Exception {
		final Client client = Static.getClient();
		client.localPlayer = new Player(new WorldPoint(2657, 2639, 0), Integer.parseInt(args[0]));
		for (ObjectQuery query : ObjectQuery.values()) {
			client.objects.add(new TileObject(query.getId(), new WorldPoint(2658 + query.ordinal() * 3, 2643, 0)));
		}
		final SquirePestControl plugin = start(SquirePestControl.class);
		for (int tick = 0; tick < Integer.parseInt(args[1]); tick++) {
			Static.getEventBus().post(new GameTick());
			Thread.sleep(600);
		}
		plugin.getInjector().getInstance(PluginManager.class).stopPlugin(plugin);
	}
}
