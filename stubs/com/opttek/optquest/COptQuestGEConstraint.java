// Stand-in for the commercial optimizer's linear constraint: sum of coefficient * value >= rhs,
// within 1e-9.
package com.opttek.optquest;

import java.util.LinkedHashMap;
import java.util.Map;

public class COptQuestGEConstraint {
	private final Map<COptQuestDiscreteVariable, Double> terms = new LinkedHashMap<>();
	private double rhs;

	public void setRHS(double rhs) {
		this.rhs = rhs;
	}

	public void addVariable(COptQuestDiscreteVariable variable, double coefficient) {
		terms.put(variable, coefficient);
	}

	public boolean isSatisfied() {
		double sum = 0;
		for (Map.Entry<COptQuestDiscreteVariable, Double> term : terms.entrySet())
			sum += term.getValue() * term.getKey().getValue();
		return sum >= rhs - 1e-9;
	}
}
