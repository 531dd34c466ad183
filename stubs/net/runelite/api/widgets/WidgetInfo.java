// Stand-in for the game client: known interface components.
package net.runelite.api.widgets;

public enum WidgetInfo {
	PEST_CONTROL_BOAT_INFO(407, 3),
	PEST_CONTROL_KNIGHT_INFO_CONTAINER(408, 2);

	public final int groupId;
	public final int childId;

	WidgetInfo(int groupId, int childId) {
		this.groupId = groupId;
		this.childId = childId;
	}
}
