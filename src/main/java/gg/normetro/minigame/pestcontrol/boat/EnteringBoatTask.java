package gg.normetro.minigame.pestcontrol.boat;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Entering Boat")
public class EnteringBoatTask extends Task {

	private static final String ENTER_ACTION = xorDecode("", "");

	private final PestControlHelper helper;

	private int cooldown;

	@Inject
	public EnteringBoatTask(PestControlHelper helper) {
		this.helper = helper;
	}

	@Override
	public boolean run() {
		if (!canEnterBoat()) {
			return false;
		}

		return interactNearest(helper.getBestLander());
	}

	private boolean interactNearest(ObjectQuery query) {
		if (query == null) {
			return false;
		}

		final TileObject nearest = TileObjects.getNearest(query.getId());

		if (nearest == null) {
			return false;
		}


		nearest.interact(ENTER_ACTION);
		cooldown = 1;
		PestControlHelper.direction = helper.randomDirection();

		return true;
	}

	private boolean canEnterBoat() {
		return !helper.isBoatInfoVisible() && Movement.shouldWalk() && tickCooldown() && !helper.isKnightInfoVisible();
	}

	private boolean tickCooldown() {
		if (cooldown >= 1) {
			cooldown -= 1;
			return false;
		}

		return true;
	}

	// Base64-decodes the message, then XORs it with the repeating key
	private static String xorDecode(String msg, String key) {
		msg = new String(Base64.getDecoder().decode(msg.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int j = 0;
		for (char c : msg.toCharArray()) {
			result.append((char) (c ^ keyChars[j++ % keyChars.length]));
		}
		return result.toString();
	}

}
