/*
 * Maps an attribute value class to the property view that displays it and builds that view by
 * reflection. The static table is filled once when the class loads. createPropertyView looks the
 * requested class up and calls the view class's public (Context, AttributeSet) constructor with a
 * null AttributeSet. Any failure is logged and replaced by an empty VoidAttributePropertyView, so
 * callers always receive a view.
 */
package com.jw.devassist.ui.properties.attributes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.jw.base.utils.log.Logger;
import com.jw.devassist.domain.assistant.pages.attributes.values.ClassNameValue;
import com.jw.devassist.domain.assistant.pages.attributes.values.DimensionValue;
import com.jw.devassist.domain.assistant.pages.attributes.values.FlagList;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class AttributePropertyViewFactory {

	private static final String logTag = "c";

	/**
	 * Keys match by exact class equality, not assignability: passing String.class finds no entry
	 * even though CharSequence is registered, and the call falls back to the void view.
	 */
	private static final Map<Class, Class<? extends AttributePropertyView>> viewClassByType = new HashMap<>();

	static {
		viewClassByType.put(ClassNameValue.class, ClassNameAttributePropertyView.class);
		viewClassByType.put(CharSequence.class, TextAttributePropertyView.class);
		viewClassByType.put(DimensionValue.class, DimensionAttributePropertyView.class);
		viewClassByType.put(ColorStateList.class, ColorAttributePropertyView.class);
		viewClassByType.put(Drawable.class, DrawableAttributePropertyView.class);
		viewClassByType.put(Float.class, FloatAttributePropertyView.class);
		viewClassByType.put(FlagList.class, FlagsAttributePropertyView.class);
		viewClassByType.put(Void.class, VoidAttributePropertyView.class);
	}

	public static AttributePropertyView createPropertyView(Context context, Class type) {
		try {
			Class<? extends AttributePropertyView> propertyViewClass = viewClassByType.get(type);
			if (propertyViewClass == null) {
				throw new IllegalArgumentException("View class was not registered");
			}

			Constructor<? extends AttributePropertyView> constructor = propertyViewClass.getConstructor(Context.class,
					AttributeSet.class);
			// A missing registration, a missing constructor and an exception thrown by the
			// constructor are all caught alike, so each ends in the fallback below.
			return constructor.newInstance(context, null);
		} catch (Exception e) {
			Logger.e(logTag, "Failed to match property view for attribute class: " + type, e);
		}

		// Fall back to an empty view when no registered view could be created
		return new VoidAttributePropertyView(context, null);
	}
}
