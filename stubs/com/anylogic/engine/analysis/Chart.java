// Stand-in for the simulation engine's chart constants (nothing is drawn).
package com.anylogic.engine.analysis;

import com.anylogic.engine.markup.LevelElement;

public abstract class Chart extends LevelElement {
	public static final int SOUTH = 0;
	public static final int WINDOW_MOVES_WITH_TIME = 0;
	public static final int SCALE_AUTO = 0;
	public static final int GRID_DEFAULT = 0;
	public static final int INTERPOLATION_LINEAR = 0;
	public static final int POINT_NONE = 0;
	public static final int POINT_CIRCLE = 1;
}
