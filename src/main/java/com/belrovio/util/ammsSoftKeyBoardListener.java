/*
 * Reports soft keyboard show and hide events by watching how tall the visible window frame of an
 * activity's decor view is after each global layout pass. attachTo builds the object, whose
 * constructor registers the layout listener, and then sets the change listener; this order is fine
 * because the listener is only read when a callback runs. previousHeight holds the last height
 * that was accepted, and a change counts only when it is larger than 200 pixels.
 */
package com.belrovio.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class ammsSoftKeyBoardListener {

    //last seen height of the visible window area
    public int previousHeight;
    //callback for keyboard changes
    public OnSoftKeyBoardChangeListener changeListener;
    //the activity's root view
    public View decorView;

    /**
     * The object is not returned; only the layout listener registered on the view tree keeps a
     * reference to it.
     */
    public static void attachTo(Activity activity, OnSoftKeyBoardChangeListener listener){
        ammsSoftKeyBoardListener softKeyBoardUtils =new ammsSoftKeyBoardListener(activity);
        softKeyBoardUtils.setOnSoftKeyBoardChangeListener(listener);
    }

    public ammsSoftKeyBoardListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        //watch layout changes of the root view
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int currentHeight = rect.height();
                        System.out.println(currentHeight+"");
                        //first layout: only remember the height
                        if (previousHeight == 0) {
                            previousHeight = currentHeight;
                            return;
                        }

                        // Changes of 200 pixels or less, such as 1800 to 1700, are ignored without
                        // updating previousHeight, so small steps add up until they pass 200.
                        if (previousHeight == currentHeight) {
                            return;
                        }
                        //visible area shrank: keyboard shown
                        if (previousHeight - currentHeight > 200) {
                            if (changeListener != null) {
                                changeListener.onKeyBoardShow(previousHeight - currentHeight);
                            }
                            previousHeight = currentHeight;
                            return;
                        }
                        //visible area grew: keyboard hidden
                        if (currentHeight - previousHeight > 200) {
                            if (changeListener != null) {
                                changeListener.onKeyBoardHide(currentHeight - previousHeight);
                            }
                            previousHeight = currentHeight;
                            return;
                        }
                    }
                });
    }

    public interface OnSoftKeyBoardChangeListener {
        public void onKeyBoardShow(int height);
        public void onKeyBoardHide(int height);
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener){
        this.changeListener=listener;
    }
}
