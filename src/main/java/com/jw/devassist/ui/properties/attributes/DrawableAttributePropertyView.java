/*
 * Shows a drawable attribute as a preview image in the end slot and the drawable's class name in
 * the bottom slot. Both slots are hidden when there is no value.
 */
package com.jw.devassist.ui.properties.attributes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gmods.developerassistant.R;
import com.jw.base.annotations.KeepNotObfuscated;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeKey;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeValue;
import lib.core.assist.model.app.view.resources.PropertyEvent;

@KeepNotObfuscated
public class DrawableAttributePropertyView extends AttributePropertyView<Drawable> {
  public static final Class<Drawable> type = Drawable.class;

  private final ImageView previewView;
  private final TextView typeView;

  public DrawableAttributePropertyView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    inflate(context, R.layout.property_attribute_value_drawable_bottom, getValueBottomView());
    // One layout goes into each slot, and their views are found so they exist before
    // readAttributes and initialize run.
    inflate(context, R.layout.property_attribute_value_drawable_end, getValueEndView());

    previewView = getValueEndView().findViewById(R.id.drawablePreviewView);
    typeView = getValueBottomView().findViewById(R.id.drawableTypeTextView);

    readAttributes(context, attributeSet);
    initialize();
  }

  @Override
  public Class<Drawable> getType() { return type; }

  @Override
  protected void setDefaultProperty(CharSequence name) {
    // Sample red ColorDrawable under the DRAWABLE extra kind; its type line reads ColorDrawable.
    setProperty(name,
        new AttributeValue<>(
            AttributeKey.ExtraAttributeKind.DRAWABLE,
            new ColorDrawable(Color.RED)
        ));
  }

  @Override
  protected void updateValue(PropertyEvent event, Drawable item) {
    if (item != null) {
      getValueEndView().setVisibility(View.VISIBLE);
      getValueBottomView().setVisibility(View.VISIBLE);
      previewView.setImageDrawable(item);
      // The simple class name serves as the type label, for example ColorDrawable for the sample,
      // or the name of whichever subclass is shown.
      typeView.setText(item.getClass().getSimpleName());
    }
    else {
      // Both slots collapse together when the value is null.
      getValueEndView().setVisibility(View.GONE);
      getValueBottomView().setVisibility(View.GONE);
    }
  }
}
