package example;

import com.anylogic.engine.Engine;
import com.anylogic.engine.IRunOutputsConsumer;
import com.anylogic.engine.IRunValueAccessor;
import com.anylogic.engine.gui.IExperimentHost;

import rennovik.Main;
import rennovik.RunConfiguration;

/**
 * The host's part for RunConfiguration, and no more: it makes an engine, calls the configuration
 * in the order a host does, runs the model to the stop date and prints the root's outputs.
 */
public class RunHost implements IExperimentHost {
	private final RunConfiguration configuration = new RunConfiguration();
	private Main root;

	public static void main(String[] args) {
		new RunHost().launch();
	}

	/**
	 * The calls follow the order a host uses: engine settings, root creation, root parameters,
	 * host setup, then start. run must finish before launch reads root.
	 */
	public Main run() {
		Engine engine = new Engine();
		configuration.setupEngine(engine);
		root = configuration.createRootAgent(engine);
		configuration.setupRootParameters(root, true, new IRunValueAccessor() {});
		configuration.setup(this);
		engine.start(root);
		engine.runFast();
		// Outputs are read only after runFast has returned at the stop date.
		configuration.getOutputValues(root, new IRunOutputsConsumer() {});
		return root;
	}

	@Override
	public void launch() {
		run();
		System.out.println("run to " + root.date() + " with s_percentage " + root.s_percentage + ", S_percentage " + root.S_percentage);
		System.out.println("service level      " + root.serviceLevel);
		System.out.println("mean waiting time  " + root.meanWaitingTime + " h");
		System.out.println("warehouse stock    avg " + root.AvgWarehouseStock + ", max " + root.MaxWarehouseStock + ", min " + root.MinWarehouseStock);
	}

	/**
	 * These overrides do nothing, because this host has no display.
	 */
	@Override
	public void setZoomAndPanningEnabled(boolean enabled) {
	}

	@Override
	public void setDeveloperPanelEnabled(boolean enabled) {
	}

	@Override
	public void setDeveloperPanelVisibleOnStart(boolean visible) {
	}

	@Override
	public void setSpeed(double speed) {
	}
}
