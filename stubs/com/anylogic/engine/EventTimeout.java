// Stand-in for the simulation engine's timeout event. A cyclic one fires first at its owner's
// getFirstOccurrenceTime, then every evaluateTimeoutOf; a user-controlled one fires once,
// evaluateTimeoutOf after start().
package com.anylogic.engine;

public class EventTimeout implements EventOriginator {
	public enum Mode { CYCLIC, USER_CONTROL }

	private final Agent owner;
	private Engine.Event next;

	public EventTimeout(Agent owner) {
		this.owner = owner;
	}

	public void start() {
		onDestroy();
		Engine engine = owner.getEngine();
		if (owner.getModeOf(this) == Mode.CYCLIC)
			schedule(owner.getFirstOccurrenceTime(this));
		else
			schedule(engine.time() + owner.evaluateTimeoutOf(this));
	}

	private void schedule(double at) {
		next = owner.getEngine().schedule(at, () -> {
			next = null;
			if (owner.getModeOf(this) == Mode.CYCLIC)
				schedule(owner.getEngine().time() + owner.evaluateTimeoutOf(this));
			owner.executeActionOf(this);
		});
	}

	public void onDestroy() {
		if (next != null)
			next.cancel();
		next = null;
	}
}
