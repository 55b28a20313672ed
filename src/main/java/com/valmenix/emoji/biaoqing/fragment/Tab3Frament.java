/*
 * The pages are built in init, once the view exists, since the widgets are found through
 * requireView(). Page and title lists must match by position: ShareFragment goes under 朋友圈 and
 * ShareFragment2 under 斗图.
 */
package com.valmenix.emoji.biaoqing.fragment;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.adapter.FragmentAdapter2;
import com.valmenix.emoji.biaoqing.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Tab 文案: the two text lists as two titled tabs.
 */
public class Tab3Frament extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void init() {
        TabLayout tabLayout = requireView().findViewById(R.id.tabLayout);
        ViewPager2 viewPager = requireView().findViewById(R.id.viewPager);
        ArrayList<BaseFragment> pages = new ArrayList<>(Arrays.asList(new ShareFragment(), new ShareFragment2()));
        ArrayList<String> titles = new ArrayList<>(Arrays.asList("朋友圈", "斗图"));
        FragmentAdapter2 adapter = new FragmentAdapter2(this, pages, titles);
        viewPager.setAdapter(adapter);
        // The pager has its adapter before the tabs are linked to it.
        adapter.setupWithViewPager(tabLayout, viewPager);
    }
}
