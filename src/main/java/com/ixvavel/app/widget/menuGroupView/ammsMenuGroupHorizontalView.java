/*
 * Shows menu entries in a horizontally scrolling grid with a custom scroll thumb beneath it. init
 * inflates the layout and makes each item one fifth of the screen width, which setMargin can
 * recompute. setMenuDatas installs a grid layout manager, the adapter, a one-shot layout listener
 * that sizes the thumb to the visible share of items, and a scroll listener that slides the thumb
 * and reports the first visible position. itemWidth is static, so all instances share the width
 * last computed by any of them, and the adapter reads it when binding each item.
 */
package com.ixvavel.app.widget.menuGroupView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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

/**
 * 横向九宫格
 */
public class ammsMenuGroupHorizontalView extends RelativeLayout {

    public RecyclerView recyclerView;

    /**
     * Created anew on each setMenuDatas call; null until the first call.
     */
    public ChoicenessCommodityAdapter mAdvAdapter;
    //Item宽度
    public static int itemWidth;
    //滑块宽度
    public int pointerWidth = 0;
    //滑块Layout宽度
    public int pointerLayoutWidth = 0;

    public Context context;
    public LinearLayoutManager layoutManager;
    /**
     * Optional; while null, scroll positions are not reported to anyone.
     */
    public MenuGroupViewScrollListener menuGroupViewScrollListener;
    /**
     * Icon edge in pixels for the default size mode (40dp); selectedIconSize replaces it when
     * itemSizeMode is 1.
     */
    public int itemIconSize;
    public int selectedIconSize;
    //可见item个数
    public int visibleCount;
    //item总数
    public int itemCount;
    //滚动条距离左距离
    public int pointerLeft;
    //滚动条距离右距离
    public int pointerRight;
    //滑块
    public View pointer;
    //滑块父布局
    public LinearLayout pointer_layout;

    public ammsMenuGroupHorizontalView(Context context) {
        super(context);
        init(context, null);
    }

