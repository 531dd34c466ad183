// Stand-in for the game client: the player's region settings.
package net.unethicalite.client.managers;

public class RegionManager {
	public static boolean avoidWilderness() {
		return true;
	}
}
