/*
 * Fills the more-apps screen's grid and toolbar fields from the view hierarchy by ID and nulls
 * them on unbind; the target is held until then.
 */
package com.syvimex.shivastatushindi.activity;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvimex.shivastatushindi.R;

public class ShivaStatusMoreApps_ViewBinding implements Unbinder {
  private ShivaStatusMoreApps target;

  @UiThread
  public ShivaStatusMoreApps_ViewBinding(ShivaStatusMoreApps target) {
    // Searches the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShivaStatusMoreApps_ViewBinding(ShivaStatusMoreApps target, View source) {
    this.target = target;

    // Both lookups fail with an exception if the ID is missing or the view type differs from the
    // field.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShivaStatusMoreApps target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.toolbar = null;
  }
}
