/*
 * Base class for plug-ins that run a fixed list of tasks. startUp builds each class from tasks()
 * through the plug-in's injector, in array order, and then calls onStart. Each GameTick runs the
 * tasks in that order and stops at the first whose run returns true, so at most one task acts per
 * tick and an earlier task can starve the later ones. shutDown calls onStop before the list is
 * emptied.
 */
package gg.normetro.client.plugins;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginManager;

public abstract class SquirePlugin extends Plugin {

	@Inject
	private PluginManager pluginManager;

	private final List<Task> runningTasks = new ArrayList<>();

	protected abstract Class<?>[] tasks();

	protected abstract void onStart();

	protected abstract void onStop();

	@Override
	protected void startUp() {
		for (Class<?> type : tasks()) {
			// If a listed class is not a Task, this cast throws ClassCastException and startUp
			// ends before onStart is called.
			runningTasks.add((Task) injector.getInstance(type));
		}
		onStart();
	}

	@Override
	protected void shutDown() {
		onStop();
		runningTasks.clear();
	}

	@Subscribe
	public void runTasks(GameTick tick) {
		for (Task task : runningTasks) {
			if (task.run()) {
				return;
			}
		}
	}

	protected void forceStop() {
		pluginManager.stopPlugin(this);
	}
}
