package com.belrovio.manager;

import android.graphics.Color;
import android.text.TextUtils;

import com.belrovio.ammsBaseApplication;
import com.belrovio.entity.ammsAgentCfgEntity;
import com.belrovio.entity.ammsAppCfgEntity;
import com.belrovio.entity.ammsAppTemplateEntity;
import com.belrovio.entity.ammsCSActSettingEntity;
import com.belrovio.entity.ammsCertEntity;
import com.belrovio.entity.ammsCommonCfgEntity;
import com.belrovio.entity.ammsDiyTextCfgEntity;
import com.belrovio.entity.ammsExchangeConfigEntity;
import com.belrovio.entity.ammsGoodsInfoCfgEntity;
import com.belrovio.entity.ammsHomeTabBean;
import com.belrovio.entity.ammsLoginCfgEntity;
import com.belrovio.entity.ammsMaterialCfgEntity;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.entity.ammsPlatformEntity;
import com.belrovio.entity.ammsSlideEyeEntity;
import com.belrovio.util.ammsAppCheckUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用配置：启动时各配置接口的结果保存在这里（内存 + SP 中的 JSON），页面按需读取；未取到时为空配置
 */
public class ammsAppConfigManager {

    public static final String SP_PREFIX = "KEY_APP_CONFIG_";

    public static final String KEY_APP_CFG = "appCfg";
    public static final String KEY_TEMPLATE = "template";
    public static final String KEY_COMMON_CFG = "commonCfg";
    public static final String KEY_GOODS_INFO = "goodsInfo";
    public static final String KEY_DIY_TEXT = "diyText";
    public static final String KEY_PLATFORM = "platform";
    public static final String KEY_EXCHANGE = "exchange";
    public static final String KEY_MINE_PAGE = "minePage";
    public static final String KEY_MATERIAL = "material";
    public static final String KEY_ACT_SETTING = "actSetting";
    public static final String KEY_LOGIN_CFG = "loginCfg";
    public static final String KEY_AGENT_CFG = "agentCfg";
    public static final String KEY_SLIDE_EYE = "slideEye";

    public static ammsAppConfigManager instance;

    public final Gson gson = new Gson();
    public final Map<String, Object> cache = new HashMap<>();

    public static synchronized ammsAppConfigManager getInstance() {
        if (instance == null) {
            instance = new ammsAppConfigManager();
        }
        return instance;
    }

    public void save(String key, Object value) {
        cache.put(key, value);
        ammsSPManager.getInstance().putString(SP_PREFIX + key, value == null ? "" : gson.toJson(value));
    }

