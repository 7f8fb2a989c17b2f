// Stand-in for the simulation engine's rectangle shape (nothing is drawn).
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

public class ShapeRectangle extends LevelElement {
	public ShapeRectangle(int drawMode, boolean visible, double x, double y, double z, double rotation, Color lineColor, Color fillColor,
			double width, double height, double zHeight, double lineWidth, int lineStyle) {
	}

	/**
	 * The colour is dropped here; the engine's rectangle keeps it.
	 */
	public void setFillColor(Color fillColor) {
	}
}
