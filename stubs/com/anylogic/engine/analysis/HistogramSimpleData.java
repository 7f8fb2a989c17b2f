// Stand-in for the simulation engine's histogram data: the count and mean of the values added
// (the interval layout only matters for drawing, and nothing is drawn).
package com.anylogic.engine.analysis;

public class HistogramSimpleData extends HistogramData {
	private long count;
	private double sum;

	public HistogramSimpleData(int intervals, double low, double high, boolean calcPercentiles, boolean calcCDF, double lowPercent, double highPercent) {
	}

	public void add(double value) {
		count++;
		sum += value;
	}

	public long count() {
		return count;
	}

	/**
	 * 0 before any value is added.
	 */
	@Override
	public double mean() {
		return count == 0 ? 0 : sum / count;
	}

	public void update() {
	}

	public void destroyUpdater_xjal() {
	}
}
