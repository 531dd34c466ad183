/*
 * JUnit tests that start SquirePestControl afresh for each test, post GameTick events and check
 * what it prints. The plug-in prints each processed menu action, so the tests capture stdout and
 * match on the target text; an empty capture means nothing was done that tick. The client, the
 * collision map and PestControlHelper.direction are static and outlive a single test, so start
 * resets them before each one.
 */
package gg.normetro.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gg.normetro.minigame.overlay.InfoBox;
import gg.normetro.minigame.pestcontrol.boat.AttackTask;
import gg.normetro.minigame.pestcontrol.boat.Direction;
import gg.normetro.minigame.pestcontrol.boat.ObjectQuery;
import gg.normetro.minigame.pestcontrol.boat.PestControlHelper;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.IntStream;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.client.RuneLite;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SquirePestControlTest {

	/**
	 * Kept so that restoreOut can put back the real stdout after each test has swapped in the
	 * capture stream.
	 */
	private static final PrintStream STDOUT = System.out;
	/**
	 * The player's start tile; the planks that addGangplanks places lie 3, 4 and 5 tiles from it.
	 */
	private static final WorldPoint HOME = new WorldPoint(2657, 2639, 0);

	private final Client client = Static.getClient();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private SquirePestControl plugin;

	@Before
	public void start() throws Exception {
		// Without these resets, NPCs, objects, widgets, blocked tiles and a chosen direction left
		// by one test would steer the next.
		client.npcs.clear();
		client.objects.clear();
		client.widgets.clear();
		Static.getGlobalCollisionMap().blocked.clear();
		PestControlHelper.direction = null;
		// Level 85 lies between the intermediate minimum (70) and the veteran minimum (100).
		client.localPlayer = new Player(HOME, 85);
		// Autoflush puts everything printed into out before tick reads it.
		System.setOut(new PrintStream(out, true));
		// Each test gets a new injector, and with it a new event bus set on Static, so the plug-in
		// from an earlier test no longer receives events.
		plugin = RuneLite.start(SquirePestControl.class);
	}

	@After
	public void restoreOut() {
		System.setOut(STDOUT);
	}

	// what the plug-in printed during one tick
	private String tick() {
		// Reset first so the result holds only this tick's output; the post is synchronous, so
		// every handler has finished when it returns.
		out.reset();
		Static.getEventBus().post(new GameTick());
		return out.toString();
	}

	private List<Overlay> overlays() {
		return plugin.getInjector().getInstance(OverlayManager.class).getOverlays();
	}

	private void addGangplanks() {
		for (ObjectQuery query : ObjectQuery.values()) {
			// Planks sit at x 2660, 2661 and 2662 in ordinal order, so the novice plank is nearest
			// the player and the veteran plank farthest.
			client.objects.add(new TileObject(query.getId(), new WorldPoint(2660 + query.ordinal(), 2640, 0)));
		}
	}

	@Test
	public void startShowsTheInfoBoxAndStopEndsEverything() {
		// On start the plug-in adds its InfoBox as the first overlay, with no points and a start
		// time set.
		assertTrue(overlays().get(0) instanceof InfoBox);
		assertEquals(0, plugin.getPoints());
		assertNotNull(plugin.getStarted());

		// After stopPlugin, the overlay must be gone, a tick must print nothing even with planks
		// present, and no direction may be chosen.
		plugin.getInjector().getInstance(PluginManager.class).stopPlugin(plugin);
		assertTrue(overlays().isEmpty());
		addGangplanks();
		assertEquals("", tick());
		assertNull(PestControlHelper.direction);
	}

	@Test
	public void boardsTheLanderThatFitsTheCombatLevel() {
		addGangplanks();
		// Level 85 meets 40 and 70 but not 100, and the intermediate plank is clicked even though
		// the novice plank is nearer.
		assertTrue(tick().contains("target=25631"));
		assertNotNull(PestControlHelper.direction);
		// Once a direction is held, a further tick prints nothing.
		assertEquals("", tick());

		// Nothing is printed at level 30, below every minimum, nor at level 85 with the boat info
		// widget up.
		client.localPlayer = new Player(HOME, 30);
		assertEquals("", tick());
		client.localPlayer = new Player(HOME, 85);
		// 407 << 16 | 3 = 26673155, the key that Widgets.get builds for PEST_CONTROL_BOAT_INFO
		// (group 407, child 3).
		client.widgets.put(407 << 16 | 3, new Widget(""));
		assertEquals("", tick());
	}

	@Test
	public void fightsTheNpcsInReachByPriorityElseWalksToThePortal() throws Exception {
		// Takes the first entry of AttackTask's private static strings array by reflection and
		// uses it as the action the fighting NPCs offer, so the test holds no copy of that text.
		final Field strings = AttackTask.class.getDeclaredField("strings");
		strings.setAccessible(true);
		final String attack = ((String[]) strings.get(null))[0];
		final WorldPoint near = new WorldPoint(2660, 2645, 0);
		// Puts up the knight info widget (group 408, child 2) for the whole test.
		client.widgets.put(408 << 16 | 2, new Widget(""));
		// The Brawler is picked: the far Spinner is 16 tiles away against 6 for the near tile, and
		// the near Spinner offers no attack action.
		client.npcs.add(new NPC("Brawler", near, attack));
		client.npcs.add(new NPC("Spinner", new WorldPoint(2657, 2655, 0), attack));
		client.npcs.add(new NPC("Spinner", near));
		assertTrue(tick().contains("target=Brawler"));

		// An attackable Spinner on the same tile as the Brawler now wins, since priority 1 comes
		// before 3.
		final NPC spinner = new NPC("Spinner", near, attack);
		client.npcs.add(spinner);
		assertTrue(tick().contains("target=Spinner"));
		// With the Spinner dead, this tick prints nothing.
		spinner.dead = true;
		assertEquals("", tick());
		// Blocking the shared tile makes Reachable.isInteractable false for both NPCs there, so
		// the plug-in walks to that tile instead of attacking.
		Static.getGlobalCollisionMap().blocked.add(near);
		assertTrue(tick().contains("Walk here, target=" + near));

		// Cleared so that the next walk shows as a new destination; with no destination set,
		// Movement.shouldWalk is true.
		client.localPlayer.destination = null;
		client.npcs.clear();
		tick();
		assertNotNull(client.localPlayer.destination);
		client.localPlayer.destination = null;

		// With EAST chosen and no NPCs present, the walk ends at (2670, 2593, 0).
		PestControlHelper.direction = Direction.EAST;
		tick();
		assertEquals(new WorldPoint(2670, 2593, 0), client.localPlayer.destination);
	}

	@Test
	public void pointsStayWithoutTheirWidgetAndStopThePluginAt4000() {
		// Points stay at 120 both with no points widget and with one whose text is empty.
		plugin.setPoints(120);
		tick();
		client.widgets.put(407 << 16 | 5, new Widget(""));
		tick();
		assertEquals(120, plugin.getPoints());

		// At 4000 points the plug-in stops itself, and stopping removes its overlay.
		plugin.setPoints(4000);
		tick();
		assertTrue(overlays().isEmpty());
	}

	@Test
	public void infoBoxDrawsItsLines() {
		// A new ARGB image starts fully zero, so any non-zero pixel shows that text was drawn;
		// index i maps to x = i % 200 and y = i / 200.
		final BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_ARGB);
		final Dimension size = overlays().get(0).render(image.createGraphics());
		assertTrue(size.width > 0 && size.height > 0);
		assertTrue(IntStream.range(0, 200 * 100).anyMatch(i -> image.getRGB(i % 200, i / 200) != 0));
	}

	@Test
	public void printsProcessedMenuActions() {
		// Posted directly, outside any tick; the plug-in prints the event, and the event's
		// toString holds the option and the target.
		Static.getEventBus().post(new MenuActionProcessed("Walk here", "Portal"));
		assertTrue(out.toString().contains("option=Walk here, target=Portal"));
	}

	@Test
	public void givesItsSettings() {
		// Guice can't supply an interface without a binding, so this passes only if the plug-in
		// provides SquirePestControlConfig itself.
		assertNotNull(plugin.getInjector().getInstance(SquirePestControlConfig.class));
	}
}
