/*
 * Settings interface for the Pest Control plug-in; it declares no items of its own.
 */
package gg.normetro.minigame;

import net.runelite.client.config.Config;

public interface SquirePestControlConfig extends Config {
}
