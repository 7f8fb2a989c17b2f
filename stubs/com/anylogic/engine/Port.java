// Stand-in for the simulation engine's message port: connect links two ports both ways; send hands
// the message at once to the owner of each connected port, receive to this port's owner.
package com.anylogic.engine;

import java.util.ArrayList;
import java.util.List;

public class Port<IN, OUT> {
	private final Agent owner;
	private final List<Port<?, ?>> connected = new ArrayList<>();

	public Port(Agent owner) {
		this.owner = owner;
	}

	public void connect(Port<?, ?> other) {
		connected.add(other);
		other.connected.add(this);
	}

	public void send(OUT message) {
		for (Port<?, ?> port : connected)
			port.owner.executeOnReceiveActionOf(port, message);
	}

	public void receive(IN message) {
		owner.executeOnReceiveActionOf(this, message);
	}

	public Agent getActiveObject() {
		return owner;
	}

	public void onDestroy() {
	}
}
