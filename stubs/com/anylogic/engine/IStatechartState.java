// Stand-in for the simulation engine's statechart state type, for flat statecharts: each state is
// simple and has no container.
package com.anylogic.engine;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public interface IStatechartState<A extends Agent, S extends IStatechartState<A, S>> {
	@SuppressWarnings("unchecked")
	default Collection<S> calculateAllSimpleStatesDeep() {
		return Collections.singleton((S) this);
	}

	@SuppressWarnings("unchecked")
	default Set<S> calculateFullState() {
		return Collections.singleton((S) this);
	}

	@SuppressWarnings("unchecked")
	default Set<S> calculateStatesInside() {
		return Collections.singleton((S) this);
	}

	default S getContainerState() {
		return null;
	}
}
