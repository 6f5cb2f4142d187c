/*
 * Keeps the options array it is given and exposes the values by position, in order.
 */
package com.jw.devassist.ui.properties.selection;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a SelectionPropertyView, in order; the first one starts selected.
 */
public class OptionList<T> {
  private final OptionItem<T>[] items;

  @SafeVarargs
  public OptionList(OptionItem<T>... items) {
    this.items = items;
  }

  public int size() { return items.length; }

  /**
   * A position outside 0 to size() - 1 throws ArrayIndexOutOfBoundsException.
   */
  public T getValue(int position) { return items[position].value; }

  public List<T> getValues() {
    List<T> values = new ArrayList<>(items.length);
    for (OptionItem<T> item : items)
      values.add(item.value);
    return values;
  }

  /**
   * Fixed selection: 0 for any non-empty list, -1 for an empty one, the same -1 that
   * SelectionPropertyView uses for nothing selected.
   */
  public int getSelectedPosition() { return items.length > 0 ? 0 : -1; }
}
