/*
 * Robolectric tests of ActionSelectionPropertyView's spinner. Picking an action records it while
 * the spinner springs back to the header; the header is disabled and never recorded. A list
 * without a leading Header throws before the adapter is filled. Drop-down rows reuse views only
 * within their own kind and hide a missing description, and a row with no name and no value is
 * hidden. setUp attaches a fresh view to an activity for each test and finds its spinner by id.
 */
package com.jw.devassist.ui.properties.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.gmods.developerassistant.R;
import com.jw.devassist.ui.properties.actions.ActionItem.ActionType;
import com.jw.devassist.ui.properties.selection.OptionItem;
import com.jw.devassist.ui.properties.selection.OptionList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionSelectionPropertyViewTest {
  private ActionSelectionPropertyView view;
  private Spinner spinner;

  @Before
  public void setUp() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    view = new ActionSelectionPropertyView(activity, null);
    // Setting it as content attaches the view to a window, as on a real screen.
    activity.setContentView(view);
    spinner = view.findViewById(R.id.valueSpinner);
  }

  /**
   * Three actions with ids 1 to 3; the first item's type is a parameter so a list without a
   * leading Header can also be built, and only Copy has a description.
   */
  private static OptionList<ActionItem> actions(ActionType firstType) {
    return new OptionList<>(
        new OptionItem<>(1, new ActionItem(firstType, "Pick", null)),
        new OptionItem<>(2, new ActionItem(ActionType.Selectable, "Copy", "Copies the value")),
        new OptionItem<>(3, new ActionItem(ActionType.Selectable, "Paste", null)));
  }

  private void select(int position) {
    spinner.setSelection(position);
    // Selection callbacks go through the main looper, which Robolectric runs only when idled, so
    // this must happen before any assert.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private TextView collapsedText() {
    // Position 2 is Paste, so the collapsed text tells the property name apart from the item's own
    // text.
    return (TextView) spinner.getAdapter().getView(2, null, spinner);
  }

  @Test
  public void pickingAnActionRecordsItAndSnapsBackToTheHeader() {
    view.setProperty("Actions", actions(ActionType.Header));
    // Position 2 is Paste.
    select(2);

    assertEquals(2, view.getSelectedPosition());
    assertEquals("Paste", view.getSelectedValue().getText().toString());
    // The view records 2, while the spinner itself is back on the header at 0.
    assertEquals(0, spinner.getSelectedItemPosition());
    assertEquals("Actions", collapsedText().getText().toString());
  }

  @Test
  public void theHeaderCanNeitherBePickedNorRecorded() {
    view.setProperty("Actions", actions(ActionType.Header));
    SpinnerAdapter adapter = spinner.getAdapter();
    // The header at 0 is disabled, so the drop-down won't let it be picked; the actions are
    // enabled.
    assertFalse(((ActionSelectionAdapter) adapter).isEnabled(0));
    assertTrue(((ActionSelectionAdapter) adapter).isEnabled(1));

    select(1);
    // Selecting 0 after 1 leaves the recorded position at 1: the header never replaces a picked
    // action.
    select(0);
    assertEquals(1, view.getSelectedPosition());
  }

  @Test
  public void aListWithoutALeadingHeaderThrowsBeforeReachingTheAdapter() {
    // The check runs before the adapter is filled, so the spinner's adapter stays empty.
    assertThrows(IllegalArgumentException.class, () -> view.setProperty("Actions", actions(ActionType.Selectable)));
    assertEquals(0, spinner.getAdapter().getCount());
  }

  @Test
  public void dropDownRowsKeepTheirOwnLayoutsAndHideAMissingDescription() {
    // Without a name the collapsed view falls back to the item's text.
    view.setProperty(null, actions(ActionType.Header));
    SpinnerAdapter adapter = spinner.getAdapter();
    FrameLayout parent = new FrameLayout(view.getContext());

    View header = adapter.getDropDownView(0, null, parent);
    assertEquals("Pick", ((TextView) header.findViewById(R.id.headerTextView)).getText().toString());

    View copy = adapter.getDropDownView(1, header, parent);
    // A header view is not reused for an action row.
    assertNotSame(header, copy);
    assertEquals(View.VISIBLE, copy.findViewById(R.id.detailsTextView).getVisibility());
    View paste = adapter.getDropDownView(2, copy, parent);
    // Action rows recycle each other.
    assertSame(copy, paste);
    assertEquals("Paste", ((TextView) paste.findViewById(R.id.textView)).getText().toString());
    // Paste has no description, so the details line is GONE rather than empty.
    assertEquals(View.GONE, paste.findViewById(R.id.detailsTextView).getVisibility());
    // An action view is not reused for the header either.
    assertNotSame(paste, adapter.getDropDownView(0, paste, parent));

    // Without a name the collapsed item shows the item's own text.
    assertEquals("Paste", collapsedText().getText().toString());
  }

  @Test
  public void noNameAndNoValueHideTheRowAndANullValueKeepsTheSpinnersPlace() {
    View container = view.findViewById(R.id.propertyContainerView);
    // Before any setProperty both name and value are null, so the row is hidden.
    assertEquals(View.GONE, container.getVisibility());

    view.setProperty("Actions", actions(ActionType.Header));
    view.setProperty("Actions", null);
    assertEquals(View.VISIBLE, container.getVisibility());
    // A null value with a name keeps the row; the spinner is INVISIBLE, not GONE, so it still
    // holds its space, and its adapter is emptied.
    assertEquals(View.INVISIBLE, spinner.getVisibility());
    assertEquals(0, spinner.getAdapter().getCount());
  }
}
