// Stand-in for the simulation engine's agent-to-agent links (no links are made here).
package com.anylogic.engine;

public interface LinkToAgentCollection<OWNER extends Agent, LINKED extends Agent> {
}
