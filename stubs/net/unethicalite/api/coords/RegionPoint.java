// Stand-in for the game client: a point given within a map region.
package net.unethicalite.api.coords;

import net.runelite.api.coords.WorldPoint;

public class RegionPoint {
	private final int x;
	private final int y;
	private final int plane;
	private final int regionId;

	public RegionPoint(int x, int y, int plane, int regionId) {
		this.x = x;
		this.y = y;
		this.plane = plane;
		this.regionId = regionId;
	}

	public WorldPoint toWorld() {
		return new WorldPoint(x + (regionId >> 8) * 64, y + (regionId & 255) * 64, plane);
	}
}
