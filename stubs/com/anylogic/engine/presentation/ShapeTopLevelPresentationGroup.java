// Stand-in for the simulation engine's top-level presentation group of an agent or experiment.
package com.anylogic.engine.presentation;

public class ShapeTopLevelPresentationGroup extends ShapeGroup {
	public ShapeTopLevelPresentationGroup(Object owner, boolean visible, double x, double y, double z, double rotation, Object... items) {
		super(owner, 0, visible, x, y, z, rotation, items);
	}
}
