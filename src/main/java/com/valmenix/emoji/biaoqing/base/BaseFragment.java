/*
 * Views are bound in onCreateView and the two hooks run in onViewCreated, so requireView() already
 * works inside them, as Tab3Frament uses. Both hooks are empty by default, so a subclass overrides
 * whichever it needs. Each view creation binds anew, and onDestroyView releases that binding.
 */
package com.valmenix.emoji.biaoqing.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId(), binds its views, then calls init() for the Java pages and
 * initKotlinWidget() for the Kotlin ones.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initKotlinWidget() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init always runs before initKotlinWidget.
        init();
        initKotlinWidget();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
