// Stand-in for the game client: a non-player character.
package net.runelite.api;

import java.util.Arrays;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

public class NPC {
	public boolean dead;
	private final String name;
	private final WorldPoint location;
	private final String[] actions;

	public NPC(String name, WorldPoint location, String... actions) {
		this.name = name;
		this.location = location;
		this.actions = actions;
	}

	public String getName() {
		return name;
	}

	public WorldPoint getWorldLocation() {
		return location;
	}

	public boolean hasAction(String action) {
		return Arrays.asList(actions).contains(action);
	}

	public boolean isDead() {
		return dead;
	}

	/**
	 * Stub just posts an event; the real client sends this action to the game.
	 */
	public void interact(String action) {
		Static.getEventBus().post(new MenuActionProcessed(action, name));
	}
}
