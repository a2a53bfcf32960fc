/*
 * Binds movie cards. Each row loads a rounded poster with a default placeholder, shows the grade
 * after a score label, and shows the name. It chooses between two buttons by is_publish: released
 * movies (is_publish 1) show the ticket-buying button. All others show a release-date label, or a
 * generic upcoming label when no date text results.
 */
package com.ixvavel.app.ui.movie;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsMovieListEntity;

import java.util.List;

public class ammsHomeMovieListAdapter extends BaseQuickAdapter<ammsMovieListEntity.MovieInfoBean, BaseViewHolder> {
    public ammsHomeMovieListAdapter(@Nullable List<ammsMovieListEntity.MovieInfoBean> data) {
        super(R.layout.ammsitem_list_home_movie_tickets, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsMovieListEntity.MovieInfoBean item) {
        ammsImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.movie_pic), item.getPic(), 5, R.drawable.ic_pic_default);
        helper.setText(R.id.movie_score, "评分" + ammsStringUtils.nullToEmpty(item.getGrade()));
        helper.setText(R.id.movie_name, ammsStringUtils.nullToEmpty(item.getName()));
        TextView tv_movie_bt = helper.getView(R.id.movie_bt);
        TextView tv_movie_bt_2 = helper.getView(R.id.movie_bt_2);
        // Both branches set the visibility of both button views, so exactly one is visible after
        // binding and recycled rows are always reset.
        if (item.getIs_publish() == 1) {
            tv_movie_bt.setText("购票");
            tv_movie_bt.setVisibility(View.VISIBLE);
            tv_movie_bt_2.setVisibility(View.GONE);
        } else {
            String date = ammsStringUtils.nullToEmpty(item.getPublish_date());
            // A null publish_date becomes empty text before the two formatDate calls; whenever
            // their result is empty, the generic label is used instead.
            String md = ammsDateUtils.formatDate(ammsDateUtils.formatDate(date));
            if (!TextUtils.isEmpty(md)) {
                tv_movie_bt_2.setText(md + "上映");
            } else {
                tv_movie_bt_2.setText("即将上映");
            }
            tv_movie_bt.setVisibility(View.GONE);
            tv_movie_bt_2.setVisibility(View.VISIBLE);
        }

    }
}
