/*
 * One unit of per-tick work; a true result from run ends that tick's pass over the tasks.
 */
package gg.normetro.client.plugins.fw;

public abstract class Task {

	// true when the task acted this tick
	public abstract boolean run();
}
