/*
 * Runs the Calibration experiment once for all tests, capped at eight iterations. After each
 * iteration it records the two candidate parameters, the objective, a feasibility flag and the
 * service level. The tests then check the recorded runs against the 0.05 search grid and the
 * feasibility and objective rules, and check that the copy button and one text show the best S
 * values. The @BeforeAll launch must finish before any test reads the shared static runs and
 * calibration. Models.printed swallows whatever the host prints while it runs.
 */
package rennovik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.gui.ExperimentHost;
import com.anylogic.engine.presentation.ShapeText;

import java.lang.reflect.Method;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CalibrationTest {
	/**
	 * Both the overridden reset and the count assertions use this cap, so the completed iterations
	 * are checked against the same number that limits them.
	 */
	private static final int ITERATIONS = 8;
	private static final List<double[]> runs = new ArrayList<>();
	private static Calibration calibration;

	@BeforeAll
	static void launch() {
		// setMaximumIterations is called after super.reset, so the cap of eight holds over
		// whatever the base reset sets.
		calibration = new Calibration() {
			@Override
			public void reset() {
				super.reset();
				setMaximumIterations(ITERATIONS);
			}

			@Override
			public void onAfterIteration() {
				super.onAfterIteration();
				// Row layout read by the test: [0] s, [1] S, [2] objective, [3] 1 if feasible else
				// 0, [4] service level.
				runs.add(new double[] {getCurrentParamValue(_oqvar_s_percentage), getCurrentParamValue(_oqvar_S_percentage),
						getCurrentObjectiveValue(), isCurrentSolutionFeasible() ? 1 : 0, currentServiceLevel});
			}
		};
		Models.printed(() -> {
			ExperimentHost host = new ExperimentHost(calibration);
			calibration.setup(host);
			host.launch();
		});
	}

	/**
	 * True when value lies in [lower, upper] and is a whole number of 0.05 steps above lower, with
	 * small tolerances for floating error; e.g. 0.35 from 0.1 gives 5.0 steps (on the grid), 0.33
	 * gives 4.6 (off it).
	 */
	private static boolean onGrid(double value, double lower, double upper) {
		double steps = (value - lower) / 0.05;
		return value >= lower - 1e-9 && value <= upper + 1e-9 && Math.abs(steps - Math.rint(steps)) < 1e-6;
	}

	@Test
	void searchesTheGridAndKeepsTheBestFeasibleRun() {
		assertEquals(ITERATIONS, calibration.getNumberOfCompletedIterations());
		assertEquals(ITERATIONS, runs.size());
		Set<String> candidates = new HashSet<>();
		for (double[] run : runs) {
			assertTrue(onGrid(run[0], 0.1, 1.5) && onGrid(run[1], 0.2, 2), run[0] + " " + run[1]);
			assertTrue(candidates.add(run[0] + "/" + run[1]), "repeated candidate");
			// A run counts as feasible exactly when S is at least one step above s: s 0.8 with S
			// 0.85 is feasible, s 0.8 with S 0.8 is not.
			assertEquals(run[1] - run[0] >= 0.05 - 1e-9, run[3] == 1);
			// The objective is the service level's distance from 0.9, so a level of 0.85 gives
			// 0.05.
			assertEquals(Math.abs(run[4] - 0.9), run[2], 1e-12);
			if (run[3] == 1 && calibration.isBestSolutionFeasible())
				assertTrue(calibration.getBestObjectiveValue() <= run[2]);
		}
		assertTrue(calibration.getBestIteration() > 0);
		assertEquals(ITERATIONS, calibration.datasetCurrentObjective.size());
		if (calibration.isBestSolutionFeasible())
			assertEquals(calibration.getBestObjectiveValue(), Math.abs(calibration.bestServiceLevel - 0.9), 1e-12);
	}

	@Test
	void theCopyButtonHandsOverTheBestValues() {
		// The button action prints each best parameter as name, tab, formatted value and newline;
		// capturing the print yields the copied text.
		String copied = Models.printed(() -> calibration.executeShapeControlAction(Calibration._button, 0));
		assertEquals("s_percentage\t" + Calibration.format(calibration.getBestParamValue(calibration._oqvar_s_percentage)) + "\n"
				+ "S_percentage\t" + Calibration.format(calibration.getBestParamValue(calibration._oqvar_S_percentage)) + "\n", copied);
	}

	@Test
	void theBestColumnShowsTheBestSPercentage() throws Exception {
		List<String> shown = new ArrayList<>();
		ShapeText text = new ShapeText(0, true, 0, 0, 0, 0, null, "?", null, 0) {
			@Override
			public void setText(String value) {
				shown.add(value);
			}
		};
		// The update method is private, so it is reached by reflection; the ShapeText subclass
		// records setText values instead of drawing them.
		Method update = Calibration.class.getDeclaredMethod("_text17_SetDynamicParams_xjal", ShapeText.class);
		update.setAccessible(true);
		update.invoke(calibration, text);
		assertEquals(List.of(Calibration.format(calibration.getBestParamValue(calibration._oqvar_S_percentage))), shown);
	}
}
