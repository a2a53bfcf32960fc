package com.ixvavel.app.util;

import android.content.Context;

import com.belrovio.ammsCommonConstant;
import com.belrovio.entity.ammsAppCfgEntity;
import com.belrovio.entity.ammsAppTemplateEntity;
import com.belrovio.entity.ammsCommonCfgEntity;
import com.belrovio.entity.ammsDiyTextCfgEntity;
import com.belrovio.entity.ammsExchangeConfigEntity;
import com.belrovio.entity.ammsGoodsInfoCfgEntity;
import com.belrovio.entity.ammsPlatformEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsLogUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.log.ammsXxLogUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.manager.ammsNetApi;

/**
 * 应用配置加载工具类
 * <p>
 * 负责统一加载并管理应用启动所需的各项配置数据，
 * 包含公共配置、文本定制、应用模板、平台开关、商品设置、自定义文案、应用配置、兑换配置。
 */
public class ammsAppCfgUtil {

    public static final String TAG = "AppCfgUtil";

    public Context context;
    public OnGetDataListener dataListener;

    /** 文本定制加载完成标识 */
    public boolean textCustomDone = false;
    /** 应用配置加载完成标识 */
    public boolean appCfgDone = false;
    /** 模板配置加载完成标识 */
    public boolean templateDone = false;
    /** 平台开关配置加载完成标识 */
    public boolean platformDone = false;
    /** 公共配置加载完成标识 */
    public boolean commonCfgDone = false;
    /** 兑换配置加载完成标识 */
    public boolean exchangeConfigDone = false;
    /** 商品配置加载完成标识 */
    public boolean goodsInfoDone = false;
    /** 自定义文案配置加载完成标识 */
    public boolean diyTextDone = false;

    public ammsAppCfgUtil(Context context) {
        this.context = context;
    }

    /**
     * 获取数据加载回调监听器
     */
    public interface OnGetDataListener {
        /** 所有配置加载完成 */
        void onAllLoaded();
    }

    /**
     * 设置数据加载监听器
     *
     * @param listener 回调监听器
     */
    public void setOnGetDataListener(OnGetDataListener listener) {
        this.dataListener = listener;
    }

    /**
     * 检查所有配置是否加载完成，完成后通知回调
     */
    public final void checkAllLoaded() {
        if (!commonCfgDone || !textCustomDone || !appCfgDone
                || !templateDone || !platformDone || !goodsInfoDone || !diyTextDone || !exchangeConfigDone) {
            return;
        }
        if (dataListener != null) {
            dataListener.onAllLoaded();
        }
        ammsAppConfigManager.getInstance().onConfigLoaded();
    }

