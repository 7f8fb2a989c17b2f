// Stand-in for the simulation engine's experiment base: one run of the model is a fresh engine set
// up by the experiment, a root agent with the experiment's parameters, run to the stop date.
package com.anylogic.engine;

import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.gui.IExperimentHost;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.util.Map;

public abstract class Experiment<R extends Agent> extends Utilities {
	private String name;
	private Engine engine;

	public static void prepareBeforeExperimentStart_xjal(Class<?> type) {
	}

	public void setCommandLineArguments_xjal(String[] args) {
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Engine getEngine() {
		return engine;
	}

	public Map<String, IElementDescriptor> getElementDesciptors() {
		return null;
	}

	/**
	 * Null here, where nothing is drawn; the engine returns the experiment's top-level
	 * presentation group.
	 */
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return null;
	}

	public ShapeModelElementsGroup getModelElementsShape() {
		return null;
	}

	public int getWindowWidth() {
		return 0;
	}

	public int getWindowHeight() {
		return 0;
	}

	public void onDestroy_xjal() {
	}

	public void setup(IExperimentHost host) {
	}

	public void setupEngine(Engine engine) {
	}

	public void initDefaultRandomNumberGenerator(Engine engine) {
	}

	public abstract R createRoot(Engine engine);

	public void setupRootParameters(R root, boolean callOnChangeActions) {
	}

	public void onBeforeSimulationRun(R root) {
	}

	/**
	 * What the experiment does when its host launches it.
	 */
	public abstract void run();

	protected R runModel() {
		engine = new Engine();
		setupEngine(engine);
		initDefaultRandomNumberGenerator(engine);
		R root = createRoot(engine);
		setupRootParameters(root, true);
		onBeforeSimulationRun(root);
		engine.start(root);
		engine.runFast();
		return root;
	}
}
