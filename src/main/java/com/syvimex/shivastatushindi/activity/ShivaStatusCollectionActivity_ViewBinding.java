/*
 * Binds the collection screen's toolbar and list fields by looking up their view IDs, either in
 * the activity's window or in a given root view, and clears them again on unbind.
 */
package com.syvimex.shivastatushindi.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvimex.shivastatushindi.R;

public class ShivaStatusCollectionActivity_ViewBinding implements Unbinder {
  private ShivaStatusCollectionActivity target;

  @UiThread
  public ShivaStatusCollectionActivity_ViewBinding(ShivaStatusCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShivaStatusCollectionActivity_ViewBinding(ShivaStatusCollectionActivity target, View source) {
    this.target = target;

    // Fails with an exception if the ID is missing or the view has another type, so layout and
    // field types must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvCollectionContainer = Utils.findRequiredViewAsType(source, R.id.rcvCollectionContainer, "field 'rcvCollectionContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShivaStatusCollectionActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcvCollectionContainer = null;
  }
}
