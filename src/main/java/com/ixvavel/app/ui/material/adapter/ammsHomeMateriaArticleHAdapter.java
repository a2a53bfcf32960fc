/*
 * Binds article beans into horizontally scrolling cards showing image, title, time, view count and
 * a video tag. A title gets a lock icon when the item is not authorized. Cards are separated by
 * right padding on every card but the last; taps go through the item click listener the parent
 * adapter attaches.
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

public class ammsHomeMateriaArticleHAdapter extends BaseQuickAdapter<ammsMaterialCollegeArticleListEntity.CollegeArticleBean, BaseViewHolder> {

    /**
     * Right padding in pixels put after each card except the last.
     */
    public int spacing;

    public ammsHomeMateriaArticleHAdapter(int spacing, @Nullable List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> data) {
        super(R.layout.ammsitem_layout_home_article_h, data);
        this.spacing = spacing;
    }

    @Override
    public void convert(@NotNull @NonNull BaseViewHolder helper, ammsMaterialCollegeArticleListEntity.CollegeArticleBean item) {
        View view_root = helper.getView(R.id.view_root);
        ImageView iv_img = helper.getView(R.id.iv_img);
        ammsFakeBoldTextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_views = helper.getView(R.id.tv_views);
        ImageView iv_video_tag = helper.getView(R.id.iv_video_tag);
        ammsImageLoader.loadRoundImage(mContext, iv_img, ammsStringUtils.nullToEmpty(item.getImage()), 5, R.drawable.ic_pic_default);

        // Authorized titles are shown as plain text with null turned into empty; unauthorized ones
        // have the lock icon added to the title.
        boolean is_auth=item.isIs_auth();
        if(is_auth){
            tv_title.setText(ammsStringUtils.nullToEmpty(item.getTitle()));
        }else{//锁
            tv_title.setText(ammsString2SpannableStringUtil.addSchoolLockIcon(mContext,item.getTitle()));
        }
        tv_time.setText(ammsStringUtils.nullToEmpty(item.getCreatetime_text()));
        tv_views.setText(ammsStringUtils.nullToEmpty(item.getLook_num()));
        // Type 2 shows the video tag; any other type hides it, which also clears a tag left
        // visible on a recycled card.
        if (item.getType() == 2) {
            iv_video_tag.setVisibility(View.VISIBLE);
        } else {
            iv_video_tag.setVisibility(View.GONE);
        }
        // The last card gets no right padding so the row ends flush. Example with 4 items:
        // positions 0 to 2 get spacing on the right, position 3 gets 0. Both branches set padding
        // because holders are reused across positions.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            view_root.setPadding(0, 0, 0, 0);
        } else {
            view_root.setPadding(0, 0, spacing, 0);
        }
    }
}
