/*
 * Checks the warehouse variants right after start: each is in reorderingStock with s and S derived
 * from its average weekly demand and seeded stock between them, and each category's stock is the
 * sum of its variants. Pool variants stay in Initialization. It then sends messages straight to
 * onReceive and checks the replenishment orders they queue.
 */
package rennovik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Objects;

import org.junit.jupiter.api.Test;

class ProductVariantTest {
	@Test
	void stockIsSeededBetweenSAndSThenEachIntegerMessageOrders() {
		Main main = Models.started();
		main.getEngine().runFast(0);

		for (Category category : main.warehouse.categories) {
			int total = 0;
			for (ProductVariant pv : main.warehouse.productVariants) {
				if (!Objects.equals(pv.category, category.name))
					continue;
				assertEquals(ProductVariant.reorderingStock, pv.statechart.getActiveSimpleState());
				// S is 75% of weekly demand rounded; s is 60% rounded, lowered by one when it
				// equals a positive S. E.g. demand 1 gives S 1 and s 1, so s becomes 0.
				int S = (int) Math.rint(pv.AvgWeeklyDemand * 0.75);
				assertEquals(S, pv.S);
				int s = (int) Math.rint(pv.AvgWeeklyDemand * 0.6);
				assertEquals(s == S && S > 0 ? s - 1 : s, pv.s);
				assertTrue(pv.s <= pv.stock && pv.stock <= pv.S, pv.s + " <= " + pv.stock + " <= " + pv.S);
				total += pv.stock;
			}
			assertEquals(total, category.stock);
		}
		// pool variants are no stock variants: they stay in Initialization
		assertEquals(ProductVariant.Initialization, main.pool.productVariants(0).statechart.getActiveSimpleState());

		ProductVariant pv = main.warehouse.productVariants(1);
		main.warehouse.poolOrders.clear();
		int expected = pv.expectedStock;
		// An integer message queues an order of rint(value × ratio_category) with number 0, e.g.
		// 100 at ratio 0.25 gives 25; the string message queues nothing, hence two orders.
		pv.onReceive(100, null);
		pv.onReceive("not an order", null);
		pv.onReceive(10, null);
		assertEquals(2, main.warehouse.poolOrders.size());
		assertEquals((int) Math.rint(100 * pv.ratio_category), main.warehouse.poolOrders.get(0).amount);
		assertEquals((int) Math.rint(10 * pv.ratio_category), main.warehouse.poolOrders.get(1).amount);
		assertEquals(0, main.warehouse.poolOrders.get(1).number);
		assertEquals(pv.varIndex, main.warehouse.poolOrders.get(1).varIndex);
		// expectedStock grows by each ordered amount.
		assertEquals(expected + main.warehouse.poolOrders.get(0).amount + main.warehouse.poolOrders.get(1).amount, pv.expectedStock);
	}
}
