/*
 * Launches PropertiesExampleActivity and checks the screen it builds: a ScrollView as the
 * content's first child, holding a group of rows. The first eight rows must be visible attribute
 * rows of eight distinct classes, the eighth a Void row showing a framework style resource. The
 * ninth must be an action selection row with a visible spinner, and the tenth a resource selection
 * row with visible variants.
 */
package com.jw.devassist.ui.properties.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gmods.developerassistant.R;
import com.jw.devassist.ui.properties.actions.ActionSelectionPropertyView;
import com.jw.devassist.ui.properties.attributes.AttributePropertyView;
import com.jw.devassist.ui.properties.attributes.VoidAttributePropertyView;
import com.jw.devassist.ui.properties.resources.ResourceSelectionPropertyView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PropertiesExampleActivityTest {

  @Test
  public void theExampleShowsARowOfEachKind() {
    PropertiesExampleActivity activity = Robolectric.buildActivity(PropertiesExampleActivity.class).setup().get();
    // The content frame's first child is the scroll view, whose child holds the rows in display
    // order; the casts fail if that structure changes.
    ScrollView screen = (ScrollView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    ViewGroup rows = (ViewGroup) screen.getChildAt(0);

    Set<Class<?>> kinds = new HashSet<>();
    for (int i = 0; i < 8; i++) {
      AttributePropertyView row = (AttributePropertyView) rows.getChildAt(i);
      // isShown also needs every ancestor to be visible, so this checks that the row is really on
      // screen.
      assertTrue(row.findViewById(R.id.propertyContainerView).isShown());
      kinds.add(row.getClass());
    }
    // The set drops repeats, so a count of eight proves that no kind appears twice among the first
    // eight rows.
    assertEquals(8, kinds.size());
    VoidAttributePropertyView style = (VoidAttributePropertyView) rows.getChildAt(7);
    assertEquals("@android:style/TextAppearance.Small", ((TextView) style.findViewById(R.id.resourceView)).getText().toString());
    assertTrue(((ActionSelectionPropertyView) rows.getChildAt(8)).findViewById(R.id.valueSpinner).isShown());
    ResourceSelectionPropertyView resources = (ResourceSelectionPropertyView) rows.getChildAt(9);
    assertEquals("@string/title", ((TextView) resources.findViewById(R.id.resourceView)).getText().toString());
    assertTrue(resources.findViewById(R.id.resourceVariantsSpinner).isShown());
  }
}
