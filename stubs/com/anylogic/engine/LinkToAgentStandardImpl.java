// Stand-in for the simulation engine's standard link collection (no links are made here).
package com.anylogic.engine;

public class LinkToAgentStandardImpl<OWNER extends Agent, LINKED extends Agent> implements LinkToAgentCollection<OWNER, LINKED> {
	public LinkToAgentStandardImpl(Agent owner, LinkToAgentAnimationSettings settings) {
	}
}
