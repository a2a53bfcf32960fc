/*
 * Hosts the image-search flow: ammsTakePhotoFragment is the base screen, and an
 * ammsImgShowFragment preview is added on the back stack for each chosen image. An image can
 * arrive three ways: as a result from request 233 carrying file paths, as an EVENT_TB_SELECT_IMG
 * event with a path, or as an EVENT_TB_SEARCH_TYPE event carrying a Uri. An EVENT_TB_SEARCH_TYPE
 * event with no bean pops the top preview, and the back key does the same before it leaves the
 * activity.
 */
package com.ixvavel.app.ui.activities.tbsearchimg;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router(path = "/android/TBSearchImgPage")
public class ammsTakePhotoActivity extends ammsBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_take_photo;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        EventBus.getDefault().register(this);
        // The base fragment is swapped in without a back-stack entry, so popping the stack never
        // removes it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.view_content, new ammsTakePhotoFragment())
                .commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result is ignored for every request code.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        if (requestCode == 233) {
            if (data == null) {
                return;
            }
            // Only the first of the selected paths is previewed.
            List<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (paths != null && paths.size() > 0) {
                getSupportFragmentManager().beginTransaction().addToBackStack(null)
                        .add(R.id.view_content, ammsImgShowFragment.newInstance(Uri.parse("file://" + paths.get(0))))
                        .commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Any preview is popped first, and the activity only closes once the stack is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(ammsEventBusBean event) {
        if (TextUtils.equals(event.getType(), "EVENT_TB_SEARCH_TYPE")) {
            Object bean = event.getBean();
            // A null bean means a preview asks to close; a Uri bean opens a new preview; any other
            // bean is ignored.
            if (bean == null) {
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                }
            } else if (bean instanceof Uri) {
                getSupportFragmentManager().beginTransaction().addToBackStack(null)
                        .add(R.id.view_content, ammsImgShowFragment.newInstance(((Uri) bean)))
                        .commit();
            }
        } else if (TextUtils.equals(event.getType(), "EVENT_TB_SELECT_IMG")) {
            Object bean = event.getBean();
            // Only a non-empty String path opens a preview; any other bean, or an empty path, is
            // ignored.
            if (bean instanceof String) {
                String path = (String) bean;
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                getSupportFragmentManager().beginTransaction().addToBackStack(null)
                        .add(R.id.view_content, ammsImgShowFragment.newInstance(Uri.parse("file://" + path)))
                        .commit();
            }
        }
    }
}
