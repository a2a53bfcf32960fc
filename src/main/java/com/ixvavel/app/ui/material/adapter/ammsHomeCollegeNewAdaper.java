/*
 * Binds business-college article beans into a multi-type list, choosing one of three row layouts
 * per item (picture, video, no-picture) and decorating each title with top and lock icons from its
 * pin and authorization flags. Tapping a row either shows an authorization message or looks up the
 * article's detail URL and opens it as an H5 page. The message is fetched from the article config
 * on first need and then kept in the static authMsg, so every instance of this class shares it.
 */
package com.ixvavel.app.ui.material.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsArticleCfgEntity;
import com.ixvavel.app.entity.material.ammsMaterialCollegeArticleListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.util.ammsWebUrlHostUtils;

import java.util.List;

/**
 * 描述：商学院-全部
 */

public class ammsHomeCollegeNewAdaper extends BaseMultiItemQuickAdapter<ammsMaterialCollegeArticleListEntity.CollegeArticleBean, BaseViewHolder> {

    /**
     * The keys 1, 2 and 3 are matched against each bean's item type by the multi-item base adapter
     * to pick the row layout.
     */
    public ammsHomeCollegeNewAdaper(List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> data) {
        super(data);
        addItemType(1, R.layout.ammsitem_material_type_college);
        addItemType(2, R.layout.ammsitem_material_type_college_video);
        addItemType(3, R.layout.ammsitem_material_type_college_nopic);//暂无配图样式
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsMaterialCollegeArticleListEntity.CollegeArticleBean item) {
        // Image, time, view count and title are bound for every type; only the description further
        // down depends on the type.
        ImageView ivLogo = helper.getView(R.id.college_news_photo);
        ammsImageLoader.loadRoundImage(mContext, ivLogo, ammsStringUtils.nullToEmpty(item.getImage()), 5, R.drawable.ic_pic_default);
        helper.setText(R.id.college_news_time, ammsStringUtils.nullToEmpty(item.getCreatetime_text()));
        helper.setText(R.id.college_news_viewCount, ammsStringUtils.nullToEmpty(item.getLook_num()));
        TextView textView = helper.getView(R.id.college_news_title);
        String titttle = ammsStringUtils.nullToEmpty(item.getTitle());
        boolean is_auth = item.isIs_auth();//授权状态
        // Two flags give four title styles: pinned and authorized gets the top tag, pinned and
        // unauthorized gets top tag plus lock, unpinned and authorized gets plain text, unpinned
        // and unauthorized gets the lock only. Example: is_topping 1 with is_auth false takes
        // addTopTagAndLockIcons.
        if(item.getIs_topping()==1){//置顶
            if(is_auth){//置顶
                textView.setText(ammsString2SpannableStringUtil.addTopTagIcon(mContext,titttle));
            }else{
                //置顶+上锁
                textView.setText(ammsString2SpannableStringUtil.addTopTagAndLockIcons(mContext,titttle));
            }
        }else{
            if(is_auth){

                textView.setText(titttle);
            }else{
                //普通资讯未授权
                //锁
                textView.setText(ammsString2SpannableStringUtil.addSchoolLockIcon(mContext,titttle));
            }
        }
        // Only the no-picture layout fills the description text.
        if(getItemViewType(helper.getAdapterPosition())==3){//无图模式
            TextView noPicContent =  helper.getView(R.id.college_news_content);
            // The null check skips the description when the content view isn't found in the bound
            // layout.
            if(null!=noPicContent){
                noPicContent.setText(ammsStringUtils.nullToEmpty(item.getDescription()));
            }
        }
        // Sets 12dp of horizontal padding on both sides, converted to pixels for this context, and
        // zero vertical padding on every bind.
        helper.itemView.setPadding(ammsCommonUtils.dpToPx(mContext, 12.0f), 0, ammsCommonUtils.dpToPx(mContext, 12.0f), 0);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read from the item at tap time, not from the value captured for the
                // title.
                if (!item.isIs_auth()) {//未授权状态
                    // The config request runs only while the shared message is empty; once a
                    // non-empty message is stored, later taps show it with no network call. If the
                    // server returns an empty message, the next tap asks again.
                    if (TextUtils.isEmpty(authMsg)) {
                        ammsNetManager.getInstance().createService(ammsNetApi.class)
                                .getArticleConfig("")
                                .enqueue(new ammsNewSimpleHttpCallback<ammsArticleCfgEntity>(mContext) {

                                    @Override
                                    public void showErrorToast(int type, String msg) {
                                        super.showErrorToast(type, msg);
                                    }

                                    @Override
                                    public void onEntityReceived(ammsArticleCfgEntity entity) {
                                        super.onEntityReceived(entity);
                                        // Storing into the static field fills the cache for all
                                        // instances of this class; ammsHomeMateriaArticleAdapter
                                        // keeps a separate authMsg and fetches on its own.
                                        authMsg = entity.getArticle_model_auth_msg();
                                        ammsToastUtils.showMessage(ammsHomeCollegeNewAdaper.this.mContext, authMsg);

                                    }
                                });
                    } else {
                        ammsToastUtils.showMessage(mContext, authMsg);
                    }

                } else {
                    // Authorized items resolve the detail URL asynchronously from the article id;
                    // the page title passed on is the item's title.
                    ammsWebUrlHostUtils.getBusinessCollegeDetailUrl(mContext, item.getId(), new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
                        @Override
                        public void onGetUrl(String url) {
                            // TextUtils.isEmpty treats both null and "" as empty, so either case
                            // shows the empty-address toast instead of opening a page.
                            if (TextUtils.isEmpty(url)) {
                                ammsToastUtils.showMessage(mContext, "地址为空");
                                return;
                            }
                            ammsPageManager.openH5Link(mContext, url, item.getTitle());
                        }
                    });
                }

            }
        });
    }

    /**
     * Static and public, so it lives for the process and any code can read or reset it.
     */
    public static String authMsg;

}
