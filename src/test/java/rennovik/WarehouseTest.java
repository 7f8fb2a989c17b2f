/*
 * Checks the warehouse's handling of customer orders for one variant. checkStock ships from stock,
 * reserves against expected stock, or asks the pool. receiveDelivery holds partial deliveries
 * until an order is complete and releases reserved orders when a replenishment arrives.
 */
package rennovik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Objects;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WarehouseTest {
	private Main main;
	private Warehouse warehouse;
	private ProductVariant pv;
	private Category category;

	/**
	 * Each test starts after time 1 with the three queues emptied and the first variant's stock,
	 * reservations, expected stock and its category's stock zeroed, so only orders added by the
	 * test are in play.
	 */
	@BeforeEach
	void startedWithEmptyQueues() {
		main = Models.started();
		main.getEngine().runFast(1);
		warehouse = main.warehouse;
		warehouse.orders.clear();
		warehouse.poolOrders.clear();
		warehouse.customerShipments.clear();
		pv = warehouse.productVariants(0);
		for (Category c : warehouse.categories)
			if (Objects.equals(c.name, pv.category))
				category = c;
		pv.stock = 0;
		pv.reservedStock = 0;
		pv.expectedStock = 0;
		category.stock = 0;
	}

	/**
	 * Adds a customer order for the tested variant to the back of the warehouse queue without
	 * calling checkStock, so a test can queue several orders first.
	 */
	private Order customerOrder(int number, int amount) {
		Order order = new Order(number, amount, main.customer.portWarehouse, pv.variantNumber, 0);
		warehouse.orders.addLast(order);
		return order;
	}

	@Test
	void checkStockShipsReservesOrOrdersFromThePool() {
		// Case 1: stock 20 with 8 reserved and an order of 10. The order is shipped, stock and
		// category stock fall to 10, and category demand rises by 10.
		pv.stock = 20;
		pv.reservedStock = 8;
		category.stock = 20;
		int demand = category.demand;
		Order shipped = customerOrder(900, 10);
		warehouse.checkStock();
		assertFalse(warehouse.orders.contains(shipped));
		assertEquals(900, warehouse.customerShipments.getLast().number);
		assertEquals(10, warehouse.customerShipments.getLast().amount);
		assertEquals(10, pv.stock);
		assertEquals(10, category.stock);
		assertEquals(demand + 10, category.demand);

		// Case 2: stock 5 is short of 12, but 10 are expected. The order stays queued and is
		// flagged as a reservation, reservedStock becomes 12, and nothing is asked of the pool.
		pv.stock = 5;
		pv.reservedStock = 0;
		pv.expectedStock = 10;
		Order reserved = customerOrder(901, 12);
		warehouse.checkStock();
		assertTrue(reserved.reservation);
		assertEquals(12, pv.reservedStock);
		assertTrue(warehouse.orders.contains(reserved));
		assertEquals(1, warehouse.customerShipments.size());
		assertTrue(warehouse.poolOrders.isEmpty());

		// Case 3: with nothing expected, the order stays queued unreserved and the pool gets a
		// request with the same number, amount, variant and index.
		pv.expectedStock = 0;
		Order fromPool = customerOrder(902, 7);
		warehouse.checkStock();
		assertFalse(fromPool.reservation);
		assertTrue(warehouse.orders.contains(fromPool));
		Order request = warehouse.poolOrders.getLast();
		assertEquals(902, request.number);
		assertEquals(7, request.amount);
		assertEquals(pv.variantNumber, request.variantNumber);
		assertEquals(pv.varIndex, request.varIndex);
	}

	@Test
	void partialDeliveriesAreHeldUntilTheOrderIsComplete() {
		Order order = customerOrder(910, 10);
		// Partial shipments for order 910: the first 4 units enter stock reserved for it and the
		// order waits; the next 6 complete it, so it ships whole as 10 and stock and reservations
		// return to 0.
		warehouse.receiveDelivery(new Shipment(910, 4, pv.variantNumber, pv.varIndex, "Pool", true));
		assertTrue(warehouse.orders.contains(order));
		assertEquals(4, pv.reservedStock);
		assertEquals(4, pv.stock);
		assertTrue(warehouse.customerShipments.isEmpty());

		warehouse.receiveDelivery(new Shipment(910, 6, pv.variantNumber, pv.varIndex, "Pool", true));
		assertFalse(warehouse.orders.contains(order));
		assertEquals(0, pv.reservedStock);
		assertEquals(0, pv.stock);
		assertEquals(910, warehouse.customerShipments.getLast().number);
		assertEquals(10, warehouse.customerShipments.getLast().amount);
	}

	/**
	 * A replenishment (number 0) of 5 clears expected stock and ships reserved order 920 (3),
	 * leaving stock 2 and reserved 1. Release stops at unreserved order 921, so reserved 922
	 * behind it still waits.
	 */
	@Test
	void aReplenishmentReleasesReservedOrdersUpToTheFirstUnreserved() {
		Order reserved = customerOrder(920, 3);
		reserved.reservation = true;
		Order unreserved = customerOrder(921, 2);
		Order reservedBehind = customerOrder(922, 1);
		reservedBehind.reservation = true;
		pv.reservedStock = 4;
		pv.expectedStock = 5;

		warehouse.receiveDelivery(new Shipment(0, 5, pv.variantNumber, pv.varIndex, "Pool", false));

		assertEquals(0, pv.expectedStock);
		assertFalse(warehouse.orders.contains(reserved));
		assertTrue(warehouse.orders.contains(unreserved));
		assertTrue(warehouse.orders.contains(reservedBehind));
		assertEquals(2, pv.stock);
		assertEquals(1, pv.reservedStock);
		assertEquals(920, warehouse.customerShipments.getLast().number);
	}
}
