package rennovik;

import com.anylogic.engine.Engine;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Test helpers: a model started the way the Simulation experiment starts it, and the text a piece
 * of code prints.
 */
final class Models {
	private Models() {
	}

	/**
	 * Follows the Simulation experiment's setup order; engine.start runs the startup without
	 * advancing time.
	 */
	static Main started() {
		Simulation simulation = new Simulation();
		Engine engine = new Engine();
		simulation.setupEngine(engine);
		simulation.initDefaultRandomNumberGenerator(engine);
		Main main = simulation.createRoot(engine);
		simulation.setupRootParameters(main, true);
		engine.start(main);
		return main;
	}

	/**
	 * System.out is restored in finally even when the code throws; the text decodes with the
	 * platform default charset.
	 */
	static String printed(Runnable code) {
		PrintStream out = System.out;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		System.setOut(new PrintStream(text, true));
		try {
			code.run();
		} finally {
			System.setOut(out);
		}
		return text.toString();
	}
}
