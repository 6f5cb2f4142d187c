/*
 * Property view for attributes without a displayable value: it inflates no value layout and
 * ignores every value given to updateValue. The factory also returns this view whenever no
 * registered view can be built.
 */
package com.jw.devassist.ui.properties.attributes;

import android.content.Context;
import android.util.AttributeSet;

import lib.core.assist.model.app.view.resources.PropertyEvent;
import common.devtools.base.inspect.model.view.resource.Resource;

import com.jw.base.annotations.KeepNotObfuscated;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeKey;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeValue;

@KeepNotObfuscated
public class VoidAttributePropertyView extends AttributePropertyView<Void> {

	public static final Class<Void> type = Void.class;

	public VoidAttributePropertyView(Context context, AttributeSet attrs) {
		super(context, attrs);

		readAttributes(context, attrs);
		initialize();
	}

	@Override
	public Class<Void> getType() {
		return type;
	}

	@Override
	protected void setDefaultProperty(CharSequence property) {
		// The sample has a null value and carries only a style-typed resource.
		this.setProperty(property, new AttributeValue<>(AttributeKey.ExtraAttributeKind.STYLE,
				null, Resource.ofType(null, "style", 1)));
	}

	@Override
	protected void updateValue(PropertyEvent event, Void value) {
	}
}
