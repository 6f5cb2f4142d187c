/*
 * Builds a scrolling demo screen with one property row of each kind. Attribute rows come from
 * AttributePropertyViewFactory, chosen by the class of their value, and are filled by addAttribute
 * with a name and an AttributeValue. The action and resource rows are built directly and given an
 * OptionList. All rows go into one vertical LinearLayout, which a ScrollView wraps so the list can
 * scroll.
 */
package com.jw.devassist.ui.properties.example;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jw.devassist.domain.assistant.pages.attributes.AttributeKey.AttributeKeyType;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeKey.ExtraAttributeKind;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeValue;
import com.jw.devassist.domain.assistant.pages.attributes.values.ClassNameValue;
import com.jw.devassist.domain.assistant.pages.attributes.values.DimensionValue;
import com.jw.devassist.domain.assistant.pages.attributes.values.FlagList;
import com.jw.devassist.ui.properties.actions.ActionItem;
import com.jw.devassist.ui.properties.actions.ActionItem.ActionType;
import com.jw.devassist.ui.properties.actions.ActionSelectionPropertyView;
import com.jw.devassist.ui.properties.attributes.AttributePropertyView;
import com.jw.devassist.ui.properties.attributes.AttributePropertyViewFactory;
import com.jw.devassist.ui.properties.resources.ResourceSelectionPropertyView;
import com.jw.devassist.ui.properties.selection.OptionItem;
import com.jw.devassist.ui.properties.selection.OptionList;
import common.devtools.base.inspect.model.view.resource.Resource;

/**
 * The example start: a row of each kind, as a view inspector would show one view's attributes.
 */
public class PropertiesExampleActivity extends Activity {
  /**
   * Shared by onCreate and addAttribute, which appends each attribute row to it.
   */
  private LinearLayout rows;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // rows must exist before the first addAttribute call, since that method adds to it.
    rows = new LinearLayout(this);
    rows.setOrientation(LinearLayout.VERTICAL);

    addAttribute(ClassNameValue.class, "class",
        new AttributeValue<>(AttributeKeyType.CLASS_NAME, ClassNameValue.parse("android.widget.TextView")));
    // One resource gives a one-entry chain, read as @string/greeting because the package is null.
    addAttribute(CharSequence.class, "text",
        new AttributeValue<>(AttributeKeyType.TEXT, "Hello", Resource.named(null, "greeting", "string")));
    // The value is in pixels, as DimensionValue holds it; at density 2,
    // DimensionFormatter.formatValue gives 32 / 2 = "16".
    addAttribute(DimensionValue.class, "paddingStart",
        new AttributeValue<>(ExtraAttributeKind.DIMENSION, new DimensionValue(32, DimensionValue.DimensionUnit.Offset)));
    // A single-color list; in ColorFormatter's form this color reads #FF1565C0.
    addAttribute(ColorStateList.class, "textColor",
        new AttributeValue<>(AttributeKeyType.COLOR, ColorStateList.valueOf(0xFF1565C0)));
    addAttribute(Drawable.class, "background",
        new AttributeValue<>(ExtraAttributeKind.DRAWABLE, new ColorDrawable(Color.YELLOW)));
    // The float autoboxes to a Float, matching Float.class; NumberFormatter would give "0.75".
    addAttribute(Float.class, "alpha", new AttributeValue<>(AttributeKeyType.FLOAT, 0.75f));
    addAttribute(FlagList.class, "gravity",
        new AttributeValue<>(AttributeKeyType.FLAGS, new FlagList("start", "center_vertical")));
    // The style row has no value of its own and carries only a two-step chain:
    // @android:style/TextAppearance.Small, then @style/0x7f0f0001 where only the id is known.
    addAttribute(Void.class, "style", new AttributeValue<>(ExtraAttributeKind.STYLE, null,
        Resource.named("android", "TextAppearance.Small", "style"), Resource.ofType(null, "style", 0x7f0f0001)));

    // With null attributes the name comes from the setProperty call below.
    ActionSelectionPropertyView actions = new ActionSelectionPropertyView(this, null);
    // ActionSelectionPropertyView needs a Header in front; a list starting with a Selectable item
    // throws IllegalArgumentException.
    actions.setProperty("Actions", new OptionList<>(
        new OptionItem<>(0, new ActionItem(ActionType.Header, "Actions", null)),
        new OptionItem<>(1, new ActionItem(ActionType.Selectable, "Highlight", "Draws a frame around the view")),
        new OptionItem<>(2, new ActionItem(ActionType.Selectable, "Copy", null))));
    rows.addView(actions);

    ResourceSelectionPropertyView resources = new ResourceSelectionPropertyView(this, null);
    // The explicit CharSequence type lets each nested diamond infer OptionItem<CharSequence>,
    // which Resource fits as a CharSequence; the third option reads @string/0x7f0e0002.
    resources.setProperty("Resources", new OptionList<CharSequence>(
        new OptionItem<>(0, Resource.named(null, "title", "string")),
        new OptionItem<>(1, Resource.named("android", "title", "string")),
        new OptionItem<>(2, Resource.ofType(null, "string", 0x7f0e0002))));
    rows.addView(resources);

    // A ScrollView takes a single child, so all rows go in through the one LinearLayout.
    ScrollView scrollView = new ScrollView(this);
    scrollView.addView(rows);
    setContentView(scrollView);
  }

  @SuppressWarnings("unchecked")
  private void addAttribute(Class<?> type, CharSequence name, AttributeValue<?> value) {
    // The factory picks the row class from the value type; the raw AttributePropertyView type
    // accepts any AttributeValue, which the unchecked suppression covers.
    AttributePropertyView view = AttributePropertyViewFactory.createPropertyView(this, type);
    view.setProperty(name, value);
    rows.addView(view);
  }
}
