/*
 * Checks that starting the model fills the pool sites, the warehouse and pool product variants,
 * and the categories from the model database, with expected values for the first rows and the
 * category order.
 */
package rennovik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ModelDatabaseTest {
	@Test
	void startFillsThePopulationsFromTheModelDatabase() {
		Main main = Models.started();

		assertEquals(3, main.poolSites.size());
		assertEquals("Nordhavn", main.poolSites(0).name);
		assertEquals(120.0, main.poolSites(0).location);
		assertEquals(24, main.poolSites(0).truckCapacity);

		assertEquals(12, main.warehouse.productVariants.size());
		// Each warehouse variant's varIndex equals its position; the other tests look variants up
		// by varIndex with productVariants(order.varIndex).
		for (int i = 0; i < main.warehouse.productVariants.size(); i++)
			assertEquals(i, main.warehouse.productVariants(i).varIndex);
		ProductVariant first = main.warehouse.productVariants(0);
		assertEquals(101, first.variantNumber);
		assertEquals("Chairs", first.category);
		assertEquals("Nordhavn", first.poolSite);
		assertEquals(0.5, first.ratio_category);

		// The pool has its own twelve variant agents, apart from the warehouse's, carrying the
		// initial stock.
		assertEquals(12, main.pool.productVariants.size());
		assertEquals(101, main.pool.productVariants(0).variantNumber);
		assertEquals(10000, main.pool.productVariants(0).initStock);

		List<String> categories = new ArrayList<>();
		for (Category category : main.warehouse.categories)
			categories.add(category.name);
		// Order matters: DecisionHookTest takes category index 0 as chairs and 1 as tables.
		assertEquals(List.of("Chairs", "Tables", "Lamps", "Shelves"), categories);
	}
}
