// Stand-in for the simulation engine's data set: keeps its last N (x, y) points.
package com.anylogic.engine.analysis;

import java.util.ArrayDeque;
import java.util.Deque;

public class DataSet {
	private final int capacity;
	private final Deque<double[]> points = new ArrayDeque<>();
	private DataUpdater_xjal updater;

	public DataSet(int capacity, DataUpdater_xjal updater) {
		this.capacity = capacity;
		this.updater = updater;
	}

	public void add(double x, double y) {
		if (points.size() == capacity)
			points.removeFirst();
		points.addLast(new double[] {x, y});
	}

	public void update() {
		if (updater != null)
			updater.update(this);
	}

	public void reset() {
		points.clear();
	}

	public void destroyUpdater_xjal() {
		updater = null;
	}

	public int size() {
		return points.size();
	}
}
