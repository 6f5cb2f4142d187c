/*
 * Shows a class-name attribute as a package line and a class line inside the base row's bottom
 * slot. The package line is hidden when the package name is empty, and the whole slot is hidden
 * when there is no value.
 */
package com.jw.devassist.ui.properties.attributes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.gmods.developerassistant.R;
import com.jw.base.annotations.KeepNotObfuscated;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeKey;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeValue;
import com.jw.devassist.domain.assistant.pages.attributes.values.ClassNameValue;
import lib.core.assist.model.app.view.resources.PropertyEvent;
import lib.core.assist.text.format.PackageNameFormatter;

@KeepNotObfuscated
public class ClassNameAttributePropertyView extends AttributePropertyView<ClassNameValue> {
  public static final Class<ClassNameValue> type = ClassNameValue.class;

  private TextView packageNameView;
  private TextView classNameView;

  public ClassNameAttributePropertyView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    // The value layout goes into the bottom slot created by the base constructor, and its two text
    // views are found so they exist before readAttributes and initialize run.
    inflate(context, R.layout.property_attribute_value_class_name, getValueBottomView());
    packageNameView = getValueBottomView().findViewById(R.id.packageNameTextView);
    classNameView = getValueBottomView().findViewById(R.id.classNameTextView);

    readAttributes(context, attributeSet);
    initialize();
  }

  @Override
  public Class<ClassNameValue> getType() { return type; }

  @Override
  protected void setDefaultProperty(CharSequence name) {
    // Sample value parsed from a fully qualified name and shown under the CLASS_NAME key.
    setProperty(name,
        new AttributeValue<>(
            AttributeKey.AttributeKeyType.CLASS_NAME,
            ClassNameValue.parse("com.jw.example.MyClass")));
  }

  @Override
  protected void updateValue(PropertyEvent event, ClassNameValue item) {
    if (item != null) {
      getValueBottomView().setVisibility(View.VISIBLE);
      // The package text is set even when hidden; only its visibility depends on whether the
      // package name is empty.
      packageNameView.setVisibility(item.getPackageName().isEmpty() ? View.GONE : View.VISIBLE);
      packageNameView.setText(PackageNameFormatter.format(item.getPackageName()));
      classNameView.setText(item.getClassName());
    }
    else {
      // With no value the bottom slot collapses; the resource view, which the base class handles,
      // is not touched here.
      getValueBottomView().setVisibility(View.GONE);
    }
  }
}
