// Stand-in for the simulation engine's histogram data type.
package com.anylogic.engine.analysis;

public abstract class HistogramData {
	public abstract double mean();
}
