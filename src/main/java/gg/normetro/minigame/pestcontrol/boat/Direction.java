/*
 * Three compass sides; once a side is chosen, the test reads it from PestControlHelper.direction.
 */
package gg.normetro.minigame.pestcontrol.boat;

public enum Direction {
	EAST,
	WEST,
	SOUTH
}
