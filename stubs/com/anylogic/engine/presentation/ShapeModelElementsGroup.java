// Stand-in for the simulation engine's icon group (nothing is drawn).
package com.anylogic.engine.presentation;

public class ShapeModelElementsGroup {
	public ShapeModelElementsGroup(Object owner, ModelElementDescriptor[] descriptors, Object... shapes) {
	}

	public void setIconOffsets(double x, double y) {
	}
}
