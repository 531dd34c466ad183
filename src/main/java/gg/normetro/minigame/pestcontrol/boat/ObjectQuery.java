/*
 * Gives each lander tier its gangplank object id and the lowest combat level that tier accepts.
 * The ordinal order runs from the lowest minimum to the highest: 40, 70, then 100.
 */
package gg.normetro.minigame.pestcontrol.boat;

// the lander gangplanks, with the combat level each lander takes
public enum ObjectQuery {
	NOVICE(14315, 40),
	INTERMEDIATE(25631, 70),
	VETERAN(25632, 100);

	private final int id;
	private final int minimumCombatLevel;

	ObjectQuery(int id, int minimumCombatLevel) {
		this.id = id;
		this.minimumCombatLevel = minimumCombatLevel;
	}

	public int getId() {
		return id;
	}

	public int getMinimumCombatLevel() {
		return minimumCombatLevel;
	}
}
