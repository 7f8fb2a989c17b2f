// Stand-in for the simulation engine's space-type extension.
package com.anylogic.engine;

public interface ExtWithSpaceType extends AgentExtension {
}
