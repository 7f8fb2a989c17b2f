// Stand-in for the simulation engine's text shape (nothing is drawn).
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;
import java.awt.Font;

public class ShapeText extends LevelElement {
	public ShapeText(int drawMode, boolean visible, double x, double y, double z, double rotation, Color color, String text, Font font, int alignment) {
	}

	/**
	 * The text is dropped here; the engine's shape keeps it.
	 */
	public void setText(String text) {
	}

	public void setVisible(boolean visible) {
	}
}
