/*
 * Base for mine-page fragments that builds the top toolbar from page config. initTopToolbar picks
 * the config's header module. showToolbar turns that module's route entries into a horizontal icon
 * list whose clicks go to the page router, and it shows or hides the change-user-type icon. The
 * change icon is then loaded with the configured image or a default one. Subclasses pass in their
 * own views, and a null view is skipped.
 */
package com.ixvavel.app.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.adapter.ammsMineTopIconListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ammsBaseMineFragment extends ammsBasePageFragment {
    /**
     * When the header is missing or its route list is empty or null, two fixed entries are used
     * instead: messages, then settings.
     */
    private void showToolbar(ammsMinePageConfigEntityNew.IndexBean indexBean, RecyclerView mRecycleView, ImageView ivChangeUserType) {
        if (mRecycleView == null) {
            return;
        }

        ArrayList<ammsRouteInfoBean> iconList = new ArrayList<>();
        if (indexBean != null) {
            List<ammsRouteInfoBean> listItem = indexBean.getExtend_data();
            if (listItem != null) {
                iconList.addAll(listItem);
            }
        }

        if (iconList.size() == 0) {
            iconList.add(new ammsRouteInfoBean(R.mipmap.ammsicon_mine_tittle_msg, 1, "native_center", "MsgPage", "消息"));

            iconList.add(new ammsRouteInfoBean(R.mipmap.ammsicon_mine_tittle_set, 1, "native_center", "SettingPage", "设置"));
        }

        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        boolean showIcon = false;
        // The change-user-type icon can appear only when the last toolbar item is the settings
        // page. With the two default items this is always the case.
        if (iconList.size() > 0) {
            ammsRouteInfoBean beanLast = iconList.get(iconList.size() - 1);
            if (TextUtils.equals(beanLast.getPage(), "SettingPage")) {
                showIcon = true;
            }
        }
        BaseQuickAdapter<ammsRouteInfoBean, BaseViewHolder> mineTopToolsAdapter = new ammsMineTopIconListAdapter(iconList);
        mRecycleView.setAdapter(mineTopToolsAdapter);
        mineTopToolsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked entry's type, page, extra data, page name and extra array are passed
                // to routeLink unchanged.
                ammsRouteInfoBean infoBean = (ammsRouteInfoBean) adapter.getItem(position);
                if (infoBean != null) {
                    ammsPageManager.routeLink(mContext, infoBean.getType(), infoBean.getPage(), infoBean.getExt_data(), infoBean.getPage_name(), infoBean.getExt_array());
                }
            }
        });

        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        // The toolbar is already built at this point, so a null view skips only the visibility
        // step.
        if (ivChangeUserType == null) {
            return;
        }
        if (showIcon) {
            // When the icon is allowed, it is shown only for a user with an empty wechat id; a
            // non-empty id hides it.
            ivChangeUserType.setVisibility(TextUtils.isEmpty(userInfo.getWechat_id()) ? View.VISIBLE : View.GONE);
        } else {
            ivChangeUserType.setVisibility(View.GONE);
        }
    }

    public void initTopToolbar(ammsMinePageConfigEntityNew configEntity, RecyclerView mRecycleView, ImageView ivChangeUserType, ImageView ivChangeIcon) {
        // Without config nothing is built, not even the default toolbar.
        if (configEntity == null) {
            return;
        }

        List<ammsMinePageConfigEntityNew.IndexBean> mineConfigList = configEntity.getIndex();
        if (mRecycleView == null) {
            return;
        }

        ammsMinePageConfigEntityNew.IndexBean indexBean = null;
        if (mineConfigList != null && mineConfigList.size() > 0) {
            // The loop does not stop at the first match, so when several modules have type header,
            // the last one is used.
            for (int i = 0; i < mineConfigList.size(); i++) {
                ammsMinePageConfigEntityNew.IndexBean tempBean = mineConfigList.get(i);
                if (TextUtils.equals(tempBean.getModule_type(), "header")) {
                    indexBean = tempBean;
                }
            }
        }

        showToolbar(indexBean, mRecycleView, ivChangeUserType);
        String change_user_type_image_url = configEntity.getCfg().getPartner_switch_icon();

        if (ivChangeIcon != null) {
            // An empty icon URL in the config falls back to the bundled change_personal drawable.
            if (TextUtils.isEmpty(change_user_type_image_url)) {
                ammsImageLoader.loadImage(mContext, ivChangeIcon, R.drawable.ammsic_change_personal);
            } else {
                ammsImageLoader.loadImage(mContext, ivChangeIcon, ammsStringUtils.nullToEmpty(change_user_type_image_url));
            }
        }
    }
}
