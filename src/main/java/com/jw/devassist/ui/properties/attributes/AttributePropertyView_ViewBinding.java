/*
 * Fills the six view fields of an AttributePropertyView by looking each one up by id in the
 * inflated layout. unbind nulls all six fields and throws IllegalStateException if the bindings
 * were already cleared. The fields are package-private, so this class in the same package can
 * assign them directly.
 */
package com.jw.devassist.ui.properties.attributes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gmods.developerassistant.R;
import com.jw.devassist.ui.properties.resources.ResourceSelectionPropertyView;

public class AttributePropertyView_ViewBinding implements Unbinder {
  private AttributePropertyView target;

  public AttributePropertyView_ViewBinding(AttributePropertyView target, View source) {
    this.target = target;

    target._containerView = Utils.findRequiredViewAsType(source, R.id.propertyContainerView, "field '_containerView'", ViewGroup.class);
    target._nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field '_nameTextView'", TextView.class);
    target._valueEndView = Utils.findRequiredViewAsType(source, R.id.valueEndView, "field '_valueEndView'", FrameLayout.class);
    target._valueBottomView = Utils.findRequiredViewAsType(source, R.id.valueBottomView, "field '_valueBottomView'", FrameLayout.class);
    // The background mask is looked up as a plain View, since only its translation and background
    // colour are used.
    target._backgroundMask = Utils.findRequiredView(source, R.id.backgroundMask, "field '_backgroundMask'");
    target._valueResourceSelectionView = Utils.findRequiredViewAsType(source, R.id.valueResourceSelectionView, "field '_valueResourceSelectionView'", ResourceSelectionPropertyView.class);
  }

  @Override
  public void unbind() {
    AttributePropertyView target = this.target;
    // The target is copied into a local and the field is nulled first, so a second unbind fails
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._containerView = null;
    target._nameTextView = null;
    target._valueEndView = null;
    target._valueBottomView = null;
    target._backgroundMask = null;
    target._valueResourceSelectionView = null;
  }
}
