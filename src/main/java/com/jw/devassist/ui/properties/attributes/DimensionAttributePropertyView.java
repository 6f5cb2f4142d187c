/*
 * Shows a dimension attribute as a number and a unit in two text views of the bottom slot. Both
 * are formatted by a DimensionFormatter built from the context, and the slot is hidden when there
 * is no value.
 */
package com.jw.devassist.ui.properties.attributes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import lib.core.assist.text.format.DimensionFormatter;

import com.gmods.developerassistant.R;
import com.jw.base.annotations.KeepNotObfuscated;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeKey;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeValue;
import com.jw.devassist.domain.assistant.pages.attributes.values.DimensionValue;
import lib.core.assist.model.app.view.resources.PropertyEvent;

@KeepNotObfuscated
public class DimensionAttributePropertyView extends AttributePropertyView<DimensionValue> {
  public static final Class<DimensionValue> type = DimensionValue.class;

  private final DimensionFormatter formatter;
  private TextView valueView;
  private TextView unitView;

  public DimensionAttributePropertyView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    // The formatter is built before the layout and before readAttributes and initialize run, so it
    // exists for any update they cause.
    formatter = new DimensionFormatter(context);

    inflate(context, R.layout.property_attribute_value_dimension, getValueBottomView());
    valueView = getValueBottomView().findViewById(R.id.valueTextView);
    unitView = getValueBottomView().findViewById(R.id.unitTextView);

    readAttributes(context, attributeSet);
    initialize();
  }

  @Override
  public Class<DimensionValue> getType() { return type; }

  @Override
  protected void setDefaultProperty(CharSequence name) {
    // Sample of 16 in the Offset unit, under the DIMENSION extra kind.
    setProperty(name,
        new AttributeValue<>(
            AttributeKey.ExtraAttributeKind.DIMENSION,
            new DimensionValue(16, DimensionValue.DimensionUnit.Offset)));
  }

  @Override
  protected void updateValue(PropertyEvent event, DimensionValue item) {
    if (item != null) {
      getValueBottomView().setVisibility(View.VISIBLE);
      // Value and unit are formatted separately, and the unit is also passed to formatValue, so
      // the number's formatting can depend on it.
      valueView.setText(formatter.formatValue(item.getValue(), item.getUnit()));
      unitView.setText(formatter.formatUnit(item.getUnit()));
    }
    else {
      // Without a value the bottom slot collapses and the old number and unit are hidden with it.
      getValueBottomView().setVisibility(View.GONE);
    }
  }
}
