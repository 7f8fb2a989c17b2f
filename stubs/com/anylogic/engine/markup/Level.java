// Stand-in for the simulation engine's presentation level: holds its elements for frame updates.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Level extends LevelElement {
	private final List<LevelElement> elements = new ArrayList<>();

	public Level(Agent owner, String name, int drawMode, double z, boolean visible, boolean interactive) {
	}

	public void addAll(LevelElement... elements) {
		this.elements.addAll(Arrays.asList(elements));
	}

	public void initialize() {
	}

	@Override
	public void updateDynamicProperties() {
		elements.forEach(LevelElement::updateDynamicProperties);
	}
}
