// Stand-in for the simulation engine's continuous statistics: the time-weighted mean of the values
// added (each value holds until the next one), their minimum and maximum.
package com.anylogic.engine.analysis;

public class StatisticsContinuous {
	private DataUpdater_xjal updater;
	private double firstTime = Double.NaN;
	private double lastTime;
	private double lastValue;
	private double integral;
	private double min = Double.POSITIVE_INFINITY;
	private double max = Double.NEGATIVE_INFINITY;

	public StatisticsContinuous(DataUpdater_xjal updater) {
		this.updater = updater;
	}

	public void add(double value, double time) {
		if (Double.isNaN(firstTime))
			firstTime = time;
		else
			integral += lastValue * (time - lastTime);
		lastTime = time;
		lastValue = value;
		min = Math.min(min, value);
		max = Math.max(max, value);
	}

	public void update() {
		if (updater != null)
			updater.update(this);
	}

	public void destroyUpdater_xjal() {
		updater = null;
	}

	/**
	 * Over the span from the first to the last value; the last value alone when that span is 0.
	 */
	public double mean() {
		return lastTime > firstTime ? integral / (lastTime - firstTime) : lastValue;
	}

	public double min() {
		return min;
	}

	public double max() {
		return max;
	}
}
