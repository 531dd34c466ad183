package gg.normetro.minigame.pestcontrol.boat;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.unethicalite.api.coords.RegionPoint;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.LocalCollisionMap;
import net.unethicalite.api.movement.pathfinder.Pathfinder;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.client.Static;
import net.unethicalite.client.managers.RegionManager;

@TaskDesc (name = "Attacking")
public class AttackTask extends Task
{
  private static final int MAX_NPC_DISTANCE    = 15;
  private static final int PEST_CONTROL_REGION = 10536;

  private static final String[] strings;

  private final PestControlHelper helper;

  static {
    strings = new String[2];
    initStrings();
  }

  @Inject
  public AttackTask(PestControlHelper helper)
  {
    this.helper = helper;
  }

  @Override
  public boolean run()
  {
    if (isBusy()) {
      return false;
    }

    final var npc = findNearestNpc();
    if (npc.isPresent()) {
      interactWith(npc.get());
    } else {
      helper.walkToPortal();
    }

    return true;
  }

  private boolean isBusy()
  {
    return !(helper.isKnightInfoVisible()
             && Players.getLocal().getInteracting() == null
             && Movement.shouldWalk());
  }

  private Optional<NPC> findNearestNpc()
  {
    return NPCs.getAll().stream()
        .filter(this::isTargetNpc)
        .min(this::compareNpcs);
  }

  private boolean isTargetNpc(NPC npc)
  {
    return Arrays.stream(PestControlNpc.values())
               .anyMatch(pcNpc -> pcNpc.getName().equals(npc.getName()))
           && npc.getWorldLocation().distanceTo(Players.getLocal()) <= MAX_NPC_DISTANCE
           && npc.hasAction(strings[0]);
  }

  private int compareNpcs(NPC npcA, NPC npcB)
  {
    final PestControlNpc type1 = PestControlNpc.valueOf(
        npcA.getName().toUpperCase());
    final PestControlNpc type2 = PestControlNpc.valueOf(
        npcB.getName().toUpperCase());

    return Integer.compare(type1.getPriority(), type2.getPriority());
  }

  private void interactWith(NPC npc)
  {
    if (!Reachable.isInteractable(npc)) {
      Movement.walkTo(npc.getWorldLocation());
    } else if (!npc.isDead()) {
      npc.interact(strings[1]);
    }
  }

  // Length of the path to the given region point, or -1 when no path was found.
  private int countPathSteps(int xPos, int yPos, int zPos)
  {
    LocalCollisionMap localMap = new LocalCollisionMap(Static.getGlobalCollisionMap(), false);
    List<?> points = new Pathfinder(
        localMap,
        Walker.buildTransportLinks(),
        List.of(Players.getLocal().getWorldLocation()),
        PestControlHelper.toNearestWorldPoint(new RegionPoint(xPos, yPos, zPos, PEST_CONTROL_REGION)),
        RegionManager.avoidWilderness()
    ).find();
    return (
        points != null
            ? points.size()
            : -1
            );
  }

  private static String xorDecode(String encoded, String key)
  {
    encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    final StringBuilder sb       = new StringBuilder();
    final char[]        keyChars = key.toCharArray();
    final char[]        chars    = encoded.toCharArray();
    for (int index = 0,
        keyIndex = 0,
        length = chars.length; index < length; ++index, ++keyIndex) {
      sb.append((char) (chars[index] ^ keyChars[keyIndex % keyChars.length]));
    }
    return String.valueOf(sb);
  }

  private static String desDecode(String encoded, String key)
  {
    try {
      final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
      final Cipher cipher = Cipher.getInstance("DES");
      cipher.init(Cipher.DECRYPT_MODE, keySpec);
      return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  private static void initStrings()
  {
    strings[0] = xorDecode("", "");
    strings[1] = desDecode("", "");
  }
}
