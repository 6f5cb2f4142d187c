package lib.core.assist.text.format;

import android.content.Context;

import com.jw.devassist.domain.assistant.pages.attributes.values.DimensionValue.DimensionUnit;
import common.devtools.base.util.format.NumberFormatter;

/**
 * Formats a dimension in pixels as a number and a unit at the display's density.
 */
public class DimensionFormatter {
  private final float density;

  public DimensionFormatter(Context context) {
    density = context.getResources().getDisplayMetrics().density;
  }

  /** Offsets are shown in dp. */
  public String formatValue(float value, DimensionUnit unit) {
    return NumberFormatter.format(value / density);
  }

  public String formatUnit(DimensionUnit unit) {
    return "dp";
  }
}
