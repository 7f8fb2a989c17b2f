// Stand-in for the simulation engine's statechart: start() enters the initial state through the
// owner's hook; armed condition transitions are re-tested on onChange, armed message transitions
// take the events given to fireEvent.
package com.anylogic.engine;

import java.util.ArrayList;
import java.util.List;

public class Statechart<S> {
	private final Agent owner;
	private S activeState;
	final List<Transition> armed = new ArrayList<>();

	public Statechart(Agent owner, short count) {
		this.owner = owner;
	}

	public void start() {
		owner.executeActionOf(this);
	}

	public void setActiveState_xjal(S state) {
		activeState = state;
	}

	public S getActiveSimpleState() {
		return activeState;
	}

	public void onChange() {
		for (Transition transition : new ArrayList<>(armed))
			if (transition instanceof TransitionCondition)
				((TransitionCondition) transition).test();
	}

	/**
	 * The first armed message transition that accepts the message fires at once.
	 */
	public void fireEvent(Object message) {
		for (Transition transition : new ArrayList<>(armed))
			if (transition instanceof TransitionMessage && owner.testMessageOf((TransitionMessage) transition, message)) {
				transition.cancel();
				owner.executeActionOf((TransitionMessage) transition, message);
				return;
			}
	}

	public void onDestroy() {
		new ArrayList<>(armed).forEach(Transition::cancel);
	}
}
