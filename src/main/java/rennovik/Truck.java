package rennovik;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventTimeout;

import java.util.LinkedList;

/**
 * A truck of a pool site. It is loaded by Pool.sendShipment until full, then drives to the
 * warehouse site, hands its shipments over through the pool's warehouse port and is removed.
 */
public class Truck extends Agent {
	public int capacity;
	public PoolSite poolSite;
	public warehouseSite warehouseSite;
	public Pool pool;

	public int currentLoad;
	public boolean gettingLoaded;
	public LinkedList<Shipment> shipments;

	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;

	@AnyLogicInternalCodegenAPI
	public int _capacity_DefaultValue_xjal() {
		return 0;
	}

	@AnyLogicInternalCodegenAPI
	public PoolSite _poolSite_DefaultValue_xjal() {
		return null;
	}

	@AnyLogicInternalCodegenAPI
	public warehouseSite _warehouseSite_DefaultValue_xjal() {
		return null;
	}

	@AnyLogicInternalCodegenAPI
	public Pool _pool_DefaultValue_xjal() {
		return null;
	}

	/**
	 * Fires once, when the drive that starts as loading ends has taken its time.
	 */
	public EventTimeout arrival = new EventTimeout(this);

	@AnyLogicInternalCodegenAPI
	public EventTimeout.Mode getModeOf(EventTimeout event) {
		// The arrival timeout only starts when onChange calls start, which happens once loading
		// ends.
		if (event == arrival) return EVENT_TIMEOUT_MODE_USER_CONTROL;
		return super.getModeOf(event);
	}

	/**
	 * The drive takes the site's distance in km over the speed in km/h.
	 */
	@AnyLogicInternalCodegenAPI
	public double evaluateTimeoutOf(EventTimeout event) {
		// For example, a site 30 km away at 60 km/h gives a drive of 0.5 h in model time.
		if (event == arrival) return toModelTime(poolSite.location / getSpeed(KPH), HOUR);
		return super.evaluateTimeoutOf(event);
	}

	@AnyLogicInternalCodegenAPI
	public void executeActionOf(EventTimeout event) {
		if (event == arrival) {
			// Every shipment is handed over before the truck is removed. The return keeps the base
			// action from running on a removed truck.
			for (Shipment shipment : shipments)
				pool.portWarehouse.send(shipment);
			main.remove_truck(this);
			return;
		}
		super.executeActionOf(event);
	}

	public Truck(Engine engine, Agent owner, AgentList<? extends Truck> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		// A truck must be owned by Main, or main stays null and arrival cannot remove it.
		main = owner instanceof Main ? (Main) owner : null;
	}

	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		// A new truck stands at its site, empty and loading.
		currentLoad = 0;
		gettingLoaded = true;
		shipments = new LinkedList<>();
	}

	/**
	 * Pool.sendShipment sets gettingLoaded false once the truck is full and calls this; the drive
	 * starts then.
	 */
	public void onChange() {
		super.onChange();
		// While gettingLoaded is true, a change only records the load and the truck keeps waiting.
		if (!gettingLoaded)
			arrival.start();
	}

	@AnyLogicInternalCodegenAPI
	public void onDestroy() {
		// The arrival event is destroyed along with the truck.
		arrival.onDestroy();
		super.onDestroy();
	}
}
