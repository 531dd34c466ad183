// Stand-in for the game client: the world's blocked tiles.
package net.unethicalite.api.movement.pathfinder;

import java.util.HashSet;
import java.util.Set;

import net.runelite.api.coords.WorldPoint;

public class GlobalCollisionMap implements CollisionMap {
	public Set<WorldPoint> blocked = new HashSet<>();
}
