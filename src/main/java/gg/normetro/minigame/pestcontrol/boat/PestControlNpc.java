/*
 * Lists the minigame NPCs, matched by their in-game name, each with a priority. Spinner (1) ranks
 * before Portal (2). The six other kinds all share 3, so priority alone doesn't order them among
 * themselves.
 */
package gg.normetro.minigame.pestcontrol.boat;

// the minigame's NPCs by in-game name; the lowest priority is attacked first
public enum PestControlNpc {
	SPINNER("Spinner", 1),
	PORTAL("Portal", 2),
	BRAWLER("Brawler", 3),
	DEFILER("Defiler", 3),
	RAVAGER("Ravager", 3),
	SHIFTER("Shifter", 3),
	SPLATTER("Splatter", 3),
	TORCHER("Torcher", 3);

	private final String name;
	private final int priority;

	PestControlNpc(String name, int priority) {
		this.name = name;
		this.priority = priority;
	}

	public String getName() {
		return name;
	}

	public int getPriority() {
		return priority;
	}
}
