// Stand-in for the simulation engine's agent animation settings (nothing is drawn).
package com.anylogic.engine.presentation;

public class AgentAnimationSettings {
	public AgentAnimationSettings(long flags, long maxAgents) {
	}
}
