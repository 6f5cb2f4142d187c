/*
 * Binds the view fields of an ActionSelectionPropertyView by looking up the container and the
 * spinner by id in the source view. unbind clears those fields again and may run only once; a
 * second call throws IllegalStateException.
 */
package com.jw.devassist.ui.properties.actions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gmods.developerassistant.R;

public class ActionSelectionPropertyView_ViewBinding implements Unbinder {
  private ActionSelectionPropertyView target;

  public ActionSelectionPropertyView_ViewBinding(ActionSelectionPropertyView target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing or the view has the
    // wrong type.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.propertyContainerView, "field 'containerView'", LinearLayout.class);
    target.valueSpinner = Utils.findRequiredViewAsType(source, R.id.valueSpinner, "field 'valueSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    ActionSelectionPropertyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.valueSpinner = null;
  }
}
