// Stand-in for the simulation engine's list-backed population. The generated subclass creates,
// sets up and creates each agent; fillFromTable does that once per row of a table.
package com.anylogic.engine;

import com.anylogic.engine.database.TableInput;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AgentArrayList<T extends Agent> extends AgentList<T> {
	private final List<T> agents = new ArrayList<>();

	public AgentArrayList(Agent owner) {
	}

	public abstract T instantiateAgent(int index);

	public abstract void callSetupParameters(T agent, int index, TableInput table);

	public abstract void callCreate(T agent, int index, TableInput table);

	public void callSetupParameters(T agent, int index) {
		callSetupParameters(agent, index, null);
	}

	public void callCreate(T agent, int index) {
		callCreate(agent, index, null);
	}

	public boolean isPresentationEnabled() {
		return true;
	}

	/**
	 * Does nothing here, unlike the engine, where the population's agents are placed in this
	 * environment.
	 */
	public void setEnvironment(Agent environment) {
	}

	/**
	 * One agent per row: instantiated (which adds it), set up from the row, then created. The
	 * owner starts it with its other embedded objects.
	 */
	public void fillFromTable(TableInput table, Object filter, boolean setParameters, boolean start) {
		for (int row = 0; row < table.rowCount(); row++) {
			table.moveTo(row);
			int index = size();
			T agent = instantiateAgent(index);
			callSetupParameters(agent, index, table);
			callCreate(agent, index, table);
			if (start)
				agent.start();
		}
	}

	public void _add(T agent) {
		agents.add(agent);
	}

	public boolean _remove(T agent) {
		return agents.remove(agent);
	}

	@Override
	public int size() {
		return agents.size();
	}

	@Override
	public T get(int index) {
		return agents.get(index);
	}

	@Override
	public Iterator<T> iterator() {
		return agents.iterator();
	}
}
