/*
 * Routes ArrayAdapter's row creation to the subclass's getItemView, which gets the recycled view
 * to reuse or replace, while setItems swaps the whole content in one call.
 */
package com.jw.base.ui.views.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.Collection;

/**
 * ArrayAdapter whose subclasses draw each item themselves in getItemView.
 */
public abstract class BaseArrayAdapter<T> extends ArrayAdapter<T> {

  public BaseArrayAdapter(Context context, int resource) {
    super(context, resource);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    return getItemView(position, convertView, parent);
  }

  /** Replaces all items. */
  public void setItems(Collection<? extends T> items) {
    // Clearing first makes setItems a replacement rather than an append.
    clear();
    addAll(items);
  }

  /**
   * The view argument is the recycled row and may be null; the method must return the row for
   * position.
   */
  public abstract View getItemView(int position, View view, ViewGroup parent);
}
