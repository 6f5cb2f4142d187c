/*
 * Robolectric tests of behaviour that the property rows share. An orientation of end aligns an
 * ActionSelectionPropertyView's container, spinner and drop-down text to the end, and a
 * ResourceSelectionPropertyView's container too. Each of the ten row classes, built in
 * layout-editor mode, must show a non-null sample with its container visible. setUp gives every
 * test a fresh activity as the views' context.
 */
package com.jw.devassist.ui.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gmods.developerassistant.R;
import com.jw.devassist.ui.properties.actions.ActionItem;
import com.jw.devassist.ui.properties.actions.ActionSelectionPropertyView;
import com.jw.devassist.ui.properties.attributes.ClassNameAttributePropertyView;
import com.jw.devassist.ui.properties.attributes.ColorAttributePropertyView;
import com.jw.devassist.ui.properties.attributes.DimensionAttributePropertyView;
import com.jw.devassist.ui.properties.attributes.DrawableAttributePropertyView;
import com.jw.devassist.ui.properties.attributes.FlagsAttributePropertyView;
import com.jw.devassist.ui.properties.attributes.FloatAttributePropertyView;
import com.jw.devassist.ui.properties.attributes.TextAttributePropertyView;
import com.jw.devassist.ui.properties.attributes.VoidAttributePropertyView;
import com.jw.devassist.ui.properties.resources.ResourceSelectionPropertyView;
import com.jw.devassist.ui.properties.selection.OptionItem;
import com.jw.devassist.ui.properties.selection.OptionList;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PropertyViewTest {
  private Activity activity;

  @Before
  public void setUp() {
    // setup() takes the activity to the resumed state, so the views get a live, themed context.
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  private static int horizontal(int gravity) {
    // Keeps only the relative horizontal bits, so END | CENTER_VERTICAL compares as END.
    return gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
  }

  @Test
  public void anEndOrientedRowAlignsItsTextsLayoutAndSpinnerToTheEnd() {
    // Attributes as an XML layout would give them; PropertyView.readAttributes turns the
    // orientation into an Orientation and keeps the name.
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.orientation, "end")
        .addAttribute(R.attr.propertyName, "Actions")
        .build();
    ActionSelectionPropertyView actions = new ActionSelectionPropertyView(activity, attrs);
    Spinner spinner = actions.findViewById(R.id.valueSpinner);
    LinearLayout container = actions.findViewById(R.id.propertyContainerView);
    // Construction alone must apply the orientation, before any property is set.
    assertEquals(Gravity.END, horizontal(container.getGravity()));
    assertEquals(Gravity.END, horizontal(spinner.getGravity()));

    actions.setProperty("Actions", new OptionList<>(
        new OptionItem<>(0, new ActionItem(ActionItem.ActionType.Header, "Pick", null)),
        new OptionItem<>(1, new ActionItem(ActionItem.ActionType.Selectable, "Copy", null))));
    // Row 1 is the Selectable action, whose drop-down text must also align to the end.
    View row = spinner.getAdapter().getDropDownView(1, null, new FrameLayout(activity));
    assertEquals(Gravity.END, horizontal(((TextView) row.findViewById(R.id.textView)).getGravity()));
    // With a name set, the collapsed view shows the name, not the item's own text "Copy".
    assertEquals("Actions", ((TextView) spinner.getAdapter().getView(1, null, spinner)).getText().toString());

    // The same attribute set must orient a second row class.
    LinearLayout resources = new ResourceSelectionPropertyView(activity, attrs).findViewById(R.id.propertyContainerView);
    assertEquals(Gravity.END, horizontal(resources.getGravity()));
  }

  /** A view as the layout editor makes it. */
  private interface EditMode {
    /**
     * One factory per row class, each an anonymous subclass that reports edit mode, which a plain
     * view under Robolectric does not.
     */
    PropertyView<?> create(Context context);
  }

  @Test
  public void inTheLayoutEditorEachViewShowsAValidSample() {
    // Overriding isInEditMode takes effect during construction, since Java dispatches to the
    // subclass before its own constructor body has run.
    List<EditMode> views = List.of(
        c -> new ActionSelectionPropertyView(c, null) { @Override public boolean isInEditMode() { return true; } },
        c -> new ResourceSelectionPropertyView(c, null) { @Override public boolean isInEditMode() { return true; } },
        c -> new ClassNameAttributePropertyView(c, null) { @Override public boolean isInEditMode() { return true; } },
        c -> new ColorAttributePropertyView(c, null) { @Override public boolean isInEditMode() { return true; } },
        c -> new DimensionAttributePropertyView(c, null) { @Override public boolean isInEditMode() { return true; } },
        c -> new DrawableAttributePropertyView(c, null) { @Override public boolean isInEditMode() { return true; } },
        c -> new FlagsAttributePropertyView(c, null) { @Override public boolean isInEditMode() { return true; } },
        c -> new FloatAttributePropertyView(c, null) { @Override public boolean isInEditMode() { return true; } },
        c -> new TextAttributePropertyView(c, null) { @Override public boolean isInEditMode() { return true; } },
        c -> new VoidAttributePropertyView(c, null) { @Override public boolean isInEditMode() { return true; } });

    for (EditMode editMode : views) {
      PropertyView<?> view = editMode.create(activity);
      // A null value here would mean the row never set its sample.
      assertNotNull(view.getPropertyValue());
      assertEquals(View.VISIBLE, view.findViewById(R.id.propertyContainerView).getVisibility());
    }
  }
}
