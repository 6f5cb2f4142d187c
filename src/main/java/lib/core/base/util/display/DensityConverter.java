package lib.core.base.util.display;

import android.content.Context;

/**
 * Converts between dp and pixels at the display's density.
 */
public class DensityConverter {
  private final float density;

  public DensityConverter(Context context) {
    density = context.getResources().getDisplayMetrics().density;
  }

  public int dpToPx(int dp) {
    return Math.round(dp * density);
  }
}
