package gg.normetro.minigame;

import gg.normetro.minigame.pestcontrol.boat.AttackTask;
import gg.normetro.minigame.pestcontrol.boat.EnteringBoatTask;
import gg.normetro.minigame.pestcontrol.boat.PestControlHelper;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.minigame.overlay.InfoBox;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.api.widgets.Widgets;

@PluginDescriptor(
	name = "Acme Pest Control" ,
	enabledByDefault = false
)
public class SquirePestControl extends SquirePlugin {

	private static long timestamp;
	private static String[] constantStrings;

	static {
		initConstantStrings();
	}

	@Inject
	private EventBus eventBus;

	@Inject
	private OverlayManager overlayManager;

	@Inject
	private ConfigManager configManager;

	@Inject
	private InfoBox infoBox;

	@Inject
	private PestControlHelper helper;

	private int points;
	private int baseValue;
	private int gained;
	private Instant started;

	public static long getTimestamp() {
		return timestamp;
	}

	public int getPoints() {
		return points;
	}

	public int getGained() {
		return gained;
	}

	public int getBaseValue() {
		return baseValue;
	}

	public void setGained(int gained) {
		this.gained = gained;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public void setBaseValue(int baseValue) {
		this.baseValue = baseValue;
	}

	public Instant getStarted() {
		return started;
	}

	@Subscribe
	public void onMenuActionProcessed(MenuActionProcessed processed) {
		System.out.println(processed);
	}

	@Override
	protected Class<?>[] tasks() {
		return new Class<?>[] {EnteringBoatTask.class, AttackTask.class};
	}

	@Override
	protected void onStart() {
		System.out.println(constantStrings[2]);
		overlayManager.add(infoBox);
		started = Instant.now();
		points = 0;
		baseValue = 0;
	}

	@Override
	protected void onStop() {
		overlayManager.remove(infoBox);
	}

	@Subscribe
	public void onGameTick(GameTick tick) {
		if (points >= 4000) {
			System.out.println(constantStrings[0]);
			forceStop();
		}

		if (Widgets.get(407, 5) == null) {
			return;
		}

		if (Widgets.get(407, 5).getText().isEmpty()) {
			return;
		}

		// the points value is the second part of the widget text
		points = Integer.parseInt(Widgets.get(407, 5)
				.getText()
					.split(constantStrings[1])[1]);

		if (0 == getBaseValue()) {
			setBaseValue(points);
			return;
		}

		this.gained = points - baseValue;
	}

	@Provides
	SquirePestControlConfig provideConfig(ConfigManager manager) {
		return manager.getConfig(SquirePestControlConfig.class);
	}

	private static void initConstantStrings() {
		constantStrings = new String[3];
		constantStrings[0] = xorDecode("", "");
		constantStrings[1] = decrypt("", "");
		constantStrings[2] = decrypt("", "");
	}

	// Base64-decodes the message and deciphers it with a key derived from the digest of the given key
	private static String decrypt(String msg, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key
							.getBytes(StandardCharsets
									.UTF_8)
					), "");
			Cipher cipher = Cipher.getInstance("");
			cipher
					.init(Cipher.DECRYPT_MODE,
							keySpec);
			return new String(cipher.doFinal(Base64
					.getDecoder()
					.decode(msg
							.getBytes(StandardCharsets
									.UTF_8)
					)
					), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e
					.printStackTrace();
		}
		return null;
	}

	// Base64-decodes the message, then XORs it with the repeating key
	private static String xorDecode(String msg, String key) {
		msg = new String(Base64
				.getDecoder()
				.decode(msg
						.getBytes(StandardCharsets
								.UTF_8)
				), StandardCharsets.UTF_8);
		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int j = 0;
		for (char c : msg
				.toCharArray()) {
			result.append((char) (c ^ keyChars[j++ % keyChars.length]));
		}
		return result
				.toString();
	}
}
