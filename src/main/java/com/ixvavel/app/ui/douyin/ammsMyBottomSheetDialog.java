/*
 * Bottom-sheet dialog that, once created, stretches its window to the full screen width and to the
 * height that ammsScreenUtils reports, using match-parent when that height comes back as zero.
 */
package com.ixvavel.app.ui.douyin;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.belrovio.util.ammsScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ammsMyBottomSheetDialog extends BottomSheetDialog {
    
    public ammsMyBottomSheetDialog(@NonNull Context context) {
        super(context);
    }
    
    public ammsMyBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }
    
    /**
     * Reads the default display's height. onCreate does not use this helper; it asks
     * ammsScreenUtils instead.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int height = ammsScreenUtils.getScreenHeight(getContext());
        // A zero height is treated as unknown, and setting a zero-height window would hide the
        // sheet.
        if (height == 0) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }
}
