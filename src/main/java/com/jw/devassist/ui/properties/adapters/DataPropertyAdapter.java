/*
 * Derives a property view's name and value from a single data object. While the data is null, the
 * default hooks supply both; otherwise the abstract hooks compute them from the data. New data,
 * from setData or a data-source callback, passes through onSetData and is then pushed to the
 * attached view. A newly attached view receives the current state at once.
 */
package com.jw.devassist.ui.properties.adapters;

import com.jw.base.annotations.KeepNotObfuscated;
import com.jw.devassist.ui.properties.PropertyView;

@KeepNotObfuscated
public abstract class DataPropertyAdapter<Data, Value, View extends PropertyView<Value>>
    extends PropertyAdapter<Value, View>
    implements PropertyDataSource<Data>
{
  private Data data;

  protected final Data getData() { return data; }

  @Override
  public final CharSequence getPropertyName() {
    return data == null ? onGetDefaultPropertyName() : onGetPropertyName(data);
  }

  @Override
  public final Value getValue() {
    return data == null ? onGetDefaultPropertyValue() : onGetPropertyValue(data);
  }

  protected void notifyDataChanged() {
    View view = getView();
    if (view != null) {
      // Name and value are recomputed from the stored data on every push rather than cached.
      view.setProperty(getPropertyName(), getValue());
    }
  }

  @Override
  public void onDataSourceChanged(final Data data) {
    setData(data);
  }

  public final void setData(Data data) {
    // onSetData may replace the incoming object; what it returns is what gets stored and pushed.
    this.data = onSetData(data);
    notifyDataChanged();
  }

  @Override
  public void onViewAttached(View view) {
    notifyDataChanged();
  }

  @Override
  public void onViewDetaching(View view) { }

  protected Data onSetData(Data data) { return data; }
  protected CharSequence onGetDefaultPropertyName() { return null; }
  protected Value onGetDefaultPropertyValue() { return null; }
  protected abstract CharSequence onGetPropertyName(Data data);
  protected abstract Value onGetPropertyValue(Data data);
}
