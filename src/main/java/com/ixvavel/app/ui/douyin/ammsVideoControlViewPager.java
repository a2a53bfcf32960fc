/*
 * Two-page ViewPager laid over a short video: page 0 holds the video and product controls, and
 * page 1 is an empty layout. Either constructor inflates both pages once through initViews.
 * initControl fills page 0 from one ListBean and forwards taps, like toggles and page switches to
 * an OnControlListener, passing that bean or the given position. Like state lives in isLiked and
 * is reset on each initControl call; the like count text comes from getLikeCountText, which uses
 * formatCount.
 */
package com.ixvavel.app.ui.douyin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.ammsDouQuanBean;
import com.ixvavel.app.ui.douyin.adapter.ammsDouViewPagerAdapter;
import com.ixvavel.app.widget.ammsLoveView;
import com.ixvavel.app.widget.ammsTimerRefreshListView;

import java.util.ArrayList;

public class ammsVideoControlViewPager extends ViewPager {
    
    /**
     * controlView is page 0 and carries every control that initControl looks up; controlView2 is
     * page 1, a blank page that only reports taps.
     */
    public View controlView, controlView2;
    /**
     * Local like toggle for the current bean. It is never read from the bean; initControl resets
     * it to false.
     */
    public boolean isLiked = false;
    
    public ammsVideoControlViewPager(@NonNull Context context) {
        super(context);
        initViews(context);
    }
    
    public ammsVideoControlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
    
    /**
     * Returns the countdown list on page 0. initControl sets it to GONE.
     */
    public ammsTimerRefreshListView getTimerRefreshListView() {
        return controlView.findViewById(R.id.view_item_dou_left);
    }
    
    public final String getLikeCountText(ammsDouQuanBean.ListBean data, boolean isLike) {
        // Returns a null or empty count unchanged, since TextUtils.isEmpty accepts null.
        if (TextUtils.isEmpty(data.getDy_video_like_count())) {
            return data.getDy_video_like_count();
        }
        // Only plain digit strings are counted. Text such as "1.2万" is returned as-is, so liking
        // does not change it. A digit string beyond int range makes parseInt throw.
        if (TextUtils.isDigitsOnly(data.getDy_video_like_count())) {//纯数字
            int count = Integer.parseInt(data.getDy_video_like_count());
            if (isLike) {
                // A like adds one to the stored count: "99" becomes "100", and "9999" becomes
                // "1.0万".
                count += 1;
                return formatCount(count);
            } else {
                return formatCount(count);
            }
        } else {
            return data.getDy_video_like_count();
        }
    }
    
    public final String formatCount(int count) {
        // Shows units of ten thousand with one truncated decimal. For 12345: 12345/10000 = 1 and
        // (12345/1000)%10 = 2, giving "1.2万". 19999 gives "1.9万", not a rounded "2.0万". Values
        // under 10000, including negatives, are printed as plain numbers.
        if (count >= 10000) {
            return (count / 10000) + "." + ((count / 1000) % 10) + "万";
        } else {
            return String.valueOf(count);
        }
    }
    
    public final void initViews(Context context) {
        ArrayList<View> views = new ArrayList<>();
        // Both pages are inflated with this pager as parent, for layout params, but are not
        // attached. The adapter receives them as a list, in page order.
        controlView = LayoutInflater.from(context).inflate(R.layout.ammsinclude_dou_video_control, this, false);
        controlView2 = LayoutInflater.from(context).inflate(R.layout.ammsinclude_dou_video_control_empty, this, false);
        views.add(controlView);
        views.add(controlView2);
        ammsDouViewPagerAdapter adapter = new ammsDouViewPagerAdapter(context, views);
        setAdapter(adapter);
    }
    
