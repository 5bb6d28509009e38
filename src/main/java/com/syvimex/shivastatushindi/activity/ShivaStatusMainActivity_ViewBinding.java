/*
 * Looks up the main screen's five tile containers by ID and stores them in the activity's fields,
 * then clears them on unbind so the activity no longer references those views.
 */
package com.syvimex.shivastatushindi.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvimex.shivastatushindi.R;

public class ShivaStatusMainActivity_ViewBinding implements Unbinder {
  private ShivaStatusMainActivity target;

  @UiThread
  public ShivaStatusMainActivity_ViewBinding(ShivaStatusMainActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShivaStatusMainActivity_ViewBinding(ShivaStatusMainActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the ID is absent or the view is not a RelativeLayout.
    target.rlStartContainer = Utils.findRequiredViewAsType(source, R.id.rlStartContainer, "field 'rlStartContainer'", RelativeLayout.class);
    target.rlRateContainer = Utils.findRequiredViewAsType(source, R.id.rlRateContainer, "field 'rlRateContainer'", RelativeLayout.class);
    target.rlMoreContainer = Utils.findRequiredViewAsType(source, R.id.rlMoreContainer, "field 'rlMoreContainer'", RelativeLayout.class);
    target.rlShareContainer = Utils.findRequiredViewAsType(source, R.id.rlShareContainer, "field 'rlShareContainer'", RelativeLayout.class);
    target.rlPolicyContainer = Utils.findRequiredViewAsType(source, R.id.rlPolicyContainer, "field 'rlPolicyContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShivaStatusMainActivity target = this.target;
    // Throws on a second call; the target reference is dropped first, then its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStartContainer = null;
    target.rlRateContainer = null;
    target.rlMoreContainer = null;
    target.rlShareContainer = null;
    target.rlPolicyContainer = null;
  }
}
