/*
 * Turns a PropertyEvent into the OptionList that a ResourceSelectionPropertyView shows.
 * DataPropertyAdapter hands the event to these hooks; this adapter gives no property name and one
 * option per resource, numbered from 0 in chain order.
 */
package com.jw.devassist.ui.properties.resources;

import android.content.Context;

import lib.core.assist.model.app.view.resources.PropertyEvent;

import com.jw.devassist.ui.properties.adapters.DataPropertyAdapter;
import com.jw.devassist.ui.properties.selection.OptionItem;
import com.jw.devassist.ui.properties.selection.OptionList;

/**
 * Shows the resource chain of a PropertyEvent in a ResourceSelectionPropertyView, one option per
 * resource, in order.
 */
public class ResourceSelectionPropertyAdapter
		extends DataPropertyAdapter<PropertyEvent, OptionList<CharSequence>, ResourceSelectionPropertyView> {

	public ResourceSelectionPropertyAdapter(Context context) {
	}

	@Override
	protected CharSequence onGetPropertyName(PropertyEvent event) {
		// Returns no name for any event.
		return null;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected OptionList<CharSequence> onGetPropertyValue(PropertyEvent event) {
		// The array is as long as the chain, so an empty event gives an empty OptionList; Java
		// can't create a generic array, hence the raw array and the unchecked suppression.
		OptionItem<CharSequence>[] items = new OptionItem[event.getCount()];
		for (int i = 0; i < items.length; i++) {
			// Each option's id is its index: for a two-resource chain the ids are 0 and 1, and
			// OptionList marks position 0, the first resource, as selected.
			items[i] = new OptionItem<>(i, event.getResource(i));
		}
		return new OptionList<>(items);
	}
}
