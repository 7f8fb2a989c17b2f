// Stand-in for the simulation engine's shape group: holds its shapes for frame updates; nothing is
// drawn.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

public class ShapeGroup extends LevelElement {
	private final Object[] items;

	public ShapeGroup(Object owner, int drawMode, boolean visible, double x, double y, double z, double rotation, Object... items) {
		this.items = items;
	}

	/**
	 * The position is dropped here; the engine's group moves to it.
	 */
	public void setPos(double x, double y) {
	}

	@Override
	public void updateDynamicProperties() {
		for (Object item : items)
			if (item instanceof LevelElement)
				((LevelElement) item).updateDynamicProperties();
	}
}
