/*
 * Binds a CollectionHolder's title text and root layout from its item view, and unbind clears both
 * fields on the holder again.
 */
package com.syvimex.shivastatushindi.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvimex.shivastatushindi.R;

public class ShivaStatusRcvStatusCollectionAdapter$CollectionHolder_ViewBinding implements Unbinder {
  private ShivaStatusRcvStatusCollectionAdapter.CollectionHolder target;

  public ShivaStatusRcvStatusCollectionAdapter$CollectionHolder_ViewBinding(
      ShivaStatusRcvStatusCollectionAdapter.CollectionHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, and the quoted
    // field name appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShivaStatusRcvStatusCollectionAdapter.CollectionHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlRoot = null;
  }
}
