/*
 * Feeds an up-down marquee view with three string elements through an anonymous adapter. For each
 * element, the adapter inflates ammsitem_marquee_layout with no parent. Binding defers to the base
 * adapter's bindView, so this class never writes the element text into the view.
 */
package com.ixvavel.app.ui.viewType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belrovio.widget.ammsUpDownMarqueeView;
import com.belrovio.widget.ammsUpDownMarqueeViewAdapter;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.viewType.base.ammsItemHolder;

import java.util.ArrayList;
import java.util.List;

public class ammsItemHolderMarquee extends ammsItemHolder {

    public ammsUpDownMarqueeView marqueeView;

    public Context context;

    public ammsItemHolderMarquee(Context context, View itemView) {
        super(context, itemView);
        this.context = context;
        marqueeView = (ammsUpDownMarqueeView) itemView.findViewById(R.id.home_marquee_view);
    }

    @Override
    public void bindData(Object object) {
        // This is a raw List, so passing it to the String-typed adapter is an unchecked
        // conversion.
        List strings = new ArrayList<>();
        strings.add("1");
        strings.add("2");
        strings.add("3");
        marqueeView.setViewAdapter(new ammsUpDownMarqueeViewAdapter<String>(strings) {
            @Override
            public View onCreateItemView(ammsUpDownMarqueeView marqueeView, int i, String element) {
                // Inflating with a null root drops any layout parameters declared on the layout's
                // root element, because there is no parent to build them from.
                View view = LayoutInflater.from(context).inflate(R.layout.ammsitem_marquee_layout, null);
                return view;
            }

            @Override
            public void bindView(int i, View view, String element) {
                super.bindView(i, view, element);
            }
        });
    }
}
