// Stand-in for the simulation engine's polyline shape (nothing is drawn).
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

public class ShapePolyLine extends LevelElement {
	public ShapePolyLine(int drawMode, boolean visible, double x, double y, double z, Color lineColor, Color fillColor, int points,
			double[] dx, double[] dy, double[] dz, boolean closed, double zHeight, double lineWidth, int lineStyle) {
	}
}
