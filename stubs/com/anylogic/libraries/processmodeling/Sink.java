// Stand-in for the process-modelling library's sink block: onEnter runs for each entity that
// reaches in.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class Sink<T extends Agent> extends Agent {
	public final Port<T, Object> in = new Port<>(this);

	public Sink(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public void onEnter(T entity) {
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean executeOnReceiveActionOf(Port<?, ?> port, Object message) {
		if (port == in)
			onEnter((T) message);
		return super.executeOnReceiveActionOf(port, message);
	}
}
