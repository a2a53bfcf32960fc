/*
 * Binds videoPlayer, view_video_down and iv_video_back on ammsVideoPlayActivity by id, and unbind
 * sets them back to null. Only videoPlayer is cast to its player class; the other two stay plain
 * Views. Each lookup is required, so a missing id fails at bind time.
 */
package com.ixvavel.app.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.VideoPlayer.ammsSampleCoverVideo;
import com.ixvavel.app.R;

public class ammsVideoPlayActivity_ViewBinding implements Unbinder {
  public ammsVideoPlayActivity target;

  @UiThread
  public ammsVideoPlayActivity_ViewBinding(ammsVideoPlayActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsVideoPlayActivity_ViewBinding(ammsVideoPlayActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", ammsSampleCoverVideo.class);
    target.view_video_down = Utils.findRequiredView(source, R.id.view_video_down, "field 'view_video_down'");
    target.iv_video_back = Utils.findRequiredView(source, R.id.iv_video_back, "field 'iv_video_back'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsVideoPlayActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.view_video_down = null;
    target.iv_video_back = null;
  }
}
