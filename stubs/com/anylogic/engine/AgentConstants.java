// Stand-in for the simulation engine's shared constants. Time units are in seconds, speed units
// in metres per second; the drawing constants only have to be distinct.
package com.anylogic.engine;

public interface AgentConstants {
	double HOUR = 3600;
	double DAY = 86400;
	double MPS = 1;
	double KPH = 1 / 3.6;

	int SHAPE_DRAW_2D = 1;
	int SHAPE_DRAW_2D3D = 3;
	int LINE_STYLE_SOLID = 0;
	int ARROW_NONE = 0;
	int ALIGNMENT_LEFT = 0;
	int ALIGNMENT_CENTER = 1;
	int ALIGNMENT_RIGHT = 2;
	int LAYOUT_USER_DEFINED = 0;
	int LAYOUT_ARRANGED = 1;
	int NEIGHBORHOOD_EUCLIDEAN = 0;

	EventTimeout.Mode EVENT_TIMEOUT_MODE_CYCLIC = EventTimeout.Mode.CYCLIC;
	EventTimeout.Mode EVENT_TIMEOUT_MODE_USER_CONTROL = EventTimeout.Mode.USER_CONTROL;
}
