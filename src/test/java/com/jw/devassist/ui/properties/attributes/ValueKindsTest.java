/*
 * Robolectric tests for the value kinds that AttributePropertyViewFactory maps to row classes.
 * samples() pairs each registered type with one value and the texts its value area must show. The
 * generic test walks that table: it creates the row, sets the value and gathers visible TextView
 * texts from getValueBottomView. It then sets a null style value with a resource and checks that
 * the value area hides. Other tests cover the drawable preview, the colour swatch pixels, flag
 * chip reuse and class names without a package, all at the xhdpi density that the dimension text
 * depends on.
 */
package com.jw.devassist.ui.properties.attributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gmods.developerassistant.R;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeKey.AttributeKeyType;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeKey.ExtraAttributeKind;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeValue;
import com.jw.devassist.domain.assistant.pages.attributes.values.ClassNameValue;
import com.jw.devassist.domain.assistant.pages.attributes.values.DimensionValue;
import com.jw.devassist.domain.assistant.pages.attributes.values.FlagList;
import common.devtools.base.inspect.model.view.resource.Resource;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ValueKindsTest {
  private Activity activity;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  /** Each registered type with a value of it, and the texts that its value area shows. */
  private static Map<Class<?>, Object[]> samples() {
    // LinkedHashMap keeps insertion order, so the kinds are checked in the same order every run.
    Map<Class<?>, Object[]> samples = new LinkedHashMap<>();
    // The class name splits into a package line that ends in a dot and a simple-name line.
    samples.put(ClassNameValue.class, new Object[] {ClassNameValue.parse("com.jw.example.MyClass"), "com.jw.example.", "MyClass"});
    samples.put(CharSequence.class, new Object[] {"Value", "Value"});
    // The xhdpi density of 2 is why the 16 given here shows as 8 with a dp unit.
    samples.put(DimensionValue.class, new Object[] {new DimensionValue(16, DimensionValue.DimensionUnit.Offset), "8", "dp"});
    samples.put(ColorStateList.class, new Object[] {ColorStateList.valueOf(Color.RED), "#FFFF0000"});
    samples.put(Drawable.class, new Object[] {new ColorDrawable(Color.RED), "ColorDrawable"});
    // Floats show with three decimals, so 0.1234f appears as 0.123.
    samples.put(Float.class, new Object[] {0.1234f, "0.123"});
    samples.put(FlagList.class, new Object[] {new FlagList("First", "Second"), "First", "Second"});
    return samples;
  }

  private AttributePropertyView create(Class<?> type) {
    return AttributePropertyViewFactory.createPropertyView(activity, type);
  }

  /**
   * Walks the tree depth-first and prefixes each visible TextView's text with "|", skipping hidden
   * subtrees; a group holding TextViews "8" and "dp" gives "|8|dp".
   */
  private static String shownTexts(View view) {
    if (view.getVisibility() != View.VISIBLE)
      return "";
    if (view instanceof TextView)
      return "|" + ((TextView) view).getText();
    String texts = "";
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
        texts += shownTexts(((ViewGroup) view).getChildAt(i));
    return texts;
  }

  @Test
  public void theFactoryGivesTheViewOfTheExactType() {
    // Each sample type must map to a row whose getType is exactly that type.
    for (Class<?> type : samples().keySet())
      assertEquals(type, create(type).getType());
    assertEquals(VoidAttributePropertyView.class, create(Void.class).getClass());

    // String and ColorDrawable are subtypes of registered types yet get the Void row, so lookup is
    // by exact class, not by assignability.
    assertEquals(VoidAttributePropertyView.class, create(String.class).getClass());
    assertEquals(VoidAttributePropertyView.class, create(ColorDrawable.class).getClass());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void eachKindShowsItsFormattedValueAndHidesItForNull() {
    Resource resource = Resource.named(null, "value", "style");
    samples().forEach((type, sample) -> {
      AttributePropertyView view = create(type);
      view.setProperty("name", new AttributeValue<>(AttributeKeyType.TEXT, sample[0]));
      // The expected text is built the way shownTexts builds it, e.g. {"First", "Second"} gives
      // "|First|Second".
      String expected = "";
      for (int i = 1; i < sample.length; i++)
        expected += "|" + sample[i];
      assertEquals(expected, shownTexts(view.getValueBottomView()));

      // For every kind, a null value with a style resource must hide the value area, leave the end
      // slot empty or gone, and still show @style/value.
      view.setProperty("name", new AttributeValue<>(ExtraAttributeKind.STYLE, null, resource));
      assertEquals(type.getName(), View.GONE, view.getValueBottomView().getVisibility());
      FrameLayout end = view.getValueEndView();
      // Kinds that put a view in the end slot must hide it; kinds that put nothing there pass on
      // the empty slot.
      assertTrue(type.getName(), end.getChildCount() == 0 || end.getVisibility() == View.GONE);
      assertEquals(type.getName(), "@style/value", ((TextView) view.findViewById(R.id.resourceView)).getText().toString());
    });
  }

  @Test
  @SuppressWarnings("unchecked")
  public void theDrawablePreviewShowsTheDrawable() {
    AttributePropertyView drawable = create(Drawable.class);
    ColorDrawable red = new ColorDrawable(Color.RED);
    drawable.setProperty("background", new AttributeValue<>(ExtraAttributeKind.DRAWABLE, red));
    // assertSame shows that the preview holds the very drawable instance that was passed in.
    assertSame(red, ((ImageView) drawable.findViewById(R.id.drawablePreviewView)).getDrawable());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @SuppressWarnings("unchecked")
  public void theColourSwatchTakesTheColour() {
    AttributePropertyView view = create(ColorStateList.class);
    view.setProperty("textColor", new AttributeValue<>(AttributeKeyType.COLOR, ColorStateList.valueOf(Color.RED)));
    Drawable swatch = view.findViewById(R.id.colorPreviewView).getBackground();
    // Draws the swatch into a 4x4 bitmap and reads the centre pixel (2, 2), away from any edge,
    // expecting opaque red.
    Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    swatch.setBounds(0, 0, 4, 4);
    swatch.draw(new Canvas(bitmap));
    assertEquals(Color.RED, bitmap.getPixel(2, 2));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void flagChipsAreRebuiltOnlyWhenTheFlagsChange() {
    AttributePropertyView view = create(FlagList.class);
    ViewGroup chips = view.findViewById(R.id.flexboxLayout);
    view.setProperty("gravity", new AttributeValue<>(AttributeKeyType.FLAGS, new FlagList("start", "top")));
    // The first chip is kept so reuse can be checked by identity.
    View first = chips.getChildAt(0);

    // A new but equal FlagList keeps the same chip, so the flags are compared by content.
    view.setProperty("gravity", new AttributeValue<>(AttributeKeyType.FLAGS, new FlagList("start", "top")));
    assertSame(first, chips.getChildAt(0));

    // A different list rebuilds the chips: one chip, and a new instance.
    view.setProperty("gravity", new AttributeValue<>(AttributeKeyType.FLAGS, new FlagList("start")));
    assertEquals(1, chips.getChildCount());
    assertNotSame(first, chips.getChildAt(0));

    // A null value between two equal lists must not leave chips behind; after ["start"] is set
    // again there is still exactly one chip.
    view.setProperty("gravity", new AttributeValue<>(AttributeKeyType.FLAGS, null));
    view.setProperty("gravity", new AttributeValue<>(AttributeKeyType.FLAGS, new FlagList("start")));
    assertEquals(1, chips.getChildCount());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void aClassWithoutAPackageHidesThePackageLine() {
    AttributePropertyView view = create(ClassNameValue.class);
    view.setProperty("class", new AttributeValue<>(AttributeKeyType.CLASS_NAME, ClassNameValue.parse("MyClass")));
    // Only the simple name is shown; the hidden package line adds no text.
    assertEquals("|MyClass", shownTexts(view.getValueBottomView()));
  }
}
