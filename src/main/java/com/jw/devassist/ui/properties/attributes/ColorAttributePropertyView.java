/*
 * Shows a colour attribute as formatted text in the bottom slot and a tinted swatch in the end
 * slot, both taken from the ColorStateList's default colour. Both slots are hidden when there is
 * no value.
 */
package com.jw.devassist.ui.properties.attributes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.gmods.developerassistant.R;
import com.jw.base.annotations.KeepNotObfuscated;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeKey;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeValue;
import lib.core.assist.model.app.view.resources.PropertyEvent;
import lib.core.assist.text.format.ColorFormatter;

@KeepNotObfuscated
public class ColorAttributePropertyView extends AttributePropertyView<ColorStateList> {
  public static final Class<ColorStateList> type = ColorStateList.class;

  private final TextView colorView;
  private final View previewView;

  public ColorAttributePropertyView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    // Two layouts are inflated, one per slot, and their views are looked up before readAttributes
    // and initialize run.
    inflate(context, R.layout.property_attribute_value_color_bottom, getValueBottomView());
    inflate(context, R.layout.property_attribute_value_color_end, getValueEndView());

    colorView = getValueBottomView().findViewById(R.id.colorTextView);
    previewView = getValueEndView().findViewById(R.id.colorPreviewView);

    readAttributes(context, attributeSet);
    initialize();
  }

  @Override
  public Class<ColorStateList> getType() { return type; }

  @Override
  protected void setDefaultProperty(CharSequence name) {
    // Sample list that holds red for every state, under the COLOR key.
    setProperty(name,
        new AttributeValue<>(
            AttributeKey.AttributeKeyType.COLOR,
            ColorStateList.valueOf(Color.RED)));
  }

  @Override
  protected void updateValue(PropertyEvent event, ColorStateList item) {
    if (item != null) {
      // Only the default colour is shown; colours the list gives for other states, such as pressed
      // or disabled, are not displayed. For the sample, valueOf(Color.RED) yields red here.
      int color = item.getDefaultColor();
      getValueEndView().setVisibility(View.VISIBLE);
      getValueBottomView().setVisibility(View.VISIBLE);
      colorView.setText(ColorFormatter.format(color));
      // Needs the preview layout to give the view a background drawable; the swatch is mutated so
      // its tint stays its own, then tinted with the color.
      previewView.getBackground().mutate().setTint(color);
    }
    else {
      // Both slots collapse together, so neither the swatch nor the text from an earlier value
      // stays visible.
      getValueEndView().setVisibility(View.GONE);
      getValueBottomView().setVisibility(View.GONE);
    }
  }
}
