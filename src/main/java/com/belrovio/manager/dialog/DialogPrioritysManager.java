package com.belrovio.manager.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页弹窗排队：同一时间只弹一个，关闭后按优先级弹下一个
 */
public class DialogPrioritysManager {

    public static DialogPrioritysManager instance;

    public final List<DialogParam> queue = new ArrayList<>();
    public DialogParam showing;

    public static synchronized DialogPrioritysManager getInstance() {
        if (instance == null) {
            instance = new DialogPrioritysManager();
        }
        return instance;
    }

    public void addDialog(DialogParam param) {
        int index = 0;
        while (index < queue.size() && queue.get(index).priority >= param.priority) {
            index++;
        }
        queue.add(index, param);
    }

    /**
     * 当前没有弹窗在显示时，弹出队首
     */
    public void showDialogs() {
        if (showing != null && showing.dialog.isShowing()) {
            return;
        }
        showing = null;
        while (!queue.isEmpty()) {
            DialogParam next = queue.remove(0);
            if (isFinishing(next.dialog.getContext())) {
                continue;
            }
            showing = next;
            next.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showing = null;
                    showDialogs();
                }
            });
            next.dialog.show();
            return;
        }
    }

    public static boolean isFinishing(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isFinishing();
    }
}
