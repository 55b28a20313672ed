/*
 * Connects MineActivity's views. It stores the back ImageView in the activity and gives the
 * feedback, policy and layoutPrivacy views click listeners that forward to viewClick. The three
 * clickable views are kept in fields only so unbind can remove their listeners. unbind may run
 * once; afterwards back is null.
 */
package com.valmenix.emoji.biaoqing.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmenix.emoji.biaoqing.R;

public class MineActivity_ViewBinding implements Unbinder {
    private MineActivity target;

    /**
     * Holds the feedback view so unbind can clear its listener; the next two fields do the same
     * for policy and layoutPrivacy.
     */
    private View view7f0800f6;

    private View view7f080221;

    private View view7f08016f;

    public MineActivity_ViewBinding(MineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineActivity_ViewBinding(final MineActivity target, View source) {
        this.target = target;

        View view;
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
        view7f0800f6 = view;
        // The debouncing listener drops a tap that comes right after another, so a quick double
        // tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
        view7f080221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        view7f08016f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;

        // Listeners are removed before the references are dropped, so later taps on these views no
        // longer reach the activity.
        view7f0800f6.setOnClickListener(null);
        view7f0800f6 = null;
        view7f080221.setOnClickListener(null);
        view7f080221 = null;
        view7f08016f.setOnClickListener(null);
        view7f08016f = null;
    }
}
