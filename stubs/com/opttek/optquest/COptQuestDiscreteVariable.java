// Stand-in for the commercial optimizer's discrete variable: its values lie on the grid from the
// lower to the upper bound by the step.
package com.opttek.optquest;

public class COptQuestDiscreteVariable {
	private double lower;
	private double upper;
	private double step;
	private String name;
	private double value = Double.NaN;

	public void setLowerBound(double lower) {
		this.lower = lower;
	}

	public void setUpperBound(double upper) {
		this.upper = upper;
	}

	public void setStep(double step) {
		this.step = step;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}

	/**
	 * The grid, rounded to 1e-9 so that 0.1 + 3 * 0.05 reads 0.25.
	 */
	public double[] values() {
		int count = (int) Math.floor((upper - lower) / step + 1e-9) + 1;
		double[] values = new double[count];
		for (int i = 0; i < count; i++)
			values[i] = Math.rint((lower + i * step) * 1e9) / 1e9;
		return values;
	}
}
