// Stand-in for the game client: the client's tile objects.
package net.unethicalite.api.entities;

import java.util.Arrays;
import java.util.Comparator;

import net.runelite.api.TileObject;
import net.unethicalite.client.Static;

public class TileObjects {
	public static TileObject getNearest(int... ids) {
		return Static.getClient().objects.stream()
				.filter(object -> Arrays.stream(ids).anyMatch(id -> id == object.getId()))
				.min(Comparator.comparingInt(object -> object.getWorldLocation().distanceTo(Players.getLocal())))
				.orElse(null);
	}
}
