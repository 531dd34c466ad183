/*
 * Overlay that, on every frame, reads the start time, the points and the points gained from the
 * plug-in and draws them as three text lines stacked one font line apart. It reports its size as
 * the widest line by three line heights.
 */
package gg.normetro.minigame.overlay;

import com.google.inject.Inject;

import gg.normetro.minigame.SquirePestControl;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.time.Duration;
import java.time.Instant;

import net.runelite.client.ui.overlay.Overlay;

public class InfoBox extends Overlay {

	private final SquirePestControl plugin;

	@Inject
	public InfoBox(SquirePestControl plugin) {
		this.plugin = plugin;
	}

	@Override
	public Dimension render(Graphics2D graphics) {
		// getStarted must not be null, because Duration.between throws on a null start.
		final long seconds = Duration.between(plugin.getStarted(), Instant.now()).getSeconds();
		final String[] lines = new String[3];
		// Example: 3725 seconds gives 1 hour, 62 % 60 = 2 minutes and 5 seconds, so the line reads
		// "Time: 1:02:05". Hours don't wrap, so the field just widens past 99.
		lines[0] = String.format("Time: %d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
		lines[1] = "Points: " + plugin.getPoints();
		lines[2] = "Gained: " + plugin.getGained();

		final FontMetrics metrics = graphics.getFontMetrics();
		int width = 0;
		for (int i = 0; i < lines.length; i++) {
			// The y value is a text baseline, so the ascent is added to keep the first line inside
			// the box; each later line sits one full height lower.
			graphics.drawString(lines[i], 0, metrics.getAscent() + i * metrics.getHeight());
			width = Math.max(width, metrics.stringWidth(lines[i]));
		}
		return new Dimension(width, lines.length * metrics.getHeight());
	}
}
