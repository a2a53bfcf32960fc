/*
 * Shares a commodity or a material item to a chat group or to a friend-circle feed, after checking
 * the server-side share configuration and login state. Each public send method runs
 * sendWithLoginCheck, which goes through checkLogin and fetchConfig over the network. It then
 * builds an ammsCloudBillParam with one of the build methods, and dispatchParam hands that back
 * synchronously. showSendDialog then lets the user pick a target and posts the request. All
 * progress, errors and success go to the one stateListener, whose showLoading and onFinish calls
 * bracket each network step.
 */
package com.ixvavel.app.manager;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCloudQunListEntity;
import com.belrovio.entity.ammsCloudSendQMsg;
import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.google.gson.Gson;
import com.ixvavel.app.entity.ammsCloudBillCfgEntity;
import com.ixvavel.app.entity.ammsCloudBillParam;
import com.ixvavel.app.entity.material.ammsMaterialSelectedListEntity;
import com.ixvavel.app.entity.material.ammsMaterialSingleListEntity;

import java.util.ArrayList;
import java.util.List;

public class ammsCloudBillManager {

    /**
     * Receives loading, finish, error and success events for every send; it may be null, since
     * each call through it is null-checked.
     */
    public OnCBStateListener stateListener;
    /**
     * Set only by the two-argument constructor; with the one-argument constructor it keeps the int
     * default of 0.
     */
    public int type;

    public ammsCloudBillManager(OnCBStateListener stateListener) {
        this.stateListener = stateListener;
    }


    public ammsCloudBillManager(int type, OnCBStateListener stateListener) {
        this.type = type;
        this.stateListener = stateListener;
    }

    /**
     * Shares an item from the selected-material list: config and login first, then
     * buildSelectedParam, then the target dialog built from the param and the loaded config.
     */
    public void sendSelectedMaterial(Context context, ammsMaterialSelectedListEntity.MaterialSelectedInfo data) {
        sendWithLoginCheck(context, new OnCloudBillSendStateListener() {
            @Override
            public void onConfigReady(ammsCloudBillCfgEntity entity) {
                buildSelectedParam(context, data, new OnCloudBillParamListener() {
                    @Override
                    public void onParamReady(ammsCloudBillParam param) {
                        // onFinish is raised here before the dialog so the loading state is
                        // cleared while the user chooses a target.
                        notifyFinished();
                        showSendDialog(context, param, entity);
                    }

                    @Override
                    public void onError(String msg) {
                        notifyFinished();
                        if (stateListener != null) {
                            stateListener.onError(msg);
                        }
                    }
                });

            }
        });
    }

    /**
     * Same chain as sendSelectedMaterial, but the param comes from buildSingleParam, so a video
     * URL is also carried.
     */
    public void sendSingleMaterial(Context context, ammsMaterialSingleListEntity.MaterialInfo data) {
        sendWithLoginCheck(context, new OnCloudBillSendStateListener() {
            @Override
            public void onConfigReady(ammsCloudBillCfgEntity entity) {
                buildSingleParam(context, data, new OnCloudBillParamListener() {
                    @Override
                    public void onParamReady(ammsCloudBillParam param) {
                        notifyFinished();
                        showSendDialog(context, param, entity);
                    }

                    @Override
                    public void onError(String msg) {
                        notifyFinished();
                        if (stateListener != null) {
                            stateListener.onError(msg);
                        }
                    }
                });

            }
        });
    }

    /**
     * Shows loading, then runs checkLogin; the listener gets the config only when the server
     * reports a logged-in user. On a config error, loading is finished and the error goes to
     * stateListener. When not logged in, checkLogin shows its own dialog and neither callback here
     * runs.
     */
    public final void sendWithLoginCheck(Context context, OnCloudBillSendStateListener listener) {
        showLoadingState();
        checkLogin(context, new OnCBLoginListener() {
            @Override
            public void onLoginChecked(ammsCloudBillCfgEntity entity) {
                // Closes the loading opened above before the caller continues, since the next step
                // may open a dialog.
                notifyFinished();
                if (listener != null) {
                    listener.onConfigReady(entity);
                }
            }

            @Override
            public void onError(String msg) {
                notifyFinished();
                if (stateListener != null) {
                    stateListener.onError(msg);
                }
            }
        });
    }