    /**
     * 开始加载所有应用配置
     * 依次发起网络请求获取各项配置数据
     */
    public void loadConfigs() {
            // 1. 获取文本定制数据
            textCustomDone = false;
            ammsTextCustomizedManager.loadTextCustomized(context, new ammsTextCustomizedManager.OnCallBackListener() {
                @Override
                public void onCallBack() {
                    textCustomDone = true;
                    checkAllLoaded();
                }
            });

            // 2. 获取应用模板配置（携带本地 hash，有新数据时才更新）
            templateDone = false;
            String appHash = ammsAppConfigManager.getInstance().getAppTemplate().getHash();
            ammsNetManager.getInstance().createService(ammsNetApi.class).getTemplate(ammsStringUtils.nullToEmpty(appHash)).enqueue(new ammsNewSimpleHttpCallback<ammsAppTemplateEntity>(context) {
                @Override
                public void showErrorToast(int type, String msg) {
                    super.showErrorToast(type, msg);
                    ammsXxLogUtils.getInstance().log(TAG, "template:" + type + "=" + msg);
                    templateDone = true;
                    checkAllLoaded();
                }

                @Override
                public void onEntityReceived(ammsAppTemplateEntity appTemplateEntity) {
                    super.onEntityReceived(appTemplateEntity);
                    templateDone = true;
                    if (appTemplateEntity.getHasdata() == 1) {
                        ammsAppConfigManager.getInstance().saveAppTemplate(appTemplateEntity);
                    }
                    checkAllLoaded();
                }
            });


            // 3. 获取平台开关配置
            platformDone = false;
            ammsNetManager.getInstance().createService(ammsNetApi.class).getLmSwitch("").enqueue(new ammsNewSimpleHttpCallback<ammsPlatformEntity>(context) {
                @Override
                public void showErrorToast(int type, String msg) {
                    super.showErrorToast(type, msg);
                    ammsXxLogUtils.getInstance().log(TAG, "lmSwitch:" + type + "=" + msg);
                    platformDone = true;
                    checkAllLoaded();
                }

                @Override
                public void onEntityReceived(ammsPlatformEntity object) {
                    super.onEntityReceived(object);
                    platformDone=true;
                    ammsAppConfigManager.getInstance().savePlatform(object);
                    checkAllLoaded();
                }

            });

            //4. 商品信息设置
            goodsInfoDone = false;
            ammsNetManager.getInstance().createService(ammsNetApi.class).getSettingGoodsInfo("").enqueue(new ammsNewSimpleHttpCallback<ammsGoodsInfoCfgEntity>(context) {
                @Override
                public void showErrorToast(int type, String msg) {
                    super.showErrorToast(type, msg);
                    ammsXxLogUtils.getInstance().log(TAG, "goodsInfoCfg:" + type + "=" + msg);
                    goodsInfoDone = true;
                    checkAllLoaded();
                }

                @Override
                public void onEntityReceived(ammsGoodsInfoCfgEntity object) {
                    super.onEntityReceived(object);
                    goodsInfoDone=true;
                    ammsAppConfigManager.getInstance().saveGoodsInfoCfg(object);
                    checkAllLoaded();
                }

            });

            //5. 获取文句定制
            diyTextDone = false;
            ammsNetManager.getInstance().createService(ammsNetApi.class).getDiyWords("").enqueue(new ammsNewSimpleHttpCallback<ammsDiyTextCfgEntity>(context) {
                @Override
                public void showErrorToast(int type, String msg) {
                    super.showErrorToast(type, msg);
                    ammsXxLogUtils.getInstance().log(TAG, "diywords:" + type + "=" + msg);
                    diyTextDone = true;
                    checkAllLoaded();
                }

                @Override
                public void onEntityReceived(ammsDiyTextCfgEntity object) {
                    super.onEntityReceived(object);
                    ammsXxLogUtils.getInstance().log(TAG,"diywords success:");
                    diyTextDone=true;
                    ammsAppConfigManager.getInstance().saveDiyTextCfg(object);
                    checkAllLoaded();
                }

            });

            //6. 应用配置
            appCfgDone = false;
            ammsNetManager.getInstance().createService(ammsNetApi.class).getAppConfig("").enqueue(new ammsNewSimpleHttpCallback<ammsAppCfgEntity>(context) {
                @Override
                public void showErrorToast(int type, String msg) {
                    super.showErrorToast(type, msg);
                    ammsXxLogUtils.getInstance().log(TAG, "appCfg:" + type + "=" + msg);
                    appCfgDone = true;
                    checkAllLoaded();
                }

                @Override
                public void onEntityReceived(ammsAppCfgEntity object) {
                    super.onEntityReceived(object);
                    appCfgDone = true;
                    ammsAppConfigManager.getInstance().saveAppCfg(object);
                    checkAllLoaded();
                }

            });

            // 7. 获取公共配置（App全局设置信息）
            commonCfgDone = false;
            ammsNetManager.getInstance().createService(ammsNetApi.class).getSettingIndex("").enqueue(new ammsNewSimpleHttpCallback<ammsCommonCfgEntity>(context) {
                @Override
                public void onRawData(String data) {
                    super.onRawData(data);

                    ammsCommonConstant.commonCfgJson = data;
                    ammsLogUtils.logDebug("===dataJson====="+data);
                }

                @Override
                public void showErrorToast(int type, String msg) {
                    super.showErrorToast(type, msg);
                    ammsXxLogUtils.getInstance().log(TAG, "commonCfg:" + type + "=" + msg);
                    commonCfgDone = true;
                    checkAllLoaded();
                }

                @Override
                public void onEntityReceived(ammsCommonCfgEntity commonCfgEntity) {
                    super.onEntityReceived(commonCfgEntity);
                    commonCfgDone = true;
                    ammsAppConfigManager.getInstance().saveCommonCfg(commonCfgEntity);
                    checkAllLoaded();
                }

            });

            //8. 兑换配置
            exchangeConfigDone = false;
            ammsNetManager.getInstance().createService(ammsNetApi.class).getExchConfig("").enqueue(new ammsNewSimpleHttpCallback<ammsExchangeConfigEntity>(context) {
                @Override
                public void showErrorToast(int type, String msg) {
                    super.showErrorToast(type, msg);
                    ammsXxLogUtils.getInstance().log(TAG, "exchConfig:" + type + "=" + msg);
                    exchangeConfigDone = true;
                    checkAllLoaded();
                }

                @Override
                public void onEntityReceived(ammsExchangeConfigEntity entity) {
                    super.onEntityReceived(entity);
                    exchangeConfigDone = true;
                    if (entity != null) {
                        ammsAppConfigManager.getInstance().saveExchangeConfig(entity.getConfig());
                    }
                    checkAllLoaded();
                }
            });

    }
}
