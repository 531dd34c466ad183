// Stand-in for the game client: an object on a tile.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

public class TileObject {
	private final int id;
	private final WorldPoint location;

	public TileObject(int id, WorldPoint location) {
		this.id = id;
		this.location = location;
	}

	public int getId() {
		return id;
	}

	public WorldPoint getWorldLocation() {
		return location;
	}

	/**
	 * Likewise only posts an event, with the id as target.
	 */
	public void interact(String action) {
		Static.getEventBus().post(new MenuActionProcessed(action, String.valueOf(id)));
	}
}
