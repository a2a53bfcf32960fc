/*
 * Auto-scrolling carousel of commodity cards. setImageResources copies the list, rebuilds the
 * indicator, installs an adapter that reports Integer.MAX_VALUE pages mapped back to list items by
 * modulo, and starts far into that range so the user can also swipe backwards. A daemon Timer
 * posts cycleRunnable to the handler every five seconds to advance one page. Touches, losing
 * window focus and detaching pause the timer; lifting the finger, regaining focus or attaching
 * resume it. The page-change listener turns raw page numbers into list indices for the indicator
 * and the optional scroll listener.
 */
package com.ixvavel.app.ui.homePage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsBigDecimalMoneyUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipViewPager;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.home.ammsAdListEntity;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ammsShipCustomViewPager extends LinearLayout {

	/**
	 * Indicator style read from the styleable attribute at index 3: 0 shows one dot per image, 1
	 * shows a page-counter text, and any other value hides the indicator.
	 */
	public int sivp_style;
	public Context context;

	/**
	 * 判断图片轮播类型
	 */
	public int cycleType = 0;

	/**
	 * 轮播控件的视图界面
	 */
	public ammsShipViewPager viewPager = null;
	/**
	 * 滚动图片视图适配器
	 */
	public ImageCycleAdapter cycleAdapter;
	/**
	 * 图片轮播指示器视图
	 */
	public ViewGroup indicatorGroup;
	/**
	 * 当前选中的指示点位置
	 */
	public int currentIndex = 0;
	/**
	 * 轮播的图片数据集合
	 */
	public ArrayList<ammsAdListEntity.ListBean> images = new ArrayList<>();
	/**
	 * 是否为窗口风格
	 */
	public boolean windowStyle = false;

	/**
	 * 定时滚动
	 */
	public static final long CYCLE_INTERVAL_MS = 5000;

	/**
	 * 是否显示指示点
	 */
	public boolean showViewPoint = true;

	/**
	 * 定时滚动控制线程
	 */
	public TimerTask cycleTask;
	/**
	 * A daemon timer, so it does not keep the process alive; its tasks run on the timer's own
	 * thread, which is why each tick posts to the handler instead of touching the pager directly.
	 */
	public Timer cycleTimer = new Timer(true);

	/**
	 * 滚动视图监听接口
	 */
	public ImageCycleViewScrollListener scrollListener;
	/**
	 * In pixels. Style 0 uses it as the indicator's bottom margin; style 1 uses it as the vertical
	 * margins and doubles it for the horizontal ones.
	 */
	public int pointMarginBottom;

	public int getPointMarginBottom() {
		return pointMarginBottom;
	}

	public void setPointMarginBottom(int pointMarginBottom) {
		this.pointMarginBottom = pointMarginBottom;
	}

	/**
	 * 轮播控件
	 *
	 * @param context
	 */
	public ammsShipCustomViewPager(Context context) {
		super(context);
		init(context, null);
	}

	/**
	 * 轮播控件
	 *
	 * @param context
	 * @param attrs
	 */
	public ammsShipCustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	/**
	 * 根据dip转换为px
	 * @param dipValue
	 * @return
	 */
	public int dip2px(float dipValue) {
		final float scale = this.context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel for positive values, e.g. 10dp at density 2.75 gives 27.5 +
		// 0.5 = 28.0, which becomes 28px.
		return (int) (dipValue * scale + 0.5f);
	}

	/**
	 * 初始化视图和自定义属性
	 *
	 * @param context 访问者提供的上下文
	 * @param attrs 自定义属性
	 */
	public final void init(Context context, AttributeSet attrs) {

		// Must be set before dip2px is called below, because dip2px reads this.context.
		this.context = context;

		// 载入View
		LayoutInflater.from(context).inflate(R.layout.ammsview_common_ads_cycle, this);
		// 轮播图片
		viewPager = (ammsShipViewPager) this.findViewById(R.id.adv_pager);
		// 添加图片监听事件
		viewPager.addOnPageChangeListener(new GuidePageChangeListener11());
		// 指示器视图
		indicatorGroup = (ViewGroup) findViewById(R.id.viewGroup);


		// Values are read by position in the ShipImageViewPager styleable; when absent, the margin
		// defaults to 10dp and the style defaults to 0.
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShipImageViewPager);
		pointMarginBottom = (int)a.getDimension(1, dip2px(10));
		sivp_style = a.getInt(3, 0);
		// Style 0 places a full-width indicator strip along the bottom edge of the carousel.
		if(sivp_style == 0){
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.setMargins(0, 0, 0, pointMarginBottom);
			indicatorGroup.setLayoutParams(params);

		}else if(sivp_style == 1){
			// Style 1 places a wrap-content indicator in the bottom-right corner.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.setMargins(pointMarginBottom*2, pointMarginBottom, pointMarginBottom*2, pointMarginBottom);
			indicatorGroup.setLayoutParams(params);
		}else{
			indicatorGroup.setVisibility(GONE);
		}

		// Returning false lets the pager still handle the gesture. The timer is paused on down and
		// move and restarted on up or cancel, so it does not switch pages under the user's finger.
		this.viewPager.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {

					case MotionEvent.ACTION_DOWN:
						pushImageCycle();
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						startImageCycle();
						break;
					case MotionEvent.ACTION_MOVE:
						pushImageCycle();
						break;
				}
				return false;
			}
		});
	}

	/**
	 * 开始轮播(手动控制自动轮播与否，便于资源控制)
	 */
	public void startImageCycle() {
		scheduleCycle();
	}

	/**
	 * 设置轮播类型和图片资源
	 * @param type
	 */
	public void setImageResources(int type,
								  ArrayList<ammsAdListEntity.ListBean> imageUrlList,
								  ImageCycleViewListener imageCycleViewListener) {
		this.cycleType = type;
		this.setImageResources(imageUrlList, imageCycleViewListener);
	}


	/**
	 * Cancels any previous task first. With zero or one image it also disables swiping and
	 * schedules nothing; otherwise the first automatic advance comes five seconds after scheduling
	 * and then every five seconds.
	 */
	public final void scheduleCycle() {
		cancelCycle();
		if (images.size() <= 1){
			viewPager.setScrollable(false);
			return;
		}
		viewPager.setScrollable(true);
		cycleTask = new TimerTask() {
			@Override
			public void run() {
				// Runs on the timer thread; posting moves the page change onto the handler's
				// thread, which is the thread that created this view.
				handler.post(cycleRunnable);
			}
		};
		cycleTimer.schedule(cycleTask, CYCLE_INTERVAL_MS, CYCLE_INTERVAL_MS);
	}

	public final void cancelCycle() {
		if (cycleTask != null) {
			if (!cycleTask.cancel()) {
				cycleTask.cancel();
				cycleTask = null;
				if (handler!=null){
					handler.removeCallbacksAndMessages(cycleRunnable);
				}
			}
		}
	}

	/**
	 * 匹配图片轮播任务的执行
	 */
	public Handler handler = new Handler();

	/**
	 * 循环轮播任务
	 */
	public Runnable cycleRunnable = new Runnable() {
		@Override
		public void run() {
			// Moving past the last image still works because pages wrap by modulo, e.g. with 3
			// images, going from raw page 302 to 303 shows image 0 again.
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
		}
	};

	/**
	 * 图片轮播视图滚动监听
	 *
	 * @Description:
	 */
	public final class GuidePageChangeListener11 implements
			ViewPager.OnPageChangeListener {

		/**
		 * scrollState mirrors the pager's latest scroll state, and dragStartItem is the raw page
		 * the current drag began on.
		 */
		public int scrollState = 0;
		public int currentPage = 0;
		public int nextPage = 0;
		public int dragStartItem = 0;

		public GuidePageChangeListener11() {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			this.scrollState = state;

			if (state == ViewPager.SCROLL_STATE_DRAGGING) {
				// Recording the raw page when a drag starts lets onPageScrolled tell a forward
				// swipe from a backward one.
				dragStartItem = viewPager.getCurrentItem();
			}

			// 页面进入自动停靠状态时回调当前选中页
			if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
				if (null != scrollListener) {
					scrollListener.onPageSelected2(viewPager.getCurrentItem() % images.size());
				}
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
								   int positionOffsetPixels) {
			if (images == null || images.size() == 0) {
				return;
			}

			currentPage = dragStartItem % images.size();

			// The pager reports the left-hand page of a scroll, so a position equal to the drag
			// start means a forward swipe. With 3 images and a drag from 302, currentPage is 2 and
			// nextPage wraps to 0; a backward drag from 301 gives currentPage 1 and nextPage 0.
			if (dragStartItem == position) {
				if (currentPage < Integer.MAX_VALUE) {
					nextPage = (currentPage + 1) % images.size();
				}
			} else {
				if (currentPage > 0) {
					nextPage = (currentPage - 1) % images.size();
				}
			}

			// 手指滑动时
			if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
				if (null != scrollListener) {
					// 执行当前页向下一个页滑动的事件
					if ((currentPage < images.size())
							&& (nextPage < images.size())) {
						scrollListener.onPageScrolled2(currentPage, nextPage,
								positionOffset);
					}
				}
			}
		}

		@Override
		public void onPageSelected(int index) {
			nextPage = index;
			if (images == null || images.size() == 0) {
				return;
			}

			// Raw page to list index, e.g. raw page 301 with 3 images is index 1.
			int newIndex = index % images.size();

			// For dots, the previous dot is found through currentIndex and deselected before the
			// new one is selected.
			if (sivp_style == 0){
				// 隐藏当前的图片指示点
				indicatorGroup.getChildAt(currentIndex).setSelected(false);
				// 显示应该要显示的图片指示点
				indicatorGroup.getChildAt(newIndex).setSelected(true);
			}else if(sivp_style == 1){
				TextView indicatorPage = (TextView) indicatorGroup.getChildAt(0);
				// The counter is one-based, e.g. index 4 of 5 images reads "5/ 5".
				indicatorPage.setText((newIndex+1)+"/ "+images.size());
			}

			if (null != scrollListener) {
				scrollListener.onPageSelected2(index % images.size());
				scrollState = ViewPager.SCROLL_STATE_SETTLING;
			}
			currentIndex = newIndex;

			// If dots 0 and 1 both end up selected, dot 1 is deselected so that only one shows as
			// selected.
			if (sivp_style == 0 && indicatorGroup != null&&indicatorGroup.getChildCount()>1
					&& indicatorGroup.getChildAt(0).isSelected()
					&& indicatorGroup.getChildAt(1).isSelected()) {
				indicatorGroup.getChildAt(1).setSelected(false);
			}
		}
	}

	public void setImageResources(ArrayList<ammsAdListEntity.ListBean> imageUrlList,
								  ImageCycleViewListener imageCycleViewListener) {
		// A null or empty list is ignored, leaving the current pages, indicator and timer
		// unchanged.
		if (imageUrlList == null || imageUrlList.size() <= 0){
			return;
		}
		this.images.clear();
		this.images.addAll(imageUrlList);

		// 重新添加图片指示视图
		indicatorGroup.removeAllViews();
		if (sivp_style == 0){
			for (int i = 0; i < images.size(); i++) {
				View view = new View(context);
				// Each dot is 6dp square with a 5dp margin on every side.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ammsScreenUtils.dp2px(context, 6),ammsScreenUtils.dp2px(context, 6));
				params.setMargins(ammsScreenUtils.dp2px(context, 5),ammsScreenUtils.dp2px(context, 5),ammsScreenUtils.dp2px(context, 5),ammsScreenUtils.dp2px(context, 5));
				view.setBackgroundResource(R.drawable.ammshome_ads_indicator_dot_bg_white);
				view.setLayoutParams(params);
				indicatorGroup.addView(view);
			}
		}else if(sivp_style == 1){
			TextView textView = new TextView(context);
			textView.setBackground(getResources().getDrawable(R.drawable.ammsround_tran_50));
			textView.setTextColor(Color.WHITE);
			textView.setTextSize(12);
			textView.setPadding(dip2px(5), 2, dip2px(5), 2);
			textView.setGravity(Gravity.CENTER);
			indicatorGroup.addView(textView);
		}else{
			indicatorGroup.setVisibility(View.GONE);
		}

		// This decision overrides the visibility set by the style branch above: the indicator
		// shows only for more than one image when showViewPoint is on.
		if(images.size() > 1&&showViewPoint){
			indicatorGroup.setVisibility(View.VISIBLE);
		}else{
			indicatorGroup.setVisibility(View.GONE);
		}

		// 设置图片视图适配器
		this.cycleAdapter = new ImageCycleAdapter(context,
				images,imageCycleViewListener);
		this.viewPager.setAdapter(cycleAdapter);
		currentIndex = 0;
		// Starts at 100 full rounds of pages so there is room to swipe backwards; the start page
		// maps to index 0, matching currentIndex, e.g. 4 images start at raw page 400.
		viewPager.setCurrentItem(images.size() * 100);

		// 同步图片指示器
		if (sivp_style == 0){
			indicatorGroup.getChildAt(currentIndex).setSelected(true);
		}else if(sivp_style == 1){
			// Style 1 has a single child, which is index 0 here because currentIndex was just
			// reset.
			TextView indicatorPage = (TextView) indicatorGroup.getChildAt(currentIndex);
			indicatorPage.setText("1/"+images.size());
		}else{
			indicatorGroup.setVisibility(View.GONE);
		}

		// 开始轮播
		scheduleCycle();
	}

	/**
	 * 窗口获得焦点时继续轮播，失去焦点时停止轮播
	 */
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		if (hasWindowFocus == true) {
			startImageCycle();
		} else {
			pushImageCycle();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Resumes only if the window already has focus; otherwise onWindowFocusChanged starts the
		// timer later.
		if (hasWindowFocus()) {
			startImageCycle();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		pushImageCycle();
		// purge removes cancelled tasks from the timer's queue, and removing queued callbacks
		// stops a tick that was already posted from moving a detached pager.
		cycleTimer.purge();
		handler.removeCallbacks(cycleRunnable);
		super.onDetachedFromWindow();
	}

	/**
	 * 停止轮播
	 */
	public void pushImageCycle() {
		this.cancelCycle();
	}

	/**
	 * 设置是否显示指示点
	 */
	public void setShowViewPoint(boolean showViewPoint) {
		this.showViewPoint = showViewPoint;
	}

	/**
	 * 设置窗口风格
	 */
	public void setWindowStyle() {
		windowStyle = true;
	}

	/**
	 * 设置滚动监听
	 */
	public void setImageCycleViewScrollListener(
			ImageCycleViewScrollListener scrollListener) {
		// A null argument is ignored, so this method cannot clear a listener that has already been
		// set.
		if (null != scrollListener) {
			this.scrollListener = scrollListener;
		}

	}

	/**
	 * 设置图片轮换切换监听接口
	 *
	 * @Description:
	 */
	public interface ImageCycleViewScrollListener {

		/**
		 * 页面被选中或滑动停靠时回调当前位置。
		 */
		void onPageSelected2(int index);

		/**
		 * 手指拖动滑动时不停被调用。
		 * currentPosition:当前位置，nextPosition，下一个位置；positionOffset 滑动偏移
		 */
		void onPageScrolled2(int currentPosition, int nextPosition,
							 float positionOffset);

	}

	/**
	 * 设置点击监听
	 *
	 * @Description:
	 */
	public interface ImageCycleViewListener {

	    void onItemClick(int position, View imageView);
	}

	/**
	 * 图片轮播视图适配器
	 *
	 */
	public class ImageCycleAdapter extends PagerAdapter {

		/**
		 * 图片资源列表
		 */
		public ArrayList<ammsAdListEntity.ListBean> items = new ArrayList<>();
		/**
		 * 广告图片点击监听
		 */
		public ImageCycleViewListener listener;
		/**
		 * 上下文
		 */
		public Context context;
		/**
		 * 图片视图缓存列表
		 */
		public ArrayList<View> recycledViews;

		/**
		 * The adapter keeps its own copy of the list; a null or empty list leaves items empty, and
		 * getCount then returns 0.
		 */
		public ImageCycleAdapter(Context t_context, ArrayList<ammsAdListEntity.ListBean> t_items,
				ImageCycleViewListener t_listener) {
			this.context = t_context;
			if (t_items != null && t_items.size() > 0) {
				this.items.clear();
				this.items.addAll(t_items);
			}
			this.listener = t_listener;
			this.recycledViews = new ArrayList<View>();
		}

		/**
		 * 销毁position位置的界面
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object view) {
			View v = (View) view;
			container.removeView(v);
			// Destroyed page views are kept so that instantiateItem can reuse them instead of
			// inflating new ones.
			recycledViews.add(v);
		}

		/**
		 * 获取当前窗体界面数
		 */
		@Override
		public int getCount() {
			if (this.items != null && this.items.size() > 0) {
				// Any non-empty list reports Integer.MAX_VALUE pages, so in practice the carousel
				// never reaches an end in either direction.
				return Integer.MAX_VALUE;
			}
			return 0;
		}

		/**
		 * 初始化position位置的界面
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Raw position to list index, e.g. position 502 with 5 items is item 2.
			int itemPosition = position % items.size();
			if (itemPosition < 0) {
				itemPosition = items.size() + position;
			}

			ammsAdListEntity.ListBean itemData;
			// A missing entry becomes null here and is replaced below by an empty bean, so binding
			// still runs with blank fields.
			if (this.items != null && this.items.size() > 0 && this.items.size() > itemPosition && this.items.get(itemPosition) != null) {
				itemData = this.items.get(itemPosition);
			} else {
				itemData = null;
			}

			// 优先复用缓存的视图
			final View contentView;
			if (recycledViews.isEmpty()) {
				contentView = LayoutInflater.from(context).inflate(R.layout.ammsitem_list_goods_detail_top, null);
				// New views are set to the screen width minus 20dp and fill the pager's height.
				contentView.setLayoutParams(new LinearLayout.LayoutParams(ammsScreenUtils.getScreenWidth(context) - ammsScreenUtils.dp2px(context,20), ViewGroup.LayoutParams.MATCH_PARENT));
			} else {
				// Reuses the oldest cached view; every field is set again below, so no content is
				// left over from its previous page.
				contentView = recycledViews.remove(0);
			}
			final int clickPosition = itemPosition;
			contentView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Reports the wrapped list index rather than the raw page number.
					listener.onItemClick(clickPosition, v);
				}
			});
			container.addView(contentView);
			ImageView iv_goods_pic = (ImageView) contentView.findViewById(R.id.iv_goods_pic);
			TextView tv_goods_title = (TextView) contentView.findViewById(R.id.tv_goods_title);
			TextView view_commodity_coupon = (TextView) contentView.findViewById(R.id.view_commodity_coupon);
			TextView tv_commodity_brokerage = (ammsRoundGradientTextView2) contentView.findViewById(R.id.tv_commodity_brokerage);
			TextView tv_commodity_real_price = (TextView) contentView.findViewById(R.id.tv_commodity_real_price);
			TextView tv_commodity_original_price = (TextView) contentView.findViewById(R.id.tv_commodity_original_price);
			TextView tv_commodity_sales = (TextView) contentView.findViewById(R.id.tv_commodity_sales);
			if (itemData == null){
				itemData = new ammsAdListEntity.ListBean();
			}
			// Loads the resized image with a corner radius of 4 and a default picture as
			// placeholder.
			ammsImageLoader.loadRoundImage(context,iv_goods_pic, ammsPicSizeUtils.resizeDefault(itemData.getImage()),4,R.drawable.ic_pic_default);
			tv_goods_title.setText(ammsString2SpannableStringUtil.addTkPlatformIconDefault(context,ammsStringUtils.nullToEmpty(
					itemData.getTitle()), itemData.getType()));
			view_commodity_coupon.setText(ammsBigDecimalMoneyUtils.formatMoney(itemData.getCoupon_price()));
			tv_commodity_real_price.setText(ammsStringUtils.nullToEmpty(itemData.getFinal_price()));
			// Brokerage text shows only when shouldShowMoney accepts the value, and is hidden
			// otherwise.
			if (ammsAppConstants.shouldShowMoney(itemData.getFan_price())){
				tv_commodity_brokerage.setVisibility(View.VISIBLE);
				tv_commodity_brokerage.setText(ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text()+"￥"+itemData.getFan_price());
			}else {
				tv_commodity_brokerage.setVisibility(View.GONE);
			}

			tv_commodity_original_price.setText("￥"+ammsStringUtils.nullToEmpty(itemData.getOrigin_price()));
			// setFlags replaces the paint's flags with the strike-through flag alone, so the
			// original price is drawn struck through.
			tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			// The sales count is formatted by formatTenThousand and placed after a fixed prefix
			// label.
			tv_commodity_sales.setText("已售"+ammsStringUtils.formatTenThousand(itemData.getSales_num()));

			return contentView;
		}

		/**
		 * 判断instantiateItem(ViewGroup, int)函数所返回来的Key与一个页面视图是否是原先
		 * 预先的哪个。 api　判断 view == object
		 */
		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// Identity comparison works because instantiateItem returns the page view itself as
			// its key.
			return view == obj;
		}

	}
}
