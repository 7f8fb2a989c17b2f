// Stand-in for the simulation engine's contract between a model and the host program that runs it.
package com.anylogic.engine;

import com.anylogic.engine.gui.IExperimentHost;

public interface IRunConfiguration<R extends Agent> {
	void setupEngine(Engine engine);

	R createRootAgent(Engine engine);

	void setupRootParameters(R root, boolean callOnChangeActions, IRunValueAccessor parameterSource);

	void getOutputValues(R root, IRunOutputsConsumer outputsConsumer);

	void setup(IExperimentHost host);
}
