/*
 * Formats a packed ARGB int as #AARRGGBB; a negative int such as 0xFF1565C0 prints its raw bits,
 * #FF1565C0.
 */
package lib.core.assist.text.format;

import java.util.Locale;

public final class ColorFormatter {
  private ColorFormatter() { }

  /** "#AARRGGBB" in upper case. */
  public static String format(int color) {
    return String.format(Locale.ROOT, "#%08X", color);
  }
}
