// Stand-in for the game client: tells whether an NPC can be reached.
package net.unethicalite.api.movement;

import net.runelite.api.NPC;
import net.unethicalite.client.Static;

public class Reachable {
	public static boolean isInteractable(NPC npc) {
		return !Static.getGlobalCollisionMap().blocked.contains(npc.getWorldLocation());
	}
}
