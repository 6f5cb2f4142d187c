/*
 * Presents an OptionList of ActionItems as a spinner that behaves like a menu. Item 0 must be a
 * non-selectable header; picking any other item records its position and then snaps the spinner
 * back to the header. updateProperty pushes name and value changes into the adapter, which holds
 * the items and the header text. applyOrientation forwards the orientation to the layout, the
 * spinner and the adapter. An IllegalArgumentException is raised when a list whose first item is
 * not a header is shown with a changed value or reset.
 */
package com.jw.devassist.ui.properties.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.gmods.developerassistant.R;
import com.jw.devassist.ui.properties.selection.OptionItem;
import com.jw.devassist.ui.properties.selection.OptionList;
import com.jw.devassist.ui.properties.selection.SelectionPropertyView;
import com.jw.devassist.ui.views.orientation.OrientedSpinner;
import com.jw.devassist.ui.views.orientation.Orientation;

public class ActionSelectionPropertyView extends SelectionPropertyView<ActionItem> {
  protected LinearLayout containerView;
  protected Spinner valueSpinner;
  private ActionSelectionAdapter adapter;

  public ActionSelectionPropertyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.property_action_selection, this);
    ButterKnife.bind(this);

    // The adapter is assigned before readAttributes and initialize run, so any call they make into
    // applyOrientation or updateProperty finds it set.
    adapter = new ActionSelectionAdapter(context);
    valueSpinner.setAdapter(adapter);

    readAttributes(context, attrs);
    initialize();

    valueSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Choosing an action records its position, then resetToHeader moves the spinner to 0; if
        // that change is reported back as position 0, the header is neither recorded nor reset,
        // which ends the cycle.
        ActionItem itemValue = adapter.getItem(position);
        if (itemValue != null && itemValue.getType() != ActionItem.ActionType.Header)
          setSelectedPosition(position);

        resetToHeader(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
        // Clears the recorded selection when the spinner has nothing selected.
        setSelectedPosition(AdapterView.INVALID_POSITION);
      }
    });
  }

  @Override
  protected void setDefaultProperty(CharSequence name) {
    // This sample list puts the header first, so it passes validateHeader.
    setProperty(name, new OptionList<>(
        new OptionItem<>(1, new ActionItem(ActionItem.ActionType.Header, "Select action:", null)),
        new OptionItem<>(2, new ActionItem(ActionItem.ActionType.Selectable, "Action 1", "Description 1")),
        new OptionItem<>(3, new ActionItem(ActionItem.ActionType.Selectable, "Action 2", "Description 2"))));
  }

  @Override
  protected void applyOrientation(Orientation orientation) {
    orientation.applyToLayout(containerView);
    OrientedSpinner.applyOrientation(valueSpinner, orientation);
    adapter.setOrientation(orientation);
  }

  @Override
  protected void updateProperty(CharSequence name, boolean dirtyName, OptionList<ActionItem> value, boolean dirtyValue) {
    // With neither a name nor a value there is nothing to show, so the whole row is hidden.
    if (name == null && value == null) {
      containerView.setVisibility(View.GONE);
      return;
    }

    containerView.setVisibility(View.VISIBLE);
    // The name becomes the adapter's header text, which the closed spinner shows in place of any
    // item text.
    if (dirtyName)
      adapter.setHeaderText(name);
    if (dirtyValue) {
      if (value != null) {
        // Throws before the items reach the adapter if the first item is not a header; an empty
        // list passes.
        validateHeader(0, value);
        valueSpinner.setVisibility(View.VISIBLE);
        adapter.setItems(value.getValues());
      }
      else {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout while it has no
        // items.
        valueSpinner.setVisibility(View.INVISIBLE);
        adapter.clear();
      }
    }
  }

  // Snaps the spinner back to the header item so it behaves like an action picker.
  protected void resetToHeader(int position) {
    if (position != 0) {
      // The current property value is checked again, because position 0 must be the header for the
      // snap to land on a non-selectable item.
      validateHeader(0, getPropertyValue());
      valueSpinner.setSelection(0);
    }
  }

  protected void validateHeader(int position, OptionList<ActionItem> list) {
    // Null and empty lists are accepted; only the item at position in a non-empty list is checked.
    if (list != null && list.size() > 0) {
      ActionItem actionItem = list.getValue(position);
      if (actionItem.getType() != ActionItem.ActionType.Header) {
        throw new IllegalArgumentException("The first action needs to be of a header type. " +
            "Underlying implementation needs this extra not selectable item to force spinner to work like an action selector.");
      }
    }
  }
}
