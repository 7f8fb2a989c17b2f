// Stand-in for the simulation engine's data updater: the generated anonymous subclasses say how a
// data set or statistics object takes its next value when it is updated.
package com.anylogic.engine.analysis;

import java.io.Serializable;

public class DataUpdater_xjal implements Serializable {
	private static final long serialVersionUID = 1L;

	public void update(DataSet data) {
	}

	public void update(StatisticsContinuous data) {
	}

	public double getDataXValue() {
		return 0;
	}
}
