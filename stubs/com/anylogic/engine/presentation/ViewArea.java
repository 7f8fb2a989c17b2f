// Stand-in for the simulation engine's view area: keeps its position, which navigate reads.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

public class ViewArea {
	private final double x;
	private final double y;

	public ViewArea(Agent owner, String title, double x, double y, double width, double height) {
		this.x = x;
		this.y = y;
	}

	/**
	 * No window shows the area here.
	 */
	public void navigateTo() {
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}
}
