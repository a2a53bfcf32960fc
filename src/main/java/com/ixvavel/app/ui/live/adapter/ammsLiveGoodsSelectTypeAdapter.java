/*
 * Binds goods items in one of two modes set through setSourceAndMode. In mode 1 each row shows a
 * checkbox for multi-select; in mode 2 it shows collect and uncollect buttons. In mode 1, checkbox
 * changes are written back into mData, and every checked item not already added is reported to
 * selectedChangeListener. In mode 2, the buttons call requestCollect or requestUncollect. Their
 * success callbacks update the item's collect flag, or remove the row when sourceType is 4. They
 * set the shared needRefreshLiveGoods flag when sourceType is not 4.
 */
package com.ixvavel.app.ui.live.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.ammsCommonConstant;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.live.ammsLiveGoodsTypeListEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;

import java.util.ArrayList;
import java.util.List;

public class ammsLiveGoodsSelectTypeAdapter extends ammsRecyclerViewBaseAdapter<ammsLiveGoodsTypeListEntity.GoodsInfoBean> {
    /**
     * Only the value 4 is tested. It makes every row show as collected in mode 2, and makes an
     * uncollect remove the row instead of updating it.
     */
    public int sourceType;
    //1：多选添加商品 2：收藏/取消收藏
    public int mode;

    /**
     * convert reads both fields on each bind, so a change applies only to rows bound afterwards.
     * With the default mode of 0, neither branch runs and the checkbox and button visibility stay
     * as the layout defines them.
     */
    public void setSourceAndMode(int sourceType, int mode) {
        this.sourceType = sourceType;
        this.mode = mode;
    }

    public ammsLiveGoodsSelectTypeAdapter(Context context, List<ammsLiveGoodsTypeListEntity.GoodsInfoBean> data) {
        super(context, R.layout.ammsitem_live_goods_select_type, data);
    }


