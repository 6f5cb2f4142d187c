/*
 * A test with no assertions that starts the example activity and prints one line per row: the
 * row's simple class name, then the bracketed text of each TextView shown within it, in tree
 * order.
 */
package com.jw.devassist.ui.properties.example;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the example under Robolectric and prints, row by row, the texts that its screen shows:
 * mvn -B test -Dtest=PropertiesExampleStart
 */
@RunWith(RobolectricTestRunner.class)
public class PropertiesExampleStart {

  @Test
  public void start() {
    PropertiesExampleActivity activity = Robolectric.buildActivity(PropertiesExampleActivity.class).setup().get();
    // Runs pending main-looper tasks first, so texts set by posted work are in place before
    // printing.
    ShadowLooper.idleMainLooper();
    ScrollView screen = (ScrollView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    ViewGroup rows = (ViewGroup) screen.getChildAt(0);
    for (int i = 0; i < rows.getChildCount(); i++) {
      StringBuilder line = new StringBuilder(rows.getChildAt(i).getClass().getSimpleName()).append(':');
      appendShownTexts(rows.getChildAt(i), line);
      System.out.println(line);
    }
  }

  /**
   * Depth-first in child order; a view that is not shown ends the walk of its whole subtree, and a
   * TextView that is also a ViewGroup is both printed and descended into.
   */
  private static void appendShownTexts(View view, StringBuilder line) {
    if (!view.isShown())
      return;
    if (view instanceof TextView)
      line.append(" [").append(((TextView) view).getText()).append(']');
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
        appendShownTexts(((ViewGroup) view).getChildAt(i), line);
  }
}
