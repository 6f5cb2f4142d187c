package com.jw.devassist.ui.properties;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gmods.developerassistant.R;
import com.jw.devassist.ui.properties.adapters.PropertyAdapter;
import com.jw.devassist.ui.views.orientation.Orientation;

import java.util.Objects;

/**
 * Base of every property row: holds a name and a value and hands both, with what changed, to
 * updateProperty.
 */
public abstract class PropertyView<Value> extends FrameLayout {
  private CharSequence propertyName;
  private Value propertyValue;
  private Orientation orientation = Orientation.Start;
  private PropertyAdapter<Value, ?> adapter;

  public PropertyView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setProperty(CharSequence name, Value value) {
    boolean dirtyName = !Objects.equals(propertyName, name);
    boolean dirtyValue = !Objects.equals(propertyValue, value);
    // Both are stored before updateProperty, so the hook already reads the new value.
    propertyName = name;
    propertyValue = value;
    updateProperty(name, dirtyName, value, dirtyValue);
  }

  public Value getPropertyValue() { return propertyValue; }

  @SuppressWarnings("unchecked")
  public void setAdapter(PropertyAdapter<Value, ?> adapter) {
    if (this.adapter != null)
      this.adapter.setView(null);
    this.adapter = adapter;
    if (adapter != null)
      ((PropertyAdapter<Value, PropertyView<Value>>) adapter).setView(this);
  }

  /**
   * Reads the property name and orientation from XML; without attributes there is no name and the
   * orientation is Start.
   */
  protected void readAttributes(Context context, AttributeSet attrs) {
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PropertyView, 0, 0);
    try {
      propertyName = a.getText(R.styleable.PropertyView_propertyName);
      orientation = Orientation.values()[a.getInt(R.styleable.PropertyView_orientation, 0)];
    } finally {
      a.recycle();
    }
  }

  /**
   * The layout editor shows the view's sample; otherwise the view starts in its empty state.
   */
  protected void initialize() {
    applyOrientation(orientation);
    if (isInEditMode())
      setDefaultProperty(propertyName);
    else
      updateProperty(propertyName, true, null, true);
  }

  protected void applyOrientation(Orientation orientation) { }

  protected abstract void setDefaultProperty(CharSequence name);
  protected abstract void updateProperty(CharSequence name, boolean dirtyName, Value value, boolean dirtyValue);
}
