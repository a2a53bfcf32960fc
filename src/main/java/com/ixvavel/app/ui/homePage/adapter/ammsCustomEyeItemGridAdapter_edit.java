/*
 * Binds the same slide-eye extend entries as the plain grid, but also toggles per-cell add and
 * delete markers by editMode and exposes an ItemTouchHelper that reorders cells by long-press
 * drag. The helper takes effect only once it is attached to a RecyclerView. A drag moves the entry
 * inside the adapter's own data list one step at a time, so the list order after a drag is the new
 * order. A cell's background turns yellow while its holder is selected and white again on release.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsSlideEyeEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsAnimTextView;
import com.ixvavel.app.R;

import java.util.Collections;
import java.util.List;

public class ammsCustomEyeItemGridAdapter_edit extends BaseQuickAdapter<ammsSlideEyeEntity.ListBean.ExtendsBean, BaseViewHolder> {

    public ammsCustomEyeItemGridAdapter_edit(@Nullable List<ammsSlideEyeEntity.ListBean.ExtendsBean> data) {
        super(R.layout.ammsitem_grid_custom_eye_edit, data);
    }
    /**
     * editMode is public, so a caller can change it after construction, but the markers update
     * only when rows are rebound, for example through notifyDataSetChanged.
     */
    public ammsCustomEyeItemGridAdapter_edit(@Nullable List<ammsSlideEyeEntity.ListBean.ExtendsBean> data, boolean editMode) {
        super(R.layout.ammsitem_grid_custom_eye_edit, data);
        this.editMode = editMode;
    }
    /**
     * The false initializer runs before any constructor body, so the two-argument constructor's
     * value replaces it and the one-argument constructor leaves edit mode off.
     */
    public boolean editMode = false;


    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsSlideEyeEntity.ListBean.ExtendsBean item) {
        ImageView iconIv = helper.getView(R.id.ic_icon);
        TextView textTv = helper.getView(R.id.tv_title);

        ammsImageLoader.loadImage(mContext, iconIv, ammsStringUtils.nullToEmpty(item.getImage_full()));
        textTv.setText(ammsStringUtils.nullToEmpty(item.getName()));

        // 动画文本
        ammsAnimTextView mAnimTextView = helper.getView(R.id.i_menu_anim1);
        String animTxt3 = item.getAnimation_tag();
        mAnimTextView.setAnimTxt(animTxt3, ammsCommonConstants.animTagTextColor, ammsCommonConstants.animTagStartColor,ammsCommonConstants.animTagEndColor);
        // 先移除之前的监听器，避免重复添加
        if (helper.itemView.getTag() != null) {
            // The tag holds the previous bind's listener, which is detached so a recycled cell
            // restarts only the current item's animation text.
            helper.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) helper.itemView.getTag());
        }
        // 创建新的监听器并添加
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mAnimTextView.StartAnim(animTxt3);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        helper.itemView.addOnAttachStateChangeListener(listener);
        helper.itemView.setTag(listener);

        // The two booleans are complementary, so the add marker shows outside edit mode, the
        // delete marker shows inside it, and each cell always shows exactly one of them.
        helper.setVisible(R.id.i_menu_edit_add, !editMode);
        helper.setVisible(R.id.i_menu_edit_del, editMode);
    }

    public ItemTouchHelper dragHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public boolean isLongPressDragEnabled() {
            // A long press starts a drag on any cell, since there is no per-item check, so every
            // entry can be moved.
            return true;
        }

        /**
         * 限制拖动的方向
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Swipe flags are 0 in both branches, so swiping never dismisses an item.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                //GridLayoutManager 支持上下左右
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            } else {
                //LinearLayoutManager 支持上下
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }
        }

        /**
         * 拖拽过程中调用，主要处理移动，交换位置
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //得到当拖拽的viewHolder的Position
            int fromPosition = viewHolder.getAdapterPosition();
            //拿到当前拖拽到的item的Position
            int toPosition = target.getAdapterPosition();
            // Adjacent swaps shift every item between the two positions by one, which matches what
            // notifyItemMoved animates. For example, moving from 1 to 4 swaps (1,2), (2,3) and
            // (3,4): the dragged item lands at 4 and the old items at 2 to 4 move up to 1 to 3. A
            // single swap of 1 and 4 would not match the animation.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mData, i, i - 1);
                }
            }
            // Returning true tells ItemTouchHelper the move took place, so it keeps tracking the
            // dragged holder at its new position.
            notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        /**
         * 侧滑回调，此处不做处理
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            String message = "拖拽完成" + " 方向" + direction;
        }

        /**
         * 长按选中Item的时候开始调用
         */
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // The yellow background is applied only while a drag is active. When the state returns
            // to idle, ItemTouchHelper may pass a null holder, and this check also skips that
            // case.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundResource(R.drawable.ammsround_shape_custom_type_bt_bg_yellow);
            }
        }

        /**
         * 手指松开的时候还原样式
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // clearView runs when the interaction ends and restores the white background that
            // onSelectedChanged replaced.
            viewHolder.itemView.setBackgroundResource(R.drawable.ammsround_shape_custom_type_bt_bg_white);
        }
    });
}
