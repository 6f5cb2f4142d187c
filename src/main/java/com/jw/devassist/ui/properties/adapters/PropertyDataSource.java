package com.jw.devassist.ui.properties.adapters;

/**
 * Receives the data that a property row shows.
 */
public interface PropertyDataSource<Data> {
  void onDataSourceChanged(Data data);
}
