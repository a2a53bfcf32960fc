/*
 * Sets up the screen that explains image search and holds an on/off switch for a floating
 * price-comparison window. initView reads a single cached config entry to fill in the images,
 * texts and title. For a logged-in user whose switch was saved as open, it also asks the server
 * whether a filing is needed and sets the switch from the answer. A tap either closes the window
 * or, after a login check, a filing check and a search-URL request, opens it. switchOn, the saved
 * state and the icon are changed together in setSwitchState, which also runs when an
 * EVENT_SEARCH_TB_FLOAT_CREAT event arrives.
 */
package com.ixvavel.app.ui.activities.tbsearchimg;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.act.tbsearchimg.ammsTBSearchImgUtil;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsCheckBeianEntity;
import com.belrovio.entity.ammsTBSearchImgEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router(path = "/android/OldTBSearchImgPage")
public class ammsTBSearchImgActivity extends ammsBaseActivity {
    /**
     * Mirrors the last state passed to setSwitchState; the click handler reads it to decide
     * between closing and opening.
     */
    public boolean switchOn = false;
    /**
     * Set once a filing check passes, so later taps skip repeating that check through shouldSkip.
     */
    public boolean beianPassed = false;

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.iv_1)
    public ImageView iv1;
    @BindView(R.id.ll_1)
    public ammsRoundGradientLinearLayout2 ll1;
    @BindView(R.id.iv_2)
    public ImageView iv2;
    @BindView(R.id.ll_2)
    public ammsRoundGradientLinearLayout2 ll2;

    @BindView(R.id.tv_switch_title)
    public TextView tv_switch_title;
    @BindView(R.id.iv_switch)
    public ImageView iv_switch;
    @BindView(R.id.tv_search_tip)
    public TextView tvSearchTip;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_tbsearch_img;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy so that onGetEvent receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);
        mytitlebar.setFinishActivity(this);
        List<ammsTBSearchImgEntity.CfgBean1> list = ammsDataCacheUtils.readCache(mContext, ammsTBSearchImgEntity.CfgBean1.class);
        // Without exactly one cached config entry the method returns early, leaving the texts
        // unset and the switch with no click listener.
        if (list == null || list.size() != 1) return;

        ammsTBSearchImgEntity.CfgBean1 config = list.get(0);
        if (config != null) {
            ammsImageLoader.loadImage(mContext, iv1, ammsStringUtils.nullToEmpty(config.getSmartscan_video_course_image()));
            ammsImageLoader.loadImage(mContext, iv2, ammsStringUtils.nullToEmpty(config.getSmartscan_photo_course_image()));
            // Each card's width is the screen width minus dp2px(15*2 + 10*2), which is 50 dp; for
            // example, a 1080 px screen at density 3 gives 1080 - 150 = 930 px.
            int width = ammsScreenUtils.getScreenWidth(mContext) - ammsScreenUtils.dp2px(mContext, 15 * 2 + 10 * 2);
            ((LinearLayout.LayoutParams) ll1.getLayoutParams()).width = width;
            ((LinearLayout.LayoutParams) ll2.getLayoutParams()).width = width;
            tv_switch_title.setText(ammsStringUtils.nullToEmpty("开启「" + config.getSmartscan_float_text() + "」比价浮窗"));
            tvSearchTip.setText(ammsStringUtils.nullToEmpty(config.getSmartscan_content()));
            mytitlebar.setTitle(ammsStringUtils.nullToEmpty(config.getSmartscan_float_text()));
            // The switch shows on only after the server reports that no filing is needed; until
            // that check answers or fails it is disabled so a tap cannot race the check.
            if (ammsUserManager.getInstance().isLogin() && ammsTBSearchImgUtil.isSwitchOpen(mContext)) {
                iv_switch.setEnabled(false);
                ammsNetManager.getInstance().getApi().checkBeian("1")
                        .enqueue(new ammsNewSimpleHttpCallback<ammsCheckBeianEntity>(mContext) {
                            @Override
                            public void showErrorToast(int code, String msg) {
                                super.showErrorToast(code, msg);
                                iv_switch.setEnabled(true);
                            }

                            @Override
                            public void onEntityReceived(ammsCheckBeianEntity ammsBean) {
                                super.onEntityReceived(ammsBean);
                                iv_switch.setEnabled(true);
                                // A need_beian of 0 turns the switch on and records the pass; any
                                // other value turns it off. Either way setSwitchState also saves
                                // the state.
                                if (ammsBean.getNeed_beian() == 0) {
                                    beianPassed = true;
                                    setSwitchState(true);
                                } else {
                                    beianPassed = false;
                                    setSwitchState(false);
                                }
                            }
                        });

            }

            iv_switch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the switch is on, a tap turns it off and closes the floating window
                    // without any network call.
                    if (switchOn) {
                        setSwitchState(false);
                        ammsTBSearchImgUtil.closeFloatWindow();
                    } else {
                        // A search URL already cached in the static field opens the window at
                        // once, skipping the login and filing checks. This branch does not call
                        // setSwitchState, so the icon only changes through onGetEvent.
                        if (!TextUtils.isEmpty(ammsTBSearchImgUtil.searchUrl)) {
                            ammsTBSearchImgUtil.openFloatWindow(ammsTBSearchImgActivity.this);
                            return;
                        }
                        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                            @Override
                            public void onLogin() {

                                ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, 1, new ammsCheckBeiAnUtils.BeiAnListener() {

                                    @Override
                                    public boolean shouldSkip() {
                                        return beianPassed;
                                    }

                                    @Override
                                    public void onPass() {
                                        // After a pass, the search URL is fetched and stored in
                                        // the static field, so later taps take the shortcut branch
                                        // above.
                                        beianPassed = true;
                                        ammsTBSearchImgUtil.requestSearchUrl(mContext, new ammsTBSearchImgUtil.OnTbSearchListener() {
                                            @Override
                                            public void onSuccess(int type, String url) {
                                                ammsTBSearchImgUtil.searchUrl = url;
                                                ammsTBSearchImgUtil.openFloatWindow(ammsTBSearchImgActivity.this);
                                            }

                                            @Override
                                            public void onError() {


                                            }
                                        });
                                    }

                                    @Override
                                    public void dismissLoading() {
                                        // The filing check drives this activity's progress dialog
                                        // through these two hooks.
                                        ammsTBSearchImgActivity.this.dismissProgressDialog();
                                    }

                                    @Override
                                    public void showLoading() {
                                        ammsTBSearchImgActivity.this.showProgressDialog();
                                    }
                                });
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(ammsEventBusBean bean) {
        // The bean of this event must be a Boolean, because the cast below unboxes it; events of
        // other types are ignored.
        if (TextUtils.equals(bean.getType(), "EVENT_SEARCH_TB_FLOAT_CREAT")) {
            boolean isOpen = (boolean) bean.getBean();
            new StringBuilder().append("onGetEvent===").append(isOpen);
            setSwitchState(isOpen);
        }
    }

    /**
     * 保存开关状态
     */
    public final void setSwitchState(boolean isOpen) {
        // Saves the state first, then updates the field and the icon. After the bindings are
        // cleared iv_switch is null, so only the saved state and the field change.
        ammsTBSearchImgUtil.saveSwitchState(isOpen);
        switchOn = isOpen;
        if (iv_switch != null)
            iv_switch.setImageResource(isOpen ? R.drawable.ammsic_switch_on : R.drawable.ammsic_switch_off);
    }

}
