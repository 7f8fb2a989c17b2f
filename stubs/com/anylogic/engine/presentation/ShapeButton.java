// Stand-in for the simulation engine's button (nothing is drawn); action() is what a press runs.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;
import java.awt.Font;

public class ShapeButton extends LevelElement {
	public ShapeButton(Object owner, boolean visible, double x, double y, double width, double height, Color textColor, boolean enabled, Font font, String label) {
	}

	/**
	 * The flag is ignored here; the engine's button is greyed out when disabled.
	 */
	public void setEnabled(boolean enabled) {
	}

	public void action() {
	}
}
