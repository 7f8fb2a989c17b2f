package rennovik;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;

/**
 * A pool site, one per row of the poolsites table: trucks for the variants stocked there are
 * loaded here.
 */
public class PoolSite extends Agent {
	public String name;
	/**
	 * Distance from the site to the warehouse, in km.
	 */
	public double location;
	/**
	 * Number of shipments a truck from this site can carry.
	 */
	public int truckCapacity;

	/**
	 * These defaults apply when a row gives no value. A location of 0 makes a truck's drive take
	 * no time.
	 */
	@AnyLogicInternalCodegenAPI
	public String _name_DefaultValue_xjal() {
		return null;
	}

	@AnyLogicInternalCodegenAPI
	public double _location_DefaultValue_xjal() {
		return 0;
	}

	@AnyLogicInternalCodegenAPI
	public int _truckCapacity_DefaultValue_xjal() {
		return 0;
	}

	public PoolSite(Engine engine, Agent owner, AgentList<? extends PoolSite> ownerPopulation) {
		super(engine, owner, ownerPopulation);
	}
}
