// Stand-in for the simulation engine's population type.
package com.anylogic.engine;

public abstract class AgentList<T extends Agent> implements Iterable<T> {
	public abstract int size();

	public abstract T get(int index);
}
