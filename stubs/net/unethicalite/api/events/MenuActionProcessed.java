// Stand-in for the game client: posted when the client processes a menu action.
package net.unethicalite.api.events;

public class MenuActionProcessed {
	private final String option;
	private final String target;

	public MenuActionProcessed(String option, String target) {
		this.option = option;
		this.target = target;
	}

	@Override
	public String toString() {
		return "MenuActionProcessed(option=" + option + ", target=" + target + ")";
	}
}