    /**
     * Shares a commodity: goodsWord is used verbatim as the text and imgList is joined into a
     * comma string by buildCommodityParam.
     */
    public void sendCommodity(Context context, String goodsWord, ammsCommodityShareEntity coupon, List<String> imgList) {
        sendWithLoginCheck(context, new OnCloudBillSendStateListener() {
            @Override
            public void onConfigReady(ammsCloudBillCfgEntity entity) {
                buildCommodityParam(goodsWord, coupon, imgList, new OnCloudBillParamListener() {
                    @Override
                    public void onParamReady(ammsCloudBillParam param) {
                        notifyFinished();
                        showSendDialog(context, param, entity);
                    }

                    @Override
                    public void onError(String msg) {
                        notifyFinished();
                        if (stateListener != null) {
                            stateListener.onError(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Offers two targets through one dialog. Each target is gated by its own config flag, which
     * must be exactly "1"; otherwise the matching server message is toasted and nothing is sent.
     * param and cfgEntity are captured by the callbacks, so they are read only when the user taps.
     */
    public final void showSendDialog(Context context, ammsCloudBillParam param, ammsCloudBillCfgEntity cfgEntity) {
        ammsDialogManager.getInstance(context).showSelectSendCircleDialog(new ammsDialogManager.OnSendCircleListener() {
            @Override
            public void onSendGroup() {// 群
                // The toast text means "data is empty"; a null config stops both targets here.
                if (cfgEntity == null) {
                    ammsToastUtils.showMessage(context, "数据为空");
                    return;
                }
                if (!TextUtils.equals("1", cfgEntity.getGroup())) {
                    ammsToastUtils.showMessage(context, ammsStringUtils.nullToEmpty(cfgEntity.getGroup_msg()));
                    return;
                }
                // Loading covers the group-list request; both of its callbacks close it again.
                showLoadingState();
                ammsNetManager.getInstance()
                        .createService(ammsNetApi.class)
                        .getWechatGroupList("2", "1", "1", "20")
                        .enqueue(new ammsNewSimpleHttpCallback<ammsCloudQunListEntity>(context) {
                            @Override
                            public void showErrorToast(int code, String msg) {
                                super.showErrorToast(code, msg);
                                notifyFinished();
                            }

                            @Override
                            public void onEntityReceived(ammsCloudQunListEntity entity) {
                                super.onEntityReceived(entity);
                                notifyFinished();
                                // The group-selection dialog is shown only after the list arrives;
                                // sending happens in its onSend.
                                ammsDialogManager.getInstance(context).showSelectQunDialog(entity, new ammsDialogManager.OnSendQunListener() {
                                    @Override
                                    public void onSend(ammsCloudQunListEntity.ListBean bean) {
                                        // A null bean means no group was chosen; the toast asks
                                        // the user to pick a recipient and nothing is sent.
                                        if (bean == null) {
                                            ammsToastUtils.showMessage(context, "请选择发送对象");
                                            return;
                                        }
                                        // Builds one message per piece of content, all addressed
                                        // to the chosen group's user name. Without images, the
                                        // list holds a single type 1 message carrying the word.
                                        // With images, each comma-separated entry becomes a type 3
                                        // message and the word follows last as type 1. For
                                        // example, "a.jpg,b.jpg" gives [3:a.jpg, 3:b.jpg, 1:word].
                                        List<ammsCloudSendQMsg> list = new ArrayList<>();
                                        String imgs = ammsStringUtils.nullToEmpty(param.getImages());
                                        if (TextUtils.isEmpty(imgs)) {
                                            ammsCloudSendQMsg cloudSendQMsg = new ammsCloudSendQMsg();
                                            cloudSendQMsg.setTo_user_name(bean.getUser_name());
                                            cloudSendQMsg.setContent(param.getWord());
                                            cloudSendQMsg.setMsg_type(1);
                                            list.add(cloudSendQMsg);
                                        } else {
                                            for (String s : imgs.split(",")) {
                                                ammsCloudSendQMsg cloudSendQMsg = new ammsCloudSendQMsg();
                                                cloudSendQMsg.setTo_user_name(bean.getUser_name());
                                                cloudSendQMsg.setContent(s);
                                                cloudSendQMsg.setMsg_type(3);
                                                list.add(cloudSendQMsg);
                                            }
                                            ammsCloudSendQMsg cloudSendQMsg = new ammsCloudSendQMsg();
                                            cloudSendQMsg.setTo_user_name(bean.getUser_name());
                                            cloudSendQMsg.setContent(param.getWord());
                                            cloudSendQMsg.setMsg_type(1);
                                            list.add(cloudSendQMsg);
                                        }
                                        showLoadingState();
                                        // The whole list is sent in one request as a JSON array
                                        // produced by Gson.
                                        ammsNetManager.getInstance()
                                                .createService(ammsNetApi.class)
                                                .sendWechatMessage(new Gson().toJson(list))
                                                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
                                                    @Override
                                                    public void showErrorToast(int code, String msg) {
                                                        super.showErrorToast(code, msg);
                                                        // stateListener is told of failure or success before
                                                        // onFinish, so the listener sees the outcome first.
                                                        if (stateListener != null) {
                                                            stateListener.onError(msg);
                                                        }
                                                        notifyFinished();
                                                    }

                                                    @Override
                                                    public void onEntityReceived(ammsBaseEntity baseEntity) {
                                                        super.onEntityReceived(baseEntity);
                                                        if (stateListener != null) {
                                                            stateListener.onSuccess();
                                                        }
                                                        notifyFinished();
                                                    }
                                                });
                                    }
                                });
                            }
                        });
            }

            @Override
            public void onSendFriendCircle() {// 朋友圈
                if (cfgEntity == null) {
                    ammsToastUtils.showMessage(context, "数据为空");
                    return;
                }
                // Same gate as the group path, using the friend flag and friend message.
                if (!TextUtils.equals("1", cfgEntity.getFriend())) {
                    ammsToastUtils.showMessage(context, ammsStringUtils.nullToEmpty(cfgEntity.getFriend_msg()));
                    return;
                }
                showLoadingState();
                // Images, word and comments are each passed through nullToEmpty, so the request
                // always gets three non-null strings; the images stay as the comma-joined string.
                ammsNetManager.getInstance()
                        .createService(ammsNetApi.class)
                        .sendWechatSns(ammsStringUtils.nullToEmpty(param.getImages()),
                                ammsStringUtils.nullToEmpty(param.getWord()),
                                ammsStringUtils.nullToEmpty(param.getComments()))
                        .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
                            @Override
                            public void showErrorToast(int code, String msg) {
                                super.showErrorToast(code, msg);
                                if (stateListener != null) {
                                    stateListener.onError(msg);
                                }
                                notifyFinished();
                            }

                            @Override
                            public void onEntityReceived(ammsBaseEntity baseEntity) {
                                super.onEntityReceived(baseEntity);
                                if (stateListener != null) {
                                    stateListener.onSuccess();
                                }
                                notifyFinished();
                            }
                        });
            }
        });
    }

    /**
     * Builds a type 3 param from a selected-material entry and returns it at once through
     * dispatchParam.
     */
    public void buildSelectedParam(Context context, ammsMaterialSelectedListEntity.MaterialSelectedInfo selectedInfo, OnCloudBillParamListener listener) {
        ammsCloudBillParam param = new ammsCloudBillParam();
        param.setType(3);
        param.setUnique_id(selectedInfo.getEdit_id());
        int type = selectedInfo.getType();
        int is_tmall = selectedInfo.getIs_tmall();
        // Maps the entry type to unique_type, with a special case for type 1 when is_tmall is 1.
        // For example, type 1 with is_tmall 1 gives "2", type 1 with is_tmall 0 gives "1", and
        // type 4 gives "4".
        param.setUnique_type(type == 1 && is_tmall == 1 ? 2 + "" : "" + type);
        // Newlines become the escaped text "&lt;br&gt;". The first fromHtml pass decodes this to a
        // literal "<br>", and the second pass turns it into a line break, so "a\nb" comes back as
        // "a\nb" with any other markup stripped. The link content is then appended on its own
        // line.
        String word = Html.fromHtml(Html.fromHtml(ammsStringUtils.nullToEmpty(selectedInfo.getShow_content()).replace("\n", "&lt;br&gt;")).toString()).toString() + "\n" + selectedInfo.getLink_content();
        param.setWord(word);
        param.setImages(ammsCommonUtils.joinWithComma(selectedInfo.getItempic()));
        dispatchParam(param, listener);
    }

    /**
     * Builds a type 2 param from a single material, including its video URL, and returns it
     * synchronously.
     */
    public void buildSingleParam(Context context, ammsMaterialSingleListEntity.MaterialInfo material, OnCloudBillParamListener listener) {
        ammsCloudBillParam param = new ammsCloudBillParam();
        param.setType(2);
        param.setUnique_id(material.getId());

        param.setUnique_type(material.getShare_type_id());
        // Newlines are turned into "<br />" before one fromHtml pass, so the line breaks survive
        // while HTML tags in the content are removed.
        param.setWord(Html.fromHtml(ammsStringUtils.nullToEmpty(material.getContent()).replace("\n", "<br />")).toString());
        param.setVideoUrl(ammsStringUtils.nullToEmpty(material.getVideo()));
        param.setImages(ammsCommonUtils.joinWithComma(material.getImages()));
        dispatchParam(param, listener);
    }

    /**
     * Builds a type 1 param; unique_type is the commodity's type turned into a string.
     */
    public void buildCommodityParam(String goodsWord, ammsCommodityShareEntity shareEntity, List<String> imgList, OnCloudBillParamListener listener) {
        ammsCloudBillParam param = new ammsCloudBillParam();
        param.setType(1);
        param.setUnique_id(shareEntity.getId());
        param.setUnique_type("" + shareEntity.getType());
        param.setWord(goodsWord);
        param.setImages(ammsCommonUtils.joinWithComma(imgList));
        dispatchParam(param, listener);
    }

    /**
     * Delivers the param on the calling thread; with a null listener the param is dropped.
     */
    public final void dispatchParam(ammsCloudBillParam param, OnCloudBillParamListener listener) {
        if (listener != null) {
            listener.onParamReady(param);
        }
    }

    /**
     * Turns the loaded config into a login decision. If is_login is "1", the config is passed on.
     * If not, loading is finished and a confirm dialog is shown whose right button opens the
     * config's login URL. A fetch error is forwarded to loginListener.
     */
    public final void checkLogin(Context context, OnCBLoginListener loginListener) {
        fetchConfig(context, new OnCfgListener() {
            @Override
            public void onConfigLoaded(ammsCloudBillCfgEntity entity) {
                if (TextUtils.equals(entity.getIs_login(), "1")) {
                    if (loginListener != null) {
                        loginListener.onLoginChecked(entity);
                    }
                } else {
                    notifyFinished();
                    // The default text, which says the sending assistant is not logged in yet, is
                    // used only when the server sends no login message; the left button only
                    // closes the dialog.
                    ammsDialogManager.getInstance(context).showConfirmDialog("提示", TextUtils.isEmpty(entity.getLogin_msg()) ? "您好，发单助手尚未登录，请先登录" : entity.getLogin_msg(), "取消", "登录", new ammsDialogManager.OnClickListener() {
                        @Override
                        public void onRightClick() {
                            ammsCbPageManager.openWebPage(context, entity.getLogin_url(), "");
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                if (loginListener != null) {
                    loginListener.onError(msg);
                }
            }
        });
    }

    /**
     * Requests the share configuration once per send; no caching happens here, so every send makes
     * this call.
     */
    public final void fetchConfig(Context context, OnCfgListener configListener) {
        ammsNetManager.getInstance()
                .createService(ammsNetApi.class)
                .getWechatShareConfig("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCloudBillCfgEntity>(context) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        // The base callback runs first, then the error message is forwarded so the
                        // chain can close the loading state.
                        super.showErrorToast(code, msg);
                        if (configListener != null) {
                            configListener.onError(msg);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsCloudBillCfgEntity entity) {
                        super.onEntityReceived(entity);
                        if (configListener != null) {
                            configListener.onConfigLoaded(entity);
                        }
                    }
                });
    }

    /**
     * Null-safe shortcut for stateListener.showLoading.
     */
    public final void showLoadingState() {
        if (stateListener != null) {
            stateListener.showLoading();
        }
    }

    /**
     * Null-safe shortcut for stateListener.onFinish; several steps in one send may each call it.
     */
    public final void notifyFinished() {
        if (stateListener != null) {
            stateListener.onFinish();
        }
    }

    /**
     * Result of fetchConfig: the loaded config or an error message.
     */
    public interface OnCfgListener {
        void onConfigLoaded(ammsCloudBillCfgEntity entity);

        void onError(String msg);
    }

    /**
     * Result of checkLogin: called with the config only when logged in, or with an error message.
     */
    public interface OnCBLoginListener {
        void onLoginChecked(ammsCloudBillCfgEntity entity);

        void onError(String msg);
    }

    /**
     * Continuation of sendWithLoginCheck, called with the config once login is confirmed.
     */
    public interface OnCloudBillSendStateListener {
        void onConfigReady(ammsCloudBillCfgEntity entity);
    }

    /**
     * Result of a build method; in this class dispatchParam calls only onParamReady.
     */
    public interface OnCloudBillParamListener {
        void onParamReady(ammsCloudBillParam param);

        void onError(String msg);
    }

    /**
     * UI-side hooks for a send: loading and finish bracket each request, and error and success
     * report the outcome.
     */
    public interface OnCBStateListener {
        void showLoading();

        void onFinish();

        void onError(String msg);

        void onSuccess();

        void onAction(int action, OnBAListener listener);
    }

    /**
     * Callback with no arguments for success or failure, taken by OnCBStateListener.onAction.
     */
    public interface OnBAListener {

        void onSuccess();

        void onError();
    }

    /**
     * Callback that returns comment text or an error message.
     */
    public interface OnCommentListener {

        void onError(String msg);

        void onComment(String comment);

    }

    /**
     * Callback with no arguments that signals completion.
     */
    public interface OnCloudBillListener {
        void onDone();
    }


}
