// Stand-in for the simulation engine's link drawing settings (nothing is drawn).
package com.anylogic.engine;

public interface LinkToAgentAnimationSettings {
}
