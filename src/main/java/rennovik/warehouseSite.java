package rennovik;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

/**
 * The warehouse's site, where the trucks from the pool sites deliver.
 */
public class warehouseSite extends Agent {
	/**
	 * Engine, owner and population go to Agent unchanged; the site adds no state.
	 */
	public warehouseSite(Engine engine, Agent owner, AgentList<? extends warehouseSite> ownerPopulation) {
		super(engine, owner, ownerPopulation);
	}
}
