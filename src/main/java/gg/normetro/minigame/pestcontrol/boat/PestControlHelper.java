package gg.normetro.minigame.pestcontrol.boat;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.api.coords.RegionPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.pathfinder.LocalCollisionMap;
import net.unethicalite.api.movement.pathfinder.Pathfinder;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;
import net.unethicalite.client.managers.RegionManager;

public class PestControlHelper {
  private static final int PEST_CONTROL_REGION = 10536;

  public static Direction direction;
  private static final Random random = new Random();

  public PestControlHelper() {}

  public boolean isKnightInfoVisible() {
    return Widgets.get(WidgetInfo.PEST_CONTROL_KNIGHT_INFO_CONTAINER) != null;
  }

  public void walkToPortal() {
    if (direction == null) {
      direction = randomDirection();
    }
    switch (direction) {
      case EAST:
        walkTo(46, 33, 0);
        break;
      case WEST:
        walkTo(12, 33, 0);
        break;
      case SOUTH:
        walkTo(32, 18, 0);
        break;
      default:
        break;
    }
  }

  private void walkTo(int xPos, int yPos, int zPos) {
    var trans = Walker.buildTransportLinks();
    LocalCollisionMap localMap = new LocalCollisionMap(Static.getGlobalCollisionMap(), false);
    Walker.walkAlong(
        new Pathfinder(
            localMap,
            trans,
            List.of(Players.getLocal().getWorldLocation()),
            toNearestWorldPoint(new RegionPoint(xPos, yPos, zPos, PEST_CONTROL_REGION)),
            RegionManager.avoidWilderness()
        ).find(),
        trans
    );
  }

  public boolean isBoatInfoVisible() {
    return Widgets.get(WidgetInfo.PEST_CONTROL_BOAT_INFO) != null;
  }

  // Picks the instanced copy of the point that lies closest to the current scene base.
  public static WorldPoint toNearestWorldPoint(RegionPoint regionPoint) {
    if (regionPoint == null) {
      return null;
    }
    WorldPoint worldPoint = regionPoint.toWorld();
    Client client = Static.getClient();
    return WorldPoint.toLocalInstance(client, worldPoint).stream()
        .min(Comparator.comparingInt(candidate -> candidate.distanceTo(
            new WorldPoint(client.getBaseX(), client.getBaseY(), client.getPlane()))))
        .orElse(worldPoint);
  }

  public ObjectQuery getBestLander() {
    final int combatLevel = Players.getLocal().getCombatLevel();
    return Arrays.stream(ObjectQuery.values())
        .filter(objectQuery -> objectQuery.getMinimumCombatLevel() <= combatLevel)
        .max(Comparator.comparing(ObjectQuery::getMinimumCombatLevel))
        .orElse(null);
  }

  public Direction randomDirection() {
    return Direction.values()[random.nextInt(Direction.values().length)];
  }
}