    /**
     * Must run after construction, because it reads controlView. If controlListener is null, every
     * tap does nothing, including the like toggle.
     */
    public void initControl(final ammsDouQuanBean.ListBean listBean, final int position, final OnControlListener controlListener) {
        //1.找到各个控件
        TextView tv_item_dou_top = controlView.findViewById(R.id.tv_item_dou_top);
        final TextView tv_item_dou_love = controlView.findViewById(R.id.tv_item_dou_love);
        ImageView iv_item_video_img = controlView.findViewById(R.id.iv_item_video_img);
        TextView tv_item_dou_title = controlView.findViewById(R.id.tv_item_dou_title);
        final ammsLoveView lv_love = controlView.findViewById(R.id.lv_love);
        TextView tv_item_dou_text = controlView.findViewById(R.id.tv_item_dou_text);
        TextView tv_item_dou_share = controlView.findViewById(R.id.tv_item_dou_share);
        TextView tv_item_dou_money = controlView.findViewById(R.id.tv_item_dou_money);
        TextView tv_item_dou_quan = controlView.findViewById(R.id.tv_item_dou_quan);
        TextView tv_item_dou_estimate = controlView.findViewById(R.id.tv_item_dou_estimate);
        final ammsTimerRefreshListView view_item_dou_left = controlView.findViewById(R.id.view_item_dou_left);
        view_item_dou_left.setVisibility(GONE);
        View rl_item_dou_bottom = controlView.findViewById(R.id.rl_item_dou_bottom);
        //2.给控件赋值
        //顶部
        tv_item_dou_top.setText(listBean.getDy_video_title());
        tv_item_dou_love.setText(getLikeCountText(listBean, false));
        // Appends "_310x310.jpg" to the bean's image URL before loading it.
        ammsImageLoader.loadRoundImage(getContext(), iv_item_video_img, listBean.getItempic() + "_310x310.jpg", 5, 0);
        tv_item_dou_title.setText(listBean.getItemtitle());
        tv_item_dou_money.setText(listBean.getItemendprice());
        tv_item_dou_quan.setText("券 ￥" + listBean.getCouponmoney());
        String fanPriceText = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
        String fanPrice = listBean.getFan_price();
        // The estimate row is shown only when ammsAppConstants.shouldShowMoney accepts fanPrice. The configured
        // label is used when set, and "预估赚" otherwise.
        if (ammsAppConstants.shouldShowMoney(fanPrice)) {
            tv_item_dou_estimate.setVisibility(VISIBLE);
            tv_item_dou_estimate.setText((TextUtils.isEmpty(fanPriceText) ? "预估赚" : fanPriceText) + " ￥" + fanPrice);
        } else {
            tv_item_dou_estimate.setVisibility(GONE);
        }
        
        //3.控件点击事件
        //点击控件2
        controlView2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onItemClick(position);
                }
            }
        });
        controlView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onItemClick(position);
                }
            }
        });
        //点击喜欢
        isLiked = false;
        Drawable drawable = getResources().getDrawable(R.drawable.ammsic_video_like);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tv_item_dou_love.setCompoundDrawables(null, drawable, null, null);
        tv_item_dou_love.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    // The bean is never changed, so each toggle recomputes the text from the raw
                    // count plus one or plus zero. onLikeChanged receives the bean but not the new
                    // state, which is held only in isLiked.
                    if (isLiked) {
                        isLiked = false;
                        Drawable drawable = getResources().getDrawable(R.drawable.ammsic_video_like);
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tv_item_dou_love.setCompoundDrawables(null, drawable, null, null);
                        tv_item_dou_love.setText(getLikeCountText(listBean, false));
                    } else {
                        isLiked = true;
                        Drawable drawable = getResources().getDrawable(R.drawable.ammsic_video_liked);
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tv_item_dou_love.setCompoundDrawables(null, drawable, null, null);
                        // The heart animation plays only when liking, not when unliking.
                        lv_love.start();
                        tv_item_dou_love.setText(getLikeCountText(listBean, true));
                    }
                    controlListener.onLikeChanged(listBean);
                }
            }
        });
        tv_item_dou_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onTextClick(listBean);
                }
            }
        });
        //点击分享
        tv_item_dou_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onShareClick(listBean);
                }
            }
        });
        //4.点击底部事件
        rl_item_dou_bottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onBottomClick(listBean);
                }
            }
        });
        //5.页面切换
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }
            
            @Override
            public void onPageSelected(int position) {
                if (controlListener != null) {
                    controlListener.onPageSelected(position);
                }
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
            
            }
        });
    }
    
    /**
     * Static form of getLikeCountText for callers that hold only the pager.
     */
    public static String likeCountTextOf(ammsVideoControlViewPager pager, ammsDouQuanBean.ListBean data, boolean isLike) {
        return pager.getLikeCountText(data, isLike);
    }
    
    /**
     * Callbacks for initControl. Tap and page events pass an int position; the like, text, share
     * and bottom-row events pass the bound bean.
     */
    public interface OnControlListener {
        
        void onItemClick(int position);
        
        void onLikeChanged(ammsDouQuanBean.ListBean listBean);
        
        void onTextClick(ammsDouQuanBean.ListBean listBean);
        
        void onShareClick(ammsDouQuanBean.ListBean listBean);
        
        void onBottomClick(ammsDouQuanBean.ListBean listBean);
        
        void onPageSelected(int position);
    }
}
