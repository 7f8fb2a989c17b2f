// Stand-in for the simulation engine's time plot: a holder of its data sets (nothing is drawn).
package com.anylogic.engine.analysis;

import com.anylogic.engine.Agent;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class TimePlot extends Chart2DPlot {
	private final List<DataSet> dataSets;

	public TimePlot(Agent owner, boolean visible, double x, double y, double width, double height, Object backgroundColor, Object borderColor,
			double chartX, double chartY, double chartWidth, double chartHeight, Color chartBackground, Color chartBorder, Color textColor,
			double legendSize, int legendPosition, double timeWindow, int timeWindowMode, Object dateFormat, int scaleType, double min, double max,
			int verticalGrid, int horizontalGrid, Color gridColor, Color axisColor, List<DataSet> items, List<String> titles, List<Appearance> appearances) {
		// Only the data items are kept; the titles and appearances are dropped.
		this.dataSets = new ArrayList<>(items);
	}

	/**
	 * The title is ignored in this stub, unlike the engine's time plot, which shows it in the
	 * legend.
	 */
	public void addDataSet(DataSet dataSet, String title) {
		dataSets.add(dataSet);
	}

	public void updateData() {
	}
}
