// Stand-in for the simulation engine's optimization experiment, with the search of the optimizer
// stand-in: candidates are drawn at random, without repeats, from the grid of the discrete
// variables by a seeded generator of its own; each is one run of the model; a candidate that breaks
// a constraint is still run and marked infeasible; the best is the best objective among feasible
// runs, else among infeasible ones.
package com.anylogic.engine;

import com.anylogic.engine.analysis.DataSet;
import com.opttek.optquest.COptQuestDiscreteVariable;
import com.opttek.optquest.COptQuestGEConstraint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.ToDoubleFunction;

public abstract class ExperimentOptimization<R extends Agent> extends Experiment<R> {
	private final List<COptQuestDiscreteVariable> variables = new ArrayList<>();
	private final List<COptQuestGEConstraint> constraints = new ArrayList<>();
	private final Map<COptQuestDiscreteVariable, Double> bestValues = new HashMap<>();
	private boolean minimize;
	private int maximumIterations;
	private int currentIteration;
	private int completedIterations;
	private int bestIteration;
	private double currentObjective = Double.NaN;
	private double bestObjective = Double.NaN;
	private boolean currentFeasible;
	private boolean bestFeasible;
	private boolean currentBest;

	public void setLogBufferLength(int length) {
	}

	public void setObjectiveMinimize() {
		minimize = true;
	}

	public void setMaximumIterations(int maximumIterations) {
		this.maximumIterations = maximumIterations;
	}

	/**
	 * Ignored in this stub, so the search runs the whole shuffled candidate list up to the
	 * iteration cap; in the engine, auto-stop ends the search once the objective stops improving.
	 */
	public void setAutoStop(boolean autoStop) {
	}

	/**
	 * Ignored here: each candidate gets one run, whereas the engine with replications runs a
	 * candidate several times and uses the aggregate.
	 */
	public void setUseReplications(boolean useReplications) {
	}

	public void setParameterVariableStepSize(COptQuestDiscreteVariable variable, double step) {
		variable.setStep(step);
	}

	public void setParameterVariableLowerBound(COptQuestDiscreteVariable variable, double lower) {
		variable.setLowerBound(lower);
	}

	public void setParameterVariableUpperBound(COptQuestDiscreteVariable variable, double upper) {
		variable.setUpperBound(upper);
	}

	public void setParameterVariableName(COptQuestDiscreteVariable variable, String name) {
		variable.setName(name);
	}

	public void addParameterVariable(COptQuestDiscreteVariable variable) {
		variables.add(variable);
	}

	public void setLinearConstraintRHS(COptQuestGEConstraint constraint, double rhs) {
		constraint.setRHS(rhs);
	}

	public void addLinearConstraintVariable(COptQuestGEConstraint constraint, COptQuestDiscreteVariable variable, double coefficient) {
		constraint.addVariable(variable, coefficient);
	}

	public void addConstraint(COptQuestGEConstraint constraint) {
		constraints.add(constraint);
	}

	public double getCurrentParamValue(COptQuestDiscreteVariable variable) {
		return variable.getValue();
	}

	public double getBestParamValue(COptQuestDiscreteVariable variable) {
		return bestValues.getOrDefault(variable, Double.NaN);
	}

	public int getCurrentIteration() {
		return currentIteration;
	}

	public int getNumberOfCompletedIterations() {
		return completedIterations;
	}

	public int getBestIteration() {
		return bestIteration;
	}

	public double getCurrentObjectiveValue() {
		return currentObjective;
	}

	public void setCurrentObjectiveValue(double value) {
		currentObjective = value;
	}

	public double getBestObjectiveValue() {
		return bestObjective;
	}

	public boolean isCurrentSolutionFeasible() {
		return currentFeasible;
	}

	public boolean isBestSolutionFeasible() {
		return bestFeasible;
	}

	public boolean isCurrentSolutionBest() {
		return currentBest;
	}

	public void reset() {
	}

	public void onEngineFinished() {
	}

	public void onAfterIteration() {
	}

	public void executeShapeControlAction(int shape, int index) {
	}

	/**
	 * There is no display here, so the text is printed.
	 */
	public void copyToClipboard(String text) {
		System.out.print(text);
	}

	public void logToDB(DataSet data, String name) {
	}

	@Override
	public void run() {
		reset();
		List<double[]> candidates = new ArrayList<>();
		candidates.add(new double[0]);
		for (COptQuestDiscreteVariable variable : variables) {
			List<double[]> extended = new ArrayList<>();
			for (double[] candidate : candidates)
				for (double value : variable.values()) {
					double[] next = Arrays.copyOf(candidate, candidate.length + 1);
					next[candidate.length] = value;
					extended.add(next);
				}
			candidates = extended;
		}
		// The engine lets OptQuest pick each next candidate from earlier results; here the order
		// is fixed by the seed and does not depend on any objective.
		Collections.shuffle(candidates, new Random(1));
		for (double[] candidate : candidates.subList(0, Math.min(maximumIterations, candidates.size()))) {
			for (int i = 0; i < candidate.length; i++)
				variables.get(i).setValue(candidate[i]);
			currentIteration++;
			currentFeasible = constraints.stream().allMatch(COptQuestGEConstraint::isSatisfied);
			currentObjective = Double.NaN;
			runModel();
			onEngineFinished();
			completedIterations++;
			currentBest = !Double.isNaN(currentObjective) && (bestIteration == 0 || (currentFeasible != bestFeasible ? currentFeasible
					: minimize ? currentObjective < bestObjective : currentObjective > bestObjective));
			if (currentBest) {
				bestIteration = currentIteration;
				bestObjective = currentObjective;
				bestFeasible = currentFeasible;
				variables.forEach(variable -> bestValues.put(variable, variable.getValue()));
			}
			onAfterIteration();
			System.out.println("iteration " + currentIteration + ": " + values(variables, COptQuestDiscreteVariable::getValue)
					+ " objective " + format(currentObjective) + (currentFeasible ? "" : " (infeasible)"));
		}
		System.out.println("best iteration " + bestIteration + ": " + values(variables, this::getBestParamValue)
				+ " objective " + format(bestObjective) + (bestFeasible ? "" : " (infeasible)"));
	}

	private static String values(List<COptQuestDiscreteVariable> variables, ToDoubleFunction<COptQuestDiscreteVariable> value) {
		StringBuilder text = new StringBuilder();
		for (COptQuestDiscreteVariable variable : variables)
			text.append(variable.getName()).append(" = ").append(format(value.applyAsDouble(variable))).append(", ");
		return text.toString();
	}
}
