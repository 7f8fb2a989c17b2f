// Stand-in for the simulation engine's simulation experiment: one run to the stop date, then the
// root's parameters and public numeric fields (its outputs) are printed.
package com.anylogic.engine;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class ExperimentSimulation<R extends Agent> extends Experiment<R> {
	@Override
	public void run() {
		R root = runModel();
		System.out.println(getName() + ": run finished at " + root.date());
		for (Field field : root.getClass().getFields())
			if (!Modifier.isStatic(field.getModifiers()) && (field.getType() == double.class || field.getType() == int.class))
				try {
					System.out.println("  " + field.getName() + " = " + field.get(root));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
	}
}
