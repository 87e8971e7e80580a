package com.ellemex.obscore.lib;

/**
 * A block position in a world.
 */
public class Coordinate {

	public int x;
	public int y;
	public int z;

	public Coordinate(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