    @Override
    public void convert(final ammsViewHolder holder, final ammsLiveGoodsTypeListEntity.GoodsInfoBean item) {
        ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.goods_pic), item.getImage(), R.drawable.ic_pic_default);
        holder.setText(R.id.goods_title, ammsStringUtils.nullToEmpty(item.getSubject()));
        holder.setText(R.id.goods_price, ammsStringUtils.nullToEmpty(item.getSalePrice()));

        TextView tv_brokerage = (TextView) holder.getView(R.id.goods_brokerage);
        if (item.getLive_goods_type() == 3) {
            //类型为3时不显示佣金
            tv_brokerage.setVisibility(View.GONE);
        } else {
            tv_brokerage.setVisibility(View.VISIBLE);
            // The commission follows a yuan sign; for example, a commission of 12.5 shows as
            // 赚￥12.5.
            tv_brokerage.setText("赚￥" + ammsStringUtils.nullToEmpty(item.getUserCommission()));
        }

        //划线价
        TextView tv_original = (TextView) holder.getView(R.id.goods_original);
        // The struck-through price is the reference (original) price, beside the current sale price.
        tv_original.setText(ammsString2SpannableStringUtil.formatPriceYuan(item.getReference_price()));
        tv_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        TextView bt_cancel_explain = (TextView) holder.getView(R.id.bt_cancel_explain);
        TextView bt_goto_click = (TextView) holder.getView(R.id.bt_goto_click);
        final View bt_goto_collect = holder.getView(R.id.bt_goto_collect);
        bt_cancel_explain.setText("取消收藏");
        //多选框
        final CheckBox checkBox = (CheckBox) holder.getView(R.id.goods_checkbox);
        final View checkBox_layout = holder.getView(R.id.goods_checkbox_layout);

        if (mode == 1) {
            checkBox_layout.setVisibility(View.VISIBLE);
            bt_goto_click.setVisibility(View.GONE);
            bt_cancel_explain.setVisibility(View.GONE);
            bt_goto_collect.setVisibility(View.GONE);

            final View item_view_bg_layout = holder.getView(R.id.item_view_bg_layout);

            // Already-added items show checked on a highlighted background. Their checkbox
            // listener and row click are cleared, so no selection callback is wired for them.
            if (item.isIs_add()) {
                checkBox.setChecked(true);
                checkBox.setOnCheckedChangeListener(null);
                holder.setOnClickListener(null);
                item_view_bg_layout.setBackgroundColor(mContext.getResources().getColor(R.color.live_bg_goods_select_color));
            } else {
                item_view_bg_layout.setBackgroundColor(mContext.getResources().getColor(R.color.live_bg_color_black));

                checkBox.setChecked(item.isChecked());
                // A tap anywhere on the row toggles the checkbox, and the listener below then
                // stores the new state.
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkBox.setChecked(!item.isChecked());
                    }
                });
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The state is stored in mData at the position current at the time of the
                        // change, so it survives recycling and later rebinds.
                        mData.get(holder.getAdapterPosition()).setChecked(isChecked);

                        if (selectedChangeListener != null) {
                            // The whole list is rescanned on every change, so the listener always
                            // gets the full current selection. For example, with A checked, B
                            // added and checked, and C unchecked, it receives only A.
                            List<ammsLiveGoodsTypeListEntity.GoodsInfoBean> checked = new ArrayList();
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).isChecked() && mData.get(i).isIs_add() == false) {
                                    checked.add(mData.get(i));
                                }
                            }
                            selectedChangeListener.onSelectionChanged(checked);
                        }

                    }
                });
            }

        } else if (mode == 2) {
            checkBox_layout.setVisibility(View.GONE);
            // With sourceType 4, every row shows the uncollect button whatever its own flag says.
            if (item.isIs_collect() || sourceType == 4) {
                //已收藏
                bt_goto_click.setVisibility(View.GONE);
                bt_cancel_explain.setVisibility(View.VISIBLE);
                bt_goto_collect.setVisibility(View.GONE);
            } else {
                //未收藏
                bt_goto_click.setVisibility(View.GONE);
                bt_cancel_explain.setVisibility(View.GONE);
                bt_goto_collect.setVisibility(View.VISIBLE);
            }
            // Both listeners are set in mode 2 whichever button is visible, and each reads the row
            // position at click time.
            bt_goto_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestCollect(item.getId(), holder.getAdapterPosition(), item.getLive_goods_type());
                }
            });
            bt_cancel_explain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestUncollect(item.getId(), holder.getAdapterPosition(), item.getLive_goods_type());
                }
            });
        }

    }


    /**
     * On success the row at position is marked collected and rebound. On failure, the error text
     * is also shown as a toast after the base handling.
     */
    public final void requestCollect(String goods_id, final int position, int type) {
        ammsNetManager.getInstance().getApi().collectGoods(goods_id, type).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String error) {
                super.showErrorToast(code, error);
                ammsToastUtils.showMessage(mContext, error);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity baseEntity) {
                super.onEntityReceived(baseEntity);
                ammsToastUtils.showMessage(mContext, "收藏成功");

                mData.get(position).setIs_collect(true);
                notifyItemChanged(position);
                // Source 4 leaves the shared static flag alone; every other source sets it to
                // true.
                if (sourceType != 4) {
                    ammsCommonConstant.needRefreshLiveGoods = true;
                }
            }
        });
    }

    /**
     * uncollectGoods takes the type before the id, the reverse of collectGoods.
     */
    public final void requestUncollect(String goods_id, final int position, int type) {
        ammsNetManager.getInstance().getApi().uncollectGoods(type, goods_id).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String error) {
                super.showErrorToast(code, error);
                ammsToastUtils.showMessage(mContext, error);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity baseEntity) {
                super.onEntityReceived(baseEntity);
                ammsToastUtils.showMessage(mContext, "已取消收藏");

                int index = position;
                // The captured position is used only if it is in range and still holds goods_id;
                // otherwise the list is searched by id. For example, if an earlier removal moved
                // the item from 3 to 2, the scan finds it at 2. If no row has the id, the list is
                // left unchanged.
                if (index < 0 || index >= mData.size() || !TextUtils.equals(goods_id, mData.get(index).getId())) {
                    index = -1;
                    for (int i = 0; i < mData.size(); i++) {
                        if (TextUtils.equals(goods_id, mData.get(i).getId())) {
                            index = i;
                            break;
                        }
                    }
                    if (index < 0) {
                        return;
                    }
                }
                // With sourceType 4 the row is removed. Otherwise the row stays with its flag
                // cleared, and the refresh flag is set.
                if (sourceType == 4) {
                    mData.remove(index);
                    notifyItemRemoved(index);
                } else {
                    ammsCommonConstant.needRefreshLiveGoods = true;
                    mData.get(index).setIs_collect(false);
                    notifyItemChanged(index);
                }

            }
        });
    }

    /**
     * Called after each checkbox change in mode 1 with the checked items that are not already
     * added.
     */
    public interface OnSelectedChangeListener {
        void onSelectionChanged(List<ammsLiveGoodsTypeListEntity.GoodsInfoBean> items);
    }

    /**
     * Optional. When it is null, checkbox changes still update mData but no selection list is
     * built.
     */
    public OnSelectedChangeListener selectedChangeListener;

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        selectedChangeListener = listener;
    }
}
