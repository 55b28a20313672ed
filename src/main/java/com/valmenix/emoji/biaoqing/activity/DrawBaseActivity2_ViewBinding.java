/*
 * Connects DrawBaseActivity2's views to its fields and sends clicks on five views to onViewClick,
 * which switches on the clicked id. The back button gets only a field. xpc and tvxx get only a
 * listener, yet their views are kept in fields so unbind can detach them. Each listener is a
 * DebouncingOnClickListener, which ignores a click that arrives before clicks are enabled again
 * after the previous one.
 */
package com.valmenix.emoji.biaoqing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmenix.emoji.biaoqing.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class DrawBaseActivity2_ViewBinding implements Unbinder {
  private DrawBaseActivity2 target;

  private View qbView;

  private View mskView;

  private View saveView;

  private View xpcView;

  private View tvxxView;

  public DrawBaseActivity2_ViewBinding(DrawBaseActivity2 target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DrawBaseActivity2_ViewBinding(final DrawBaseActivity2 target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", QMUIAlphaImageButton.class);
    View view;
    // findRequiredView throws if the id is absent, and castView then throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.qb, "field 'qb' and method 'onViewClick'");
    target.qb = Utils.castView(view, R.id.qb, "field 'qb'", TextView.class);
    qbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msk, "field 'msk' and method 'onViewClick'");
    target.msk = Utils.castView(view, R.id.msk, "field 'msk'", TextView.class);
    mskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_save, "field 'ib_save' and method 'onViewClick'");
    target.ib_save = Utils.castView(view, R.id.ib_save, "field 'ib_save'", ImageView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xpc, "method 'onViewClick'");
    xpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvxx, "method 'onViewClick'");
    tvxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clears the target reference first, so a second call throws. It then nulls the activity fields
   * and removes all five click listeners, so the views stop calling into the activity.
   */
  @Override
  public void unbind() {
    DrawBaseActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.qb = null;
    target.msk = null;
    target.ib_save = null;

    // The listeners are removed through the saved views, because xpc and tvxx have no activity
    // field.
    qbView.setOnClickListener(null);
    qbView = null;
    mskView.setOnClickListener(null);
    mskView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    xpcView.setOnClickListener(null);
    xpcView = null;
    tvxxView.setOnClickListener(null);
    tvxxView = null;
  }
}
