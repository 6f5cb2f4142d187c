/*
 * Robolectric test of DataPropertyAdapter through ResourceSelectionPropertyAdapter. The view gets
 * the data when it is attached and after each change, null data clears it, and a detached view
 * stops following the adapter.
 */
package com.jw.devassist.ui.properties.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.gmods.developerassistant.R;
import com.jw.devassist.ui.properties.resources.ResourceSelectionPropertyAdapter;
import com.jw.devassist.ui.properties.resources.ResourceSelectionPropertyView;
import common.devtools.base.inspect.model.view.resource.Resource;
import lib.core.assist.model.app.view.resources.PropertyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataPropertyAdapterTest {

  @Test
  public void aViewGetsTheDataOnAttachAndOnEachChange() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ResourceSelectionPropertyView view = new ResourceSelectionPropertyView(activity, null);
    TextView resourceView = view.findViewById(R.id.resourceView);
    ResourceSelectionPropertyAdapter adapter = new ResourceSelectionPropertyAdapter(activity);

    // Data is set before attaching, so setAdapter must push it to the view itself.
    adapter.setData(PropertyEvent.of(Resource.named(null, "first", "string"), Resource.named(null, "second", "string")));
    view.setAdapter(adapter);
    assertEquals(2, view.getPropertyValue().size());
    // Two resources give two options, and the first one, at OptionList's selected position 0, is
    // shown.
    assertEquals("@string/first", resourceView.getText().toString());

    adapter.onDataSourceChanged(PropertyEvent.of(Resource.named(null, "third", "string")));
    assertEquals("@string/third", resourceView.getText().toString());
    // With one resource in the chain the variants spinner is GONE.
    assertEquals(View.GONE, view.findViewById(R.id.resourceVariantsSpinner).getVisibility());

    // Without data the default hooks give no name and no value.
    adapter.setData(null);
    assertNull(view.getPropertyValue());
    // The null value leaves the resource text empty.
    assertEquals("", resourceView.getText().toString());

    // A detached view no longer follows the adapter.
    view.setAdapter(null);
    adapter.setData(PropertyEvent.of(Resource.named(null, "fourth", "string")));
    // Still null from the setData(null) step, so the change did not reach the detached view.
    assertNull(view.getPropertyValue());
  }
}
