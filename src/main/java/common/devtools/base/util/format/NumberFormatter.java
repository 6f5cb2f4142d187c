package common.devtools.base.util.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats numbers as plain decimals with at most three fraction digits and '.' in any locale.
 */
public final class NumberFormatter {

	private NumberFormatter() {
	}

	public static String format(float value) {
		return new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
	}
}
