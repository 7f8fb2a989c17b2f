// Stand-in for the simulation engine's space scale (pixels per length unit); a plain holder.
package com.anylogic.engine;

public class Scale {
	/**
	 * The pixels-per-unit value is dropped here, unlike the engine's Scale, which keeps it.
	 */
	public Scale(double pixelsPerUnit) {
	}
}
