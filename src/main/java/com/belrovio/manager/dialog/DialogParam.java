package com.belrovio.manager.dialog;

import android.app.Dialog;

/**
 * 排队弹窗：弹窗与优先级（数字大的先弹）
 */
public class DialogParam {

    public Dialog dialog;
    public int priority;

    public static class Builder {
        public final DialogParam param = new DialogParam();

        public Builder setDialog(Dialog dialog) {
            param.dialog = dialog;
            return this;
        }

        public Builder setPriority(int priority) {
            param.priority = priority;
            return this;
        }

        public DialogParam build() {
            return param;
        }
    }
}
