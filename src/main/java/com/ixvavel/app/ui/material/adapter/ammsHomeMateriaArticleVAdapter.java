/*
 * Binds article beans into the vertical rows of a home section; the parent adapter trims the list
 * to at most three. Each row shows a rounded image, time, view count, a video tag for type 2, and
 * a title that carries a lock icon when the item is not authorized.
 */
package com.ixvavel.app.ui.material.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsFakeBoldTextView;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.material.ammsMaterialCollegeArticleListEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ammsHomeMateriaArticleVAdapter extends BaseQuickAdapter<ammsMaterialCollegeArticleListEntity.CollegeArticleBean, BaseViewHolder> {

    public int spacing;

    public ammsHomeMateriaArticleVAdapter(int spacing, @Nullable List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> data) {
        super(R.layout.ammsitem_layout_home_article_v, data);
        this.spacing = spacing;
    }

    @Override
    public void convert(@NotNull @NonNull BaseViewHolder helper, ammsMaterialCollegeArticleListEntity.CollegeArticleBean item) {
        // Views are looked up by id in the vertical item layout; unlike the horizontal cards, rows
        // get no per-position padding.
        ImageView iv_img = helper.getView(R.id.iv_img);
        ammsFakeBoldTextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_views = helper.getView(R.id.tv_views);
        ImageView iv_video_tag = helper.getView(R.id.iv_video_tag);

        ammsImageLoader.loadRoundImage(mContext, iv_img, ammsStringUtils.nullToEmpty(item.getImage()), 5, R.drawable.ic_pic_default);

        tv_time.setText(ammsStringUtils.nullToEmpty(item.getCreatetime_text()));
        tv_views.setText(ammsStringUtils.nullToEmpty(item.getLook_num()));
        // Only type 2 shows the video tag; the else branch hides it again on rows that are
        // recycled from a video item.
        if (item.getType() == 2) {
            iv_video_tag.setVisibility(View.VISIBLE);
        } else {
            iv_video_tag.setVisibility(View.GONE);
        }
        // Authorized titles are plain text with null turned into empty; unauthorized titles have
        // the lock icon added to the title.
        boolean is_auth=item.isIs_auth();
        if(is_auth){
            tv_title.setText(ammsStringUtils.nullToEmpty(item.getTitle()));
        }else{//锁
            tv_title.setText(ammsString2SpannableStringUtil.addSchoolLockIcon(mContext,item.getTitle()));
        }



    }
}
