/*
 * Requests the tutor's WeChat number from the server and shows it in a dialog alongside the
 * wechatId given to the constructor; the dialog's button opens WeChat. The stored context serves
 * both the HTTP callback and the dialog manager, and the dialog is shown from the asynchronous
 * response.
 */
package com.ixvavel.app.util;

import android.content.Context;

import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.ammsMentorWechatEntity;
import com.ixvavel.app.manager.ammsNetApi;

//辅导老师

public class ammsMentorWechatUtil {


   public Context context;
    public String wechatId;

   public ammsMentorWechatUtil(Context context,String wechatId){
        this.context=context;
        this.wechatId=wechatId;
   }

    public void requestWechat() {
        // Sends an empty string as the only argument; nothing appears until the response arrives,
        // and failures reach only the base callback's error toast.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getTutorWxNum("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsMentorWechatEntity>(context) {

                    @Override
                    public void showErrorToast(int type, String msg) {
                        super.showErrorToast(type, msg);
                    }

                    @Override
                    public void onEntityReceived(final ammsMentorWechatEntity entity) {
                        super.onEntityReceived(entity);
                        // The server value from getWechat_id() and the constructor's wechatId are
                        // both passed to showWechatDialog.
                        ammsDialogManager.getInstance(context).showWechatDialog(wechatId, entity.getWechat_id(), new ammsDialogManager.OnSingleClickListener() {
                            @Override
                            public void onClick() {
                                ammsCbPageManager.openWeChat(context);
                            }
                        });

                    }
                });
    }

}
