// Stand-in for the game client: the base of a plug-in.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Injector;
import com.google.inject.Module;

public abstract class Plugin implements Module {
	protected Injector injector;

	@Override
	public void configure(Binder binder) {
	}

	/**
	 * In RuneLite, startUp and shutDown declare throws Exception; here they declare nothing.
	 */
	protected void startUp() {
	}

	protected void shutDown() {
	}

	public Injector getInjector() {
		return injector;
	}
}
