// Stand-in for the simulation engine's histogram chart (nothing is drawn).
package com.anylogic.engine.analysis;

import com.anylogic.engine.Agent;

import java.awt.Color;
import java.util.List;

public class Histogram extends Chart {
	public static class Appearance {
		public Appearance(Color barColor, Color pdfColor, Color cdfColor, Color meanColor, float barRelativeWidth, Color percentileColor) {
		}
	}

	/**
	 * Every argument is ignored and no data items are kept, unlike the engine's histogram, which
	 * displays the data it is given.
	 */
	public Histogram(Agent owner, boolean visible, double x, double y, double width, double height, Object backgroundColor, Object borderColor,
			double chartX, double chartY, double chartWidth, double chartHeight, Color chartBackground, Color chartBorder, Color textColor,
			double legendSize, int legendPosition, int verticalGrid, int horizontalGrid, Color gridColor, Color axisColor,
			boolean showPDF, boolean showCDF, boolean showMean, double barWidth, List<HistogramData> items, List<String> titles, List<Appearance> appearances) {
	}

	public void updateData() {
	}
}
