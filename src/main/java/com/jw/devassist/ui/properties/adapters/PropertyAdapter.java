package com.jw.devassist.ui.properties.adapters;

import com.jw.devassist.ui.properties.PropertyView;

/**
 * Supplies a property name and value to the one view it is attached to.
 */
public abstract class PropertyAdapter<Value, View extends PropertyView<Value>> {
  private View view;

  public final View getView() { return view; }

  /**
   * Called by PropertyView.setAdapter: the old view is detached before the new one is attached.
   */
  public final void setView(View view) {
    if (this.view != null)
      onViewDetaching(this.view);
    this.view = view;
    if (view != null)
      onViewAttached(view);
  }

  public abstract CharSequence getPropertyName();
  public abstract Value getValue();
  public abstract void onViewAttached(View view);
  public abstract void onViewDetaching(View view);
}
