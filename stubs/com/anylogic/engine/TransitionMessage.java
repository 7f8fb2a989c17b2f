// Stand-in for the simulation engine's message transition, fired by Statechart.fireEvent.
package com.anylogic.engine;

public class TransitionMessage extends Transition {
	public TransitionMessage(Agent owner) {
		super(owner);
	}

	@Override
	Statechart<?> statechart() {
		return owner.getStatechartOf(this);
	}
}
