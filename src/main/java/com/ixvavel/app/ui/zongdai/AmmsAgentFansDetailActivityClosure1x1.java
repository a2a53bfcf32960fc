package com.ixvavel.app.ui.zongdai;

import com.ixvavel.app.ui.zongdai.ammsAgentFansDetailActivity.AmmsAgentFansDetailActivityClosure;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fades the title bar background in as the list scrolls, using the scroll distance kept on the
 * activity.
 */
class AmmsAgentFansDetailActivityClosure1x1 extends RecyclerView.OnScrollListener {
    public final AmmsAgentFansDetailActivityClosure closure;

    public AmmsAgentFansDetailActivityClosure1x1(AmmsAgentFansDetailActivityClosure closure) {
        this.closure = closure;
    }

    // Fades the title bar background in as the list scrolls down.
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        ammsAgentFansDetailActivity.setScrollDistance(this.closure.activity, ammsAgentFansDetailActivity.getScrollDistance(this.closure.activity) + dy);
        // Alpha is half the total distance and stops at 255: 100px gives 50, and 510px or more
        // gives 255.
        int alpha = ammsAgentFansDetailActivity.getScrollDistance(this.closure.activity) / 2;
        if (alpha < 255) {
            this.closure.activity.rlTitleBar.getBackground().setAlpha(alpha);
        } else {
            alpha = 255;
            // Once fully opaque, setAlpha is skipped while the stored alpha is already 255.
            if (ammsAgentFansDetailActivity.getTitleBarAlpha(this.closure.activity) != 255) {
                this.closure.activity.rlTitleBar.getBackground().setAlpha(255);
            }
        }
        ammsAgentFansDetailActivity.setTitleBarAlpha(this.closure.activity, alpha);
    }
}
