/*
 * Supplies rows for an action spinner. The closed spinner shows one text view, holding either a
 * fixed header text or the selected item's text. The dropdown shows header items in a header
 * layout and other items as text with an optional description. Header items are disabled so they
 * cannot be picked, and the current Orientation is applied to every text view built. Changing the
 * orientation or the header text calls notifyDataSetChanged so the spinner rebinds its rows.
 */
package com.jw.devassist.ui.properties.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gmods.developerassistant.R;
import com.jw.base.ui.views.adapters.BaseArrayAdapter;
import com.jw.devassist.ui.views.orientation.Orientation;

public class ActionSelectionAdapter extends BaseArrayAdapter<ActionItem> {
  private final LayoutInflater inflater;
  private CharSequence headerText;
  private Orientation orientation = Orientation.Start;

  public ActionSelectionAdapter(Context context) {
    super(context, -1);
    inflater = LayoutInflater.from(context);
  }

  /**
   * Notifies only when the orientation actually changes, so repeated calls with the same value do
   * not force a rebind.
   */
  public void setOrientation(Orientation orientation) {
    if (this.orientation != orientation) {
      this.orientation = orientation;
      notifyDataSetChanged();
    }
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    ActionItem item = getItem(position);
    if (item != null && item.getType() == ActionItem.ActionType.Header) {
      // A recycled view is reused for a header only when its id is headerView; any other view is
      // replaced by a freshly inflated header layout.
      if (convertView == null || convertView.getId() != R.id.headerView)
        convertView = inflater.inflate(R.layout.property_text_selection_header_item_dropdown, parent, false);

      TextView textView = convertView.findViewById(R.id.headerTextView);
      textView.setText(item.getText());

      orientation.applyToText(textView);
      return convertView;
    }

    // This is the reverse check: a recycled header view lacks the text and details views, so it is
    // swapped for the details layout.
    if (convertView == null || convertView.getId() == R.id.headerView)
      convertView = inflater.inflate(R.layout.property_text_selection_withdetails_item_dropdown, parent, false);

    TextView textView = convertView.findViewById(R.id.textView);
    TextView detailsView = convertView.findViewById(R.id.detailsTextView);
    textView.setText(item == null ? null : item.getText());
    detailsView.setText(item == null ? null : item.getDescription());
    // A null item, or one with no description, collapses the details line, so such rows show only
    // their main text.
    detailsView.setVisibility(item == null || item.getDescription() == null ? View.GONE : View.VISIBLE);

    orientation.applyToText(textView);
    orientation.applyToText(detailsView);
    return convertView;
  }

  @Override
  public boolean isEnabled(int position) {
    ActionItem item = getItem(position);
    // Null items are disabled too, so only non-null, non-header positions can be chosen in the
    // dropdown.
    return item != null && item.getType() != ActionItem.ActionType.Header;
  }

  public void setHeaderText(CharSequence headerText) {
    this.headerText = headerText;
    notifyDataSetChanged();
  }

  @Override
  public View getItemView(int position, View view, ViewGroup parent) {
    if (view == null)
      view = inflater.inflate(R.layout.property_text_selection_item, parent, false);

    TextView textView = (TextView) view;
    // When header text is set it replaces the item text in the closed spinner, so every selection
    // shows the same label; the inflated layout's root is cast to TextView.
    if (headerText != null) {
      textView.setText(headerText);
    }
    else {
      ActionItem item = getItem(position);
      textView.setText(item == null ? null : item.getText());
    }

    return view;
  }
}
