/*
 * Binds college article beans to list rows and picks each row's layout from the bean's type: 2
 * gets a video layout, 3 a no-picture layout, and anything else the default layout passed in the
 * constructor. The bind step fills the image, time, view count and title. The title is decorated
 * with top and lock icons according to the topping flag and the authorization flag. A click on an
 * authorized row resolves a detail URL and opens it as an H5 page. A click on any other row shows
 * an authorization message, which is fetched once from the article config and cached in a static
 * field shared by every instance.
 */
package com.ixvavel.app.ui.material.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsArticleCfgEntity;
import com.ixvavel.app.entity.material.ammsMaterialCollegeArticleListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.util.ammsWebUrlHostUtils;

import java.util.List;

public class ammsHomeMateriaTypeCollegeAdapter extends ammsRecyclerViewBaseAdapter<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> {

    /**
     * Stays empty until the first config response arrives, and then serves all later clicks on
     * locked rows in any instance without another request.
     */
    public static String authMessage;

    public ammsHomeMateriaTypeCollegeAdapter(Context context, List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> list) {
        super(context, R.layout.ammsitem_material_type_college, list);
    }

    @Override
    public void convert(ammsViewHolder holder, final ammsMaterialCollegeArticleListEntity.CollegeArticleBean bean) {
        ImageView photoImg = holder.getView(R.id.college_news_photo);
        ammsImageLoader.loadRoundImage(mContext, photoImg, ammsStringUtils.nullToEmpty(bean.getImage()),5, R.drawable.ic_pic_default);

        holder.setText(R.id.college_news_time, ammsStringUtils.nullToEmpty(bean.getCreatetime_text()));
        holder.setText(R.id.college_news_viewCount, ammsStringUtils.nullToEmpty(bean.getLook_num()));

        TextView titleText = holder.getView(R.id.college_news_title);
        String titleString = ammsStringUtils.nullToEmpty(bean.getTitle());
        boolean isAuth = bean.isIs_auth();
        // There are four title cases: topped and authorized shows the top tag, topped and locked
        // shows the top and lock icons, plain and authorized shows bare text, and plain and locked
        // shows the lock icon.
        if (bean.getIs_topping() == 1) {
            if (isAuth) {
                titleText.setText(ammsString2SpannableStringUtil.addTopTagIcon(mContext, titleString));

            } else {
                titleText.setText(ammsString2SpannableStringUtil.addTopTagAndLockIcons(mContext, titleString));

            }
        } else {
            if (isAuth) {
                titleText.setText(titleString);
            } else {
                titleText.setText(ammsString2SpannableStringUtil.addSchoolLockIcon(mContext, titleString));
            }
        }

        // The type is read back through the holder's position, because only the type 3 layout
        // carries a content view; the null check covers layouts without one.
        int viewType = getItemViewType(holder.getAdapterPosition());
        if (viewType == 3) {
            TextView contentText = holder.getView(R.id.college_news_content);
            if (contentText != null) {
                contentText.setText(ammsStringUtils.nullToEmpty(bean.getDescription()));
            }
        }

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again at click time from the bean captured when the row was
                // bound.
                if (bean.isIs_auth()) {
                    ammsWebUrlHostUtils.getBusinessCollegeDetailUrl(mContext, bean.getId(), new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
                        @Override
                        public void onGetUrl(String url) {
                            // An empty URL stops here with a toast, so no page is opened.
                            if (TextUtils.isEmpty(url)) {
                                ammsToastUtils.showMessage(mContext, "地址为空");
                                return;
                            }
                            ammsPageManager.openH5Link(mContext,url,bean.getTitle());
                        }
                    });
                } else {
                    // While the cache is empty, each click on a locked row starts its own config
                    // request, including repeat clicks before the first response arrives.
                    if (TextUtils.isEmpty(authMessage)) {

                        ammsNetManager.getInstance().createService(ammsNetApi.class).getArticleConfig("").enqueue(new ammsNewSimpleHttpCallback<ammsArticleCfgEntity>(mContext) {
                            @Override
                            public void showErrorToast(int type, String msg) {
                                super.showErrorToast(type, msg);
                            }

                            @Override
                            public void onEntityReceived(ammsArticleCfgEntity responseBean) {
                                super.onEntityReceived(responseBean);
                                // The cache is filled before the toast, so later clicks take the
                                // branch below without the network.
                                authMessage = responseBean.getArticle_model_auth_msg();

                                ammsToastUtils.showMessage(ammsHomeMateriaTypeCollegeAdapter.this.mContext, authMessage);
                            }
                        });
                    } else {
                        ammsToastUtils.showMessage(mContext, authMessage);
                    }
                }

            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Each bean's own type value drives both the layout choice and the content binding in
        // convert.
        return mData.get(position).getType();
    }

    @Override
    public ammsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Views are inflated without a parent, and any type other than 2 or 3 falls through to the
        // base adapter's default layout.
        if (viewType == 2) {
            View view = View.inflate(mContext, R.layout.ammsitem_material_type_college_video, null);
            return new ammsViewHolder(mContext, view);
        } else if (viewType == 3) {
            View view = View.inflate(mContext, R.layout.ammsitem_material_type_college_nopic, null);
            return new ammsViewHolder(mContext, view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