    public ammsMenuGroupHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Fills recyclerView, pointer_layout and pointer, so it has to run before setMenuDatas; both
     * constructors call it.
     */
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ammsmenu_gridding_layout_two, this);
        recyclerView = findViewById(R.id.menu_two_rv);
        pointer_layout = findViewById(R.id.pointer_layout);
        pointer = findViewById(R.id.pointer);
        // Stops the list from sharing its scrolling with a nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        int screenWidth = ammsScreenUtils.getScreenWidth(context);//屏宽
        // Whatever width is left over after dividing by five goes to left padding, so five items
        // fill the rest exactly: a 1082 px screen gives value 2, itemWidth 216 and 2 px of left
        // padding. When the width divides evenly, the padding is not touched.
        int value = screenWidth % 5;
        if (value == 0) {
            itemWidth = screenWidth / 5;
        } else {
            //不能整除置留白
            setPadding(value, 0, 0, 0);
            itemWidth = screenWidth / 5;  //item宽度
        }
        itemIconSize = ammsCommonUtils.dpToPx(context, 40);//item icon高度
        selectedIconSize = ammsCommonUtils.dpToPx(context, 50);//item icon高度
        // At density 3, 50dp is 150 px and 216 minus 30 px is 186, so 150 stays; with itemWidth
        // 100 the cap brings it down to 70.
        selectedIconSize =  Math.min(selectedIconSize, itemWidth - ammsCommonUtils.dpToPx(context, 10));//item icon高度不超过item最大宽度
    }

    /**
     * Same sizing as init, but on the screen width minus margin, for a view narrower than the
     * screen. It changes the static itemWidth for every instance, and items already bound keep
     * their old width until they are rebound.
     */
    public void setMargin(int margin) {
        int screenWidth = ammsScreenUtils.getScreenWidth(context) - margin;//屏宽减去边距
        int value = screenWidth % 5;
        if (value == 0) {
            itemWidth = screenWidth / 5;
        } else {
            //不能整除置留白
            setPadding(value, 0, 0, 0);
            itemWidth = screenWidth / 5;  //item宽度
        }
        itemIconSize = ammsCommonUtils.dpToPx(context, 40);//item icon高度
        selectedIconSize = ammsCommonUtils.dpToPx(context, 50);//item icon高度
        selectedIconSize =  Math.min(selectedIconSize, itemWidth - ammsCommonUtils.dpToPx(context, 10));//item icon高度不超过item最大宽度
    }

    public void setMenuDatas(List<ammsMenuGroupBean> datas, boolean showDescription, int menuType, MenuGroupViewListener listener) {
        // Shorthand with richDetailType 3 (10dp above and below) and itemSizeMode 0 (default icon
        // size).
        setMenuDatas(datas, showDescription, menuType, 3, 0, listener);
    }

    public void setMenuGroupViewScrollListener(MenuGroupViewScrollListener menuGroupViewScrollListener) {
        this.menuGroupViewScrollListener = menuGroupViewScrollListener;
    }

    /**
     * @param datas           数据
     * @param showDescription 是否显示描述
     * @param menuType        网格行数
     * @param richDetailType  留白：不留白为0，顶部留白为1，底部留白为2，上下都留白为3
     * @param itemSizeMode    item尺寸模式 0:默认图标尺寸 1:较大图标尺寸
     * @param listener        点击回调，为空时按路由跳转
     */
    public void setMenuDatas(List<ammsMenuGroupBean> datas, boolean showDescription, int menuType, int richDetailType, int itemSizeMode, MenuGroupViewListener listener) {
        // A horizontal GridLayoutManager with menuType spans lays items out in menuType rows,
        // filled column by column and scrolled sideways.
        layoutManager = new GridLayoutManager(context, menuType);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The thumb track shows only for more than four items; the layout listener may hide it
        // again once all items turn out to be visible.
        if(datas.size()>4){
            pointer_layout.setVisibility(VISIBLE);
        }else {
            pointer_layout.setVisibility(GONE);
        }

        // Runs once, after the next layout pass has produced the child count and track width, then
        // removes itself so later layouts do not resize the thumb. Thumb width is the track width
        // scaled by the visible share in whole percent: 10 visible of 20 on a 300 px track gives
        // 10*100/20 = 50, then 300*50/100 = 150 px.
        pointer_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                pointerLayoutWidth = pointer_layout.getWidth();//获取滑动条父布局宽
                pointer_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                visibleCount = layoutManager.getChildCount();//获取可见Item个数
                itemCount = layoutManager.getItemCount();//获取Item总数
                pointerWidth = pointerLayoutWidth
                        * (visibleCount * 100 / itemCount)
                        / 100;//计算滑动条宽度
                // The existing params are changed in place, and pointer.layout applies the new
                // bounds right away in this pass.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pointer.getLayoutParams();
                params.width = pointerWidth;
                pointerLeft = pointer.getLeft();//距离左边距
                pointerRight = pointerWidth;//距离右边距
                pointer.layout(0, pointer.getTop(), pointerWidth, pointer.getBottom());//重新布局滑动条位置
                if (pointerWidth == pointerLayoutWidth)  pointer_layout.setVisibility(GONE);//滑动条与父布局等宽时不显示
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The thumb offset is the track width times the share of items before the first
                // visible one, in whole percent: first index 6 of 20 on a 300 px track gives
                // 600/20 = 30, then 30*300/100 = 90 px. scrollTo with a negative x shifts the
                // thumb to the right.
                int index = layoutManager.findFirstVisibleItemPosition();
                itemCount = layoutManager.getItemCount();//获取Item总数
                int offset = index * 100 / itemCount * pointerLayoutWidth / 100;//滚动条位置偏移距离
                pointer_layout.scrollTo(-offset, 0);//滚动Layout布局
                // Once the last item is visible, the thumb is pinned at track width minus thumb
                // width (300 - 150 = 150 px in the example), so it ends exactly at the right edge
                // whatever the percentage rounding gave.
                int lastindex = layoutManager.findLastVisibleItemPosition() + 1;
                if ((lastindex) == itemCount) pointer_layout.scrollTo(-(pointerLayoutWidth - pointerWidth), 0);//滑动Item到最后时将滑块滚动到最右边
                // Reported on every scroll callback, not only when the index changes.
                if (menuGroupViewScrollListener != null) {
                    menuGroupViewScrollListener.onFirstVisibleChanged(index);
                }
            }
        });

        // Applied according to richDetailType: on top for 1 or 3, at the bottom for 2 or 3, and
        // not at all for 0.
        final int paddingSpace = ammsCommonUtils.dpToPx(getContext(), 10); // 增加留白空间

        // itemSizeMode 1 selects the larger icon size; menuType is passed on as the column count.
        mAdvAdapter = new ChoicenessCommodityAdapter(context, showDescription, itemSizeMode == 1, menuType, datas, listener);
        recyclerView.setAdapter(mAdvAdapter);
        recyclerView.setPadding(0, richDetailType == 1|| richDetailType == 3 ? paddingSpace : 0, 0, richDetailType == 2|| richDetailType == 3 ? paddingSpace : 0);//1顶部留白，2底部留白，3上下留白，各10dp
    }


    public interface MenuGroupViewScrollListener {
        void onFirstVisibleChanged(int firstVisibleItemPosition);
    }

    public interface MenuGroupViewListener {
        void onItemClick(int position, ammsMenuGroupBean menuGroupBean);
    }


    /**
     * Binds each bean to an item view: width from the shared itemWidth, icon size from the size
     * mode, name, an optional description and a click handler.
     */
    public class ChoicenessCommodityAdapter extends ammsRecyclerViewBaseAdapter<ammsMenuGroupBean> {

        public MenuGroupViewListener listener;
        public boolean showDescription;
        public boolean useSelectedSize;
        public int itemPadding;
        public int columnCount;

        public ChoicenessCommodityAdapter(Context context, boolean showDescription, boolean useSelectedSize, int columnCount, List<ammsMenuGroupBean> list, MenuGroupViewListener listener) {
            super(context, R.layout.ammsitem_menu_two_view, list);
            this.listener = listener;
            this.showDescription = showDescription;
            this.useSelectedSize = useSelectedSize;
            this.columnCount = columnCount;
            itemPadding = ammsCommonUtils.dpToPx(context, 10);
        }

        @Override
        public void convert(final ammsViewHolder holder, final ammsMenuGroupBean menuGroupBean) {
            final LinearLayout linearLayout = holder.getView(R.id.menu_two_rootLayout);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            // While itemWidth is still 0, the width from the item layout is kept.
            if (getItemWidth() != 0) {
                params.width = getItemWidth();//设置itemWidth
            }
            linearLayout.setLayoutParams(params);
            ImageView iconView = holder.getView(R.id.i_menu_icon1);
            LinearLayout.LayoutParams iconparams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            iconparams.width = useSelectedSize ? selectedIconSize : itemIconSize;
            iconparams.height = useSelectedSize ? selectedIconSize : itemIconSize;
            iconView.setLayoutParams(iconparams);
            ammsImageLoader.loadImage(mContext, iconView, menuGroupBean.getIconUrl());
            holder.setText(R.id.i_menu_name1, menuGroupBean.getName());
            if (showDescription) {
                holder.setText(R.id.i_menu_des1, menuGroupBean.getDescription());
                holder.setVisibility(R.id.i_menu_des1, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.i_menu_des1, View.GONE);
            }
            // Clicks go to the listener when one was given; otherwise the bean's badge, param,
            // page, kind and extra become an ammsRouteInfoBean that ammsPageManager opens.
            holder.setOnClickListener(R.id.menu_two_rootLayout, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at click time, so the reported index follows the
                        // item's current place in the adapter.
                        listener.onItemClick(holder.getAdapterPosition(), menuGroupBean);
                    } else {
                        ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean(menuGroupBean.getBadge(), menuGroupBean.getParam(), menuGroupBean.getPage(), menuGroupBean.getKind(), menuGroupBean.getExtra()));
                    }
                }
            });

        }
    }

    /**
     * Static, so it returns the width last computed by the init or setMargin of any instance.
     */
    public static int getItemWidth() {
        return itemWidth;
    }
}
