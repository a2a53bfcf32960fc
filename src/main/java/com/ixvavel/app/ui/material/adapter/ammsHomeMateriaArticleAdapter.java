/*
 * Renders home material sections, each a titled block with a "more" link and a nested article list
 * laid out horizontally or vertically according to the adapter-wide type. Every bind builds a new
 * child adapter over the section's articles and attaches the shared itemClickListener. That
 * listener routes taps like the college adapter: unauthorized articles toast an authorization
 * message fetched once from the article config and cached in a static field, authorized ones
 * resolve an H5 detail URL and open it. A section whose article list is null is collapsed to zero
 * size.
 */
package com.ixvavel.app.ui.material.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsArticleCfgEntity;
import com.ixvavel.app.entity.ammsMaterialHomeArticleEntity;
import com.ixvavel.app.entity.material.ammsMaterialCollegeArticleListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.util.ammsWebUrlHostUtils;

import java.util.List;

public class ammsHomeMateriaArticleAdapter extends ammsRecyclerViewBaseAdapter<ammsMaterialHomeArticleEntity> {

    /**
     * Gap in pixels, computed once from 10dp; used as each section's top margin and handed to the
     * child adapters.
     */
    public int spacing;
    /**
     * Only 1 selects the horizontal list; every other value falls into the vertical branch.
     */
    public int type; //样式 0，竖列表样式； 1,横列表样式

    public ammsHomeMateriaArticleAdapter(Context context, int type, List<ammsMaterialHomeArticleEntity> list) {
        super(context, R.layout.ammsitem_layout_home_article, list);
        this.type = type;
        spacing = ammsCommonUtils.dpToPx(context, 10.0f);
    }

    @Override
    public void convert(ammsViewHolder holder, ammsMaterialHomeArticleEntity entity) {
        View view_root = holder.getView(R.id.view_root);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_more = holder.getView(R.id.tv_more);
        RecyclerView rv_list = holder.getView(R.id.rv_list);

        tv_title.setText(ammsStringUtils.nullToEmpty(entity.getTitle()));
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the material-type page for this section's id and title.
                ammsPageManager.openMaterialType(mContext, entity.getId(), entity.getTitle());
            }
        });
        List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> list = entity.getList();
        // The cast assumes the row sits in a RecyclerView; the same params object is changed in
        // both branches below.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Only a null list collapses the row; an empty non-null list stays visible. The else
        // branch restores size and margin because holders are recycled, and a holder collapsed for
        // one section would otherwise stay zero-sized for the next.
        if (list == null) {
            holder.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
            layoutParams.topMargin = 0;
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams.topMargin = spacing;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setVisibility(View.VISIBLE);
        }
        // Layout manager and child adapter are recreated on every bind, so nothing from a recycled
        // holder's previous section carries over.
        if (type == 1) {
            rv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            BaseQuickAdapter hAdapter = new ammsHomeMateriaArticleHAdapter(spacing, list);
            rv_list.setAdapter(hAdapter);
            hAdapter.setOnItemClickListener(itemClickListener);
        } else {
            rv_list.setLayoutManager(new LinearLayoutManager(mContext));
            List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> vList = list;
            // Vertical mode shows at most three articles: a list of 5 becomes subList(0, 3), a
            // view over the first three; a list of 2 or a null list passes through unchanged.
            if (list != null && list.size() > 3) {
                vList = list.subList(0, 3);
            }
            BaseQuickAdapter vAdapter = new ammsHomeMateriaArticleVAdapter(spacing, vList);
            rv_list.setAdapter(vAdapter);
            vAdapter.setOnItemClickListener(itemClickListener);
        }
    }

    /**
     * Shared by both child adapters; the item comes from the child adapter that was tapped, so
     * position indexes that child's list, which in vertical mode is the trimmed list.
     */
    public BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            ammsMaterialCollegeArticleListEntity.CollegeArticleBean item = (ammsMaterialCollegeArticleListEntity.CollegeArticleBean) adapter.getItem(position);
            // A position with no item ends the tap without any action.
            if (item == null)
                return;
            if (!item.isIs_auth()) {//未授权状态
                // The request runs only while this class's cached message is empty; a stored
                // non-empty message is shown directly on later taps.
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
                                    // Writes this class's own static cache, separate from
                                    // ammsHomeCollegeNewAdaper.authMsg.
                                    authMsg = entity.getArticle_model_auth_msg();
                                    ammsToastUtils.showMessage(ammsHomeMateriaArticleAdapter.this.mContext, authMsg);

                                }
                            });
                } else {
                    ammsToastUtils.showMessage(mContext, authMsg);
                }

            } else {
                // Authorized items resolve the detail URL by id; a null or empty URL shows the
                // empty-address toast instead of opening the page.
                ammsWebUrlHostUtils.getBusinessCollegeDetailUrl(mContext, item.getId(), new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetUrl(String url) {
                        if (TextUtils.isEmpty(url)) {
                            ammsToastUtils.showMessage(mContext, "地址为空");
                            return;
                        }
                        ammsPageManager.openH5Link(mContext, url, item.getTitle());
                    }
                });
            }
        }
    };

    /**
     * Static, so it is shared by all instances of this class for the life of the process.
     */
    public static String authMsg;

}