    /**
     * 取保存的配置，没有时为 null
     */
    @SuppressWarnings("unchecked")
    public <T> T load(String key, Class<T> clazz) {
        Object value = cache.get(key);
        if (value == null) {
            String json = ammsSPManager.getInstance().getString(SP_PREFIX + key, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    value = gson.fromJson(json, clazz);
                } catch (Exception e) {
                    value = null;
                }
                cache.put(key, value);
            }
        }
        return (T) value;
    }

    public <T> T loadOrNew(String key, Class<T> clazz) {
        T value = load(key, clazz);
        if (value == null) {
            try {
                value = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }

    /** 所有配置接口返回后调用（配置在各自回调里已保存） */
    public void onConfigLoaded() {
        ammsLogTag("config loaded");
    }

    public static void ammsLogTag(String msg) {
        com.belrovio.util.ammsLogUtils.logDebugTag("AppConfig", msg);
    }

    // ---- api/setting/appCfg
    public void saveAppCfg(ammsAppCfgEntity entity) {
        save(KEY_APP_CFG, entity);
    }

    public ammsAppCfgEntity getAppCfg() {
        return loadOrNew(KEY_APP_CFG, ammsAppCfgEntity.class);
    }

    // ---- api/template/index
    public void saveAppTemplate(ammsAppTemplateEntity entity) {
        save(KEY_TEMPLATE, entity);
    }

    public ammsAppTemplateEntity getAppTemplate() {
        ammsAppTemplateEntity entity = loadOrNew(KEY_TEMPLATE, ammsAppTemplateEntity.class);
        if (entity.getTemplate() == null) {
            entity.setTemplate(new ammsAppTemplateEntity.Template());
        }
        return entity;
    }

    public List<ammsAppTemplateEntity.Index> getTemplateIndexList() {
        return getAppTemplate().getIndex();
    }

    public List<ammsHomeTabBean> getHomeTabs() {
        List<ammsHomeTabBean> tabs = getAppTemplate().getTabbar();
        return tabs == null ? new ArrayList<ammsHomeTabBean>() : tabs;
    }

    /**
     * 主题色（模板起始色），未配置时为默认红
     */
    public int getThemeColor() {
        try {
            return Color.parseColor(getAppTemplate().getTemplate().getColor_start());
        } catch (Exception e) {
            return Color.parseColor("#F22B2B");
        }
    }

    /** 简洁风格：首页不用模板背景图 */
    public boolean isSimpleStyle() {
        return getAppTemplate().getTemplate().getStyle_simple() == 1;
    }

    /** 白色头部：模板头部背景为白色 */
    public boolean isWhiteHeader() {
        String color = getAppTemplate().getTemplate().getHeader_bg_color();
        return "#ffffff".equalsIgnoreCase(color) || "#fff".equalsIgnoreCase(color);
    }

    /** 浅色头部时用默认（深色文字）刷新头 */
    public boolean useDefaultRefreshHeader() {
        return isSimpleStyle() || isWhiteHeader();
    }

    public boolean isHideSearch() {
        return getAppTemplate().getTemplate().getSearch_hide() == 1;
    }

    /** 商品列表列数 */
    public int getGoodsSpanCount() {
        int column = getAppTemplate().getTemplate().getGoods_column();
        return column > 0 ? column : 2;
    }

    // ---- api/setting/index
    public void saveCommonCfg(ammsCommonCfgEntity entity) {
        save(KEY_COMMON_CFG, entity);
    }

    public ammsCommonCfgEntity getCommonCfg() {
        return loadOrNew(KEY_COMMON_CFG, ammsCommonCfgEntity.class);
    }

    public boolean isHideHotList() {
        return getCommonCfg().getHot_search_hide() == 1;
    }

    // ---- api/setting/goodsinfo
    public void saveGoodsInfoCfg(ammsGoodsInfoCfgEntity entity) {
        save(KEY_GOODS_INFO, entity);
    }

    public ammsGoodsInfoCfgEntity getGoodsInfoCfg() {
        return loadOrNew(KEY_GOODS_INFO, ammsGoodsInfoCfgEntity.class);
    }

    /** 详情页底部购买/分享按钮隐藏 */
    public boolean isHideBottomButtons() {
        return getGoodsInfoCfg().getGoodsinfo_btn_hide() == 1;
    }

    /** 淘宝商品在未装淘宝时以网页打开 */
    public boolean shouldOpenTaobaoInWeb() {
        return getGoodsInfoCfg().getGoodsinfo_tb_h5() == 1;
    }

    /** 是否配置了特殊商品的 H5 详情页 */
    public boolean isSpecialPage() {
        return !TextUtils.isEmpty(getGoodsInfoCfg().getGoodsinfo_page_url_special());
    }

    // ---- api/setting/diywords
    public void saveDiyTextCfg(ammsDiyTextCfgEntity entity) {
        save(KEY_DIY_TEXT, entity);
    }

    public ammsDiyTextCfgEntity getDiyTextCfg() {
        return loadOrNew(KEY_DIY_TEXT, ammsDiyTextCfgEntity.class);
    }

    // ---- api/setting/lmSwitch
    public void savePlatform(ammsPlatformEntity entity) {
        save(KEY_PLATFORM, entity);
    }

    public ammsPlatformEntity getPlatformEntity() {
        return loadOrNew(KEY_PLATFORM, ammsPlatformEntity.class);
    }

    // ---- api/market/exchConfig
    public void saveExchangeConfig(ammsExchangeConfigEntity.ExchangeConfigBean config) {
        save(KEY_EXCHANGE, config);
    }

    public ammsExchangeConfigEntity.ExchangeConfigBean getExchangeConfig() {
        return loadOrNew(KEY_EXCHANGE, ammsExchangeConfigEntity.ExchangeConfigBean.class);
    }

    // ---- 个人中心配置
    public void saveMinePageConfig(ammsMinePageConfigEntityNew entity) {
        save(KEY_MINE_PAGE, entity);
    }

    public ammsMinePageConfigEntityNew getMinePageConfig() {
        return loadOrNew(KEY_MINE_PAGE, ammsMinePageConfigEntityNew.class);
    }

    // ---- api/share/materialCfg
    public void saveMaterialConfig(ammsMaterialCfgEntity.CfgBean cfg) {
        save(KEY_MATERIAL, cfg);
    }

    public ammsMaterialCfgEntity.CfgBean getMaterialCfg() {
        return loadOrNew(KEY_MATERIAL, ammsMaterialCfgEntity.CfgBean.class);
    }

    // ---- 按包名保存的配置
    public void saveActSetting(ammsCSActSettingEntity entity, String packageName) {
        save(KEY_ACT_SETTING + packageName, entity);
    }

    public ammsCSActSettingEntity getCSActSetting(String packageName) {
        return load(KEY_ACT_SETTING + packageName, ammsCSActSettingEntity.class);
    }

    public void saveLoginConfig(ammsLoginCfgEntity entity, String packageName) {
        save(KEY_LOGIN_CFG + packageName, entity);
    }

    public ammsLoginCfgEntity getLoginCfg(String packageName) {
        return load(KEY_LOGIN_CFG + packageName, ammsLoginCfgEntity.class);
    }

    public void saveAgentCfgEntity(ammsAgentCfgEntity entity, String packageName) {
        save(KEY_AGENT_CFG + packageName, entity);
    }

    public ammsAgentCfgEntity getAgentCfgEntity(String packageName) {
        return load(KEY_AGENT_CFG + packageName, ammsAgentCfgEntity.class);
    }

    public void saveSlideEyeEntity(ammsSlideEyeEntity entity, String tag) {
        save(KEY_SLIDE_EYE + tag, entity);
    }

    /** 每次读出新的一份：首页会往取到的列表里加“收藏”页 */
    public ammsSlideEyeEntity getSlideEyeEntity(String tag) {
        cache.remove(KEY_SLIDE_EYE + tag);
        return loadOrNew(KEY_SLIDE_EYE + tag, ammsSlideEyeEntity.class);
    }

    // ---- 开关
    /** 审核模式：隐藏活动、分享奖励、下载等 */
    public boolean isReviewMode() {
        return getAppCfg().getAudit_switch() == 1;
    }

    /** 全局置灰 */
    public boolean isGrayMode() {
        return getAppCfg().getGray_switch() == 1;
    }

    public boolean shouldHideWxBind() {
        return getAppCfg().getWx_bind_hide() == 1;
    }

    /** 未安装微信时只能手机号登录 */
    public boolean isForcePhoneLogin() {
        return !ammsAppCheckUtils.isAppInstalled(ammsBaseApplication.getInstance(), ammsAppCheckUtils.PackNameValue.Weixin);
    }

    /** 证书校验配置 */
    public ammsCertEntity getCertEntity() {
        ammsCertEntity cert = getAppCfg().getCert();
        return cert == null ? new ammsCertEntity() : cert;
    }
}
