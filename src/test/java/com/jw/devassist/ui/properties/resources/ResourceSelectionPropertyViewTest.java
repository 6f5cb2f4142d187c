/*
 * Tests ResourceSelectionPropertyView with OptionLists of string resources. The collapsed spinner
 * item pairs a count label with a text, and picking a dropdown entry changes the resource shown
 * above it. One resource hides the spinner, and a plain string in place of a Resource is rejected.
 */
package com.jw.devassist.ui.properties.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gmods.developerassistant.R;
import com.jw.devassist.ui.properties.selection.OptionItem;
import com.jw.devassist.ui.properties.selection.OptionList;
import com.jw.devassist.ui.views.ResourceView;
import common.devtools.base.inspect.model.view.resource.Resource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceSelectionPropertyViewTest {

	private ResourceSelectionPropertyView view;
	private Spinner spinner;
	private TextView resourceView;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		view = new ResourceSelectionPropertyView(activity, null);
		activity.setContentView(view);
		spinner = view.findViewById(R.id.resourceVariantsSpinner);
		resourceView = view.findViewById(R.id.resourceView);
	}

	/**
	 * Builds items 0 to count-1, each the string resource "title" plus its index; the raw array is
	 * unchecked because Java cannot create generic arrays.
	 */
	private static OptionList<CharSequence> resources(int count) {
		OptionItem<CharSequence>[] items = new OptionItem[count];
		for (int i = 0; i < count; i++) {
			items[i] = new OptionItem<>(i, Resource.named(null, "title" + i, "string"));
		}
		return new OptionList<>(items);
	}

	private String collapsedText() {
		// Asks the adapter for the collapsed view at position 0 and joins the remaining-variants
		// label with the main text; together they read "3 clones" for three items and "clone" for
		// one.
		View item = spinner.getAdapter().getView(0, null, spinner);
		return ((TextView) item.findViewById(R.id.remainingVariantsTextView)).getText() + ""
				+ ((TextView) item.findViewById(R.id.textView)).getText();
	}

	@Test
	public void pickingAVariantShowsThatResource() {
		view.setProperty(null, resources(3));
		assertEquals("@string/title0", resourceView.getText().toString());
		assertEquals(View.VISIBLE, spinner.getVisibility());
		assertEquals("3 clones", collapsedText());
		// Dropdown rows are ResourceViews that show the resource at their position.
		View row = spinner.getAdapter().getDropDownView(2, null, new FrameLayout(view.getContext()));
		assertEquals("@string/title2", ((ResourceView) row).getText().toString());

		// Spinner selection callbacks go through the main looper, so it must idle before the
		// position and resourceView update.
		spinner.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, view.getSelectedPosition());
		assertEquals("@string/title2", resourceView.getText().toString());
	}

	@Test
	public void oneResourceHasNoVariantsToPick() {
		view.setProperty(null, resources(1));
		assertEquals(View.GONE, spinner.getVisibility());
		assertEquals("clone", collapsedText());
		assertEquals("@string/title0", resourceView.getText().toString());
	}

	@Test
	public void aValueThatIsNoResourceThrows() {
		// The item's value only looks like a resource reference as a plain CharSequence, and
		// setProperty throws IllegalArgumentException for it.
		assertThrows(IllegalArgumentException.class,
				() -> view.setProperty(null, new OptionList<>(new OptionItem<CharSequence>(0, "@string/title"))));
	}
}
