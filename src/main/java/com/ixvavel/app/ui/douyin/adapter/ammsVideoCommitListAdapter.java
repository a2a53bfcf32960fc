/*
 * Binds each comment entry to a row: the nickname is masked down to its first character, and the
 * content text is shown on a tag whose background gradient depends on which fixed phrase the
 * content matches. The content is first mapped to a type number, and the type number is then
 * mapped to a drawable, so the two switches must be changed together.
 */
package com.ixvavel.app.ui.douyin.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.commodity.ammsCommodityBulletScreenEntity;

import java.util.List;

/**
 * 类名：抖券-评论列表
 */
public class ammsVideoCommitListAdapter extends BaseQuickAdapter<ammsCommodityBulletScreenEntity.BulletScreenInfo, BaseViewHolder> {

    public ammsVideoCommitListAdapter(@Nullable List<ammsCommodityBulletScreenEntity.BulletScreenInfo> data) {
        super(R.layout.ammsitem_list_video_commit, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsCommodityBulletScreenEntity.BulletScreenInfo item) {
        String name = item.getNickname();
        // Null, empty and whitespace-only nicknames all get the fixed mask; otherwise the trimmed
        // name keeps one character, so "  Lee " becomes "L**".
        if (!TextUtils.isEmpty(name)&&name.trim().length()!=0) {
            //昵称只显示第一个字
            name=name.trim().substring(0,1)+"**";
        }else{
            name = "***";
        }
        helper.setText(R.id.tv_item_comment_name,name);

        String content=item.getContent();
        // The switch runs on the normalized value because switching on a null String throws; the
        // tag text set below still uses the raw content.
        String input = ammsStringUtils.nullToEmpty(content);
        int showBackgroundType;
        switch (input) {
            case "正在去买":
                showBackgroundType = 0;
                break;
            case "喜欢了这个商品":
                showBackgroundType = 1;
                break;
            case "已购买":
                showBackgroundType = 3;
                break;
            default:
                showBackgroundType = -1;
                break;
        }
        int drawable;
        switch (showBackgroundType) {
            case 0:
                drawable = R.drawable.ammsshape_gradient_purple_10;
                break;
            case 1:
                drawable = R.drawable.ammsshape_gradient_blue_10;
                break;
            // Type 3 and the unmatched type -1 both land here, so "已购买" and any other text get the
            // orange gradient.
            default:
                drawable = R.drawable.ammsshape_gradient_orange_10;
                break;
        }

        helper.setText(R.id.tv_item_comment_tag, content);
        helper.setBackgroundRes(R.id.tv_item_comment_tag, drawable);
    }
}
