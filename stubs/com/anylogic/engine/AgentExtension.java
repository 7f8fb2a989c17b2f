// Stand-in for the simulation engine's agent extension type; no extension is ever handed in here.
package com.anylogic.engine;

public interface AgentExtension {
}
