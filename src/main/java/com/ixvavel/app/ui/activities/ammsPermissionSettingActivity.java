/*
 * Shows a screen that lists the phone permissions the app may request, with a tip that links to
 * the privacy policy. initView looks up the title bar and the tip text. initData uses both views,
 * so it must run after initView. It builds the tip and fills six included rows through
 * bindPermissionItem, and tapping any row opens this app's system settings page.
 */
package com.ixvavel.app.ui.activities;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;

public class ammsPermissionSettingActivity extends ammsBaseActivity {
    public TextView tipText;
    public ammsTitleBar titleBar;


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_permission_setting;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.mytitlebar);
        tipText = findViewById(R.id.tv_setting_tip);
    }

    @Override
    public void initData() {
        titleBar.setFinishActivity(this);
        titleBar.setTitle("权限设置");

        String appName = ammsCommonUtils.getAppName(mContext);
        // The label is appended to the tip as tappable text; tapping it opens the agreement page
        // with the "privacy" key.
        String label = "《" + appName + "隐私政策》";
        String textTip = "为了保证您能正常使用" + appName + "，" + appName + "在特定的场景可能需要向您申请以下手机权限。" + "查阅";
        SpannableStringBuilder spannableStringBuilder = ammsString2SpannableStringUtil.appendClickableText(textTip, label, new ammsString2SpannableStringUtil.OnTapClickListener() {
            @Override
            public void onTapped() {
                ammsPageManager.openUserAgreement(mContext, "privacy");
            }
        });
        tipText.setText(spannableStringBuilder);
        // Without LinkMovementMethod, the clickable span in the tip would not respond to taps.
        tipText.setMovementMethod(LinkMovementMethod.getInstance());
        tipText.setLongClickable(false);


        bindPermissionItem(R.id.view_phone_state, "访问电话权限", "根据您的设备确认您的账户安全");
        bindPermissionItem(R.id.view_storage, "访问存储权限", "用于生成分享图片、保存图片、视频");
        bindPermissionItem(R.id.view_gps, "访问位置定位权限", "根据您的位置提供当地商品服务");
        bindPermissionItem(R.id.view_camera, "访问摄像头权限", "用于扫描二维码、拍摄图片或视频");
        bindPermissionItem(R.id.view_audio, "访问麦克风权限", "用于录音、语音播报");
        bindPermissionItem(R.id.view_background, "访问后台弹窗权限", "用于应用位于后台时，点击通知打开页面");

    }

    /**
     * id must name a row in this layout that contains tv_title and tv_subtitle, or a lookup
     * returns null and the call throws. Null texts are shown as empty.
     */
    public final void bindPermissionItem(int id, String title, String subTitle) {
        View view = findViewById(id);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvSubTitle = view.findViewById(R.id.tv_subtitle);
        tvTitle.setText(ammsStringUtils.nullToEmpty(title));
        tvSubTitle.setText(ammsStringUtils.nullToEmpty(subTitle));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsCommonUtils.openAppSettings(mContext);
            }
        });
    }
}
