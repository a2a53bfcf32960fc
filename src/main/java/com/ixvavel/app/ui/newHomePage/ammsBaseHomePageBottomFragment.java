/*
 * Abstract page fragment that requires subclasses to implement a boolean scrollToTop.
 */
package com.ixvavel.app.ui.newHomePage;

import com.belrovio.base.ammsBasePageFragment;

public abstract class ammsBaseHomePageBottomFragment extends ammsBasePageFragment {
    public abstract boolean scrollToTop();
}
