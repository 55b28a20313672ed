/*
 * Lists text items from ShareModel.getDatas and, after a video ad, offers to copy or share the
 * tapped one. A tap stores the string in mString and requests the ad. When AdFragment reports the
 * ad closed, fragmentAdClose posts showFileDialog if a non-empty string is waiting. The dialog
 * copies the text to the clipboard or passes it to FileUtils.shareString, then dismisses itself.
 */
package com.valmenix.emoji.biaoqing.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valmenix.emoji.biaoqing.R;
import com.valmenix.emoji.biaoqing.ad.AdFragment;
import com.valmenix.emoji.biaoqing.adapter.ShareAdapter;
import com.valmenix.emoji.biaoqing.entity.ShareModel;
import com.valmenix.emoji.biaoqing.util.FileUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class ShareFragment extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    private ShareAdapter adapter1;
    /**
     * Text of the last tapped item, read by the dialog check and by both menu actions.
     */
    private String mString;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void init() {
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter1 = new ShareAdapter(ShareModel.getDatas());
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            mString= adapter1.getItem(position);
            showVideoAd();
        });
    }

    @Override
    protected void fragmentAdClose() {
        list1.post(new Runnable() {
            @Override
            public void run() {
                // A null or empty selection shows no dialog.
                if (!TextUtils.isEmpty(mString)) {
                    showFileDialog();
                }
            }
        });
    }




    private void showFileDialog() {
        String[] items = new String[]{"复制", "分享"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(getActivity());
        // which is the menu index and matches the items array: 0 copies, 1 shares.
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Replaces whatever the clipboard held with the chosen text.
                        cm.setText(mString);
                        Toast.makeText(getContext(), "复制成功", Toast.LENGTH_LONG).show();
                        break;
                    case 1:
                        FileUtils.shareString(mContext, mString);
                        break;
                }
                // Dismissed after either choice so the menu does not stay open.
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
