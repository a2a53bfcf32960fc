/*
 * Shows the home page fragment inside this activity's own container, after setting the status bar
 * mode to 3 and turning off status bar translucency. Each of the seven section steps it runs
 * afterward has an empty body.
 */
package com.ixvavel.app.ui.homePage.activity;

import com.belrovio.ammsBaseActivity;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.homePage.ammsHomePageFragment;

public class ammsDzHomeTypeActivity extends ammsBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_dz_home_type;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);

        setStatusBarTranslucent(false);

        // A new fragment instance is added on each call to initView, with no lookup of one already
        // in the container.
        ammsHomePageFragment homePageFragment = new ammsHomePageFragment();

        getSupportFragmentManager().beginTransaction()
                .add(R.id.dz_home_type_container, homePageFragment)
                .commit();
        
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
}
