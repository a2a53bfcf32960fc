/*
 * Lists search keywords that may contain HTML markup and renders each one through Html.fromHtml. A
 * tap on a row strips the tags and passes the plain keyword to the listener given at construction.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;

import java.util.List;

/**
 * 搜索关键词
 */
public class ammsKeywordsAdapter extends ammsRecyclerViewBaseAdapter<String> {
    /**
     * Public and non-final, so it can be replaced after construction; click handlers read it at
     * tap time rather than capturing it.
     */
    public SearchPopOnclickListener listener;

    public ammsKeywordsAdapter(Context context, List<String> data, SearchPopOnclickListener listener) {
        super(context, R.layout.ammsitem_popw_search_keyword, data);
        this.listener = listener;
    }

    @Override
    public void convert(ammsViewHolder holder, String keyword) {
        TextView textView = holder.getView(R.id.popw_item_key);
        // A null or empty keyword hides the divider line and sets no text.
        if (TextUtils.isEmpty(keyword)){
            holder.setVisibility(R.id.popw_item_line,View.GONE);
        }else {
            holder.setVisibility(R.id.popw_item_line,View.VISIBLE);
            textView.setText(Html.fromHtml(keyword));
        }
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the tag-stripped form, not the marked-up text shown in the
                // row; empty keywords still stay clickable.
                String plainKeyword = ammsStringUtils.stripHtmlTags(keyword);
                ammsKeywordsAdapter.this.listener.onKeywordSelected(plainKeyword);
            }
        });
    }

    /**
     * A callback through which the host receives the keyword chosen from the popup list.
     */
    public interface SearchPopOnclickListener {
        public void onKeywordSelected(String msg);
    }
}
