// Stand-in for the simulation engine's link drawer (nothing is drawn).
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.LinkToAgentCollection;

public interface LinkToAgentAnimator {
	void drawLink(Agent agent, LinkToAgentCollection<Agent, Agent> links, boolean underAgents, boolean arrows);
}
