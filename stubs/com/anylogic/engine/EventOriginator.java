// Stand-in for the simulation engine's type of anything that fires events.
package com.anylogic.engine;

public interface EventOriginator {
}
