// Stand-in for the simulation engine's 2D plot base (nothing is drawn).
package com.anylogic.engine.analysis;

import java.awt.Color;

public abstract class Chart2DPlot extends Chart {
	public static class Appearance {
		public Appearance(Color color, boolean showLine, int interpolation, double lineWidth, int pointStyle) {
		}
	}
}
