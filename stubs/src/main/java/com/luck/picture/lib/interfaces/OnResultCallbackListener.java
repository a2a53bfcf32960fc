package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

/** Stand-in for the picture picker's result callback. */
public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
