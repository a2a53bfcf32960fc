/*
 * Builds and shows the app's filter, sort and category popups, each a full-width PopupWindow
 * dropped below an anchor view and wired to a caller listener that receives the chosen values.
 * Each create method inflates a layout and restores the caller's current choice into its views. It
 * then attaches click handlers that change the selection and report through the listener, and
 * finally sizes and shows the window. The toggle filters keep their in-progress choice in the
 * shared fields shopType and pinkageType, and the two-list picker keeps its left-hand choice in
 * selectedBusinessIndex, so two such popups open at once on one manager would overwrite each
 * other's values. Inner adapters render the list rows and read the manager's color fields.
 */
package com.ixvavel.app.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.base.ammsBasePopWindowManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.classify.ammsCommodityClassifyEntity;
import com.ixvavel.app.entity.meituan.ammsBusinessListEntity.DistrictInfosBean;
import com.ixvavel.app.entity.meituan.ammsCityCategoryListEntity.CategoriesBean;
import com.ixvavel.app.ui.homePage.adapter.ammsCrazyTagListAdapter;
import com.ixvavel.app.widget.ammsDoubleSlideSeekBar2;

import java.util.List;
import java.util.Map;

/**
 * 窗口弹出管理器
 */
public class ammsPopWindowManager extends ammsBasePopWindowManager {
    /**店铺类型的筛选条件*/
    public  int shopType;
    /**是否包邮的筛选条件*/
    public  int pinkageType;

    /**
     * Shared palette. defaultColor is the unselected background for gradient chips and left-list
     * rows, and gradientColor is the selected chip background. textColor marks selected text, and
     * the goods filter also uses it for price labels that hold a real bound.
     */
    public int defaultColor = ammsColorUtils.parseColorOrDefault("#F5F5F5");
    public int gradientColor = ammsColorUtils.parseColorOrDefault("#FFF2E5");
    public int textColor = ammsColorUtils.parseColorOrDefault("#e62626");
    /**
     * The popups use the inherited mContext to inflate layouts and resolve colors, and the height
     * logic checks whether it is an Activity.
     */
    public ammsPopWindowManager(Context c) {
        super(c);
    }

    /**
     * Each call makes a fresh manager, so the selection fields are never shared between instances.
     */
    public static ammsPopWindowManager newInstance(Context c){
        return new ammsPopWindowManager(c);
    }

    /**
     * Index of the district chosen in the left list of the business popup. It is set from tpos
     * when the popup opens and on every left-list tap, then passed as onePosition when a
     * right-list item is picked.
     */
    public int selectedBusinessIndex;

    /**
     * [对外接口] 商品搜索高级筛选窗口
     */
    public PopupWindow createCommoditySearchFilterPopup(final View v,
                                                        CommoditySearchFilterConditionBean defBean,
                                                        final CommoditySearchFilterPopOnClickListener listener) {
        // The window is final so the click handlers below can dismiss it. defBean must be non-null
        // because its prices and flags are read directly.
        final PopupWindow popupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.ammspop_commodity_search_filter, null);
        TextView reset = (TextView) view.findViewById(R.id.tv_search_reset);
        TextView sure = (TextView) view.findViewById(R.id.tv_search_sure);
        View dis = view.findViewById(R.id.rl_dis);

        final EditText minPrice = (EditText) view.findViewById(R.id.pop_price_min);
        final EditText maxPrice = (EditText) view.findViewById(R.id.pop_price_max);
        final TextView shopTmall = (TextView) view.findViewById(R.id.pop_shop_tmall);
        final TextView pinkage = (TextView) view.findViewById(R.id.pop_pinkage);
        final View checkedIconPinkage=view.findViewById(R.id.iv_checked_pinkage);
        final View checkedIconTmall=view.findViewById(R.id.iv_checked_tmall);

        // An empty price or the sentinel "-1" gives an empty box, and any other text is shown
        // unvalidated. For example, min "-1" and max "200" give an empty min box and "200" in the
        // max box.
        if(!TextUtils.isEmpty(defBean.getMinPrice())&&!TextUtils.equals("-1",defBean.getMinPrice())){
            minPrice.setText(defBean.getMinPrice());
        }else{
            minPrice.setText("");
        }
        if(!TextUtils.isEmpty(defBean.getMaxPrice())&&!TextUtils.equals("-1",defBean.getMaxPrice())){
            maxPrice.setText(defBean.getMaxPrice());
        }else{
            maxPrice.setText("");
        }

