// Stand-in for the simulation engine's oval shape (nothing is drawn).
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

public class ShapeOval extends LevelElement {
	public ShapeOval(int drawMode, boolean visible, double x, double y, double z, double rotation, Color lineColor, Color fillColor,
			double radiusX, double radiusY, double zHeight, double lineWidth, int lineStyle) {
	}
}
