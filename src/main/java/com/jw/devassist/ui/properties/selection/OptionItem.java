package com.jw.devassist.ui.properties.selection;

/**
 * One option of an OptionList: an id and the value shown.
 */
public class OptionItem<T> {
  final Object id;
  final T value;

  public OptionItem(Object id, T value) {
    this.id = id;
    this.value = value;
  }
}
