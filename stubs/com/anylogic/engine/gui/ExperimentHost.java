// Stand-in for the simulation engine's experiment host. No window is opened: launch() runs the
// experiment at once and prints what it finds; the window settings are ignored.
package com.anylogic.engine.gui;

import com.anylogic.engine.Experiment;

public class ExperimentHost implements IExperimentHost {
	private final Experiment<?> experiment;

	public ExperimentHost(Experiment<?> experiment) {
		this.experiment = experiment;
	}

	@Override
	public void launch() {
		experiment.run();
	}

	@Override
	public void setZoomAndPanningEnabled(boolean enabled) {
	}

	@Override
	public void setDeveloperPanelEnabled(boolean enabled) {
	}

	@Override
	public void setDeveloperPanelVisibleOnStart(boolean visible) {
	}

	@Override
	public void setSpeed(double speed) {
	}
}
