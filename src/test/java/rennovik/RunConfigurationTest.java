package rennovik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.anylogic.engine.Utilities;

import example.RunHost;

import org.junit.jupiter.api.Test;

class RunConfigurationTest {
	@Test
	void aHostRuns2018WithTheDefaultParameters() {
		Main main = new RunHost().run();
		// Utilities.toDate counts months from 0; the run stops at the first instant of 2019.
		assertEquals(Utilities.toDate(2019, 0, 1, 0, 0, 0), main.date());
		assertEquals(0.8, main.s_percentage);
		assertEquals(1.2, main.S_percentage);
		// one order_db row a day of 2018, and the row of 2019-01-01 00:00, the stop instant
		assertEquals(366, main.demandNumber);
	}
}
