package com.jw.devassist.ui.views.orientation;

import android.widget.Spinner;

/**
 * Aligns a spinner's selected item to an Orientation.
 */
public final class OrientedSpinner {
  private OrientedSpinner() { }

  public static void applyOrientation(Spinner spinner, Orientation orientation) {
    spinner.setGravity(orientation.applyToGravity(spinner.getGravity()));
  }
}
