/*
 * Shows a ranking list by placing one list fragment, created with argument 1, into the fl_content
 * container of its layout. It is reachable through the router path given on the class, and it
 * loads no data of its own.
 */
package com.ixvavel.app.ui.homePage.activity;

import com.belrovio.ammsBaseActivity;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.homePage.fragment.ammsCrazyBuyListFragment;

// 抢购榜单页
@Router(path = "/android/taobaoRanking")
public class ammsCrazyBuyListActivity extends ammsBaseActivity{

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_crazy_buy_list;
    }

    @Override
    public void initView() {
        // The value 4 is passed straight to the base class's status bar handling.
        setStatusBarMode(4);
        // The fragment is added only when fl_content holds none, so after the activity is
        // recreated the restored copy is kept.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_content, ammsCrazyBuyListFragment.newInstance(1))
                    .commit();
        }
        
        // Runs after the fragment transaction is queued; each of the eight section steps it calls
        // has an empty body.
        initSections();
    }

    @Override
    public void initData() {

    }
    
    public final void initSections() {
        setupSection1();
        setupSection2();
        setupSection3();
        setupSection4();
        setupSection5();
        setupSection6();
        setupSection7();
        setupSection8();
    }
    
    public final void setupSection1() {
        
    }
    
    public final void setupSection2() {
        
    }
    
    public final void setupSection3() {
        
    }
    
    public final void setupSection4() {
        
    }
    
    public final void setupSection5() {
        
    }
    
    public final void setupSection6() {
        
    }
    
    public final void setupSection7() {
        
    }
    
    public final void setupSection8() {
        
    }
}
