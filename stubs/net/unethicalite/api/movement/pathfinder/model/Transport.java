// Stand-in for the game client API: a door, stair or shortcut on a path (the stand-in walks without them).
package net.unethicalite.api.movement.pathfinder.model;

public class Transport {
}
