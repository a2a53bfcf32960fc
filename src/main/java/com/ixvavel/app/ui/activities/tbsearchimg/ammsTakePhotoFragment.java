package com.ixvavel.app.ui.activities.tbsearchimg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.imgselect.ammsImageSelectUtils;
import com.ixvavel.app.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍立淘：拍照或从相册选图，交给宿主页面显示并搜索
 */
public class ammsTakePhotoFragment extends ammsBasePageFragment {
    public static final int REQUEST_TAKE_PHOTO = 100;

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_take_photo;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        view.findViewById(R.id.iv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(mContext.getPackageManager()) == null) {
                    ammsToastUtils.showMessage(mContext, "无法打开相机");
                    return;
                }
                startActivityForResult(intent, REQUEST_TAKE_PHOTO);
            }
        });
        view.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsImageSelectUtils.getInstance().selectImage(mContext, 1, new ArrayList<LocalMedia>(), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            EventBus.getDefault().post(new ammsEventBusBean("EVENT_TB_SELECT_IMG", ammsImageSelectUtils.getInstance().getPath(result.get(0))));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TAKE_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        if (bitmap == null) {
            return;
        }
        File file = new File(mContext.getCacheDir(), "tb_search_img.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            ammsToastUtils.showMessage(mContext, "图片保存失败");
            return;
        }
        EventBus.getDefault().post(new ammsEventBusBean("EVENT_TB_SEARCH_TYPE", Uri.fromFile(file)));
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
