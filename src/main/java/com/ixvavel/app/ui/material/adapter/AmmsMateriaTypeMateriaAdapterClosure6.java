package com.ixvavel.app.ui.material.adapter;

import android.view.View;

import com.belrovio.util.ammsLoginCheckUtil;
import com.ixvavel.app.entity.material.ammsMaterialSingleListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Click handler that, after login, copies the text and then opens either a goods share dialog or a
 * text share dialog.
 */
class AmmsMateriaTypeMateriaAdapterClosure6 implements View.OnClickListener {
    private final ammsMateriaTypeMateriaAdapter adapter;
    private final ammsMaterialSingleListEntity.MaterialInfo info;
    private final List items;
    private final String text;
    private final String title;
    private final int showMode;
    private final String shareBgColor;

    public AmmsMateriaTypeMateriaAdapterClosure6(ammsMateriaTypeMateriaAdapter adapter, ammsMaterialSingleListEntity.MaterialInfo info, List items, String text, String title, int showMode, String shareBgColor) {
        this.adapter = adapter;
        this.info = info;
        this.items = items;
        this.text = text;
        this.title = title;
        this.showMode = showMode;
        this.shareBgColor = shareBgColor;
    }

    @Override
    public void onClick(View v) {
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                // Only hasgoods equal to 1 takes the goods path; getSharetype() must not be null
                // here.
                if (info.getSharetype().getHasgoods() == 1) {
                    // The dialog gets a copy of the captured items, so changes it makes do not
                    // reach the adapter's list.
                    List goods = new ArrayList<>();
                    goods.addAll(items);
                    // The text is copied before any dialog opens, in both branches.
                    adapter.copyToClipboard(text, false);
                    ammsMateriaTypeMateriaAdapter.accessShowShareDialog3(adapter, goods, title);
                } else {
                    adapter.copyToClipboard(text, false);
                    // showMode 1 opens a text dialog with the background color; any other value
                    // shares the uncopied items with an empty title.
                    if (showMode == 1) {
                        ammsMateriaTypeMateriaAdapter.accessShowTextShareDialog(adapter, text, title, shareBgColor);
                    } else {
                        ammsMateriaTypeMateriaAdapter.accessShowShareDialog3(adapter, items, "");
                    }
                }
            }
        });
    }
}
