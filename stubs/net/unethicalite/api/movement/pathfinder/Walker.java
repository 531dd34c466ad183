// Stand-in for the game client: walks along a path; the stand-in world has no doors or ladders.
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

public class Walker {
	public static Map<WorldPoint, List<WorldPoint>> buildTransportLinks() {
		return Map.of();
	}

	public static void walkAlong(List<WorldPoint> path, Map<WorldPoint, List<WorldPoint>> links) {
		Movement.walkTo(path.get(path.size() - 1));
	}
}
