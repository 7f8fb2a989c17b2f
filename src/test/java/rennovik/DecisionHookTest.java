/*
 * Checks the decision path that turns an action into replenishment orders in the warehouse's pool
 * queue. The first test puts the helper in debug mode, runs to time 16.5 and parses the first
 * printed observation/reward/action line. The second calls doAction directly with chosen values
 * per category and checks the amount ordered for each variant.
 */
package rennovik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class DecisionHookTest {
	/**
	 * Replenishments are told apart from customer-driven pool requests by order number 0.
	 */
	private static List<Order> replenishments(Main main) {
		List<Order> orders = new ArrayList<>();
		for (Order order : main.warehouse.poolOrders)
			if (order.number == 0)
				orders.add(order);
		return orders;
	}

	/**
	 * Variants belong to a category by name, the category being taken by its index in the
	 * warehouse's categories.
	 */
	private static List<ProductVariant> variantsOf(Main main, int category) {
		List<ProductVariant> variants = new ArrayList<>();
		for (ProductVariant pv : main.warehouse.productVariants)
			if (Objects.equals(pv.category, main.warehouse.categories(category).name))
				variants.add(pv);
		return variants;
	}

	@Test
	void theDailyTriggerTakesADecisionThroughTheHelper() {
		Main main = Models.started();
		main.pathmindHelper.debugMode = true;
		String printed = Models.printed(() -> main.getEngine().runFast(16.5));

		// The line must carry eight observation values, three reward values and four actions, one
		// per category, each in 0..20.
		Matcher line = Pattern.compile("observation \\[(.*)] reward \\[(.*)] action \\[(\\d+), (\\d+), (\\d+), (\\d+)]").matcher(printed);
		assertTrue(line.find(), printed);
		assertEquals(8, line.group(1).split(", ").length);
		assertEquals(3, line.group(2).split(", ").length);
		int expected = 0;
		for (int category = 0; category < 4; category++) {
			int action = Integer.parseInt(line.group(3 + category));
			assertTrue(action >= 0 && action < 21, "action " + action);
			// every value the helper draws orders each variant of the category
			expected += variantsOf(main, category).size();
		}
		assertEquals(expected, replenishments(main).size());
	}

	@Test
	void action20OrdersThreeThousandSharedByRatioAnotherValueOrdersZero() {
		Main main = Models.started();
		main.getEngine().runFast(1);
		main.warehouse.poolOrders.clear();

		// Chairs get 20 and tables 0; lamps and shelves get 21, outside 0..20, and the assertions
		// below expect no orders at all for those two.
		main.doAction(new long[] {20, 0, 21, 21});
		// The queue is read only after the engine runs again, so any events the action scheduled
		// have fired.
		main.getEngine().runFast(1);

		List<Order> orders = replenishments(main);
		List<ProductVariant> chairs = variantsOf(main, 0);
		List<ProductVariant> tables = variantsOf(main, 1);
		assertEquals(chairs.size() + tables.size(), orders.size());
		for (Order order : orders) {
			ProductVariant pv = main.warehouse.productVariants(order.varIndex);
			assertEquals(pv.variantNumber, order.variantNumber);
			if (chairs.contains(pv))
				assertEquals((int) Math.rint(3000 * pv.ratio_category), order.amount);
			else
				assertTrue(tables.contains(pv) && order.amount == 0);
		}
	}
}
