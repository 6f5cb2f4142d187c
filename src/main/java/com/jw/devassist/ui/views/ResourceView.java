/*
 * Shows a resource reference as text: Resource is a CharSequence, so setText takes it directly.
 */
package com.jw.devassist.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import common.devtools.base.inspect.model.view.resource.Resource;

/**
 * Shows one resource reference; null shows none.
 */
public class ResourceView extends TextView {

	public ResourceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setResource(Resource resource) {
		// A null resource gives the TextView an empty text.
		setText(resource);
	}
}
