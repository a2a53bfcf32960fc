/*
 * Lays out up to five remote images inside a RelativeLayout according to one of eight numbered
 * styles, or, when scrolling is allowed and the list holds more items than the style places, shows
 * them in a horizontal RecyclerView instead. setStyleAndDatas drives both paths: it stores the
 * data and listener, clears the old children and builds one image view per item through
 * createItemView. It then places the first five with layoutItem, which sizes each as a percentage
 * of screenWidth and anchors it right of or below earlier items by view id. screenWidth is read at
 * layout time, so setViewMarginWidth has to run before setStyleAndDatas to take effect.
 */
package com.ixvavel.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.widget.ammsResizableImageView;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.newHomePage.NewCustomPicSlideAdapter;

import java.util.ArrayList;
import java.util.List;

public class ammsPuzzleBtView extends RelativeLayout {
    public Context context;
    public View itemView1;
    public View itemView2;
    public View itemView3;
    public View itemView4;
    public View itemView5;
    /**
     * Replaced by reference on each setStyleAndDatas or setRvStyleAndDatas call; createItemView
     * and createAdapter read from it, so it must be assigned before they run.
     */
    public List<PussleBtInfo> btInfoList = new ArrayList<>();
    /**
     * Pixel width that the percentage layouts divide up; it starts as the full screen width and is
     * narrowed by setViewMarginWidth.
     */
    public int screenWidth;
    /**
     * Height in pixels that createPlaceholderView scales by its selfWeight percentage.
     */
    public int baseHeight = 500;
    /**
     * When set, image taps in the fixed layout go to onPicClick instead of opening the route page.
     */
    public PicInitListener picInitListener;

    public ammsPuzzleBtView(Context context) {
        super(context);
        init(context);
    }

