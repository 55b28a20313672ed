/*
 * Subclasses supply only the layout id and init(). mActivity and mContext both point at this
 * before init runs, and the binding made in onCreate is released in onDestroy.
 */
package com.valmenix.emoji.biaoqing.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the content view, binds the views of the *_ViewBinding class (or a superclass's), then
 * calls init().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder unbinder;

    protected abstract int getContentViewId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        mActivity = this;
        mContext = this;
        // Must follow setContentView, because the bound views are looked up in that layout.
        unbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the binding from onCreate.
        unbinder.unbind();
    }
}
