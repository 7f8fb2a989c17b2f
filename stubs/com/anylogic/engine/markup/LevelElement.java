// Stand-in for the simulation engine's base of what a level holds. Nothing is drawn; a frame
// update runs updateDynamicProperties, where generated shapes set their dynamic values.
package com.anylogic.engine.markup;

public abstract class LevelElement {
	public void updateDynamicProperties() {
	}

	public boolean onClick(double clickx, double clicky) {
		return false;
	}
}