    public ammsPuzzleBtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ammsPuzzleBtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        screenWidth = ammsScreenUtils.getScreenWidth(context);
        setBackgroundColor(getResources().getColor(R.color.background_gray));
    }

    /**
     * 设置页面内图片拼接方式
     * @param puzzleStyle
     * @param datas
     */
    public void setStyleAndDatas(int puzzleStyle, List<PussleBtInfo> datas,PicInitListener picInitListener) {
        setStyleAndDatas(puzzleStyle,datas,false,picInitListener);
    }

    /**
     * 在原有view的基础上再减去margin
     * @param marginLeftRight
     */
    public void setViewMarginWidth(int marginLeftRight){
        // Always measured from the full screen width, so repeated calls do not accumulate; with a
        // 1080 px screen and a 60 px margin, 1020 px is shared among the items.
        screenWidth = ammsScreenUtils.getScreenWidth(context) - marginLeftRight ;
    }

    /**
     * 是否超过固定张数就横向滚动
     * @param panStyle
     * @param datas
     * @param canScroll 是否能够横向滚动
     * @param picInitListener
     */
    @SuppressLint("ResourceType")
    public void setStyleAndDatas(int panStyle, List<PussleBtInfo> datas, boolean canScroll,PicInitListener picInitListener) {
        this.picInitListener = picInitListener;
        this.btInfoList = datas;
        removeAllViews();
        // Scrolling is chosen only when it is allowed and the list exceeds the count the style
        // places: more than 1, 2, 3, 4 or 5 items for TYPE_ONE, TYPE_LEFT1_RIHGT1,
        // TYPE_THREE_LIST, TYPE_FOUR_LIST and TYPE_FIVE_LIST. The three mixed-size styles never
        // scroll. For example, four items with TYPE_THREE_LIST go to the RecyclerView, while three
        // stay in the fixed layout.
        if (canScroll && panStyle == TYPE_ONE && btInfoList.size() > 1
                ||canScroll && panStyle == TYPE_LEFT1_RIHGT1 && btInfoList.size() > 2
                ||canScroll && panStyle == TYPE_THREE_LIST && btInfoList.size() > 3
                ||canScroll && panStyle == TYPE_FOUR_LIST && btInfoList.size() > 4
                ||canScroll && panStyle == TYPE_FIVE_LIST && btInfoList.size() > 5){
            setRvStyleAndDatas(panStyle,datas);
            return;
        }
        // One view is built for every item, with its image load started, but only the first five
        // are assigned to slots below and placed.
        List<View> viewNames = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            View itemview = createItemView(i);
            viewNames.add(itemview);
        }
        // Slots past the data size are cleared so views from an earlier call are not re-added.
        itemView1 = itemView2 = itemView3 = itemView4 = itemView5 = null;
        int size = viewNames.size();
        if (size > 0){
            itemView1 = viewNames.get(0);
            if (size > 1){
                itemView2 =viewNames.get(1);
            }
            if (size > 2){
                itemView3 = viewNames.get(2);
            }
            if (size > 3){
                itemView4 = viewNames.get(3);
            }
            if (size > 4){
                itemView5 =viewNames.get(4);
            }
        }


        // Each case places as many items as the style holds; if the list holds fewer, layoutItem
        // skips the missing (null) views.
        switch (panStyle) {
            case TYPE_ONE:
                layoutItem(itemView1, null, null, 100, 100);
                break;
            case TYPE_LEFT1_RIHGT1:
                layoutItem(itemView1, null, null, 50, 100);
                layoutItem(itemView2, itemView1, null, 50, 100);

                break;
            // Item 1 fills the left half; items 2 and 3 stack on its right, with item 3 below item
            // 2.
            case TYPE_LEFT1_RIHGT2:
                layoutItem(itemView1, null, null, 50, 100);

                layoutItem(itemView2, itemView1, null, 50, 50);
                layoutItem(itemView3, itemView1, itemView2, 50, 50);

                break;
            // Items 1 and 2 stack in the left half, item 1 above item 2, and item 3 fills the
            // right half.
            case TYPE_LEFT2_RIHGT1:
                layoutItem(itemView1, null, null, 50, 50);
                layoutItem(itemView2, null, itemView1, 50, 50);

                layoutItem(itemView3, itemView1, null, 50, 100);

                break;
            // A full-height 40% column sits on the left; the right 60% holds item 2 on top, with
            // items 3 and 4 side by side beneath it at 30% each. On a 1080 px width that gives
            // 432, 648, 324 and 324 px.
            case TYPE_LEFT1_RIHGT3:
                layoutItem(itemView1, null, null, 40, 100);

                layoutItem(itemView2, itemView1, null, 60, 50);
                layoutItem(itemView3, itemView1, itemView2, 30, 50);
                layoutItem(itemView4, itemView3, itemView2, 30, 50);

                break;
            // Each of the three columns gets 33, which layoutItem divides by 99 so that together
            // they span the full width.
            case TYPE_THREE_LIST:
                layoutItem(itemView1, null, null, 33, 100);

                layoutItem(itemView2, itemView1, null, 33, 100);
                layoutItem(itemView3, itemView2, null, 33, 100);

                break;
            case TYPE_FOUR_LIST:
                layoutItem(itemView1, null, null, 25, 100);

                layoutItem(itemView2, itemView1, null, 25, 100);
                layoutItem(itemView3, itemView2, null, 25, 100);
                layoutItem(itemView4, itemView3, null, 25, 100);

                break;
            case TYPE_FIVE_LIST:
                layoutItem(itemView1, null, null, 20, 100);

                layoutItem(itemView2, itemView1, null, 20, 100);
                layoutItem(itemView3, itemView2, null, 20, 100);
                layoutItem(itemView4, itemView3, null, 20, 100);
                layoutItem(itemView5, itemView4, null, 20, 100);

                break;
        }

    }

    /**
     * 设置rv样式和数据
     * @param panStyle
     * @param datas
     */
    public void setRvStyleAndDatas(int panStyle, List<PussleBtInfo> datas){
        this.btInfoList = datas;
        removeAllViews();
        int imageSize = 0;
        // imageSize is the width of each RecyclerView cell, the same share of screenWidth the
        // fixed style would give. It stays 0 for the three mixed-size styles, which
        // setStyleAndDatas never sends here. With 1080 px and TYPE_FOUR_LIST, each cell is 270 px.
        if (panStyle == TYPE_ONE ){
            imageSize = screenWidth ;
        }else if (panStyle == TYPE_LEFT1_RIHGT1){
            imageSize = screenWidth / 2;
        }else if (panStyle == TYPE_THREE_LIST){
            imageSize = screenWidth / 3;
        }else if (panStyle == TYPE_FOUR_LIST){
            imageSize = screenWidth / 4;
        }else if (panStyle == TYPE_FIVE_LIST){
            imageSize = screenWidth / 5;
        }
        RecyclerView recyclerView = new RecyclerView(context);
        // Full width with a wrapped content height, laid out as a single horizontal row.
        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        NewCustomPicSlideAdapter customPicSlideAdapter = createAdapter(imageSize);
        recyclerView.setAdapter(customPicSlideAdapter);
        addView(recyclerView);
    }

    /**
     * 创建适配器
     * @param imageSize
     * @return
     */
    @NonNull
    public final NewCustomPicSlideAdapter createAdapter(int imageSize) {
        NewCustomPicSlideAdapter customPicSlideAdapter = new NewCustomPicSlideAdapter(btInfoList,imageSize);
        // Only a child click on the view with id iv opens the route page; this path always opens
        // it and does not consult picInitListener.
        customPicSlideAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PussleBtInfo info = (PussleBtInfo) adapter.getItem(position);
                if (view.getId() == R.id.iv){
                    ammsPageManager.openRouteInfo(context,
                            new ammsRouteInfoBean(info.getTitle(), info.getId(), info.getType(),
                                    info.getSource(), info.getCoverUrl()));

                }
            }
        });
        return customPicSlideAdapter;
    }

    /**
     * 为每一项数据创建itemView
     * @param positio
     * @return
     */
    public final View createItemView(int positio) {
        // positio must be a valid index into btInfoList, which the caller sets first.
        PussleBtInfo info = btInfoList.get(positio);
        ammsResizableImageView resizableImageView = new ammsResizableImageView(context);
        resizableImageView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        resizableImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        resizableImageView.setAdjustViewBounds(true);
        // Ids start at 1, so every item, the first included, has a non-zero id that the RIGHT_OF
        // and BELOW rules in layoutItem can point to; each call numbers again from 1.
        resizableImageView.setId(positio + 1);
        ammsImageLoader.loadImage(context, resizableImageView, info.getImageUrl());
        resizableImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // info was captured from the list when the view was built, so a click reports the
                // data this view shows even if btInfoList is replaced later.
                if (ammsPuzzleBtView.this.picInitListener !=null){
                    ammsPuzzleBtView.this.picInitListener.onPicClick(info);
                }else {
                    ammsPageManager.openRouteInfo(context, new ammsRouteInfoBean(info.getTitle(), info.getId(), info.getType(), info.getSource(), info.getCoverUrl()));
                }

            }
        });
        return resizableImageView;
    }

    /**
     * Builds a fixed-size image view whose width is parentWeight percent of screenWidth and whose
     * height is selfWeight percent of baseHeight; for example, 50 and 100 on 1080 px give 540 by
     * 500.
     */
    public final View createPlaceholderView(int parentWeight, int selfWeight) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LayoutParams(screenWidth * parentWeight / 100, baseHeight * selfWeight / 100));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ammsImageLoader.loadImage(context, imageView, "http://img5.imgtn.bdimg.com/it/u=1180763405,2094969324&fm=26&gp=0.jpg");
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return imageView;
    }

    /**
     * Does nothing for a null view, which is how styles with more slots than items skip the
     * missing ones. The view must already carry RelativeLayout.LayoutParams, as createItemView
     * gives it, or the cast fails. leftView and topView are referenced only by their ids in the
     * rules.
     */
    public final void layoutItem(View view, View leftView, View topView, int width, int height) {
        if (view == null) {
            return;
        }
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        // Three columns of 33 percent would leave 1% unused, so 33 is taken out of 99 instead: on
        // 1080 px each column is 360 px rather than 356.
        if (width == 33){
            layoutParams.width = screenWidth * width / 99;
        }else {
            layoutParams.width = screenWidth * width / 100;
        }

        if (leftView != null) {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, leftView.getId());
        }
        if (topView != null) {
            layoutParams.addRule(RelativeLayout.BELOW, topView.getId());
        }
        addView(view);
    }

    /**
     * These are the style codes that setStyleAndDatas accepts; any other value clears the view and
     * places nothing.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_LEFT1_RIHGT1 = 2;
    public static final int TYPE_LEFT1_RIHGT2 = 3;
    public static final int TYPE_LEFT2_RIHGT1 = 4;
    public static final int TYPE_LEFT1_RIHGT3 = 5;
    public static final int TYPE_THREE_LIST = 6;
    public static final int TYPE_FOUR_LIST = 7;
    public static final int TYPE_FIVE_LIST = 8;
    /**
     * Callbacks for the fixed layout; when a listener is set, onPicClick replaces the default
     * route opening.
     */
    public interface PicInitListener {

        /**
         * 关于首页图片布局的回调
         */
        void onInitComplete();

        void onPicClick(PussleBtInfo puzzleBtInfo);
    }

    /**
     * Data holder for one tile: imageUrl is what gets drawn, while title, id, type, source and
     * coverUrl, in that order, build the ammsRouteInfoBean that is opened on tap.
     */
    public static class PussleBtInfo {
        public String title;
        public String type;
        public String id;
        public String source;
        public String coverUrl;
        public String imageUrl;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getSource() {
            return source;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Static accessor for the context stored by init.
     */
    public static Context getViewContext(ammsPuzzleBtView ammsPuzzleBtView) {
        return ammsPuzzleBtView.context;
    }
}
