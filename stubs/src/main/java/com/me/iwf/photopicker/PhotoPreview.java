package com.me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

// Stand-in for PhotoPicker's PhotoPreview: opens PhotoPagerActivity on the given photos; with a request code the
// photos left after deleting come back as the "photos" extra.
public class PhotoPreview {
    static final String EXTRA_PHOTOS = "photos";
    static final String EXTRA_CURRENT_ITEM = "current_item";
    static final String EXTRA_SHOW_DELETE = "show_delete";
    static final String EXTRA_CLOSE_ON_TAP = "close_on_tap";

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private final Intent mIntent = new Intent();

        public PhotoPreviewBuilder setPhotos(List<String> photos) {
            mIntent.putStringArrayListExtra(EXTRA_PHOTOS, new ArrayList<>(photos));
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            mIntent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
            return this;
        }

        public PhotoPreviewBuilder setShowDeleteButton(boolean showDeleteButton) {
            mIntent.putExtra(EXTRA_SHOW_DELETE, showDeleteButton);
            return this;
        }

        /** A tap on the photo closes the preview. */
        public PhotoPreviewBuilder c(boolean closeOnTap) {
            mIntent.putExtra(EXTRA_CLOSE_ON_TAP, closeOnTap);
            return this;
        }

        public void start(Activity activity, int requestCode) {
            mIntent.setClass(activity, PhotoPagerActivity.class);
            activity.startActivityForResult(mIntent, requestCode);
        }

        public void start(Activity activity) {
            mIntent.setClass(activity, PhotoPagerActivity.class);
            activity.startActivity(mIntent);
        }
    }
}
