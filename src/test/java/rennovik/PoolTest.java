/*
 * Drives the pool's truck loading by hand. Each helper call queues an order for one variant and
 * calls checkTrucks at once, and the tests then inspect the trucks in main.truck. Every test
 * starts a fresh model run to time 1 with no truck yet.
 */
package rennovik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PoolTest {
	private Main main;
	private Pool pool;
	// variant 101 is stocked at Nordhavn: trucks of 24, 120 km from the warehouse
	private static final int VARIANT = 101;

	@BeforeEach
	void started() {
		main = Models.started();
		main.getEngine().runFast(1);
		pool = main.pool;
		assertEquals(0, main.truck.size());
	}

	/**
	 * The order goes to the back of the pool queue and is loaded at once; it is returned so a test
	 * can see whether it is still queued.
	 */
	private Order toPool(int number, int amount) {
		Order order = new Order(number, amount, main.warehouse.portPool, VARIANT, 0);
		pool.orders.addLast(order);
		pool.checkTrucks();
		return order;
	}

	/**
	 * A split order leaves one shipment per truck, so its amounts are summed per truck.
	 */
	private int loaded(Truck truck, int number) {
		int amount = 0;
		for (Shipment shipment : truck.shipments)
			if (shipment.number == number)
				amount += shipment.amount;
		return amount;
	}

	@Test
	void checkTrucksFillsTheOpenTruckThenSplitsOverNewOnes() {
		toPool(930, 5);
		Truck first = main.truck(0);
		assertSame(main.poolSites(0), first.poolSite);
		assertEquals(24, first.capacity);
		toPool(931, 10);
		assertEquals(1, main.truck.size());
		assertEquals(15, first.currentLoad);
		assertTrue(first.gettingLoaded);

		// With 15 of 24 loaded, 50 more splits as 9 to fill the first truck, 24 for a second and
		// 17 for a third, which stays open; its last piece is marked partialDelivery.
		toPool(932, 50);
		assertEquals(3, main.truck.size());
		assertFalse(first.gettingLoaded);
		assertEquals(24, first.currentLoad);
		assertEquals(24, main.truck(1).currentLoad);
		assertEquals(17, main.truck(2).currentLoad);
		assertTrue(main.truck(2).gettingLoaded);
		assertEquals(50, loaded(first, 932) + loaded(main.truck(1), 932) + loaded(main.truck(2), 932));
		assertTrue(main.truck(2).shipments.getLast().partialDelivery);
		assertTrue(pool.orders.isEmpty());
	}

	@Test
	void anOrderWithNoMatchingSiteStaysQueued() {
		// Renaming the pool variant's site leaves no site to match, so checkTrucks builds no truck
		// and the order remains queued.
		pool.productVariants(0).poolSite = "Nowhere";
		Order order = toPool(940, 5);
		assertEquals(0, main.truck.size());
		assertTrue(pool.orders.contains(order));
	}

	@Test
	void aFullTruckDrivesToTheWarehouseAndDelivers() {
		ProductVariant pv = main.warehouse.productVariants(0);
		int stock = pv.stock;
		toPool(950, 24);
		Truck truck = main.truck(0);
		assertFalse(truck.gettingLoaded);
		// Travel time is the 120 distance over speed 70, about 1.714 time units; the run stops
		// 0.01 before and after it.
		double arrival = main.time() + 120 / 70.0;

		main.getEngine().runFast(arrival - 0.01);
		assertEquals(1, main.truck.size());
		assertEquals(stock, pv.stock);

		main.getEngine().runFast(arrival + 0.01);
		assertEquals(0, main.truck.size());
		// On arrival the full 24 units join the warehouse stock and the truck is removed.
		assertEquals(stock + 24, pv.stock);
	}
}
