// Stand-in for the game client: the local player.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class Player {
	public NPC interacting;
	public WorldPoint destination;
	private final WorldPoint location;
	private final int combatLevel;

	public Player(WorldPoint location, int combatLevel) {
		this.location = location;
		this.combatLevel = combatLevel;
	}

	public WorldPoint getWorldLocation() {
		return location;
	}

	public int getCombatLevel() {
		return combatLevel;
	}

	public NPC getInteracting() {
		return interacting;
	}
}
