/*
 * Main screen: a four-tab bottom bar drives a pager of four fragments that cannot be swiped, and
 * ads plus a banner are shown on entry. init wires the top button to a video ad, then builds the
 * tabs before the pages. It must, because setupWithViewPager with false keeps the tabs already
 * added instead of rebuilding them from adapter titles, so tab i must match page i. When the base
 * class reports an ad closed, the activity asks for all-files storage access. If that is granted,
 * it opens the media picker and sends the chosen item to the picture editor.
 */
package com.valmenix.emoji.biaoqing;

import android.Manifest;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.valmenix.emoji.biaoqing.ad.AdActivity;
import com.valmenix.emoji.biaoqing.ad.AdConfig;
import com.valmenix.emoji.biaoqing.ad.AdManager;
import com.valmenix.emoji.biaoqing.activity.PickerMediaActivity;
import com.valmenix.emoji.biaoqing.activity.PictureEditorActivity;
import com.valmenix.emoji.biaoqing.base.BaseFragment;
import com.valmenix.emoji.biaoqing.fragment.HomeFrament;
import com.valmenix.emoji.biaoqing.fragment.SettingFragment;
import com.valmenix.emoji.biaoqing.fragment.Tab2Frament;
import com.valmenix.emoji.biaoqing.fragment.Tab3Frament;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {
    @BindView(R.id.meme)
    QMUIAlphaImageButton meme;

    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    private Map<String, Boolean> dialogMap = new HashMap<String, Boolean>();

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Created in initPages; its order (home, tab2, tab3, settings) is the tab order.
     */
    private ArrayList<BaseFragment> mPages;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {

        meme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the video-ad method inherited from AdActivity.
                showVideoAd();
            }
        });
        // Fade animation for the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initPages();
        showDialogAd();
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Posting to the banner's queue makes the permission request run after the current
        // main-thread work finishes, not inside the callback.
        bannerView.post(() -> {
            XXPermissions.with(mActivity)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is true only when every requested permission was granted;
                            // otherwise a toast says local storage cannot be reached.
                            if (all) {
                                // Passes 1 to the picker, then opens the editor with the path of
                                // the first returned item, so the returned list must not be empty.
                                PickerMediaActivity.show(MainActivity.this, 1, mediaList -> {
                                    PictureEditorActivity.show(mContext, mediaList.get(0).getPath());
                                });
                            } else
                                Toast.makeText(mActivity, "无法访问本地存储!", Toast.LENGTH_SHORT).show();
                        }
                    });
        });

    }

    private void showDialogAd() {
        // With ads disabled, neither the full-screen video ad nor the banner is loaded.
        if (AdConfig.adDisable)
            return;
        // Loads the full-screen video ad for this activity, then fills bannerView with the small
        // banner.
        AdManager.getInstance().setActivity(this)
                .loadFullVideoAd(false);
        showSecondPage_SmallBanner(bannerView);
    }

    private void initTabs() {
        // Settings made on this one builder before the tabs carry into all four: bold font, icon
        // scale 1, 9 sp text in both states and fixed icon colors. Each tab then only swaps its
        // icons and label before build.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1)
                .setTextSize(QMUIDisplayHelper.sp2px(this, 9), QMUIDisplayHelper.sp2px(this, 9))
                .setDynamicChangeIconColor(false);
        QMUITab tab1 = builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel))
                .setText("首页")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);

        QMUITab tab2 = builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
                .setText("更多")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);

        QMUITab tab3 = builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel))
                .setText("文案")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);

        QMUITab tab4 = builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel))
                .setText("我的")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Refreshes the segment after the four adds so the tabs are laid out and shown.
        tabSegment.notifyDataChanged();
    }

    private void initPages() {
        mPages = new ArrayList<>();
        mPages.add(new HomeFrament());
        mPages.add(new Tab2Frament());
        mPages.add(new Tab3Frament());
        mPages.add(new SettingFragment());
        PageAdapter adapter = new PageAdapter(getSupportFragmentManager(), mPages);
        viewPager.setAdapter(adapter);
        // Swiping is off, so pages change only through the tabs.
        viewPager.setSwipeable(false);
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * Serves the fragments built in initPages by index instead of creating new ones.
     * FragmentPagerAdapter calls getItem only when no fragment already exists for that position.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> list;

        public PageAdapter(@NonNull FragmentManager fm, @NonNull List<BaseFragment> list) {
            super(fm);
            this.list = list;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            // The page count equals the list size, four here, matching the four tabs.
            return list.size();
        }
    }
}
