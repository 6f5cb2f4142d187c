/*
 * Robolectric tests for one attribute row, mostly through TextAttributePropertyView and once
 * through a FloatAttributePropertyView built from XML attributes. Each test starts from a fresh
 * activity whose content is the row, so findViewById reaches the row's inner views by resource id.
 * The tests check which sub-views a name, a value and a resource chain show, and when the whole
 * container hides. They also check that the pinned listener fires only when the state changes,
 * including the unpin that follows togglePinned, and that each tint lands on the right background.
 */
package com.jw.devassist.ui.properties.attributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gmods.developerassistant.R;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeKey.AttributeKeyType;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeValue;
import common.devtools.base.inspect.model.view.resource.Resource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttributePropertyViewTest {
  private Activity activity;
  private TextAttributePropertyView view;

  @Before
  public void setUp() {
    // setup() takes the activity through create, start and resume so the row sits in a live
    // window; null attrs build the row with defaults, which the pinning test shows means unpinned.
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    view = new TextAttributePropertyView(activity, null);
    activity.setContentView(view);
  }

  /**
   * The id must name a TextView inside the row; a wrong id fails with a ClassCastException or
   * NullPointerException rather than an assertion.
   */
  private String text(int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private int visibility(int id) {
    return view.findViewById(id).getVisibility();
  }

  @Test
  public void showsTheNameTheValueAndTheResourceChain() {
    // With a resource chain the selection view and variants spinner appear, and resourceView shows
    // the first resource, which has no package, as @string/greeting.
    view.setProperty("text", new AttributeValue<>(AttributeKeyType.TEXT, "Hello",
        Resource.named(null, "greeting", "string"), Resource.named("android", "ok", "string")));

    assertEquals("text", text(R.id.nameTextView));
    assertEquals("Hello", text(R.id.valueTextView));
    assertEquals(View.VISIBLE, visibility(R.id.valueResourceSelectionView));
    assertEquals("@string/greeting", text(R.id.resourceView));
    assertEquals(View.VISIBLE, visibility(R.id.resourceVariantsSpinner));

    // Setting a value without resources on the same row hides the selection view again, so a
    // reused row keeps no old chain.
    view.setProperty("text", new AttributeValue<>(AttributeKeyType.TEXT, "Hello"));
    assertEquals(View.GONE, visibility(R.id.valueResourceSelectionView));
  }

  @Test
  public void hiddenOnlyWithNoNameAndAnEmptyValue() {
    // Before any setProperty the container is already gone.
    assertEquals(View.GONE, visibility(R.id.propertyContainerView));

    view.setProperty(null, new AttributeValue<CharSequence>(AttributeKeyType.TEXT, null));
    assertEquals(View.GONE, visibility(R.id.propertyContainerView));

    // A name alone, or a resource alone, is enough to show the row; with a null name only the name
    // label goes away.
    view.setProperty("text", new AttributeValue<CharSequence>(AttributeKeyType.TEXT, null));
    view.setProperty(null, new AttributeValue<>(AttributeKeyType.TEXT, null, Resource.named(null, "a", "string")));
    assertEquals(View.VISIBLE, visibility(R.id.propertyContainerView));
    assertEquals(View.GONE, visibility(R.id.nameTextView));

    // An empty text still shows an empty value row.
    view.setProperty(null, new AttributeValue<>(AttributeKeyType.TEXT, ""));
    assertEquals(View.VISIBLE, visibility(R.id.propertyContainerView));
    assertEquals(View.VISIBLE, visibility(R.id.valueBottomView));
  }

  @Test
  public void pinningCallsTheListenerOnlyOnARealChange() {
    List<Boolean> calls = new ArrayList<>();
    view.setPinnedListener(calls::add);

    // false matches the initial state and the second true repeats the first, so only one call,
    // with true, reaches the list.
    view.setPinned(false);
    view.setPinned(true);
    view.setPinned(true);
    assertEquals(List.of(true), calls);
    // Pinning slides the background mask to the right, giving it a positive translation.
    assertTrue(view.findViewById(R.id.backgroundMask).getTranslationX() > 0);

    // togglePinned pins at once; idling the main looper for a second runs the row's delayed work,
    // which unpins it, reports false and returns the mask to zero.
    view.togglePinned();
    assertTrue(view.isPinned());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(view.isPinned());
    assertEquals(List.of(true, false), calls);
    assertEquals(0, view.findViewById(R.id.backgroundMask).getTranslationX(), 0);
  }

  @Test
  public void theXmlAttributeStartsARowPinnedAndTheTintsColourIt() {
    // Robolectric's attribute set passes R.attr.pinned="true" to the constructor, so the row
    // starts pinned without a setPinned call.
    AttributePropertyView pinned = new FloatAttributePropertyView(activity,
        Robolectric.buildAttributeSet().addAttribute(R.attr.pinned, "true").build());
    assertTrue(pinned.isPinned());

    // The pin tint becomes the row's own ColorDrawable background, while the mask tint colours
    // backgroundMask's.
    pinned.setPinTint(Color.BLUE);
    pinned.setBackgroundMaskTint(Color.WHITE);
    assertEquals(Color.BLUE, ((ColorDrawable) pinned.getBackground()).getColor());
    assertEquals(Color.WHITE, ((ColorDrawable) pinned.findViewById(R.id.backgroundMask).getBackground()).getColor());
  }
}
