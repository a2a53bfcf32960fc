/*
 * Registers a router path for a screen that takes all its behavior from ammsAlibcBeianActivity.
 */
package com.ixvavel.app.ui.activities;

import com.belrovio.act.ammsAlibcBeianActivity;
import com.didi.drouter.annotation.Router;

@Router(path = "/android/ShoppingCartPage")
public class ammsAlibcShoppingCartActivity extends ammsAlibcBeianActivity {


}
