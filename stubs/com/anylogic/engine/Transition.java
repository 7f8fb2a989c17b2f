// Stand-in for the simulation engine's statechart transition: start() arms it in its statechart,
// cancel() disarms it.
package com.anylogic.engine;

public abstract class Transition {
	final Agent owner;

	Transition(Agent owner) {
		this.owner = owner;
	}

	abstract Statechart<?> statechart();

	public void start() {
		statechart().armed.add(this);
	}

	public void cancel() {
		statechart().armed.remove(this);
	}

	boolean isArmed() {
		return statechart().armed.contains(this);
	}
}
