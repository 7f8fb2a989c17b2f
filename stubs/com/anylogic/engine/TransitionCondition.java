// Stand-in for the simulation engine's condition transition: tested when started and on each
// onChange of its statechart; when true it fires (and is disarmed) in an event at the
// current time.
package com.anylogic.engine;

public class TransitionCondition extends Transition {
	public TransitionCondition(Agent owner) {
		super(owner);
	}

	@Override
	Statechart<?> statechart() {
		return owner.getStatechartOf(this);
	}

	@Override
	public void start() {
		super.start();
		test();
	}

	void test() {
		if (owner.testConditionOf(this))
			owner.getEngine().schedule(owner.time(), () -> {
				if (isArmed() && owner.testConditionOf(this)) {
					cancel();
					owner.executeActionOf(this);
				}
			});
	}
}
