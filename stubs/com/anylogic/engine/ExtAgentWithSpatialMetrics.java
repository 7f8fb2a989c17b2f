// Stand-in for the simulation engine's spatial-metrics extension.
package com.anylogic.engine;

public interface ExtAgentWithSpatialMetrics extends AgentExtension {
	void setSpeed(double speed, double speedUnit);
}
