package com.jw.devassist.ui.properties.attributes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import lib.core.assist.model.app.view.resources.PropertyEvent;

import com.gmods.developerassistant.R;
import com.google.android.flexbox.FlexboxLayout;
import com.jw.base.annotations.KeepNotObfuscated;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeKey;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeValue;
import com.jw.devassist.domain.assistant.pages.attributes.values.FlagList;

import java.util.Objects;

@KeepNotObfuscated
public class FlagsAttributePropertyView extends AttributePropertyView<FlagList> {

	public static final Class<FlagList> type = FlagList.class;

	private FlexboxLayout flagsContainer;
	/**
	 * Last flag list rendered, null once the chips are cleared. Comparison uses equals, so an equal
	 * list arriving again keeps the existing chips instead of rebuilding them.
	 */
	private FlagList selectedFlags;

	private LayoutInflater inflater;

	public FlagsAttributePropertyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The value layout is inflated and the container looked up before readAttributes and
		// initialize run, so flagsContainer is already set when they do.
		inflate(context, R.layout.property_attribute_value_flags, this.getValueBottomView());
		this.flagsContainer = this.getValueBottomView().findViewById(R.id.flexboxLayout);
		this.inflater = LayoutInflater.from(this.getContext());

		readAttributes(context, attrs);
		initialize();
	}

	@Override
	public Class<FlagList> getType() {
		return type;
	}

	@Override
	protected void setDefaultProperty(CharSequence property) {
		this.setProperty(property, new AttributeValue<>(AttributeKey.AttributeKeyType.FLAGS,
				new FlagList("First", "Second")));
	}

	@Override
	protected void updateValue(PropertyEvent event, FlagList value) {
		if (value != null) {
			// Rebuild the flag chips only when the flags changed
			if (!Objects.equals(value, this.selectedFlags)) {
				this.selectedFlags = value;
				this.flagsContainer.removeAllViews();

				for (CharSequence flag : value) {
					// attachToRoot is false, so the chip gets the container's layout params but is
					// added explicitly below.
					View flagView = this.inflater.inflate(R.layout.property_attribute_value_flags_item, this.flagsContainer, false);
					((TextView) flagView.findViewById(R.id.flagTextView)).setText(flag);
					this.flagsContainer.addView(flagView);
				}
			}
			getValueBottomView().setVisibility(VISIBLE);
		} else {
			getValueBottomView().setVisibility(GONE);
			this.selectedFlags = null;
			this.flagsContainer.removeAllViews();
		}
	}
}
