/*
 * Shows a Float attribute value as formatted text in the bottom value area, and hides that area
 * when the value is null.
 */
package com.jw.devassist.ui.properties.attributes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import lib.core.assist.model.app.view.resources.PropertyEvent;
import common.devtools.base.util.format.NumberFormatter;

import com.gmods.developerassistant.R;
import com.jw.base.annotations.KeepNotObfuscated;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeKey;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeValue;

@KeepNotObfuscated
public class FloatAttributePropertyView extends AttributePropertyView<Float> {

	public static final Class<Float> type = Float.class;

	private TextView valueView;

	public FloatAttributePropertyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The text layout is inflated and its TextView looked up before readAttributes and
		// initialize run, so valueView is already set when either of them is called.
		inflate(context, R.layout.property_attribute_value_text, this.getValueBottomView());
		this.valueView = this.getValueBottomView().findViewById(R.id.valueTextView);

		readAttributes(context, attrs);
		initialize();
	}

	@Override
	public Class<Float> getType() {
		return type;
	}

	@Override
	protected void setDefaultProperty(CharSequence property) {
		// The sample 0.123f goes through setProperty, so it follows the same path as a real
		// attribute value.
		this.setProperty(property, new AttributeValue<>(AttributeKey.AttributeKeyType.FLOAT, 0.123f));
	}

	@Override
	protected void updateValue(PropertyEvent event, Float value) {
		if (value != null) {
			getValueBottomView().setVisibility(VISIBLE);
			this.valueView.setText(NumberFormatter.format(value));
		} else {
			// A null value only hides the area; the previous text stays until the next non-null
			// value overwrites it.
			getValueBottomView().setVisibility(GONE);
		}
	}
}
