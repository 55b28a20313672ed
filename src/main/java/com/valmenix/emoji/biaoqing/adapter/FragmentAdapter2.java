/*
 * ViewPager2 adapter over a fixed fragment list, built from either an activity or a parent
 * fragment, with optional titles. createFragment returns list entries by position.
 * setupWithViewPager links a TabLayout to the pager so the tabs follow the pages and take their
 * labels from the titles.
 */
package com.valmenix.emoji.biaoqing.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valmenix.emoji.biaoqing.base.BaseFragment;

import java.util.ArrayList;

public class FragmentAdapter2 extends FragmentStateAdapter {
    private final ArrayList<BaseFragment> fragments;
    private ArrayList<String> titles;

    public FragmentAdapter2(FragmentActivity activity, ArrayList<BaseFragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    public FragmentAdapter2(FragmentActivity activity, ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
        super(activity);
        this.fragments = fragments;
        this.titles = titles;
    }

    public FragmentAdapter2(Fragment fragment, ArrayList<BaseFragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    public FragmentAdapter2(Fragment fragment, ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
        super(fragment);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public void setupWithViewPager(TabLayout tabLayout, ViewPager2 viewPager) {
        // With autoRefresh set to true, the mediator rebuilds the tabs when the adapter's data
        // changes. attach() requires the pager to already have an adapter set, or it throws.
        new TabLayoutMediator(tabLayout, viewPager, true, (tab, position) -> {
            // Labels are set only when the titles match the page count one for one; otherwise the
            // tabs are left without text.
            if (titles != null && titles.size() == fragments.size()) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }
}
