package com.ixvavel.app.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsDataCacheUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsSplashADEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.util.ammsAdCheckUtil;

import java.util.List;

/**
 * 开屏广告：显示首页缓存的开屏图，倒计时或跳过后进入首页；点击图片进入首页后打开广告链接
 */
public class ammsAdActivity extends ammsBaseActivity {
    public CountDownTimer countDownTimer;
    public boolean finished;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_ad;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        List<ammsSplashADEntity> cache = ammsDataCacheUtils.readCacheWithKey(mContext, ammsSplashADEntity.class, "SplashADEntity");
        final ammsSplashADEntity entity = cache == null || cache.isEmpty() ? null : cache.get(0);
        String image = entity == null ? "" : ammsAdCheckUtil.pickSplashImage(mContext, entity);
        if (TextUtils.isEmpty(image)) {
            goHome();
            return;
        }
        ImageView ivAd = findViewById(R.id.iv_ad);
        ammsImageLoader.loadImage(mContext, ivAd, image);
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finished) {
                    return;
                }
                goHome();
                if (entity.getNative_extends() != null) {
                    ammsPageManager.openRouteInfo(mContext, entity.getNative_extends());
                }
            }
        });
        final TextView tvSkip = findViewById(R.id.tv_skip);
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        });
        int seconds = entity.getNative_interval() > 0 ? entity.getNative_interval() : 3;
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSkip.setText("跳过 " + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                goHome();
            }
        };
        countDownTimer.start();
    }

    public final void goHome() {
        if (finished) {
            return;
        }
        finished = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ammsPageManager.openHome(mContext);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
