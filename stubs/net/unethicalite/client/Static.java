// Stand-in for the game client: the client's shared objects.
package net.unethicalite.client;

import net.runelite.api.Client;
import net.runelite.client.eventbus.EventBus;
import net.unethicalite.api.movement.pathfinder.GlobalCollisionMap;

public class Static {
	/**
	 * A blank Client, unlike the game's live one.
	 */
	private static final Client CLIENT = new Client();
	private static final GlobalCollisionMap GLOBAL_COLLISION_MAP = new GlobalCollisionMap();
	private static EventBus eventBus;

	public static Client getClient() {
		return CLIENT;
	}

	public static GlobalCollisionMap getGlobalCollisionMap() {
		return GLOBAL_COLLISION_MAP;
	}

	public static EventBus getEventBus() {
		return eventBus;
	}

	public static void setEventBus(EventBus eventBus) {
		Static.eventBus = eventBus;
	}
}
