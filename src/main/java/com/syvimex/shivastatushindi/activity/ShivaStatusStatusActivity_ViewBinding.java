/*
 * Wires a ShivaStatusStatusActivity to its layout with Butter Knife. The constructor looks up the
 * status text and toolbar and stores them on the activity. It then attaches click listeners to the
 * next, previous, copy and share views, and each listener calls the matching activity method. The
 * four clicked views are kept in fields so that unbind can detach their listeners later. unbind
 * may run only once after construction, and it clears both the activity's view fields and the
 * listeners.
 */
package com.syvimex.shivastatushindi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvimex.shivastatushindi.R;

public class ShivaStatusStatusActivity_ViewBinding implements Unbinder {
  private ShivaStatusStatusActivity target;

  private View view7f0a0157;

  private View view7f0a015a;

  private View view7f0a0154;

  private View view7f0a015c;

  /**
   * Uses the window's decor view as the lookup root, so every id bound below must exist somewhere
   * in the activity's view tree.
   */
  public ShivaStatusStatusActivity_ViewBinding(ShivaStatusStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShivaStatusStatusActivity_ViewBinding(final ShivaStatusStatusActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if ivNext is absent, and its message names the method the view was
    // needed for; each lookup below behaves the same way.
    view = Utils.findRequiredView(source, R.id.ivNext, "method 'onNext'");
    view7f0a0157 =view;
    // DebouncingOnClickListener suppresses clicks that follow an accepted click in quick
    // succession, so rapid taps reach onNext only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrev, "method 'onPrev'");
    view7f0a015a =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrev();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopy, "method 'onCopy'");
    view7f0a0154 =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onShare'");
    view7f0a015c =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
  }

  @Override
  public void unbind() {
    ShivaStatusStatusActivity target = this.target;
    // Clearing target on the first call makes any later call throw here, so callers must not
    // unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.toolbar = null;

    // Removing the anonymous listeners, each of which holds the activity, means these views no
    // longer keep it reachable.
    view7f0a0157.setOnClickListener(null);
    view7f0a0157 =null;
    view7f0a015a.setOnClickListener(null);
    view7f0a015a =null;
    view7f0a0154.setOnClickListener(null);
    view7f0a0154 =null;
    view7f0a015c.setOnClickListener(null);
    view7f0a015c =null;
  }
}
