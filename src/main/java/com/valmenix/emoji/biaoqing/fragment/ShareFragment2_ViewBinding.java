/*
 * Binds ShareFragment2's list1 RecyclerView by id, throwing if it is absent or has another type,
 * and sets it back to null on unbind.
 */
package com.valmenix.emoji.biaoqing.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmenix.emoji.biaoqing.R;

public class ShareFragment2_ViewBinding implements Unbinder {
  private ShareFragment2 target;

  public ShareFragment2_ViewBinding(ShareFragment2 target, View source) {
    this.target = target;

    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareFragment2 target = this.target;
    // Guards against a second unbind, which would otherwise null an already-cleared field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
  }
}
