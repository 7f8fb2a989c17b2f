// Stand-in for the simulation engine's link drawing settings (nothing is drawn).
package com.anylogic.engine;

import java.awt.Color;

public class LinkToAgentAnimationSettingsImpl implements LinkToAgentAnimationSettings {
	public LinkToAgentAnimationSettingsImpl(boolean drawn, Color color, double width, int lineStyle, int arrow, double arrowSize) {
	}
}
