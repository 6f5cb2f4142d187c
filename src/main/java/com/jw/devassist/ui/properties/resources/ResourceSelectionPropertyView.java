/*
 * Lets the user pick one resource among the variants in an option list: a spinner lists the
 * variants and a ResourceView shows the selected one. updateProperty checks that every non-null
 * option value is a Resource and fills the adapter. It then routes the list's selected position
 * through setSelectedPosition, which keeps the base selection, the spinner and the ResourceView in
 * step. The spinner listener feeds user choices into the same method.
 */
package com.jw.devassist.ui.properties.resources;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import common.devtools.base.inspect.model.view.resource.Resource;

import com.gmods.developerassistant.R;
import com.jw.devassist.ui.properties.selection.OptionItem;
import com.jw.devassist.ui.properties.selection.OptionList;
import com.jw.devassist.ui.properties.selection.SelectionPropertyView;
import com.jw.devassist.ui.views.ResourceView;
import com.jw.devassist.ui.views.orientation.Orientation;

import java.util.ArrayList;
import java.util.List;

public class ResourceSelectionPropertyView extends SelectionPropertyView<CharSequence> {

	private ResourceVariantsAdapter variantsAdapter;

	protected LinearLayout containerView;

	protected ResourceView resourceView;

	protected Spinner resourceVariantsSpinner;

	public ResourceSelectionPropertyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.property_resource_selection, this);
		// Fills containerView, resourceView and resourceVariantsSpinner through the generated
		// binding; the adapter below needs the spinner, so this must come first.
		ButterKnife.bind(this);

		variantsAdapter = new ResourceVariantsAdapter(resourceVariantsSpinner);
		resourceVariantsSpinner.setAdapter(variantsAdapter);

		readAttributes(context, attrs);
		initialize();

		// The listener is attached only after initialize, so selections made during initialisation
		// do not come back through it.
		resourceVariantsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// This check and the matching one in setSelectedPosition stop a loop: moving the
				// spinner reports the selection back here, and an equal position is then ignored.
				if (position != getSelectedPosition()) {
					setSelectedPosition(position);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				setSelectedPosition(AdapterView.INVALID_POSITION);
			}
		});
	}

	@Override
	public void setSelectedPosition(int selectedPosition) {
		super.setSelectedPosition(selectedPosition);
		if (selectedPosition != resourceVariantsSpinner.getSelectedItemPosition()) {
			resourceVariantsSpinner.setSelection(selectedPosition);
		}
		// Runs for every position, INVALID_POSITION included, so the ResourceView shows whatever
		// the base class holds as selected value, cast to Resource.
		resourceView.setResource((Resource) getSelectedValue());
	}

	@Override
	protected void setDefaultProperty(CharSequence property) {
		setProperty(property, new OptionList<>(new OptionItem<CharSequence>("id/testResource",
				Resource.named(null, "testResource", null))));
	}

	@Override
	protected void applyOrientation(Orientation orientation) {
		orientation.applyToLayout(this.containerView);
	}

	@Override
	protected void updateProperty(CharSequence propertyName, boolean dirtyName, OptionList<CharSequence> selection,
			boolean dirtyValue) {
		// Validation runs before the adapter is touched, so a list holding a wrong value type
		// throws without changing what is shown.
		validateSelection(selection);

		if (selection != null) {
			// The spinner appears only when there is a choice: one variant hides it, three
			// variants show it.
			resourceVariantsSpinner.setVisibility(selection.size() > 1 ? VISIBLE : GONE);
			variantsAdapter.setItems(toAdapterItems(selection));
		} else {
			resourceVariantsSpinner.setVisibility(GONE);
			variantsAdapter.clearItems();
		}

		// A null selection means nothing selected.
		setSelectedPosition(selection == null ? AdapterView.INVALID_POSITION : selection.getSelectedPosition());
	}

	/**
	 * Casts every option value to Resource; null values pass validation and are kept as null
	 * entries.
	 */
	private List<Resource> toAdapterItems(OptionList<CharSequence> options) {
		List<Resource> resources = new ArrayList<>(options.size());
		for (Object resource : options.getValues()) {
			resources.add((Resource) resource);
		}
		return resources;
	}

	private void validateSelection(OptionList<CharSequence> selection) {
		if (selection != null) {
			for (Object option : selection.getValues()) {
				if (option != null && !(option instanceof Resource)) {
					throw new IllegalArgumentException("Expecting type of selection values: " + Resource.class.getName());
				}
			}
		}
	}
}
