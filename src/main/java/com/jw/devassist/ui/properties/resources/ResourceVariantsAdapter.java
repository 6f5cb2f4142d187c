/*
 * Spinner adapter for resource variants with two kinds of view: the collapsed view sums up how
 * many variants exist, and each drop-down row shows one Resource through a ResourceView. setItems
 * copies items into an internal list and clearItems empties it, and both notify observers.
 * Drop-down rows are inflated through the theme helper, so they follow the theme given to
 * setDropDownViewTheme.
 */
package com.jw.devassist.ui.properties.resources;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.ThemedSpinnerAdapter;

import common.devtools.base.inspect.model.view.resource.Resource;

import com.gmods.developerassistant.R;
import com.jw.devassist.ui.views.ResourceView;
import com.jw.devassist.ui.views.orientation.Orientation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class ResourceVariantsAdapter extends BaseAdapter implements ThemedSpinnerAdapter {

	private final ThemedSpinnerAdapter.Helper themeWrapper;

	private final Spinner spinner;

	private List<Resource> items = new ArrayList<>();
	private Orientation orientation = Orientation.Start;

	public ResourceVariantsAdapter(Spinner spinner) {
		this.themeWrapper = new ThemedSpinnerAdapter.Helper(spinner.getContext());
		this.spinner = spinner;
	}

	/**
	 * Copies the values, so later changes to the caller's collection do not reach the adapter.
	 */
	public void setItems(Collection<Resource> values) {
		items.clear();
		items.addAll(values);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(this.spinner.getContext()).inflate(R.layout.resource_variants_spinner_item, parent, false);
			convertView.setTag(new ViewHolder(convertView));
		}

		ViewHolder holder = (ViewHolder) convertView.getTag();
		boolean selected = spinner.isSelected();
		holder.countView.setSelected(selected);
		holder.labelView.setSelected(selected);

		// The collapsed view ignores position and describes the whole list: with 3 items it reads
		// "3 " followed by the plural label for 3. With 1 item the count is blank and the label
		// uses quantity 1.
		int count = getCount();
		if (count > 1) {
			holder.countView.setText(String.format(Locale.getDefault(), "%d ", count));
		} else {
			holder.countView.setText("");
		}
		holder.labelView.setText(convertView.getResources().getQuantityString(R.plurals.clones, count));

		// Size the collapsed item to its content width
		measureView(convertView);
		// Measuring with UNSPECIFIED gives the natural width, which is then written into the
		// layout params; requestLayout makes the spinner measure again to that width.
		ViewGroup.LayoutParams lp = convertView.getLayoutParams();
		if (lp != null) {
			lp.width = convertView.getMeasuredWidth();
			convertView.setLayoutParams(lp);
		}

		spinner.requestLayout();
		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = themeWrapper.getDropDownViewInflater().inflate(R.layout.resource_variants_spinner_item_dropdown, parent, false);
		}

		// The root of the drop-down layout must be a ResourceView, or this cast fails.
		ResourceView view = (ResourceView) convertView;
		view.setResource(getItem(position));
		orientation.applyToText(view);

		return convertView;
	}

	@Override
	public void setDropDownViewTheme(Resources.Theme theme) {
		themeWrapper.setDropDownViewTheme(theme);
	}

	@Override
	public Resources.Theme getDropDownViewTheme() {
		return themeWrapper.getDropDownViewTheme();
	}

	@Override
	public Resource getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever setItems replaces or reorders the list.
		return position;
	}

	public void clearItems() {
		items.clear();
		notifyDataSetChanged();
	}

	protected void measureView(View view) {
		int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(spec, spec);
	}

	/**
	 * Kept in the view's tag so reused views skip the id lookups.
	 */
	class ViewHolder {

		TextView countView;
		TextView labelView;

		ViewHolder(View view) {
			this.countView = view.findViewById(R.id.remainingVariantsTextView);
			this.labelView = view.findViewById(R.id.textView);
		}
	}
}
