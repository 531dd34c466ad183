// Stand-in for the game client: walks the local player.
package net.unethicalite.api.movement;

import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

public class Movement {
	public static boolean shouldWalk() {
		final Player local = Players.getLocal();
		return local.destination == null || local.destination.equals(local.getWorldLocation());
	}

	/**
	 * The player never moves here: walkTo only records the destination and posts the event.
	 */
	public static void walkTo(WorldPoint point) {
		Players.getLocal().destination = point;
		Static.getEventBus().post(new MenuActionProcessed("Walk here", String.valueOf(point)));
	}
}
