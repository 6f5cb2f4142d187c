package com.jw.devassist.ui.properties.selection;

import android.content.Context;
import android.util.AttributeSet;

import com.jw.devassist.ui.properties.PropertyView;

/**
 * A property whose value is a list of options, one of which may be selected.
 */
public abstract class SelectionPropertyView<T> extends PropertyView<OptionList<T>> {
  private int selectedPosition = -1;

  public SelectionPropertyView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setSelectedPosition(int position) {
    selectedPosition = position;
  }

  public int getSelectedPosition() { return selectedPosition; }

  /**
   * The value at the selected position of the current list, or null when nothing is selected.
   */
  public T getSelectedValue() {
    OptionList<T> list = getPropertyValue();
    if (list == null || selectedPosition < 0 || selectedPosition >= list.size())
      return null;
    return list.getValue(selectedPosition);
  }
}
