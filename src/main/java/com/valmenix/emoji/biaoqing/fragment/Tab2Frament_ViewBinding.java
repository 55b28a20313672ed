/*
 * Binds Tab2Frament's two grids by id and wires the head and wallPaper views to its onClick
 * through ButterKnife's debouncing listener. unbind clears the grid fields and detaches both
 * listeners.
 */
package com.valmenix.emoji.biaoqing.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmenix.emoji.biaoqing.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  /**
   * Held only so that unbind can remove this view's listener.
   */
  private View headView;

  private View wallPaperView;

  public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
    this.target = target;

    View view;
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    // findRequiredView throws if the layout lacks this id, naming the onClick method in the
    // message.
    view = Utils.findRequiredView(source, R.id.head, "method 'onClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallPaper, "method 'onClick'");
    wallPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Tab2Frament target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
    target.list2 = null;

    // The listeners are removed so these views no longer call into the fragment after unbinding.
    headView.setOnClickListener(null);
    headView = null;
    wallPaperView.setOnClickListener(null);
    wallPaperView = null;
  }
}
