/*
 * Binds the configurable modules of the mine page, with one layout per module type: picture
 * puzzles, tool menus, a focus image carousel, an empty footer and an embedded web page. convert
 * picks a bind method by view type, and each method casts the item to IndexBean. Spacing comes
 * from two flags: side_margin 1 adds side gaps, and margin 1 adds a top gap. Clicks in the tools
 * list and the carousel rebuild a route bean and open it through the page manager.
 */
package com.ixvavel.app.ui.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsBaseModuleEntity;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.entity.common.ammsImageEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsShipImageViewPager;
import com.google.gson.Gson;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsIframEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customPage.ammsModuleTypeEnum;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;
import com.ixvavel.app.widget.ammsPuzzleBtView;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupBean;
import com.ixvavel.app.widget.mineCustomView.ammsMineCustomListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：我的页面自定义模块列表 adapter
 */
public class ammsHomeMineListAdapter extends BaseMultiItemQuickAdapter<ammsBaseModuleEntity, BaseViewHolder> {
    /**
     * Set true by the first web-page bind. While it is true, a web view whose tag already equals
     * the holder's position is not reloaded. It is shared by every web-page item.
     */
    public boolean bound=false;
    /**
     * cornerRadius and spacing are filled in pixels on the first convert call; 0 marks them as not
     * yet computed.
     */
    public int cornerRadius;
    public int spacing;
    /**
     * Last touch point seen by a web view, shared by all web-page items and updated on each move.
     */
    public float lastX;
    public float lastY;

