// Stand-in for the game client: a tile of the world.
package net.runelite.api.coords;

import java.util.Collection;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Player;

public class WorldPoint {
	public final int x;
	public final int y;
	public final int plane;

	public WorldPoint(int x, int y, int plane) {
		this.x = x;
		this.y = y;
		this.plane = plane;
	}

	public int distanceTo(WorldPoint other) {
		if (other.plane != plane) {
			return Integer.MAX_VALUE;
		}
		return Math.max(Math.abs(other.x - x), Math.abs(other.y - y));
	}

	public int distanceTo(Player player) {
		return distanceTo(player.getWorldLocation());
	}

	// the stand-in world has no instances
	public static Collection<WorldPoint> toLocalInstance(Client client, WorldPoint point) {
		return List.of(point);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof WorldPoint && ((WorldPoint) o).x == x && ((WorldPoint) o).y == y && ((WorldPoint) o).plane == plane;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + plane;
	}

	@Override
	public String toString() {
		return "WorldPoint(" + x + ", " + y + ", " + plane + ")";
	}
}
