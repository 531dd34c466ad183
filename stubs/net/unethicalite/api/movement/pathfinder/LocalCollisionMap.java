// Stand-in for the game client: the collision map as the pathfinder reads it.
package net.unethicalite.api.movement.pathfinder;

public class LocalCollisionMap implements CollisionMap {
	public LocalCollisionMap(GlobalCollisionMap global, boolean blockDoors) {
	}
}
