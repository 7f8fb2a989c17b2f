// Stand-in for the reinforcement-learning helper. Neither the trainer nor a trained policy is
// rebuilt: each decision reads the observation and the reward variables and draws the actions at
// random from the engine's default random generator.
package pathmind.policyhelper;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.Arrays;

public class PathmindHelper extends Agent {
	public boolean isEnabled;
	public boolean debugMode;
	public int actionTupleSize;
	public int possibleActionCount;
	public boolean usePolicy;
	public String policyFile;
	public boolean useEventTrigger;
	public double recurrence;

	public PathmindHelper(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public boolean _isEnabled_DefaultValue_xjal() {
		return true;
	}

	public boolean _usePolicy_DefaultValue_xjal() {
		return false;
	}

	public String _policyFile_DefaultValue_xjal() {
		return null;
	}

	public double _recurrence_DefaultValue_xjal() {
		return 1;
	}

	public double[] observationForTraining() {
		return new double[0];
	}

	public double[] observationForReward() {
		return new double[0];
	}

	public void doAction(long[] action) {
	}

	/**
	 * Draws actionTupleSize actions, each in [0, possibleActionCount), and applies them.
	 */
	public void triggerNextAction() {
		if (!isEnabled)
			return;
		double[] observation = observationForTraining();
		double[] reward = observationForReward();
		long[] action = new long[actionTupleSize];
		for (int i = 0; i < action.length; i++)
			action[i] = getEngine().getDefaultRandomGenerator().nextInt(possibleActionCount);
		if (debugMode)
			System.out.println("observation " + Arrays.toString(observation) + " reward " + Arrays.toString(reward) + " action " + Arrays.toString(action));
		doAction(action);
	}
}