        // Here shopType toggles between 2 (selected) and 1 (not selected). A default of 0, or
        // anything other than 2, starts unselected, and the first tap makes it 2.
        shopType= defBean.getShopType();
        if(shopType== 2){
            setToggleState(shopTmall,checkedIconTmall,true);
        }else{
            setToggleState(shopTmall,checkedIconTmall,false);
        }
        shopTmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(shopType== 2){
                    shopType= 1;
                    setToggleState(shopTmall,checkedIconTmall,false);
                }else{
                    shopType= 2;
                    setToggleState(shopTmall,checkedIconTmall,true);
                }
            }
        });

        // pinkageType toggles between 1 (selected) and 0. Any other default starts unselected, and
        // the first tap makes it 1.
        pinkageType= defBean.getPinkageType();
        if(pinkageType== 1){
            setToggleState(pinkage,checkedIconPinkage,true);
        }else{
            setToggleState(pinkage,checkedIconPinkage,false);
        }
        pinkage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pinkageType ==1){
                    pinkageType = 0;
                    setToggleState(pinkage,checkedIconPinkage,false);
                }else{
                    pinkageType = 1;
                    setToggleState(pinkage,checkedIconPinkage,true);
                }
            }
        });



        // Tapping the rl_dis area hides the keyboard for both price boxes before dismissing, then
        // reports onCancel. The listener must be non-null here and in the confirm handler, since
        // neither checks it.
        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsKeyboardUtils.hideSoftInput(minPrice);
                ammsKeyboardUtils.hideSoftInput(maxPrice);
                popupWindow.dismiss();
                listener.onCancel();
            }
        });

        // Reset only restores the views and fields to the unselected state (empty prices, shopType
        // 1, pinkageType 0). Nothing is reported until the user confirms.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minPrice.setText("");
                maxPrice.setText("");
                shopType = 1;
                setToggleState(shopTmall,checkedIconTmall,false);

                pinkageType =0;
                setToggleState(pinkage,checkedIconPinkage,false);
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prices are sent as trimmed text, so an empty box arrives as an empty string
                // rather than "-1". No numeric check or min/max ordering is applied.
                String min = minPrice.getText().toString().trim();
                String max = maxPrice.getText().toString().trim();



                // onConfirm runs before the keyboard is hidden and the window dismissed, so the
                // popup views are still showing during the callback.
                listener.onConfirm(new CommoditySearchFilterConditionBean(min, max,pinkageType,shopType));
                ammsKeyboardUtils.hideSoftInput(minPrice);
                ammsKeyboardUtils.hideSoftInput(maxPrice);
                popupWindow.dismiss();


            }
        });


        // A transparent background drawable leaves the layout's own background visible. Focusable
        // plus INPUT_METHOD_NEEDED lets the price boxes receive the soft keyboard, and ADJUST_PAN
        // shifts the content instead of resizing it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.setOutsideTouchable(false);

        // MATCH_PARENT is the fallback size. Below API 24 it is kept; from API 24 on, the height
        // is replaced by the space under the anchor.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // The height is the display height minus the anchor's visible bottom edge, so the panel
        // ends at the screen bottom. With an Activity, real metrics are used: for example, a real
        // height of 2400 px and an anchor bottom at 360 px give 2040 px. Other contexts use the
        // resource metrics, which can differ.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 适配全面屏手机
            Rect visibleRect = new Rect();
            v.getGlobalVisibleRect(visibleRect);
            if(mContext instanceof Activity)
            {
                DisplayMetrics dm = new DisplayMetrics();
                ((Activity)mContext).getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                int height = dm.heightPixels - visibleRect.bottom;
                popupWindow.setHeight(height);
            }else
            {
                int height = v.getResources().getDisplayMetrics().heightPixels - visibleRect.bottom;
                popupWindow.setHeight(height);
            }

            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }

        return popupWindow;
    }

    /**
     * 筛选切换框状态
     */
    public final void setToggleState(TextView top,View icon,boolean isChecked) {
        // A checked option shows its tick icon, the highlighted background and the #ff4f11 text.
        // Unchecked hides the icon with GONE and restores the plain background and text_black.
        // Both views are dereferenced, so neither may be null.
        if (isChecked) {
            icon.setVisibility(View.VISIBLE);
            top.setBackgroundResource(R.drawable.ammsround_shape_custom_type_bt_bg_yellow);
            top.setTextColor(ammsColorUtils.parseColorOrDefault("#ff4f11"));
        }else {
            icon.setVisibility(View.GONE);
            top.setBackgroundResource(R.drawable.ammsround_shape_custom_type_bt_bg);
            top.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }

    }

    /**
     * Carries the commodity filter values in and out: callers pass one to seed the popup, and
     * onConfirm receives a new instance. Prices stay strings, and the popup shows empty or "-1" as
     * an empty box. shopType 2 and pinkageType 1 mean the option is selected.
     */
    public static class CommoditySearchFilterConditionBean {
        /**最小价格*/
        public String minPrice;
        /**最大价格*/
        public String maxPrice;
        /**是否包邮*/
        public int pinkageType;
        /**店铺类型*/
        public int shopType;

        /**
         * Argument order is the two prices first, then pinkageType before shopType, matching the
         * confirm handler's call.
         */
        public CommoditySearchFilterConditionBean(String minPrice, String maxPrice, int pinkageType, int shopType) {
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
            this.pinkageType = pinkageType;
            this.shopType = shopType;
        }
        public String getMinPrice() {
            return minPrice;
        }

        public int getShopType() {
            return shopType;
        }

        public String getMaxPrice() {
            return maxPrice;
        }
        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }
        public int getPinkageType() {
            return pinkageType;
        }

        public void setPinkageType(int pinkageType) {
            this.pinkageType = pinkageType;
        }


    }

    /**
     * onCancel comes only from the rl_dis area and onConfirm only from the confirm button. Reset
     * reports neither.
     */
    public interface CommoditySearchFilterPopOnClickListener {
        /**
         * 取消
         */
        void onCancel();

        /**
         * 确定
         */
        void onConfirm(CommoditySearchFilterConditionBean result);

    }

    /**
     * [对外接口] 商品搜索排序窗口
     */
    public PopupWindow createFilterSortPopup(final View v, final int sortType, final FilterPopWindowOnClickListener listener) {
        // sortType is the sort in effect: 0 default, 1 for tv_sort_all, 2 for
        // tv_sort_commission_per_high. It is captured as final, so the early-return checks compare
        // taps against the value at creation.
        final PopupWindow popupWindow = new PopupWindow(mContext);

        View view = LayoutInflater.from(mContext).inflate(R.layout.ammspop_filter_sort, null);

        View dis = view.findViewById(R.id.rl_dis);
        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        final TextView all = (TextView) view.findViewById(R.id.tv_sort_all);
        final TextView commissionPerHigh = (TextView) view.findViewById(R.id.tv_sort_commission_per_high);
        // 0 leaves both labels unstyled. Any value other than 0, 1 or 2 leaves them as inflated.
        switch (sortType) {
            case 0:// 默认
                applySortStyle(all, false);
                applySortStyle(commissionPerHigh, false);
                break;
            case 1:
                applySortStyle(all, true);
                applySortStyle(commissionPerHigh, false);
                break;
            case 2:
                applySortStyle(all, false);
                applySortStyle(commissionPerHigh, true);
                break;
        }

        // dismiss runs first, which fires listener.onDismiss through the dismiss listener before
        // onSortSelected. Tapping the sort already in effect only closes the window; otherwise the
        // labels are restyled and 1 is reported.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                if (sortType == 1) {
                    return;
                }

                applySortStyle(all, true);
                applySortStyle(commissionPerHigh, false);

                if (listener != null) {
                    listener.onSortSelected(1);
                }
            }
        });

        // Mirrors the handler above for the second label and reports 2. Re-selecting sort 2 just
        // closes the window.
        commissionPerHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                if (sortType == 2) {
                    return;
                }

                applySortStyle(all, false);
                applySortStyle(commissionPerHigh, true);

                if (listener != null) {
                    listener.onSortSelected(2);
                }
            }
        });

        // Every way of closing reaches onDismiss, including after a sort tap and after an outside
        // touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Unlike the commodity filter, outside touches close this window. showPopupBelow then fits
        // the height under the anchor and shows it.
        popupWindow.setOutsideTouchable(true);

        showPopupBelow(popupWindow, v);

        return popupWindow;
    }

    /**
     * 设置排序标签的选中样式
     */
    public final void applySortStyle(TextView tv, boolean checked) {
        // A null label is ignored, so a layout missing one of the ids does not crash the caller.
        if (tv == null) {
            return;
        }

        // Checked labels get bold text through the paint's fake-bold flag plus a left icon.
        // Unchecked labels lose both.
        tv.setTextColor(ammsColorUtils.parseColorOrDefault(checked ? "#333333" : "#333334"));
        tv.getPaint().setFakeBoldText(checked);

        Drawable drawable = null;
        if (checked) {
            drawable = tv.getContext().getResources().getDrawable(R.drawable.ammsic_search_sort_right);
            // setCompoundDrawables draws only within the drawable's bounds, so they must be set
            // here. They are half the intrinsic size: a 48×48 drawable is shown at 24×24. Without
            // setBounds the bounds stay empty and the icon would not appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);

            tv.setCompoundDrawables(drawable, null, null, null);
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 在锚点下方弹出，高度铺满锚点以下的屏幕区域
     */
    public final void showPopupBelow(PopupWindow popupWindow, View anchor) {
        // From API 24 on, sizes the window to fill exactly the space from the anchor's bottom edge
        // to the screen bottom, then drops it below the anchor. Earlier versions keep whatever
        // size the caller set. Content must already be set, because this method shows the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleRect = new Rect();
            anchor.getGlobalVisibleRect(visibleRect);
            // An Activity context gives real display metrics: a real height of 2340 px and an
            // anchor bottom of 260 px yield 2080 px. Other contexts fall back to the anchor's
            // resource metrics.
            if (mContext instanceof Activity) {
                DisplayMetrics dm = new DisplayMetrics();
                ((Activity)mContext).getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                int height = dm.heightPixels - visibleRect.bottom;
                popupWindow.setHeight(height);
            } else {
                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleRect.bottom;
                popupWindow.setHeight(height);
            }
            popupWindow.showAsDropDown(anchor);
        } else {
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * Filter/sort panels.
     */
    public interface FilterPopWindowOnClickListener {
        /**
         * Receives 1 or 2, never the sort already in effect, because re-taps return early.
         */
        void onSortSelected(int sortType);

        /**
         * Called on every dismissal, whether from a sort tap, rl_dis or an outside touch.
         */
        void onDismiss();
    }

    /**
     * [对外接口] 疯狂抢购-自定义分类标签
     */
    public PopupWindow createClassicPopup(final View v, List<ammsCommodityClassifyEntity.BigCommodityInfo> classifyTags, int clickPos, final ClassicPopWindowOnClickListener listener) {
        // Same as createClassicPopupWindow with ishow false, which is passed straight to the tag
        // adapter.
        return createClassicPopupWindow(false,v,classifyTags,clickPos,listener);
    }


    /**
     * [对外接口] 疯狂抢购-自定义分类标签
     */
    public PopupWindow createClassicPopupWindow(boolean ishow,final View v, List<ammsCommodityClassifyEntity.BigCommodityInfo> classifyTags, int clickPos, final ClassicPopWindowOnClickListener listener) {
        // Four-column grid of tags, with clickPos highlighted at open. A tap moves the highlight,
        // reports the position and tag, and dismisses only when a listener is present. With a null
        // listener the window stays open until rl_dis or an outside touch.
        final PopupWindow popupWindow = new PopupWindow(this.mContext);
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.ammspop_crazy_buy_classic, null);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        View dis = view.findViewById(R.id.rl_dis);
        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 4));
        final ammsCrazyTagListAdapter adapter = new ammsCrazyTagListAdapter(classifyTags,ishow);
        recyclerView.setAdapter(adapter);
        adapter.setSelectedPosition(clickPos);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The item is read from the adapter that raised the click and cast to the entity
                // type the list holds.
                ammsCommodityClassifyEntity.BigCommodityInfo tag = (ammsCommodityClassifyEntity.BigCommodityInfo) quickAdapter.getItem(position);
                adapter.setSelectedPosition(position);
                if (listener != null) {
                    listener.onItemSelected(position, tag);
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        showPopupBelow(popupWindow, v);
        return popupWindow;
    }


    /**
     * onItemSelected runs before dismissal, so it fires before onDismiss for the same tap.
     */
    public interface ClassicPopWindowOnClickListener {
        /**
         * 选中标签
         */
        void onItemSelected(int pos, ammsCommodityClassifyEntity.BigCommodityInfo tag);

        void onDismiss();
    }

    /**
     * [对外接口] 美团-商圈选择窗口
     */
    public PopupWindow createBusinessPopup(final View v, String froms, int tpos, int positon, final List<DistrictInfosBean> districtInfos, final Map<String, List<DistrictInfosBean>> districtsMap, final MeituanBusinessSelectListener listener) {
        // Two-level picker: the left list shows districtInfos, and the right list shows the
        // districtsMap entry keyed by the selected left item's id. tpos must be a valid index into
        // districtInfos, since its id is looked up at once. A missing key gives a null list, which
        // the right adapter receives as is. positon is the right-list row highlighted at open.
        final PopupWindow popupWindow = new PopupWindow(this.mContext);
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.ammspop_meituan_business, null);

        View dis = view.findViewById(R.id.rl_dis);

        final RecyclerView business_one_recyclerView = (RecyclerView) view.findViewById(R.id.business_one_recyclerView);
        LinearLayoutManager business_one_layoutManager = new LinearLayoutManager(this.mContext);
        business_one_layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        business_one_recyclerView.setLayoutManager(business_one_layoutManager);

        final MeituanBusinessAdapter1 business_one_adapter = new MeituanBusinessAdapter1(districtInfos);
        business_one_recyclerView.setAdapter(business_one_adapter);
        business_one_adapter.setSelectedPosition(tpos);
        // Seeds the shared index, so a right-list pick made without touching the left list still
        // reports tpos.
        this.selectedBusinessIndex = tpos;

        RecyclerView business_two_recyclerView = (RecyclerView) view.findViewById(R.id.business_two_recyclerView);
        LinearLayoutManager business_two_layoutManager = new LinearLayoutManager(this.mContext);
        business_two_layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        business_two_recyclerView.setLayoutManager(business_two_layoutManager);

        final List<DistrictInfosBean> list = districtsMap.get(districtInfos.get(tpos).getId());
        final MeituanBusinessAdapter2 business_two_adapter = new MeituanBusinessAdapter2(list);
        business_two_recyclerView.setAdapter(business_two_adapter);
        business_two_adapter.setSelectedPosition(positon);


        business_one_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The index is updated first so the next right tap reports it. The right list then
                // gets this item's sublist and selection -1, which matches no row, so nothing on
                // the right is highlighted until a new pick.
                selectedBusinessIndex = position;
                DistrictInfosBean item = districtInfos.get(position);
                String id = item.getId();
                List<DistrictInfosBean> districtInfosBeans = districtsMap.get(id);
                business_two_adapter.setNewData(districtInfosBeans);
                business_one_adapter.setSelectedPosition(position);
                business_two_adapter.setSelectedPosition(-1);
            }
        });


        business_two_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // Reads from the adapter's current data, which is the sublist set by the last
                    // left tap rather than the initial list. The listener gets that item, the left
                    // index and the right position.
                    List<DistrictInfosBean> data = adapter.getData();
                    listener.onBusinessSelected(data.get(position), selectedBusinessIndex,position);
                }

                // The window closes after a right-list pick even when no listener is set.
                popupWindow.dismiss();

            }
        });


        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setContentView(view);
        // This window does not take focus, unlike the commodity filter. It closes through rl_dis
        // or a right-list pick.
        popupWindow.setFocusable(false);//获取焦点
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//键盘弹起
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//自动适配不遮挡
        popupWindow.setOutsideTouchable(false);//点击非PopupWindow区域是否消失

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);


        // The height uses the anchor's resource display metrics only, with no Activity
        // real-metrics branch: 2200 px with an anchor bottom of 400 px gives 1800 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 适配全面屏手机
            Rect visibleRect = new Rect();
            v.getGlobalVisibleRect(visibleRect);
            int height = v.getResources().getDisplayMetrics().heightPixels - visibleRect.bottom;
            popupWindow.setHeight(height);

            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        return popupWindow;
    }

    /**
     * onBusinessSelected gets the picked right-list item, the left index and the right index. The
     * window is then dismissed, so onDismiss follows.
     */
    public interface MeituanBusinessSelectListener {
        void onDismiss();

        /**
         * 选中标签
         */
        void onBusinessSelected(DistrictInfosBean item,int onePosition,int twoPosition);
    }

    /**
     * Left-list adapter. The row whose adapter position equals selectedPosition gets textColor on
     * a #FFFFFF background, and the others get text_black on defaultColor. selectedPosition is 0
     * until set, so the first row is highlighted if setSelectedPosition is never called.
     */
    public class MeituanBusinessAdapter1 extends BaseQuickAdapter<DistrictInfosBean, BaseViewHolder> {

        public int selectedPosition;

        public MeituanBusinessAdapter1(@androidx.annotation.Nullable List<DistrictInfosBean> data) {
            super(R.layout.ammspop_item_meituan_business1, data);
        }

        @Override
        public void convert(BaseViewHolder helper, DistrictInfosBean item) {
            TextView tv_business_key = (TextView) helper.getView(R.id.tv_business_key);
            LinearLayout lin = (LinearLayout) helper.getView(R.id.ll_business_root);

            tv_business_key.setText(item.getName());

            // getAdapterPosition returns -1 while a row has no position, so such a row matches
            // only when selectedPosition is also -1.
            if (helper.getAdapterPosition() == selectedPosition) {
                tv_business_key.setTextColor(textColor);
                lin.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#FFFFFF"));
            } else {
                tv_business_key.setTextColor(ammsPopWindowManager.this.mContext.getResources().getColor(R.color.text_black));
                lin.setBackgroundColor(defaultColor);
            }

        }

        /**
         * Rebinds every row, so both the previously and newly highlighted rows redraw.
         */
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * Right-list adapter with the same position-based highlight, but only the text color changes.
     * Setting -1 clears the highlight.
     */
    public class MeituanBusinessAdapter2 extends BaseQuickAdapter<DistrictInfosBean, BaseViewHolder> {

        public int selectedPosition;

        public MeituanBusinessAdapter2(@androidx.annotation.Nullable List<DistrictInfosBean> data) {
            super(R.layout.ammspop_item_meituan_business2, data);
        }

        @Override
        public void convert(BaseViewHolder helper, DistrictInfosBean item) {
            TextView tv_business_key = (TextView) helper.getView(R.id.tv_business_key);
            LinearLayout lin = (LinearLayout) helper.getView(R.id.ll_business_root);

            tv_business_key.setText(item.getName());

            if (helper.getAdapterPosition() == selectedPosition) {
                tv_business_key.setTextColor(textColor);
            } else {
                tv_business_key.setTextColor(ammsPopWindowManager.this.mContext.getResources().getColor(R.color.text_black));
            }

        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }


    /**
     * [对外接口] 美团-分类选择窗口
     */
    public PopupWindow createClassifyPopup(final View v, String froms, final List<CategoriesBean> beans, final MeituanClassifySelectListener listener) {
        // Marks each category checked when its name equals froms, changing the caller's list, so
        // several equal names all show as selected. froms must be non-null because equals is
        // called on it. A tap reports beans.get(position) and closes the window.
        final PopupWindow popupWindow = new PopupWindow(this.mContext);
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.ammspop_meituan_classify, null);

        for (int i = 0; i < beans.size(); i++) {
            CategoriesBean bean = beans.get(i);
            bean.setChecked(froms.equals(bean.getName()));
        }

        View dis = view.findViewById(R.id.rl_dis);

        RecyclerView order_goods_type_recyclerView = (RecyclerView) view.findViewById(R.id.order_goods_type_recyclerView);
        order_goods_type_recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 4));
        // The adapter highlights by each bean's checked flag rather than by position, so a tap
        // does not move the highlight before the window closes.
        MeituanClassifyAdapter adapter = new MeituanClassifyAdapter(beans);

        order_goods_type_recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    listener.onCategorySelected(beans.get(position));
                }

                popupWindow.dismiss();

            }
        });


        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });


        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setContentView(view);
        popupWindow.setFocusable(false);//获取焦点
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//键盘弹起
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//自动适配不遮挡
        popupWindow.setOutsideTouchable(false);//点击非PopupWindow区域是否消失

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);


        // Same resource-metrics height rule as the business popup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 适配全面屏手机
            Rect visibleRect = new Rect();
            v.getGlobalVisibleRect(visibleRect);
            int height = v.getResources().getDisplayMetrics().heightPixels - visibleRect.bottom;
            popupWindow.setHeight(height);

            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        return popupWindow;
    }

    /**
     * onCategorySelected fires before dismissal and therefore before onDismiss.
     */
    public interface MeituanClassifySelectListener {
        void onDismiss();

        /**
         * 选中标签
         */
        void onCategorySelected(CategoriesBean item);
    }


    /**
     * Selected categories show textColor on gradientColor, and the rest show text_gray on
     * defaultColor. The column count is set by createClassifyPopup.
     */
    public class MeituanClassifyAdapter extends BaseQuickAdapter<CategoriesBean, BaseViewHolder> {


        public MeituanClassifyAdapter(@androidx.annotation.Nullable List<CategoriesBean> data) {
            super(R.layout.ammspop_item_meituan_classify, data);
        }

        @Override
        public void convert(BaseViewHolder helper, CategoriesBean item) {
            TextView tv_goodsType = (TextView) helper.getView(R.id.tv_goodsType);
            ammsRoundGradientLinearLayout2 ll_goods_type_root = (ammsRoundGradientLinearLayout2) helper.getView(R.id.ll_goods_type_root);
            tv_goodsType.setText(item.getName());

            if (item.isChecked()) {
                tv_goodsType.setTextColor(textColor);
                ll_goods_type_root.setGradientColor(gradientColor);
            } else {
                tv_goodsType.setTextColor(ammsPopWindowManager.this.mContext.getResources().getColor(R.color.text_gray));
                ll_goods_type_root.setGradientColor(defaultColor);
            }

        }

    }



    /**
     * [对外接口] 美团-商品筛选窗口
     */
    public PopupWindow createGoodsFilterPopup(final View v,
                                              MeituanGoodsFilterConditionBean defBean,
                                              final MeituanGoodsFilterPopOnClickListener listener) {
        // A price range filter driven by a two-thumb slider whose open ends the popup treats as 0
        // and 1000. Two exclusive chips are stored in the shared shopType: 1 for pop_shop_meal, 2
        // for pop_shop_coupon, 0 for none. defBean must be non-null.
        final PopupWindow popupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.ammspop_meituan_goods_filter, null);
        TextView reset = (TextView) view.findViewById(R.id.tv_search_reset);
        TextView sure = (TextView) view.findViewById(R.id.tv_search_sure);
        final View dis = view.findViewById(R.id.rl_dis);

        final ammsRoundGradientTextView2 pop_shop_meal = (ammsRoundGradientTextView2) view.findViewById(R.id.pop_shop_meal);
        final ammsRoundGradientTextView2 pop_shop_coupon = (ammsRoundGradientTextView2) view.findViewById(R.id.pop_shop_coupon);

        final TextView pop_price_min = (TextView) view.findViewById(R.id.pop_price_min);
        final TextView pop_price_max = (TextView) view.findViewById(R.id.pop_price_max);

        final ammsDoubleSlideSeekBar2 slide = (ammsDoubleSlideSeekBar2) view.findViewById(R.id.doubleslide_withrule);
        // Each slider move writes truncated integers to both labels, so 12.7 becomes "12". A label
        // at its open end (min at 0, max at 1000 or 0) uses #999999; otherwise it uses textColor.
        slide.setOnRangeListener(new ammsDoubleSlideSeekBar2.onRangeListener() {
            @Override
            public void onRangeChanged(float min, float max) {
                pop_price_min.setText("" + (int) min);
                pop_price_max.setText("" + (int) max);

                if (min == 0) {
                    pop_price_min.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
                } else {
                    pop_price_min.setTextColor(textColor);
                }

                if (max == 1000 || max == 0) {
                    pop_price_max.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
                } else {
                    pop_price_max.setTextColor(textColor);
                }

            }
        });


        // Empty or "-1" defaults become the open ends "0" and "1000"; other text is shown as
        // given.
        if (!TextUtils.isEmpty(defBean.getMinPrice()) && !TextUtils.equals("-1", defBean.getMinPrice())) {
            pop_price_min.setText(defBean.getMinPrice());
        } else {
            pop_price_min.setText("0");
        }
        if (!TextUtils.isEmpty(defBean.getMaxPrice()) && !TextUtils.equals("-1", defBean.getMaxPrice())) {
            pop_price_max.setText(defBean.getMaxPrice());
        } else {
            pop_price_max.setText("1000");
        }


        // The labels are parsed back to seed the slider, with fallbacks of 0 and 1000. For
        // example, defaults "-1" and "300" give 0 and 300.
        int minDefsult = ammsStringUtils.parseIntOrDefault(pop_price_min.getText().toString(),0);
        int maxDefsult = ammsStringUtils.parseIntOrDefault(pop_price_max.getText().toString(),1000);

        slide.setDefaultVlue(minDefsult, maxDefsult);

        // Applies the same label-color rule as the slider callback to the starting values.
        if (minDefsult == 0) {
            pop_price_min.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
        } else {
            pop_price_min.setTextColor(textColor);
        }

        if (maxDefsult == 1000 || maxDefsult == 0) {
            pop_price_max.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
        } else {
            pop_price_max.setTextColor(textColor);
        }


        /**1 代表 pop_shop_meal 选中，2 代表 pop_shop_coupon 选中*/
        shopType = defBean.getShopType();
        // Any shopType other than 1 or 2 leaves both chips as inflated.
        if (shopType == 1) {
            pop_shop_meal.setGradientColor(gradientColor);
            pop_shop_coupon.setGradientColor(defaultColor);

            pop_shop_meal.setTextColor(textColor);
            pop_shop_coupon.setTextColor(mContext.getResources().getColor(R.color.text_black));
        } else if (shopType == 2) {
            pop_shop_meal.setGradientColor(defaultColor);
            pop_shop_coupon.setGradientColor(gradientColor);

            pop_shop_meal.setTextColor(mContext.getResources().getColor(R.color.text_black));
            pop_shop_coupon.setTextColor(textColor);
        }


        // Tapping the selected chip clears shopType to 0. Tapping the other chip selects it and
        // resets its sibling, which keeps the two chips exclusive.
        pop_shop_meal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopType == 1) {
                    shopType = 0;
                    pop_shop_meal.setGradientColor(defaultColor);

                    pop_shop_meal.setTextColor(mContext.getResources().getColor(R.color.text_black));
                } else {
                    shopType = 1;
                    pop_shop_meal.setGradientColor(gradientColor);
                    pop_shop_coupon.setGradientColor(defaultColor);

                    pop_shop_meal.setTextColor(textColor);
                    pop_shop_coupon.setTextColor(mContext.getResources().getColor(R.color.text_black));
                }
            }
        });


        pop_shop_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopType == 2) {
                    shopType = 0;
                    pop_shop_coupon.setGradientColor(defaultColor);

                    pop_shop_coupon.setTextColor(mContext.getResources().getColor(R.color.text_black));
                } else {
                    shopType = 2;
                    pop_shop_meal.setGradientColor(defaultColor);
                    pop_shop_coupon.setGradientColor(gradientColor);

                    pop_shop_meal.setTextColor(mContext.getResources().getColor(R.color.text_black));
                    pop_shop_coupon.setTextColor(textColor);
                }
            }
        });


        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Reset returns the labels, slider and chips to the open 0–1000 range with no chip, but
        // reports nothing until confirm.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_price_min.setText("0");
                pop_price_max.setText("1000");
                slide.setDefaultVlue(0, 1000);
                pop_price_min.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
                pop_price_max.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));

                shopType = 0;

                pop_shop_meal.setTextColor(mContext.getResources().getColor(R.color.text_black));
                pop_shop_coupon.setTextColor(mContext.getResources().getColor(R.color.text_black));


                pop_shop_meal.setGradientColor(defaultColor);
                pop_shop_coupon.setGradientColor(defaultColor);
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open ends become empty strings: min "0" becomes "", and max "1000" or "0"
                // becomes "". So 50–300 sends "50" and "300", while 0–1000 sends two empty
                // strings. The listener is not null-checked here.
                String min = pop_price_min.getText().toString().trim();
                String max = pop_price_max.getText().toString().trim();

                if (min.equals("0")) {
                    min = "";
                }
                if (max.equals("1000") || max.equals("0")) {
                    max = "";
                }

                // onConfirm runs before dismiss, which then triggers onDismiss.
                listener.onConfirm(new MeituanGoodsFilterConditionBean(min, max, shopType));
                popupWindow.dismiss();
            }
        });


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });


        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setContentView(view);
        // Like the other picker popups, this window is not focusable. It closes through rl_dis or
        // the confirm button.
        popupWindow.setFocusable(false);//获取焦点
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//键盘弹起
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//自动适配不遮挡
        popupWindow.setOutsideTouchable(false);//点击非PopupWindow区域是否消失

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // The height is the resource display height minus the anchor's visible bottom, the same as
        // the two picker popups.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 适配全面屏手机
            Rect visibleRect = new Rect();
            v.getGlobalVisibleRect(visibleRect);
            int height = v.getResources().getDisplayMetrics().heightPixels - visibleRect.bottom;
            popupWindow.setHeight(height);

            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        return popupWindow;
    }

    /**
     * Carries the range and chip choice in and out. On output, an empty price means no bound and
     * shopType is 0, 1 or 2.
     */
    public static class MeituanGoodsFilterConditionBean {
        /**
         * 最小价格
         */
        public String minPrice;
        /**
         * 最大价格
         */
        public String maxPrice;
        /**
         * 商品类型
         */
        public int shopType;

        public MeituanGoodsFilterConditionBean(String minPrice, String maxPrice, int shopType) {
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
            this.shopType = shopType;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }
    }

    /**
     * onConfirm fires before onDismiss for the same tap, and the rl_dis area leads only to
     * onDismiss.
     */
    public interface MeituanGoodsFilterPopOnClickListener {
        void onDismiss();

        /**
         * 取消
         */
        void onCancel();

        /**
         * 确定
         */
        void onConfirm(MeituanGoodsFilterConditionBean result);

    }

}
