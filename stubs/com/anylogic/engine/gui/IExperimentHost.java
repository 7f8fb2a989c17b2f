// Stand-in for the simulation engine's experiment host type.
package com.anylogic.engine.gui;

public interface IExperimentHost {
	void launch();

	void setZoomAndPanningEnabled(boolean enabled);

	void setDeveloperPanelEnabled(boolean enabled);

	void setDeveloperPanelVisibleOnStart(boolean visible);

	void setSpeed(double speed);
}
