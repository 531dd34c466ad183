// Stand-in for the game client: finds a path; the stand-in world has no obstacles.
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;

public class Pathfinder {
	private final WorldPoint start;
	private final WorldPoint target;

	public Pathfinder(CollisionMap map, Map<WorldPoint, List<WorldPoint>> transports, List<WorldPoint> starts,
			WorldPoint target, boolean avoidWilderness) {
		this.start = starts.get(0);
		this.target = target;
	}

	/**
	 * Ignores the map, the transports and the wilderness flag and returns just start then target;
	 * a real pathfinder searches for a route.
	 */
	public List<WorldPoint> find() {
		return List.of(start, target);
	}
}
