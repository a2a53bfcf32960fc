/*
 * Shows a picked image, uploads a compressed copy of it, runs an image search with the uploaded
 * file's URL and opens the result screen. The caller builds it with newInstance, which stores the
 * image Uri in the arguments; onCreate reads that Uri back, and onViewCreated loads the preview
 * and starts the upload. A successful upload chains into searchGoodsByImage. A successful search
 * starts ammsTbSearchImgResultActivity and posts EVENT_TB_SEARCH_TYPE, and a failure at either
 * step posts the same event through backFinish. A scan-line animation runs from the start of the
 * upload until the search succeeds or either request fails.
 */
package com.ixvavel.app.ui.activities.tbsearchimg;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrovio.entity.ammsUploadEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsImageUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsSearchResultBean;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ammsImgShowFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the image Uri and onCreate reads it back.
     */
    public static final String KEY_TAG = "PIC_URL";

    /**
     * Stays null when the fragment has no arguments, and onViewCreated treats that as nothing to
     * show.
     */
    private Uri mPicUrl;

    private ImageView mIvImg;
    private ImageView iv_scan;
    /**
     * Kept so that stopScanAnim can cancel the endlessly repeating animation; each call to
     * showScanAnim replaces it.
     */
    public ObjectAnimator objectAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPicUrl = getArguments().getParcelable(KEY_TAG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ammsfragment_img_show, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIvImg = view.findViewById(R.id.iv_img);
        iv_scan = view.findViewById(R.id.iv_scan);
        // With no Uri or an empty path there is nothing to upload, so the host is told to close
        // this screen instead.
        if (mPicUrl == null || TextUtils.isEmpty(mPicUrl.getPath())) {
            backFinish();
            return;
        }
        ammsImageLoader.loadImage(getContext(), mIvImg, mPicUrl);
        upLoadHeadPhoto(mPicUrl);
    }


    private void upLoadHeadPhoto(Uri localUrl) {
        String path = localUrl.getPath();
        // The upload sends the compressed copy at the returned path, not the original file at
        // path.
        String newPath = ammsImageUtils.compressImage(path, 50);
        File file = new File(newPath);
        showScanAnim();
        // On success the stored file's url_full becomes the input of the search step, so the
        // search never starts unless the upload succeeds.
        ammsNetManager.getInstance().uploadFile("13", file, new ammsNewSimpleHttpCallback<ammsUploadEntity>(getContext()) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                backFinish();
                stopScanAnim();
            }

            @Override
            public void onEntityReceived(ammsUploadEntity entity) {
                super.onEntityReceived(entity);
                String url_full = entity.getUrl_full();
                searchGoodsByImage(url_full);
            }
        });
    }

    private void searchGoodsByImage(String imageUrl) {
        // Searches by the uploaded image's public URL, not the local file, with fixed extra
        // arguments.
        ammsNetManager.getInstance().getApi().searchGoodsByImage(imageUrl, "", "", "", 1, 20)
                .enqueue(new ammsNewSimpleHttpCallback<ammsSearchResultBean>(getContext()) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        backFinish();
                        stopScanAnim();
                    }

                    @Override
                    public void onEntityReceived(ammsSearchResultBean o) {
                        super.onEntityReceived(o);

                        // The fragment may have been detached while the request ran; without an
                        // activity the result screen is skipped, but the animation is still
                        // stopped.
                        if (getActivity() != null) {
                            Intent intent = new Intent(getActivity(), ammsTbSearchImgResultActivity.class);
                            intent.putParcelableArrayListExtra("TbSearchImgResult", o.getList());
                            intent.putExtra("TbSearchImgUrl", imageUrl);
                            startActivity(intent);
                            // Posts the same event that backFinish sends, so the host closes this
                            // preview whether the search succeeded or not.
                            EventBus.getDefault().post(new ammsEventBusBean("EVENT_TB_SEARCH_TYPE"));
                        }
                        stopScanAnim();
                    }
                });
    }

    /**
     * Posts the event type that ammsTakePhotoActivity handles; when the event carries no bean,
     * that handler pops its back stack and removes this preview.
     */
    private void backFinish() {
        EventBus.getDefault().post(new ammsEventBusBean("EVENT_TB_SEARCH_TYPE"));
    }

    /**
     * 开始扫描
     */
    private void showScanAnim() {
        // Returns without animating when the scan view has not been found yet.
        if (iv_scan == null) {
            return;
        }
        iv_scan.setVisibility(View.VISIBLE);
        // Moves the scan line from the top down by the full screen height, taking 2000 ms per
        // sweep and restarting until cancelled.
        objectAnimator = ObjectAnimator.ofFloat(iv_scan, "translationY", 0f, ammsScreenUtils.getScreenHeight(getContext()));
        objectAnimator.setDuration(2000);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
    }

    /**
     * 结束扫描
     */
    private void stopScanAnim() {
        if (iv_scan == null) {
            return;
        }
        iv_scan.setVisibility(View.GONE);
        // objectAnimator is still null if showScanAnim returned early, so only the view is hidden
        // then.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    /**
     * Passing the Uri through the arguments Bundle lets the fragment manager recreate the fragment
     * with the same image.
     */
    public static ammsImgShowFragment newInstance(Parcelable url) {
        ammsImgShowFragment fragment = new ammsImgShowFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_TAG, url);
        fragment.setArguments(bundle);
        return fragment;
    }
}
