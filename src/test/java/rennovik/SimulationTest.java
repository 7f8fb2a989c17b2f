/*
 * Launches the Simulation experiment through an ExperimentHost, capturing its output, and checks
 * the finished run. It checks the stop date, the s percentage and the demand count. It checks that
 * served demands match the waiting-time samples, that the output statistics are consistent with
 * the counters and histogram, and that the printed text reports the service level.
 */
package rennovik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.Utilities;
import com.anylogic.engine.gui.ExperimentHost;

import org.junit.jupiter.api.Test;

class SimulationTest {
	@Test
	void aYearRunsEndToEnd() {
		Simulation simulation = new Simulation();
		String output = Models.printed(() -> {
			ExperimentHost host = new ExperimentHost(simulation);
			simulation.setup(host);
			host.launch();
		});
		Main main = (Main) simulation.getEngine().getRoot();

		assertEquals(Utilities.toDate(2019, 11, 31, 23, 59, 0), main.date());
		assertEquals(0.6, main.s_percentage);
		assertEquals(365, main.demandNumber);
		// A served demand is one counted up or down, and each adds one waiting-time sample.
		double served = main.counterServiceLevelUp + main.counterServiceLevelDown;
		// Demands are served from stock, the daily decisions' replenishments or the pool's trucks.
		assertTrue(served > 300, "served " + served);
		assertEquals(served, main.histWaitingTime.count());
		assertEquals(main.counterServiceLevelUp / served, main.serviceLevel);
		assertEquals(main.histWaitingTime.mean(), main.meanWaitingTime);
		assertTrue(main.MinWarehouseStock <= main.AvgWarehouseStock && main.AvgWarehouseStock <= main.MaxWarehouseStock);
		// Warehouse space is the peak stock times 0.4488, truncated to an int, e.g. a peak of 1000
		// gives 448.
		assertEquals((int) (main.MaxWarehouseStock * 0.4488), main.MaxWarehouseSpace);
		assertTrue(output.contains("serviceLevel = " + main.serviceLevel), output);
	}
}
