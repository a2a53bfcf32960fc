/*
 * Edits the user's list of home-page shortcut items. The saved selection is read from the data
 * cache into a five-column grid, where a tap removes an item and drag reorders items. Below it,
 * one section per configured group is inflated, and tapping an item there appends it to the
 * selection. selectedItems is the shared state: the top grid's adapter is given this same list, so
 * every add or remove is followed by a notify call and refreshState. Confirming "完成" writes the
 * list back to the cache and posts a change event.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsSlideEyeEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.ui.homePage.adapter.ammsCustomEyeCollectCacheBean;
import com.ixvavel.app.ui.homePage.adapter.ammsCustomEyeItemGridAdapter_edit;

import java.util.ArrayList;
import java.util.List;

//自定义首页编辑页面
@Router(path = "/android/EyeCollectEditPage")
public class ammsCustomEyeEditActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;

    @BindView(R.id.tv_edit_des)
    public TextView tv_edit_des;

    @BindView(R.id.empty_layout)
    public LinearLayout empty_layout;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.list_custom)
    public RecyclerView list_custom;

    @BindView(R.id.eye_emptyView)
    public View emptyView;

    @BindView(R.id.layout_max_count_des_root)
    public View layout_max_count_des_root;

    @BindView(R.id.tv_max_count_des)
    public TextView tv_max_count_des;

    public ammsCustomEyeItemGridAdapter_edit gridAdapter;

    /**
     * Replaced in initView before the adapter is created, and from then on it is the very list the
     * top grid displays.
     */
    public List<ammsSlideEyeEntity.ListBean.ExtendsBean> selectedItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_custom_eye_edit;
    }

    @Override
    public void initView() {
        titleBar.setLeftText("取消");
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the page without writing anything, so all edits made since opening
                // are dropped.
                finish();
            }
        });

        titleBar.setTitle("管理我的应用");

        titleBar.setAction("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is saved until the right-hand confirm button is pressed; the left
                // button's handler is empty, so the dialog closes and the page stays open.
                ammsDialogManager.getInstance(mContext).showConfirmDialog("提示", "是否保存已编辑的内容?", "取消", "确定", new ammsDialogManager.OnClickListener() {
                    @Override
                    public void onRightClick() {

                        // The cache stores a one-element list that wraps the selection, which is
                        // why initView reads element 0 when loading.
                        ammsCustomEyeCollectCacheBean cacheBean = new ammsCustomEyeCollectCacheBean();
                        cacheBean.setList(selectedItems);

                        ArrayList<ammsCustomEyeCollectCacheBean> beans = new ArrayList<>();
                        beans.add(cacheBean);

                        ammsDataCacheUtils.writeCache(mContext, beans);

                        // Posted after the cache write, so receivers that re-read the cache get
                        // the new list.
                        ammsEventBusManager.getInstance().post(new ammsEventBusBean("event_custom_eye_collect_chaneg"));
                        finish();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });

            }
        });


        tv_edit_des.setText(String.format("你可以将常用的应用添加到%s首页,\n也可以按住拖动调整应用的顺序", ammsCommonUtils.getAppName(mContext)));

        // With no cache or an empty one, selectedItems stays the empty list from its initializer;
        // a cached bean whose list is null is handled just below.
        ArrayList<ammsCustomEyeCollectCacheBean> list = ammsDataCacheUtils.readCache(mContext, ammsCustomEyeCollectCacheBean.class);

        if (list!=null && list.size()>0){
            selectedItems = list.get(0).getList();
        }

        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }

        refreshState();


        // Five columns, the same factor of 5 that getMaxCount uses per row.
        list_custom.setLayoutManager(new GridLayoutManager(mContext, 5));
        // The adapter receives the selectedItems instance itself rather than a copy made here.
        gridAdapter = new ammsCustomEyeItemGridAdapter_edit(selectedItems,
                true);
        list_custom.setAdapter(gridAdapter);

        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Removing by the clicked position and then calling notifyItemRemoved keeps the
                // list and the grid in step with one slot animated; refreshState then switches to
                // the empty view if this was the last item.
                selectedItems.remove(position);

                gridAdapter.notifyItemRemoved(position);

                refreshState();
            }
        });

        // drag-to-reorder support for the selected items
        gridAdapter.dragHelper.attachToRecyclerView(list_custom);

    }

    @Override
    public void initData() {


        // Each entry in the configured list becomes its own titled grid section inside
        // empty_layout, in list order.
        List<ammsSlideEyeEntity.ListBean> list = ammsAppConfigManager.getInstance().getSlideEyeEntity("com.ixvavel.app")
                .getList();

        for (int i = 0; i < list.size(); i++) {

            ammsSlideEyeEntity.ListBean bean = list.get(i);

            // Inflated against empty_layout only for layout parameters and not attached, so it is
            // set up fully before addView below.
            View view = LayoutInflater.from(mContext).inflate(R.layout.ammscustom_eye_layout, empty_layout, false);
            // These locals shadow the fields of the same names and refer to the newly inflated
            // section's views, not to the top grid.
            TextView tv_title = view.findViewById(R.id.tv_title);
            RecyclerView list_custom = view.findViewById(R.id.list_custom);


            tv_title.setText(ammsStringUtils.nullToEmpty(bean.getName()));

            GridLayoutManager manager = new GridLayoutManager(mContext, 5);
            list_custom.setLayoutManager(manager);

            // The one-argument constructor is used for a group's own items, unlike the top grid's
            // adapter, which is given the selection plus a flag.
            BaseQuickAdapter quickAdapter = new ammsCustomEyeItemGridAdapter_edit(bean.getExtendsX());
            list_custom.setAdapter(quickAdapter);
            list_custom.setNestedScrollingEnabled(false);

            quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    {
                        // Scales the tapped cell 1 → 0.9 → 0.8 → 0.9 → 1 on both axes at once over
                        // 250 ms as press feedback.
                        float[] shakeValues = new float[]{
                                1, 0.9f, 0.8f, 0.9f, 1};
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", shakeValues),
                                ObjectAnimator.ofFloat(view, "scaleY", shakeValues));
                        set.setDuration(250);
                        set.start();
                    }

                    ammsSlideEyeEntity.ListBean.ExtendsBean data = (ammsSlideEyeEntity.ListBean.ExtendsBean) adapter.getItem(position);

                    ammsToastUtils.showMessage(mContext, "添加成功");

                    // Whether the item is really added is decided in addFavorite, which may refuse
                    // it with its own toast.
                    addFavorite(data);
                }
            });

            empty_layout.addView(view);
        }

    }

    public final void addFavorite(ammsSlideEyeEntity.ListBean.ExtendsBean data) {

        // The limit is checked by equality with getMaxCount(); with the default of 14, a fifteenth
        // add is refused.
        if (selectedItems.size() == getMaxCount()) {
            ammsToastUtils.showMessage(mContext, "不能再加啦!");
            return;
        }

        // Duplicates are detected with the item's equals, so how ExtendsBean compares decides what
        // counts as the same shortcut.
        if (selectedItems.contains(data)) {
            ammsToastUtils.showMessage(mContext, "不能重复添加哦~");
            return;
        }

        selectedItems.add(data);

        // Notifies the whole grid after appending; refreshState then shows the grid if it was
        // empty before.
        gridAdapter.notifyDataSetChanged();

        refreshState();
    }

    /**
     * Five slots per row times the configured row count, minus one: a row count of 2 gives 5*2-1 =
     * 9, and an unset value of 0 falls back to 3 rows, giving 14.
     */
    public final int getMaxCount() {

        if (ammsAppConstants.eyeSlideRowCount != 0) {
            return 5 * ammsAppConstants.eyeSlideRowCount - 1;
        } else {
            return 5 * 3 - 1;
        }

    }

    public final void refreshState() {


        // With nothing selected, the grid and the limit hint are hidden and the placeholder is
        // shown instead.
        if (selectedItems.size() == 0) {

            list_custom.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            tv_title.setText("添加我的应用");
            layout_max_count_des_root.setVisibility(View.GONE);
        } else {
            list_custom.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            tv_title.setText("我常用的应用");
            layout_max_count_des_root.setVisibility(View.VISIBLE);

            // For example, with the default limit this reads "最多14个".
            tv_max_count_des.setText(String.format("以上应用展示在首页收藏（最多%s个）", getMaxCount()));

        }

    }

    /**
     * These three accessors each return the same mContext of the given activity.
     */
    public static Context getCacheContext(ammsCustomEyeEditActivity context){
        return context.mContext;
    }

    public static Context getDialogContext(ammsCustomEyeEditActivity context){
        return context.mContext;
    }

    public static Context getToastContext(ammsCustomEyeEditActivity context){
        return context.mContext;
    }

    /**
     * Static forwards to the instance methods, with the same checks and UI updates as a direct
     * call.
     */
    public static void addFavoriteFrom(ammsCustomEyeEditActivity context, ammsSlideEyeEntity.ListBean.ExtendsBean data) {
        context.addFavorite(data);
    }

    public static void refreshStateFrom(ammsCustomEyeEditActivity context) {
        context.refreshState();
    }
}
