/*
 * Displays a CharSequence attribute value in a single TextView inside the bottom value area, and
 * collapses that area when the value is null.
 */
package com.jw.devassist.ui.properties.attributes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import lib.core.assist.model.app.view.resources.PropertyEvent;

import com.gmods.developerassistant.R;
import com.jw.base.annotations.KeepNotObfuscated;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeKey;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeValue;

@KeepNotObfuscated
public class TextAttributePropertyView extends AttributePropertyView<CharSequence> {

	public static final Class<CharSequence> type = CharSequence.class;

	private TextView valueView;

	public TextAttributePropertyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Uses the same text layout as the float view; the TextView has to be found before
		// readAttributes and initialize are called.
		inflate(context, R.layout.property_attribute_value_text, this.getValueBottomView());
		this.valueView = this.getValueBottomView().findViewById(R.id.valueTextView);

		readAttributes(context, attrs);
		initialize();
	}

	@Override
	public Class<CharSequence> getType() {
		return type;
	}

	@Override
	protected void setDefaultProperty(CharSequence property) {
		this.setProperty(property, new AttributeValue<>(AttributeKey.AttributeKeyType.TEXT,
				"Value"));
	}

	@Override
	protected void updateValue(PropertyEvent event, CharSequence value) {
		if (value != null) {
			getValueBottomView().setVisibility(VISIBLE);
			// The CharSequence is passed as given, so any styled spans it carries are kept.
			this.valueView.setText(value);
		} else {
			// Null leaves the last text in place, merely hidden with GONE so it takes no space.
			getValueBottomView().setVisibility(GONE);
		}
	}
}
