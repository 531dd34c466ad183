// Stand-in for the game client: a map of the tiles that can't be walked on.
package net.unethicalite.api.movement.pathfinder;

public interface CollisionMap {
}
