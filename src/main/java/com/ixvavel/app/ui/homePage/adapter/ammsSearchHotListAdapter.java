/*
 * Binds hot search entries to rows of R.layout.ammsitem_list_search_hot; BaseQuickAdapter calls
 * convert for each row shown. Each bind sets an optional label tag, a colored title, and a rank
 * number taken from the row position, with its own colors for the top three.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsHotSearchEntity;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.ixvavel.app.R;

import java.util.List;

public class ammsSearchHotListAdapter extends BaseQuickAdapter<ammsHotSearchEntity.ListBean, BaseViewHolder> {
    public ammsSearchHotListAdapter(@Nullable List<ammsHotSearchEntity.ListBean> data) {
        super(R.layout.ammsitem_list_search_hot, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsHotSearchEntity.ListBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_rank = helper.getView(R.id.tv_rank);
        ammsRoundGradientTextView2 tv_tag = helper.getView(R.id.tv_tag);

        String tag = item.getLabel();

        // An empty or null label hides the tag. Otherwise label_color is parsed for the gradient,
        // with #ff0000 passed as the fallback color.
        if (TextUtils.isEmpty(tag)) {
            tv_tag.setVisibility(View.GONE);
        } else {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(tag);
            tv_tag.setGradientColor(ammsColorUtils.parseColorOrFallback(item.getLabel_color(),Color.parseColor("#ff0000")));
        }

        tv_title.setText(ammsStringUtils.nullToEmpty(item.getTitle()));
        // The title color comes from title_color, with #333333 passed as the fallback.
        tv_title.setTextColor(ammsColorUtils.parseColorOrFallback(item.getTitle_color(),Color.parseColor("#333333")));

        // Ranks are 1-based: position 0 shows "1" and position 9 shows "10".
        int position = helper.getAdapterPosition();
        tv_rank.setText((position + 1) + "");

        // Positions 0, 1 and 2 get their own colors and every later rank gets gray #969696. Each
        // case sets a color, so a recycled holder never keeps an old one.
        switch (position) {
            case 0:
                tv_rank.setTextColor(ammsColorUtils.parseColorOrDefault("#E8493E"));
                break;
            case 1:
                tv_rank.setTextColor(ammsColorUtils.parseColorOrDefault("#EE803E"));
                break;
            case 2:
                tv_rank.setTextColor(ammsColorUtils.parseColorOrDefault("#F1B040"));
                break;
            default:
                tv_rank.setTextColor(ammsColorUtils.parseColorOrDefault("#969696"));
                break;
        }
    }
}
