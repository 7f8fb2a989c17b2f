/*
 * Checks how Customer.checkDemands scores a shipment against the queued demands. A demand created
 * at the current time counts the service level up, and one created 30 time units earlier counts it
 * down. A shipment whose number matches no demand leaves both counters alone and adds no
 * waiting-time sample.
 */
package rennovik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class CustomerTest {
	@Test
	void aShipmentWithinADayCountsUpALaterOneDown() {
		Main main = Models.started();
		main.getEngine().runFast(100);
		Customer customer = main.customer;
		// Clearing first leaves only the two demands built here, so each shipment number matches
		// exactly one of them.
		customer.demands.clear();
		Demand onTime = new Demand(960, 3, main.time(), 101);
		Demand late = new Demand(961, 3, main.time() - 30, 101);
		customer.demands.add(onTime);
		customer.demands.add(late);
		double up = main.counterServiceLevelUp;
		double down = main.counterServiceLevelDown;
		long waits = main.histWaitingTime.count();

		customer.checkDemands(new Shipment(960, 3, 101, 0, "Warehouse", false));
		assertEquals(up + 1, main.counterServiceLevelUp);
		assertEquals(down, main.counterServiceLevelDown);
		assertFalse(customer.demands.contains(onTime));

		customer.checkDemands(new Shipment(961, 3, 101, 0, "Warehouse", false));
		assertEquals(down + 1, main.counterServiceLevelDown);
		assertFalse(customer.demands.contains(late));

		// Order 999 has no demand: the counters keep their values and the histogram has grown by
		// the two matched shipments only.
		customer.checkDemands(new Shipment(999, 3, 101, 0, "Warehouse", false));
		assertEquals(up + 1, main.counterServiceLevelUp);
		assertEquals(down + 1, main.counterServiceLevelDown);
		assertEquals(waits + 2, main.histWaitingTime.count());
	}
}
