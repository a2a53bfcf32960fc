/*
 * Message screen reached at the router path /android/MsgPage, with two tabs built from the same
 * fragment type: argument 0 for "我的消息" and 1 for "系统通知". The base class supplies the layout and
 * the tab wiring. This class adds only the titles, the fragments and statistics reporting under
 * TAG.
 */
package com.ixvavel.app.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.belrovio.manager.ammsStatisticsManager;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.ui.mine.ammsMsgMineFragment;

import java.util.ArrayList;

/**
 * 消息
 */
@Router(path = "/android/MsgPage")
public class ammsMsgActivity extends ammsMineBaseTabActivity {
    public static final String TAG = "MsgActivity";

    @Override
    public String[] getTabTitleArray() {
        return new String[]{"我的消息", "系统通知"};
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ammsMsgMineFragment.newInstance(0));
        fragments.add(ammsMsgMineFragment.newInstance(1));
        return fragments;
    }


    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(this.mContext, TAG);

    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(this.mContext, TAG);

    }
}
