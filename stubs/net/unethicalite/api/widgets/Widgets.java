// Stand-in for the game client: looks up the client's widgets.
package net.unethicalite.api.widgets;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.client.Static;

public class Widgets {
	public static Widget get(int group, int child) {
		return Static.getClient().widgets.get(group << 16 | child);
	}

	public static Widget get(WidgetInfo info) {
		return get(info.groupId, info.childId);
	}
}
