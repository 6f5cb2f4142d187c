package com.jw.devassist.ui.views.orientation;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Which side a property row aligns to: its horizontal gravity, the vertical one kept.
 */
public enum Orientation {
  Start(Gravity.START), End(Gravity.END);

  private final int gravity;

  Orientation(int gravity) {
    this.gravity = gravity;
  }

  int applyToGravity(int gravity) {
    return (gravity & Gravity.VERTICAL_GRAVITY_MASK) | this.gravity;
  }

  public void applyToText(TextView view) {
    view.setGravity(applyToGravity(view.getGravity()));
  }

  public void applyToLayout(LinearLayout layout) {
    layout.setGravity(applyToGravity(layout.getGravity()));
  }
}