    /**
     * Maps each module type to its layout; convert dispatches on the same type values, so a type
     * added here needs a matching branch there.
     */
    public ammsHomeMineListAdapter(List<ammsBaseModuleEntity> data) {
        super(data);
        addItemType(ammsModuleTypeEnum.PIC.getType(), R.layout.ammsinclude_mine_custom_random_view);
        addItemType(ammsModuleTypeEnum.TOOLS.getType(), R.layout.ammsinclude_mine_custom_list);
        addItemType(ammsModuleTypeEnum.FREE_FOCUS.getType(), R.layout.ammsinclude_mine_custom_viewpager);
        addItemType(ammsModuleTypeEnum.EMPTY_BOTTOM.getType(), R.layout.ammsinclude_mine_custom_bottom_empty);
        addItemType(ammsModuleTypeEnum.CUSTOM_LINK.getType(), R.layout.ammshome_head_webview);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsBaseModuleEntity item) {
        // These are computed lazily because the dp conversion needs mContext; on a 3x screen
        // cornerRadius becomes 24 px and spacing 30 px.
        if (cornerRadius == 0) {
            cornerRadius = ammsCommonUtils.dpToPx(mContext, 8.0F);
        }
        if (spacing == 0) {
            spacing = ammsCommonUtils.dpToPx(mContext, 10.0F);
        }
        // A view type with no branch is shown as inflated, with nothing bound.
        if (helper.getItemViewType() == ammsModuleTypeEnum.PIC.getType()) {
            bindPuzzle(helper, item);
        } else if (helper.getItemViewType() == ammsModuleTypeEnum.TOOLS.getType()) {
            bindTools(helper, item);
        } else if(helper.getItemViewType() == ammsModuleTypeEnum.FREE_FOCUS.getType()){
            bindFocusAds(helper,item);
        }else if(helper.getItemViewType()== ammsModuleTypeEnum.EMPTY_BOTTOM.getType()){
            bindEmptyBottom(helper,item);
        }else if(helper.getItemViewType()==ammsModuleTypeEnum.CUSTOM_LINK.getType()){
            bindCustomLink(helper,item);
        }
    }
    /**
     * Loads the page URL from the module's JSON extension into the holder's web view. The view
     * starts 1 dp tall and switches to wrap_content when the page finishes. Its touch listener
     * splits horizontal and vertical drags between the page and the list.
     */
    public final void bindCustomLink(BaseViewHolder helper, ammsBaseModuleEntity item){
        ammsCommWebView webView=helper.getView(R.id.com_web_view);
        FrameLayout frameLayout=helper.getView(R.id.view_content_web);
        ammsMinePageConfigEntityNew.IndexBean bean = (ammsMinePageConfigEntityNew.IndexBean) item;
        String link=bean.getModule_extends();
        String iframUrl=null;
        // Malformed or missing JSON lands in the catch and leaves iframUrl null, and the empty
        // check below then returns with the view left as it was.
        try {
            Gson gson=new Gson();
           ammsIframEntity iframEntity=gson.fromJson(link, ammsIframEntity.class);
           iframUrl=iframEntity.getPage();
        }catch (Exception e){
            e.printStackTrace();
        }
        if(TextUtils.isEmpty(iframUrl)){
            return;
        }


        // On the very first bind only the flag is set and loading goes ahead. On later binds, a
        // web view tagged with the current position was already loaded, so rebinding it returns
        // before any reload.
        if(bound){
            if(webView.getTag()!=null&&(int)webView.getTag()== helper.getAdapterPosition()){
                return;
            }
        }else{
            bound=true;
        }
        //布局颜色
        int margin = bean.getMargin();
        int sideMargin=bean.getSide_margin();
        // The gaps are padding on the gray-backed frame, so they show as gray around the web view.
        frameLayout.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
        if(sideMargin==1){
            frameLayout.setPadding(spacing, margin == 1 ? spacing : 0, spacing, 0);
        }else{
            frameLayout.setPadding(0, margin == 1 ? spacing : 0, 0, 0);
        }
        // The tag records the position this view last loaded, which the bound check compares
        // against.
        webView.setTag(helper.getAdapterPosition());
        // The view stays 1 dp tall until onPageFinished2 sets wrap_content, so the row takes no
        // real height before the page is done.
        webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ammsCommonUtils.dpToPx(mContext,1.0F)));
        webView.loadUrl(ammsStringUtils.nullToEmpty(iframUrl));
        webView.setWebViewListener(new ammsCommWebView.WebViewListener(){
            @Override
            public void onPageFinished2(String url){
                super.onPageFinished2(url);
                webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });

        // lastX and lastY are set on ACTION_DOWN and then compared on each move.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getX();
                        lastY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentX = event.getX();
                        float currentY = event.getY();
                        float deltaX = Math.abs(currentX - lastX);
                        float deltaY = Math.abs(currentY - lastY);
                        // Whichever axis moved more since the previous event wins. A horizontal
                        // drag asks the parents not to intercept, so the page keeps the gesture; a
                        // vertical one lets the list take it and scroll.
                        if (deltaX > deltaY){
                            // 水平滑动，禁止RecyclerView拦截事件
                            webView.requestDisallowInterceptTouchEvent(true);
                        }else {
                            // 垂直滑动，允许RecyclerView拦截事件
                            webView.requestDisallowInterceptTouchEvent(false);
                        }lastX = currentX;
                        lastY = currentY;
                        break;
                }
                // Returning false leaves the event to the web view's own handling; the listener
                // only adjusts interception.
                return false;
            }
        });
    }
    /**
     * Nothing is bound for the footer; its layout is shown as inflated.
     */
    public final void bindEmptyBottom(BaseViewHolder helper, ammsBaseModuleEntity item){

    }

    /**
     * Builds image entities from the module's route list, then loads the first image only to learn
     * its size. It sizes the card from that aspect ratio and starts the carousel once the load
     * succeeds.
     */
    public final void bindFocusAds(BaseViewHolder helper, ammsBaseModuleEntity baseGroup) {
        ammsMinePageConfigEntityNew.IndexBean base = (ammsMinePageConfigEntityNew.IndexBean) baseGroup;
        CardView mCardView = helper.getView(R.id.mine_ads_layout);
        ammsShipImageViewPager mShipImageViewPager = helper.getView(R.id.home_mine_ads);
        List<ammsRouteInfoBean> infoBeanList = base.getExtend_data();
        ArrayList<ammsImageEntity> imageEntities = new ArrayList<>();
        // A null or empty list hides the whole card and skips loading.
        if(infoBeanList==null || infoBeanList.size()==0){
            mCardView.setVisibility(View.GONE);
            return;
        }else{
            mCardView.setVisibility(View.VISIBLE);
        }
        // Route fields are copied one to one, so the click handler can rebuild an equivalent route
        // bean from each entity.
        for (int i = 0; i < infoBeanList.size(); i++) {
            ammsImageEntity imageEntity = new ammsImageEntity();
            imageEntity.setUrl(infoBeanList.get(i).getImage_full());
            imageEntity.setPage(infoBeanList.get(i).getPage());
            imageEntity.setType(infoBeanList.get(i).getType());
            imageEntity.setExt_data(infoBeanList.get(i).getExt_data());
            imageEntity.setPage_name(infoBeanList.get(i).getName());
            imageEntity.setExt_array(infoBeanList.get(i).getExt_array());
            imageEntities.add(imageEntity);
        }
        if (imageEntities.size() > 0) {

            // This ImageView is never attached; it only receives the bitmap whose width and height
            // set the card size. A failed load leaves the card and carousel as they were.
            ammsImageLoader.loadImageWithListener(mContext, new ImageView(mContext), imageEntities.get(0).getUrl(), 0, 0, new ammsImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFailed(ImageView view, String url) {

                }

                @Override
                public void onLoadSuccess(ImageView view, String url, Bitmap loadedImage) {
                    int margin = base.getMargin();
                    int sideMargin=base.getSide_margin();
                    // With side margins the image is scaled to the screen width minus both gaps: a
                    // 1080 px screen with 30 px spacing gives 1020, so a 750x300 image gets height
                    // 1020*300/750 = 408.
                    if(sideMargin==1){
                        int height = loadedImage.getHeight();
                        int width = loadedImage.getWidth();
                        int screenWidth = ammsScreenUtils.getScreenWidth(getScreenContext(ammsHomeMineListAdapter.this)) - spacing*2;

                        int newHeight = (screenWidth * height) / width;

                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, newHeight);
                        layoutParams.setMargins(spacing, margin == 1 ? spacing : 0, spacing, 0);
                        mCardView.setLayoutParams(layoutParams);
                        mCardView.setRadius(cornerRadius);
                    }else{
                        int height = loadedImage.getHeight();
                        int width = loadedImage.getWidth();
                        // Without side margins the full screen width is used and the corners stay
                        // square.
                        int newHeight = (ammsScreenUtils.getScreenWidth(getLayoutContext(ammsHomeMineListAdapter.this)) * height) / width;
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, newHeight);
                        layoutParams.setMargins(0, margin == 1 ? spacing : 0, 0, 0);
                        mCardView.setLayoutParams(layoutParams);
                        mCardView.setRadius(0);
                    }

                    // The carousel is filled and started inside the load callback, so it only runs
                    // after the first image's size is known.
                    mShipImageViewPager.setImageResources(imageEntities, new ammsShipImageViewPager.ImageCycleViewListener() {
                        @Override
                        public void onImageClick(int position,View imageLayout) {
                            // position indexes the same list passed to setImageResources; its
                            // fields go back in the route bean constructor's order.
                            ammsImageEntity imageEntity=imageEntities.get(position);
                            ammsPageManager.openRouteInfo(getPageContext(ammsHomeMineListAdapter.this),new ammsRouteInfoBean(imageEntity.getType(),
                                    imageEntity.getPage(),imageEntity.getExt_data(),imageEntity.getPage_name(),imageEntity.getExt_array()));
                        }
                    });
                    mShipImageViewPager.startImageCycle();
                }
            });

        }
    }

    /**
     * 图片拼图模块
     */
    public final void bindPuzzle(BaseViewHolder helper, ammsBaseModuleEntity baseGroup) {
        // Converts the route list into puzzle button infos and hands them, with the module's
        // extend type, to the puzzle view.
        ammsMinePageConfigEntityNew.IndexBean base = (ammsMinePageConfigEntityNew.IndexBean) baseGroup;
        CardView mCardView = helper.getView(R.id.mine_ads_layout);
        ammsPuzzleBtView mPuzzleBtView = helper.getView(R.id.puzzleBtView);
        List<ammsPuzzleBtView.PussleBtInfo> pussleBtInfos = new ArrayList<>();
        List<ammsRouteInfoBean> infoBeanList = base.getExtend_data();
        // Only null hides the card; an empty list still shows it and passes no buttons.
        if(infoBeanList==null){
            mCardView.setVisibility(View.GONE);
            return;
        }else{
            mCardView.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < infoBeanList.size(); i++) {
            // Route fields are stored under differently named info fields: type into title,
            // ext_data into type, page into id, name into source and ext_array into coverUrl.
            ammsRouteInfoBean its = base.getExtend_data().get(i);
            ammsPuzzleBtView.PussleBtInfo sortTabBean = new ammsPuzzleBtView.PussleBtInfo();
            sortTabBean.setImageUrl(its.getImage_full());
            sortTabBean.setType(its.getExt_data());
            sortTabBean.setId(its.getPage());
            sortTabBean.setSource(its.getName());
            sortTabBean.setTitle(its.getType());
            sortTabBean.setCoverUrl(its.getExt_array());
            pussleBtInfos.add(sortTabBean);
        }
        // The existing layout params are edited in place and set back below, so the card picks up
        // the new margins.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCardView.getLayoutParams();
        int margin = base.getMargin();
        int sideMargin=base.getSide_margin();
        // With side margins the puzzle view receives the same total side gap the card gets,
        // spacing*2, e.g. 60 px on a 3x screen.
        if(sideMargin==1){
            mCardView.setRadius(cornerRadius);
            layoutParams.setMargins(spacing, margin == 1 ? spacing : 0, spacing, 0);
            mPuzzleBtView.setViewMarginWidth(spacing*2);
        }else{
            mCardView.setRadius(0);
            layoutParams.setMargins(0, margin == 1 ? spacing : 0, 0, 0);
            mPuzzleBtView.setViewMarginWidth(0);
        }
        mCardView.setLayoutParams(layoutParams);
        mPuzzleBtView.setStyleAndDatas(base.getExtend_type(), pussleBtInfos, null);
    }

    /**
     * Each of these four helpers returns the adapter's mContext; the anonymous listeners use them
     * to reach the context.
     */
    public static Context getClickContext(ammsHomeMineListAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getScreenContext(ammsHomeMineListAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getLayoutContext(ammsHomeMineListAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getPageContext(ammsHomeMineListAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Shows a titled card holding a nested menu list. The style fields decide whether the title
     * shows, whether the layout is a grid or a linear list, and how many grid columns there are.
     * Each route becomes a menu bean for the nested adapter.
     */
    public final void bindTools(BaseViewHolder helper, ammsBaseModuleEntity base) {
        ammsMinePageConfigEntityNew.IndexBean baseGroup = (ammsMinePageConfigEntityNew.IndexBean) base;
        CardView mCardView = helper.getView(R.id.card_view);
        TextView mTextView = helper.getView(R.id.tv_custom_title);
        View mTextLine = helper.getView(R.id.view_title_line);
        RecyclerView mCustomList = helper.getView(R.id.list_custom);
        ammsMinePageConfigEntityNew.IndexBean.ToolsInfoBean toolBean = baseGroup.getTools_info();
        // Without tools_info the card is hidden; a missing route list instead gives an empty menu.
        if(toolBean==null){
            mCardView.setVisibility(View.GONE);
            return;
        }else{
            mCardView.setVisibility(View.VISIBLE);
        }
        //是否显示标题
        boolean isShowTitle = TextUtils.equals(toolBean.getNative_is_title(), "1");
        //是否网格样式
        boolean isSubMenu = TextUtils.equals(toolBean.getNative_menu_style(), "0");
        // Column count: list style "1" gives 4, "2" gives 5, and any other value, null included,
        // keeps 3. It only matters for the grid, which menu style "0" selects.
        int count = 3;
        if (TextUtils.equals(toolBean.getNative_list_style(), "1")) {
            count = 4;
        } else if (TextUtils.equals(toolBean.getNative_list_style(), "2")) {
            count = 5;
        }
        List<ammsRouteInfoBean> infoBeanList = baseGroup.getExtend_data();
        List<ammsMenuGroupBean> toolsBeanList = new ArrayList<>();
        if (infoBeanList != null && infoBeanList.size() > 0) {
            for (int i = 0; i < infoBeanList.size(); i++) {
                ammsMenuGroupBean menuBean = new ammsMenuGroupBean();
                // Route fields go into menu bean fields with other names: type into cover, page
                // into label, ext_data into routeTarget, name into source and ext_array into
                // remark. The click handler reads these five back.
                menuBean.setSort(infoBeanList.get(i).getIconId());
                menuBean.setRouteValue(infoBeanList.get(i).getImage_full());
                menuBean.setSubType(infoBeanList.get(i).getName());
                menuBean.setId(infoBeanList.get(i).getSub_name());
                menuBean.setLabel(infoBeanList.get(i).getPage());
                menuBean.setRouteTarget(infoBeanList.get(i).getExt_data());
                menuBean.setSource(infoBeanList.get(i).getName());
                menuBean.setCover(infoBeanList.get(i).getType());
                menuBean.setRemark(infoBeanList.get(i).getExt_array());
                menuBean.setCount(infoBeanList.get(i).getIconWidth());
                toolsBeanList.add(menuBean);
            }
        }
        int margin = baseGroup.getMargin();
        int sideMargin=baseGroup.getSide_margin();

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCardView.getLayoutParams();
        if(sideMargin==1){
            mCardView.setRadius(cornerRadius);
            layoutParams.setMargins(spacing, margin == 1 ? spacing : 0, spacing, 0);
        }else{
            mCardView.setRadius(0);
            layoutParams.setMargins(0, margin == 1 ? spacing : 0, 0, 0);
        }
        mCardView.setLayoutParams(layoutParams);
        // Nested scrolling is turned off, so the inner list does not take part in nested scrolling
        // with the outer page.
        mCustomList.setNestedScrollingEnabled(false);
        mTextView.setText(ammsStringUtils.nullToEmpty(toolBean.getNative_title()));
        mTextView.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        mTextLine.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        if (isSubMenu) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, count);
            mCustomList.setLayoutManager(gridLayoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            mCustomList.setLayoutManager(linearLayoutManager);
        }
        // A new inner adapter is created on every bind and receives the grid flag along with the
        // menu beans.
        BaseQuickAdapter<ammsMenuGroupBean, BaseViewHolder> mineCustomListAdapter = new ammsMineCustomListAdapter(isSubMenu, toolsBeanList);
        mCustomList.setAdapter(mineCustomListAdapter);
        mineCustomListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilds the route from the five fields set in the loop, in the constructor's
                // order, and opens it.
                ammsMenuGroupBean bean = (ammsMenuGroupBean) adapter.getData().get(position);
                ammsPageManager.openRouteInfo(getClickContext(ammsHomeMineListAdapter.this), new ammsRouteInfoBean(
                        bean.getCover(),
                        bean.getLabel(),
                        bean.getRouteTarget(),
                        bean.getSource(),
                        bean.getRemark()
                ));
            }
        });
    }

    /**
     * Resetting to false makes the next web-page bind skip the position check and reload its page.
     */
    public void setBound(boolean setBound){
        bound=setBound;
    }

}
