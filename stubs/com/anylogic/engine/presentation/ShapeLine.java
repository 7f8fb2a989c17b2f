// Stand-in for the simulation engine's line shape (nothing is drawn).
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

public class ShapeLine extends LevelElement {
	public ShapeLine(int drawMode, boolean visible, double x, double y, double z, Color color, double dx, double dy, double dz,
			double lineWidth, double zHeight, int lineStyle) {
	}
}
