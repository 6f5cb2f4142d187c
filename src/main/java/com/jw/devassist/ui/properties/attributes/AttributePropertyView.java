/*
 * Base row for showing one attribute: a name, an optional resource selection view, and end and
 * bottom slots that subclasses fill through updateValue. updateProperty hides the row when it has
 * nothing to show. Otherwise it refreshes the resource view and hands the value to the subclass. A
 * row can be pinned, which shifts the background mask by pinOffset. togglePinned animates the
 * change and commits it through setPinned, which tells the PinnedListener only when the state
 * flips.
 */
package com.jw.devassist.ui.properties.attributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gmods.developerassistant.R;
import com.jw.base.annotations.KeepNotObfuscated;
import com.jw.devassist.domain.assistant.pages.attributes.AttributeValue;
import com.jw.devassist.ui.properties.PropertyView;
import com.jw.devassist.ui.properties.resources.ResourceSelectionPropertyAdapter;
import com.jw.devassist.ui.properties.resources.ResourceSelectionPropertyView;
import lib.core.assist.model.app.view.resources.PropertyEvent;
import lib.core.base.util.display.DensityConverter;

@KeepNotObfuscated
public abstract class AttributePropertyView<Value> extends PropertyView<AttributeValue<Value>> {
  /**
   * One empty event, shared by all instances, stands in for the resources whenever the value is
   * null.
   */
  private static final PropertyEvent emptyValue = PropertyEvent.empty();
  private final DensityConverter densityConverter;

  ViewGroup _containerView;
  TextView _nameTextView;
  FrameLayout _valueEndView;
  FrameLayout _valueBottomView;
  View _backgroundMask;
  ResourceSelectionPropertyView _valueResourceSelectionView;

  private final ResourceSelectionPropertyAdapter resourceAdapter;

  private boolean pinned;
  /**
   * Pin shift in pixels, computed once in the constructor by densityConverter.dpToPx(8).
   */
  private final int pinOffset;

  protected FrameLayout getValueBottomView() { return _valueBottomView; }
  protected FrameLayout getValueEndView() { return _valueEndView; }

  public boolean isPinned() { return pinned; }

  public void setBackgroundMaskTint(int tint) {
    _backgroundMask.setBackgroundColor(tint);
  }

  public void setPinTint(int tint) {
    setBackgroundColor(tint);
  }

  public void setPinned(boolean pinned) {
    final boolean changed = this.pinned != pinned;
    this.pinned = pinned;
    // The mask is placed directly, without animation, so after togglePinned's animation this only
    // confirms the position already reached.
    _backgroundMask.setTranslationX(pinned ? pinOffset : 0);
    if (pinnedListener != null && changed)
      pinnedListener.onPinnedChanged(pinned);
  }

  private PinnedListener pinnedListener;
  public interface PinnedListener {
    void onPinnedChanged(boolean pinned);
  }
  public void setPinnedListener(PinnedListener listener) {
    this.pinnedListener = listener;
  }

  public void togglePinned() {
    final boolean value = !pinned;

    // The mask slides to its new position over 200 ms while the container swings out to twice the
    // offset and back.
    _backgroundMask.animate()
        .setDuration(200)
        .translationX(value ? pinOffset : 0);

    // The state changes only after both container stages finish, so isPinned reports the old value
    // during the 300 ms (200 + 100) animation and the listener fires at the end.
    _containerView.animate()
        .setDuration(200)
        .translationX(pinOffset * 2)
        .setInterpolator(new AnticipateOvershootInterpolator())
        .withEndAction(() -> _containerView.animate()
            .setDuration(100)
            .translationX(0)
            .setInterpolator(new AccelerateInterpolator())
            .withEndAction(() -> setPinned(value)));
  }

  public AttributePropertyView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    densityConverter = new DensityConverter(context);
    // pinOffset depends on the density converter, so it is set before the layout is inflated and
    // the initial pin state is applied.
    pinOffset = densityConverter.dpToPx(8);
    inflate(context, R.layout.property_attribute, this);
    ButterKnife.bind(this);
    // The row fills the parent's width and wraps its content in height.
    setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    TypedArray a = context.getTheme().
        obtainStyledAttributes(attributeSet, R.styleable.AttributePropertyView, 0, 0);

    try {
      // Without the pinned attribute the row starts unpinned.
      if (a.hasValue(R.styleable.AttributePropertyView_pinned))
        pinned = a.getBoolean(R.styleable.AttributePropertyView_pinned, false);
    } finally {
      a.recycle();
    }

    // Applies the initial mask position; pinned already holds this value, so changed is false and
    // no listener is told.
    setPinned(pinned);

    resourceAdapter = new ResourceSelectionPropertyAdapter(context);
    // The resource adapter is created once here; updateProperty feeds it each new resource event.
    _valueResourceSelectionView.setAdapter(resourceAdapter);
  }

  @Override
  protected final void updateProperty(CharSequence name, boolean dirtyName, AttributeValue<Value> value, boolean dirtyValue) {
    // The row is hidden when there is no name and either no value, or a value with no resource
    // entries and no plain value.
    if (name == null && (value == null || (value.resource.getCount() <= 0 && value.value == null))) {
      _containerView.setVisibility(View.GONE);
      return;
    }

    _containerView.setVisibility(View.VISIBLE);
    if (dirtyValue) {
      // A null value is passed on as the shared empty event and a null item, so subclasses still
      // get updateValue and can clear their slots.
      PropertyEvent resourceEvent = value == null ? emptyValue : value.resource;
      _valueResourceSelectionView.setVisibility(resourceEvent.isEmpty() ? View.GONE : View.VISIBLE);
      resourceAdapter.setData(resourceEvent);

      updateValue(resourceEvent, value == null ? null : value.value);
    }

    // The name line collapses when the name is null, for example when only a value is given.
    if (dirtyName) {
      _nameTextView.setVisibility(name == null ? View.GONE : View.VISIBLE);
      _nameTextView.setText(name);
    }
  }

  public abstract Class<Value> getType();
  protected abstract void updateValue(PropertyEvent resourceEvent, Value item);
}
