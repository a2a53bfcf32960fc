/*
 * Shows a list of menu beans as a grid of icons with names in a RecyclerView inflated into this
 * RelativeLayout. A caller builds the view, then calls a setMenuDatas overload; each fills in
 * defaults and ends in the five-argument form. That form installs a new GridLayoutManager and a
 * new ChoicenessCommodityAdapter on every call and sets the grid's top and bottom padding. The
 * adapter sizes each icon, pads every row after the first, and on a click either hands the item to
 * the caller's listener or opens the item's route through ammsPageManager.
 */
package com.ixvavel.app.widget.menuGroupView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsMenuGroupView extends RelativeLayout {
    public RecyclerView adapter_layout_rv;
    public Context context;
    public ChoicenessCommodityAdapter mAdvAdapter;
    public static final int DEFAULT_SPAN_COUNT = 4;
    public static final int DEFAULT_VIEW_TYPE = 1;


    /**
     * Callback for item taps; when one is supplied, it replaces the default route opening.
     */
    public interface MenuGroupViewListener {
        public void onItemClick(int adapterPosition, ammsMenuGroupBean bean);
    }

    public ammsMenuGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater.from(getContext()).inflate(R.layout.ammsmenu_gridding_layout, this);
        adapter_layout_rv = findViewById(R.id.adapter_layout_rv);

        // Both constructors do this, so the grid does not scroll by itself inside a scrolling
        // parent.
        adapter_layout_rv.setNestedScrollingEnabled(false);
    }


    public ammsMenuGroupView(Context context) {
        super(context);
        this.context = context;

        LayoutInflater.from(getContext()).inflate(R.layout.ammsmenu_gridding_layout, this);
        adapter_layout_rv = findViewById(R.id.adapter_layout_rv);

        adapter_layout_rv.setNestedScrollingEnabled(false);
    }

    public void setMenuDatas(List<ammsMenuGroupBean> mCommodityList, MenuGroupViewListener listener) {
        setMenuDatas(mCommodityList, listener, DEFAULT_SPAN_COUNT);
    }

    public void setMenuDatas(List<ammsMenuGroupBean> mCommodityList, MenuGroupViewListener listener, int spanCount) {
        // Defaults: viewType 1 gives the 40 dp icon, and padding 3 pads both top and bottom.
        setMenuDatas(mCommodityList, listener, spanCount, DEFAULT_VIEW_TYPE, 3);
    }

    /**
     * @param viewType       3 小图标， 2 大图标， 其他 默认图标
     * @param padding        0 上下无padding， 1，上有， 2，下有 3 都有
     */
    public void setMenuDatas(List<ammsMenuGroupBean> mCommodityList, MenuGroupViewListener listener, int spanCount, int viewType, int padding) {
        // GridLayoutManager rejects a span count below 1, so 0 falls back to 4 columns.
        if (0 == spanCount) {
            spanCount = DEFAULT_SPAN_COUNT;
        }

        int spacing = ammsCommonUtils.dpToPx(getContext(), 10);
        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        adapter_layout_rv.setLayoutManager(manager);

        // Every item uses the same item layout; viewType only changes icon size and row spacing
        // inside the adapter.
        mAdvAdapter = new ChoicenessCommodityAdapter(context, mCommodityList, listener, R.layout.ammsitem_menu_big, spanCount, viewType);

        adapter_layout_rv.setAdapter(mAdvAdapter);

        int paddingTop = 0;
        int paddingBottom = 0;
        // Flag 1 pads only the top, 2 only the bottom, 3 both, and any other value neither, each
        // by 10 dp.
        if (1 == padding || 3 == padding) {
            paddingTop = spacing;
        }

        if (2 == padding || 3 == padding) {
            paddingBottom = spacing;
        }

        adapter_layout_rv.setPadding(0, paddingTop, 0, paddingBottom);
    }

    /**
     * 精选 adapter
     */
    public class ChoicenessCommodityAdapter extends ammsRecyclerViewBaseAdapter<ammsMenuGroupBean> {
        public MenuGroupViewListener listener;
        public int spanCount;
        /**
         * Top padding for rows after the first: 10 dp, or 15 dp for viewType 3.
         */
        public int spacing;
        public int iconSize;

        public ChoicenessCommodityAdapter(Context context, List<ammsMenuGroupBean> datas, MenuGroupViewListener listener, int resLayoutId, int spanCount, int viewType) {
            super(context, resLayoutId, datas);
            this.listener = listener;
            this.spanCount = spanCount;
            spacing = ammsCommonUtils.dpToPx(context, 10);

            if (3 == viewType) {
                spacing = ammsCommonUtils.dpToPx(context, 15);
                iconSize = ammsCommonUtils.dpToPx(context, 24);
            } else if (2 == viewType) {
                iconSize = ammsCommonUtils.dpToPx(context, 50);
            } else {
                iconSize = ammsCommonUtils.dpToPx(context, 40);
            }

            //保证 iconSize 始终不会大于 menu 宽度。
            iconSize = Math.min(iconSize, ammsScreenUtils.getScreenWidth(context) / spanCount - ammsCommonUtils.dpToPx(context, 10));
        }

        @Override
        public void convert(ammsViewHolder holder, final ammsMenuGroupBean commodity) {
            ImageView iMenuIcon = holder.getView(R.id.i_menu_icon);
            // The cast needs the icon's parent in the item layout to be a LinearLayout; the same
            // value for width and height keeps the icon square.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iMenuIcon.getLayoutParams();
            params.height = params.width = iconSize;
            iMenuIcon.setLayoutParams(params);

            // getSort is used as a drawable resource id; 0 means no local drawable, so the image
            // is loaded from getRouteValue instead.
            holder.setImageResource(R.id.i_menu_icon, commodity.getSort());
            if (0 == commodity.getSort()) {
                ammsImageLoader.loadImage(mContext, holder.getView(R.id.i_menu_icon), commodity.getRouteValue());
            }

            View menu_layout = holder.getView(R.id.menu_layout);
            // Integer division gives the row: with 4 columns, position 5 gives 5 / 4 = 1, the
            // second row, so it gets top padding. Both branches set padding, so a recycled view
            // never keeps the other row's value.
            if (holder.getAdapterPosition() / spanCount == 0) {
                // 第一排顶部无padding
                menu_layout.setPadding(0, 0, 0, 0);
            } else {
                //第二排之后，做了顶部 padding
                menu_layout.setPadding(0, spacing, 0, 0);
            }

            holder.setText(R.id.i_menu_name, commodity.getSubType());

            holder.setOnClickListener(R.id.menu_layout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(holder.getAdapterPosition(), commodity);
                        return;
                    }
                    // Without a listener, the bean's cover, label, route target, source and remark
                    // make up the route that is opened.
                    ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean(commodity.getCover(), commodity.getLabel(),
                            commodity.getRouteTarget(), commodity.getSource(), commodity.getRemark()));
                }
            });
        }
    }
}
