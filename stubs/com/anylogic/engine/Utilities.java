// Stand-in for the simulation engine's utility functions, the common base of agents and
// experiments.
package com.anylogic.engine;

import com.anylogic.engine.elements.IElementDescriptor;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Utilities implements AgentConstants {
	/**
	 * Four significant digits, without trailing zeros.
	 */
	public static String format(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value))
			return String.valueOf(value);
		return new BigDecimal(value).round(new MathContext(4)).stripTrailingZeros().toPlainString();
	}

	/**
	 * month0 counts from 0 (January).
	 */
	public static Date toDate(int year, int month0, int day, int hour, int minute, int second) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month0, day, hour, minute, second);
		return calendar.getTime();
	}

	public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> type) {
		return new HashMap<>();
	}

	public Object getElementProperty(String element, String property) {
		return null;
	}
}
