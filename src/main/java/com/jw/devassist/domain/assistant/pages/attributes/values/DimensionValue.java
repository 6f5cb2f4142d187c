package com.jw.devassist.domain.assistant.pages.attributes.values;

/**
 * A dimension in pixels and the unit it is shown in.
 */
public class DimensionValue {
  public enum DimensionUnit { Offset }

  private final float value;
  private final DimensionUnit unit;

  public DimensionValue(float value, DimensionUnit unit) {
    this.value = value;
    this.unit = unit;
  }

  public float getValue() { return value; }
  public DimensionUnit getUnit() { return unit; }
}
