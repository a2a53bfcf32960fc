package com.flyco.tablayout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.ammsCustomTabEntity;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ammsTabLayoutTest {

    /** Records the listener calls as "select 2", "reselect 2", "before 1". */
    static class Recorder implements ammsOnTabSelectListener {
        final List<String> calls = new ArrayList<>();
        int veto = -1;

        @Override
        public void onTabSelect(int position) {
            calls.add("select " + position);
        }

        @Override
        public void onTabReselect(int position) {
            calls.add("reselect " + position);
        }

        @Override
        public boolean onTabBeforeSelect(int position) {
            calls.add("before " + position);
            return position != veto;
        }
    }

    @Test
    public void clickingASlidingTabSwitchesThePagerAndTellsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = new View(container.getContext());
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        ammsSlidingTabLayout tabs = new ammsSlidingTabLayout(activity);
        tabs.setViewPager(pager, new String[]{"精选", "女装", "美食"});
        Recorder recorder = new Recorder();
        tabs.setOnTabSelectListener(recorder);

        tabs.mTabsContainer.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getCurrentTab());
        tabs.mTabsContainer.getChildAt(2).performClick();
        assertEquals("[before 2, select 2, reselect 2]", recorder.calls.toString());
        assertEquals("美食", tabs.getTitleView(2).getText().toString());
    }

    @Test
    public void theHomeBarKeepsItsTabWhenTheListenerRefusesTheSwitch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ammsCommonTabLayout bar = new ammsCommonTabLayout(activity);
        ArrayList<ammsCustomTabEntity> entities = new ArrayList<>();
        entities.add(new ammsTabEntity("首页", "", "", 1, "home"));
        entities.add(new ammsTabEntity("我的", "", "", 4, "mine"));
        entities.add(new ammsTabEntity("分类", "", "", 2, "classify"));
        bar.setTabData(entities);
        Recorder recorder = new Recorder();
        recorder.veto = 1;
        bar.setOnTabSelectListener(recorder);

        bar.getTabView(1).performClick();
        assertEquals(0, bar.getCurrentTab());
        bar.getTabView(2).performClick();
        assertEquals(2, bar.getCurrentTab());
        assertEquals(2, bar.getCurrentTabEntity().getTabType());
        assertEquals("[before 1, before 2, select 2]", recorder.calls.toString());
    }
}
