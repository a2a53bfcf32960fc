/*
 * Screen where the host sets a live-stream title and cover picture, then either starts
 * broadcasting at once or books a start time. When its data loads it asks the server for the
 * host's live status, and if the last broadcast ended abnormally it offers to resume it or close
 * it. The cover flow is: pick an image, show the local preview, upload it, then store the returned
 * URL in coverUrl. submitLive sends nothing until both the trimmed title and coverUrl are
 * non-empty. submitLive, stopLive and restoreLive show the progress dialog first and dismiss it in
 * both their success and error callbacks.
 */
package com.ixvavel.app.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUploadEntity;
import com.belrovio.entity.live.ammsLiveRoomInfoEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.imgselect.ammsImageSelectUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.me.iwf.photopicker.PhotoPreview;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.live.ammsLiveStatusEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 主播创建直播间
 */
public class ammsPublishLiveActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.publish_cover_pic)
    public ImageView publish_cover_pic;
    @BindView(R.id.publish_title)
    public EditText etTitle;//标题
    @BindView(R.id.publish_title_zishu)
    public TextView title_zishu;

    /**
     * Local paths of picked covers. uploadCover appends to it before uploading, and
     * onActivityResult replaces it with the list the preview returns, which may be null.
     */
    public ArrayList<String> selectedPhotos = new ArrayList<>();
    public static final int REQUEST_VALUE = 322;
    public Uri cacheUri = Uri.parse("file:///sdcard/cache_publish_live_pic.jpg");

    /**
     * Title cap counted with String.length(), so it counts UTF-16 code units rather than visible
     * characters; titleWatcher enforces it and drives the counter text.
     */
    public static final int MAX_TITLE_LENGTH = 20;

    public TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Example: a paste makes the text 23 long, so a toast is shown, the text is cut to its
            // first 20 units and the caret moves to the end. setText fires this watcher again with
            // length 20, which passes the check and sets the counter to 20/20.
            int len = s.toString().length();
            if (len > MAX_TITLE_LENGTH) {
                ammsToastUtils.showMessage(mContext, "您输入的文字已达上限");
                int selectEndIndex = MAX_TITLE_LENGTH;
                CharSequence newStr = s.subSequence(0, selectEndIndex);
                etTitle.setText(newStr);
                etTitle.setSelection(etTitle.getText().length());
            }
            // Clamps the count so the counter never shows more than the cap; in the outer call 23
            // is shown as 20/20.
            len = len > MAX_TITLE_LENGTH ? MAX_TITLE_LENGTH : len;
            title_zishu.setText(len + "/" + MAX_TITLE_LENGTH);

        }
    };


    /**
     * Server URL of the uploaded cover. It is null until an upload succeeds and is set to "" when
     * the preview deletes the photo. Whether it is empty decides if a cover tap previews or picks,
     * and submitLive requires it.
     */
    public String coverUrl;


    @Override
    public void initView() {
        setStatusBarMode(4);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("创建直播");
        titleBar.setFinishActivity(this);
        // The watcher is attached before the counter is seeded with 0/20, and only typing after
        // this point updates the counter.
        etTitle.addTextChangedListener(titleWatcher);
        title_zishu.setText("0/" + MAX_TITLE_LENGTH);
        // Runs the initStep methods in the order 1, 2, 7 to 14, then 3 to 6.
        initComponents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_publish_live;
    }

    @Override
    public void initData() {
        // Checks the host's live status as soon as the screen's data loads, so an interrupted
        // broadcast is offered for resumption before anything is entered.
        loadLiveStatus();
    }

    public final void initComponents() {
        initStep1();
        initStep2();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
    }

    public final void initStep1() {
    }

    public final void initStep2() {
    }

    public final void initStep3() {
    }

    public final void initStep4() {
    }

    public final void initStep5() {
    }

    public final void initStep6() {
    }

    public final void initStep7() {
    }

    public final void initStep8() {
    }

    public final void initStep9() {
    }

    public final void initStep10() {
    }

    public final void initStep11() {
    }

    public final void initStep12() {
    }

    public final void initStep13() {
    }

    public final void initStep14() {

    }

    /**
     * Requests the room configuration with an empty argument. Both callbacks only defer to the
     * base handling, so the returned entity is not kept here.
     */
    public final void loadRoomInfo() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getLiveRoomConfig("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsLiveRoomInfoEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsLiveRoomInfoEntity entity) {
                        super.onEntityReceived(entity);
                    }
                });
    }

    public final void loadLiveStatus() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getLiveStatus("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsLiveStatusEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsLiveStatusEntity entity) {
                        super.onEntityReceived(entity);
                        int status = entity.getStatus();
                        int unusual_stop = entity.getUnusual_stop();
                        // Only status 1 together with unusual_stop 1 triggers the prompt; any
                        // other combination leaves the screen as it is. The right button calls
                        // restoreLive and the left button calls stopLive, which sends
                        // unRestoreLive.
                        if (status == 1 && unusual_stop == 1) {
                            ammsDialogManager.getInstance(mContext)
                                    .showConfirmDialog("直播意外中断了", "是否恢复上次直播？", "取消", "恢复直播", new ammsDialogManager.OnClickListener() {
                                        @Override
                                        public void onRightClick() {
                                            restoreLive();
                                        }

                                        @Override
                                        public void onLeftClick() {
                                            stopLive();
                                        }
                                    });
                        }
                    }
                });

    }

    /**
     * 提交直播信息
     *
     * @param time 开播时间戳（为0表示立刻开播）
     */
    public final void submitLive(long time) {
        // The title is trimmed first, so input made only of whitespace counts as empty.
        String title = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ammsToastUtils.showMessage(mContext, "请输入标题");
            return;
        }

        // A picked image whose upload failed or has not yet returned leaves coverUrl empty, so
        // submission is blocked until the upload succeeds.
        if (TextUtils.isEmpty(coverUrl)) {
            ammsToastUtils.showMessage(mContext, "请先上传封面图");
            return;
        }
        // Each branch below dismisses this dialog in both its error and its success callback.
        showProgressDialog();
        // 0 means start now: startLive, then open the anchor room with false and close this
        // screen. Any other value goes to fixedLive as the booked time in epoch milliseconds,
        // taken from Date.getTime, and the screen stays open.
        if (time == 0L) {
            ammsNetManager.getInstance().createService(ammsNetApi.class).startLive(coverUrl, title)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsLiveRoomInfoEntity>(mContext) {

                        @Override
                        public void showErrorToast(int code, String msg) {
                            super.showErrorToast(code, msg);
                            dismissProgressDialog();
                            // After the base error handling, the server message is also shown as a
                            // toast.
                            ammsToastUtils.showMessage(mContext, msg);
                        }

                        @Override
                        public void onEntityReceived(ammsLiveRoomInfoEntity entity) {
                            super.onEntityReceived(entity);
                            dismissProgressDialog();
                            // Passes false here, while restoreLive passes true for a resumed
                            // broadcast.
                            ammsPageManager.openLiveRoomAnchor(mContext, entity, false);
                            // Closes this screen so that Back from the live room does not return
                            // to the creation form.
                            finish();
                        }
                    });
        } else {
            ammsNetManager.getInstance().createService(ammsNetApi.class).fixedLive(time, coverUrl, title)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsLiveRoomInfoEntity>(mContext) {

                        @Override
                        public void showErrorToast(int code, String msg) {
                            super.showErrorToast(code, msg);
                            dismissProgressDialog();
                            ammsToastUtils.showMessage(mContext, msg);
                        }

                        @Override
                        public void onEntityReceived(ammsLiveRoomInfoEntity entity) {
                            super.onEntityReceived(entity);
                            dismissProgressDialog();
                            // A booking only shows a success toast; this screen stays open and the
                            // form keeps its contents.
                            ammsToastUtils.showMessage(mContext, "预约成功");
                        }
                    });
        }
    }

    /**
     * 停止直播
     */
    public final void stopLive() {
        // On success this only dismisses the dialog and leaves the host on this screen to create a
        // new broadcast.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).unRestoreLive("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 恢复直播
     */
    public final void restoreLive() {
        // Used when the host chooses to resume after an abnormal stop; on success it opens the
        // anchor room with true and closes this screen.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).restoreLive("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsLiveRoomInfoEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsLiveRoomInfoEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        ammsPageManager.openLiveRoomAnchor(mContext, entity, true);
                        finish();
                    }
                });
    }

    /**
     * 上传封面
     */
    public final void uploadCover(String path) {
        // The path is recorded before the upload starts, so it stays in the list even if the
        // upload fails.
        selectedPhotos.add(path);
        File file = new File(path);

        // Uploads under the field name "avatar". On failure the preview, which already shows the
        // local image, is reset to the default drawable and coverUrl is left unchanged.
        ammsNetManager.getInstance().uploadFile("avatar", file, new ammsNewSimpleHttpCallback<ammsUploadEntity>(mContext) {

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext, msg);
                ammsImageLoader.loadImage(mContext, publish_cover_pic, "", R.drawable.ic_pic_default);
            }

            @Override
            public void onEntityReceived(ammsUploadEntity entity) {
                super.onEntityReceived(entity);
                // Set only on success. This URL is what submitLive sends and what the cover tap
                // previews.
                coverUrl = entity.getUrl_full();

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 666 is the request code used when PhotoPreview is opened from a cover tap. The preview
        // returns the photos left after deletion. An empty or missing list means the cover was
        // deleted, so coverUrl is cleared and the image reset, and the next tap picks a new cover.
        // A non-empty list keeps the current cover.
        if (resultCode == Activity.RESULT_OK && requestCode == 666) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            selectedPhotos = photos;
            if (photos == null || photos.isEmpty()) {
                coverUrl = "";
                ammsImageLoader.loadImage(mContext, publish_cover_pic, "");
            }
        }
    }

    @OnClick({R.id.publish_cover_pic, R.id.bt_publish, R.id.bt_publish_forward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Booking requires camera permission and then storage permission. Each request runs
            // inside the previous grant callback, and nothing here runs on denial.
            case R.id.bt_publish_forward:
                getPermissionManager().requestCameraPermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                TimePickerView timePickerView = new TimePickerView
                                        .Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                                        @Override
                                        public void onTimeSelect(Date date, View v) {
                                            // The picked date becomes epoch milliseconds, is
                                            // formatted for the confirm text, and is submitted
                                            // only if the right button is pressed.
                                            long timestamp= date.getTime();
                                            String timeStr=ammsDateUtils.formatTime(timestamp);
                                            String message = String.format("确定预约在%s开播吗?", timeStr);
                                            ammsDialogManager.getInstance(mContext).showConfirmDialog("预约直播", message,
                                                    "取消",
                                                    "确认", new ammsDialogManager.OnClickListener() {
                                                        @Override
                                                        public void onRightClick() {
                                                            submitLive(timestamp);
                                                        }

                                                        @Override
                                                        public void onLeftClick() {

                                                        }
                                                    });
                                        }
                                })
                                        .build();
                                // The picker opens at the current time.
                                timePickerView.setDate(Calendar.getInstance());
                                timePickerView.show();
                            }
                        });
                    }
                });
                break;
            // Starting now asks for camera, storage and audio permission in that order, and
            // submitLive(0) runs only after all three are granted.
            case R.id.bt_publish:
                getPermissionManager().requestCameraPermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                getPermissionManager().requestAudioPermission(new ammsPermissionManager.PermissionResultListener() {
                                    @Override
                                    public void onGranted() {
                                        submitLive(0);
                                    }
                                });
                            }
                        });
                    }
                });
                break;
            case R.id.publish_cover_pic:
                // With an uploaded cover, a tap opens a preview of the remote URL with a delete
                // button. Its result comes back in onActivityResult under 666, and the return
                // skips the picker.
                if (!TextUtils.isEmpty(coverUrl)) {
                    ArrayList<String> photos = new ArrayList<>();
                    if (!TextUtils.isEmpty(coverUrl)) {
                        photos.add(coverUrl);
                    }
                    PhotoPreview.builder()
                            .setPhotos(photos)
                            .setShowDeleteButton(true)
                            .setCurrentItem(0)
                            .start(this, 666);

                    return;
                }
                // With no uploaded cover, the picker opens after camera permission is granted,
                // with a limit of one image.
                getPermissionManager().requestCameraPermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        ammsImageSelectUtils.getInstance()
                                .selectImage(mContext, 1, new ArrayList<>(), new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Converts each returned media item to a file path; a null
                                        // or empty result leaves the list empty and nothing
                                        // happens.
                                        List<String> imagePaths = new ArrayList<>();
                                        if (result != null && !result.isEmpty()) {
                                            for (LocalMedia entity : result) {
                                                imagePaths.add(ammsImageSelectUtils.getInstance().getPath(entity));
                                            }
                                        }

                                        // Only the first path is used. It is shown locally right
                                        // away, before the upload finishes.
                                        if (!imagePaths.isEmpty()) {
                                            String localPath = imagePaths.get(0);
                                            ammsImageLoader.loadImage(mContext, publish_cover_pic, localPath, R.drawable.ic_pic_default);
                                            uploadCover(localPath);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        //取消
                                    }
                                }, true, 340, 500);
                    }
                });
                break;
        }
    }
}
