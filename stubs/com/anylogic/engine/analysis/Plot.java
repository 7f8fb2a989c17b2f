// Stand-in for the simulation engine's 2D plot (nothing is drawn).
package com.anylogic.engine.analysis;

import java.awt.Color;
import java.util.List;

public class Plot extends Chart2DPlot {
	/**
	 * All arguments are ignored, the data sets included, unlike the engine's plot, which draws
	 * them.
	 */
	public Plot(Object owner, boolean visible, double x, double y, double width, double height, Object backgroundColor, Object borderColor,
			double chartX, double chartY, double chartWidth, double chartHeight, Color chartBackground, Color chartBorder, Color textColor,
			double legendSize, int legendPosition, int xScaleType, double xMin, double xMax, int yScaleType, double yMin, double yMax,
			int verticalGrid, int horizontalGrid, Color gridColor, Color axisColor, List<DataSet> items, List<String> titles, List<Appearance> appearances) {
	}
}
