// Stand-in for the game client: an interface component showing text.
package net.runelite.api.widgets;

public class Widget {
	private final String text;

	public Widget(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
