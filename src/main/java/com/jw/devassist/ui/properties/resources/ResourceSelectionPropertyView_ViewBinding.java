/*
 * Binds, and later clears, the three child views of ResourceSelectionPropertyView. It looks them
 * up by id in the inflated source view and writes them straight into the target's fields, which
 * therefore cannot be private.
 */
package com.jw.devassist.ui.properties.resources;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gmods.developerassistant.R;
import com.jw.devassist.ui.views.ResourceView;

public class ResourceSelectionPropertyView_ViewBinding implements Unbinder {

	private ResourceSelectionPropertyView target;

	public ResourceSelectionPropertyView_ViewBinding(ResourceSelectionPropertyView target, View source) {
		this.target = target;

		// Each lookup fails at once if the id is absent or the view is of another type.
		target.containerView = Utils.findRequiredViewAsType(source, R.id.propertyContainerView, "field 'containerView'", LinearLayout.class);
		target.resourceView = Utils.findRequiredViewAsType(source, R.id.resourceView, "field 'resourceView'", ResourceView.class);
		target.resourceVariantsSpinner = Utils.findRequiredViewAsType(source, R.id.resourceVariantsSpinner, "field 'resourceVariantsSpinner'", Spinner.class);
	}

	@Override
	public void unbind() {
		ResourceSelectionPropertyView target = this.target;
		// Unbinding twice throws; the target reference is dropped before its fields are nulled.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.containerView = null;
		target.resourceView = null;
		target.resourceVariantsSpinner = null;
	}
}
