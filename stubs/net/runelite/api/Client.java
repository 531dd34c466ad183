// Stand-in for the game client: the world's plain state, filled in by the start and the tests.
package net.runelite.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.runelite.api.widgets.Widget;

public class Client {
	public Player localPlayer;
	public List<NPC> npcs = new ArrayList<>();
	public List<TileObject> objects = new ArrayList<>();
	public Map<Integer, Widget> widgets = new HashMap<>();
	public int baseX;
	public int baseY;
	public int plane;

	public int getBaseX() {
		return baseX;
	}

	public int getBaseY() {
		return baseY;
	}

	public int getPlane() {
		return plane;
	}
}
