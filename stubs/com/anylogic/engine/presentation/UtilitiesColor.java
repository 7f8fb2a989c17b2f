// Stand-in for the simulation engine's named colours (the usual web colour values).
package com.anylogic.engine.presentation;

import java.awt.Color;

/**
 * Only some of the engine's named colours are declared here.
 */
public final class UtilitiesColor {
	public static final Color black = new Color(0, 0, 0);
	public static final Color blue = new Color(0, 0, 255);
	public static final Color brown = new Color(165, 42, 42);
	public static final Color chocolate = new Color(210, 105, 30);
	public static final Color controlDefault = new Color(238, 238, 238);
	public static final Color coral = new Color(255, 127, 80);
	public static final Color darkGray = new Color(169, 169, 169);
	public static final Color darkMagenta = new Color(139, 0, 139);
	public static final Color darkOliveGreen = new Color(85, 107, 47);
	public static final Color darkSlateBlue = new Color(72, 61, 139);
	public static final Color dimGray = new Color(105, 105, 105);
	public static final Color dodgerBlue = new Color(30, 144, 255);
	public static final Color ghostWhite = new Color(248, 248, 255);
	public static final Color gold = new Color(255, 215, 0);
	public static final Color green = new Color(0, 128, 0);
	public static final Color greenYellow = new Color(173, 255, 47);
	public static final Color navy = new Color(0, 0, 128);
	public static final Color oliveDrab = new Color(107, 142, 35);
	public static final Color red = new Color(255, 0, 0);
	public static final Color royalBlue = new Color(65, 105, 225);
	public static final Color saddleBrown = new Color(139, 69, 19);
	public static final Color silver = new Color(192, 192, 192);
	public static final Color slateGray = new Color(112, 128, 144);
	public static final Color steelBlue = new Color(70, 130, 180);
	public static final Color teal = new Color(0, 128, 128);
	public static final Color white = new Color(255, 255, 255);
	public static final Color whiteSmoke = new Color(245, 245, 245);
	public static final Color yellowGreen = new Color(154, 205, 50);

	private UtilitiesColor() {
	}
}
