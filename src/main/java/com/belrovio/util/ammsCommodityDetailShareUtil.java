/*
 * Turns one product into shareable links by sending a link-conversion request to the backend
 * endpoint for the current platform type and, when needed, a shop-info request alongside it. Both
 * requests run asynchronously, and their callbacks write into the shared shareUrlEntity holder,
 * set the ready and shopLoaded flags, and then call finishShare. finishShare returns early until
 * every required reply has arrived, then copies the relevant fields into shareEntity and reports
 * through OnShareListener. share or shareWithFlag must be called first, because they reset the
 * flags and create both entity objects that the callbacks write into.
 */
package com.belrovio.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.ammsCommodityJingdongUrlEntity;
import com.belrovio.entity.ammsCommodityPddConfigEntity;
import com.belrovio.entity.ammsCommodityPinduoduoUrlEntity;
import com.belrovio.entity.ammsCommodityShareConfigUtil;
import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.entity.ammsCommodityTaobaoUrlEntity;
import com.belrovio.entity.ammsDYUrlEntity;
import com.belrovio.entity.ammsDiyTextCfgEntity;
import com.belrovio.entity.ammsKSUrlEntity;
import com.belrovio.entity.ammsKaoLaGoodsInfoEntity;
import com.belrovio.entity.ammsShareShopInfoEntity;
import com.belrovio.entity.ammsShareUrlEntity;
import com.belrovio.entity.ammsSuningUrlEntity;
import com.belrovio.entity.ammsVipshopUrlEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

import java.net.URLDecoder;

/**
 * 详情里面获取商品信息的方法
 */
public class ammsCommodityDetailShareUtil {
    public boolean ready;//转链接口已返回
    /**
     * Only checked by finishShare when needPoster is true; while it stays false the poster gate is
     * skipped.
     */
    public boolean posterLoaded;
    public boolean needPoster;//是否需要海报
    public boolean pddSingle;//拼多多是否只用单图模式请求短链接
    /**
     * Set at the start of each share call; when true, finishShare waits for shopLoaded and then
     * requires a non-empty shop web URL.
     */
    public boolean needShop;
    public boolean shopLoaded;

    public String pid;
    public Context context;
    public boolean isGoodsShare;
    /**
     * The per-type comment lists 1 and 2 together; loadByType, finishShare and hasShopDiy all
     * branch on this value.
     */
    public int type;//1,2淘宝，3京东，4拼多多，9唯品会，11考拉，12苏宁，22快手，25抖音
    public String goodsId;
    public String itemId;//淘宝需要
    public String altId;//京东、唯品会使用
    public String relationId;
    public String extraId;
    public String pidKey;// 拼多多专用
    public String suningId;// 苏宁专用
    public int sortType;
    public String shareId;
    public String pidStr;
    /**
     * Starts empty so reportLinkError can fall back to its default message; failure callbacks
     * overwrite it with the server message.
     */
    public String errorMsg = "";
    public OnShareListener shareListener;

    /**
     * The object handed to onShareReady; each share call replaces it, and finishShare copies only
     * the fields that fit the current type.
     */
    public ammsCommodityShareEntity shareEntity;
    /**
     * Scratch holder filled by the network callbacks; finishShare reads from it and never passes
     * it to the listener directly.
     */
    public ammsShareUrlEntity shareUrlEntity;



    /**
     * Delegates with isGoodsShare set to false, so getShortLinkFlag reads the general Taobao share
     * text rather than the goods-share text. pdd_pid ends up in pidKey and suning_id in suningId.
     */
    public ammsCommodityDetailShareUtil(Context context, String pid, int shareType, String goodsId, String itemId, String altId,
                                        String relationId, String extraId, String pdd_pid, String suning_id, int sort_type,
                                        String pidStr, String shareId) {
        this(context, pid, false, shareType, goodsId, itemId, altId, relationId, extraId, pdd_pid, suning_id, sort_type, pidStr, shareId);
    }

    /**
     * Only stores the arguments; no request is sent until share or shareWithFlag is called.
     */
    public ammsCommodityDetailShareUtil(Context context, String pid, boolean isGoodsShare, int shareType, String goodsId, String itemId, String altId,
                                        String relationId, String extraId, String pidKey, String suImgId, int sortType,
                                        String pidStr, String shareId) {
        this.pid = pid;
        this.context = context;
        this.isGoodsShare = isGoodsShare;
        type = shareType;
        this.goodsId = goodsId;
        this.itemId = itemId;
        this.altId = altId;
        this.relationId = relationId;
        this.extraId = extraId;
        this.pidKey = pidKey;
        this.suningId = suImgId;
        this.sortType = sortType;
        this.pidStr = pidStr;
        this.shareId = shareId;
    }

    /**
     * Resets all per-share state so one instance can be reused for repeated shares. needShop comes
     * from hasShopDiy, so the shop request is sent only when the current type's share text
     * contains the personal-shop marker.
     */
    public void share(boolean pddSingle, OnShareListener listener) {
        this.needPoster = false;
        this.ready = false;
        this.shopLoaded = false;
        this.errorMsg = "";
        this.needShop = hasShopDiy();
        this.pddSingle = pddSingle;
        this.shareListener = listener;
        shareEntity = new ammsCommodityShareEntity();
        shareUrlEntity = new ammsShareUrlEntity();
        // needShop is set before the link request is sent, so a fast link reply waits for the
        // shop reply instead of finishing on its own.
        loadByType();

        if (needShop) {
            loadShopInfo();
        }
    }

    /**
     * @param needShop 是否需要获取店铺信息
     */
    public void shareWithFlag(boolean pddSingle, boolean needShop, OnShareListener listener) {
        // Works like share, except the caller decides whether shop info is fetched instead of
        // hasShopDiy.
        this.needPoster = false;
        this.ready = false;
        this.shopLoaded = false;
        this.errorMsg = "";
        this.needShop = needShop;
        this.pddSingle = pddSingle;
        this.shareListener = listener;
        shareEntity = new ammsCommodityShareEntity();
        shareUrlEntity = new ammsShareUrlEntity();
        loadByType();

        if (needShop) {
            this.needShop = true;
            loadShopInfo();
        }
    }

    /**
     * Picks the single link request for the current type. For a type with no branch here no
     * request is sent, ready stays false, and finishShare returns early every time, so the
     * listener is not called.
     */
    public final void loadByType() {
        if (type == 1 || type == 2) {
            loadTaobaoUrl();

        } else if (type == 3) {
            loadJdUrl();
        } else if (type == 9) {
            loadVipshopUrl();
        } else if (type == 4) {

            // A caller asking for single mode always gets search type 0; otherwise the remote PDD
            // config decides.
            if (pddSingle) {
                loadPddUrl(0);
            } else {
                // Example: config present with isSelectSingle false gives loadPddUrl(1); config
                // missing, or isSelectSingle true, gives loadPddUrl(0).
                ammsCommodityPddConfigEntity ammsCommodityPddConfigEntity = ammsCommodityShareConfigUtil.getPddConfig();
                if (ammsCommodityPddConfigEntity == null) {
                    loadPddUrl(0);
                } else {
                    loadPddUrl(ammsCommodityPddConfigEntity.isSelectSingle() ? 0 : 1);
                }

            }
        } else if (type == 11) {
            loadKaolaUrl();
        } else if (type == 25) {
            loadDouyinUrl();
        } else if (type == 22) {
            loadKuaishouUrl();
        } else if (type == 12) {
            loadSuningUrl();
        }
    }

    /**
     * 加载苏宁
     */
    public final void loadSuningUrl() {
        // Sends goodsId, suningId and a fixed 2 to the Suning promotion endpoint.
        ammsNetManager.getInstance().getApi()
                .getSuningStorePromotionUrl(goodsId, suningId, 2)
                .enqueue(new ammsNewSimpleHttpCallback<ammsSuningUrlEntity>(context) {
                    // Failure still sets ready, so finishShare runs, finds no short URL and
                    // reports errorMsg instead of waiting forever.
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ready = true;
                        errorMsg = msg;
                        finishShare();
                    }

                    @Override
                    public void onEntityReceived(ammsSuningUrlEntity entity) {
                        super.onEntityReceived(entity);
                        // A null wapExtendUrl becomes an empty string before URL-decoding. A null
                        // entity leaves the short URL unset, which finishShare reports as a link
                        // failure.
                        if (entity != null) {
                            shareUrlEntity.setShorUrl(URLDecoder.decode(ammsStringUtils.nullToEmpty(entity.getWapExtendUrl())));
                        }

                        // Tracking is reported only on the success path, before ready is set.
                        ammsReYunManager.getInstance().reportEvent();
                        ammsReYunManager.getInstance().trackGoods(type, goodsId, pidStr);
                        ready = true;
                        finishShare();
                    }
                });
    }

    /**
     * 获取短链接标识，没有配置时默认生成短链
     */
    public final int getShortLinkFlag() {
        // Returns 1 when there is no config, or when the chosen share text contains the short-link
        // marker. Example: isGoodsShare true with a goods-share text lacking the marker returns 0,
        // even if the general Taobao text has it.
        ammsDiyTextCfgEntity diyTextCfgEntity = ammsAppConfigManager.getInstance().getDiyTextCfg();
        if (diyTextCfgEntity == null) {
            return 1;
        }
        String diyText = isGoodsShare ? ammsStringUtils.nullToEmpty(diyTextCfgEntity.getTaobao_goods_share_diy())
                : ammsStringUtils.nullToEmpty(diyTextCfgEntity.getTaobao_share_diy());
        if (diyText.contains("#短链接#")) {
            return 1;
        }
        return 0;
    }

    /**
     * finishShare calls getShortLinkFlag again instead of keeping this value, and uses it to
     * decide whether an empty short URL is an error.
     */
    public final void loadTaobaoUrl() {
        //是否生成短链由分享文案中的#短链接#决定
        int taoVideoShortLinkFlag = getShortLinkFlag();
        ammsNetManager.getInstance().getApi()
                .getTaobaoUrl(pid, "1",
                        goodsId,
                        "Android",
                        sortType + "",
                        "",
                        itemId, taoVideoShortLinkFlag, 1, relationId, extraId, "")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityTaobaoUrlEntity>(context) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ready = true;
                        errorMsg = msg;
                        finishShare();
                    }

                    @Override
                    public void onEntityReceived(ammsCommodityTaobaoUrlEntity e) {
                        // Stores the short URL, password, coupon-click short URL and Taobao URL;
                        // finishShare later maps the coupon-click URL to the entity's PC URL.
                        super.onEntityReceived(e);
                        ammsReYunManager.getInstance().reportEvent();
                        ammsReYunManager.getInstance().trackGoods(type, goodsId, pidStr);
                        ready = true;
                        shareUrlEntity.setShorUrl(e.getShort_url());
                        shareUrlEntity.setTbPwd(e.getTbk_pwd());
                        shareUrlEntity.setCoupon_click_short_url(e.getCoupon_click_short_url());
                        shareUrlEntity.setTb_url(e.getTb_url());
                        finishShare();
                    }
                });
    }


    /**
     * searchType is 0 or 1, as chosen in loadByType, and is forwarded to the PDD endpoint.
     */
    public final void loadPddUrl(int searchType) {
        ammsNetManager.getInstance().getApi()
                .getPddUrl(pidKey, goodsId, searchType, 0)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityPinduoduoUrlEntity>(context) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ready = true;
                        errorMsg = msg;
                        finishShare();
                    }

                    @Override
                    public void onEntityReceived(ammsCommodityPinduoduoUrlEntity entity) {
                        super.onEntityReceived(entity);
                        ammsReYunManager.getInstance().reportEvent();
                        // Tracking here passes searchType rather than type, and uses shareId in
                        // place of goodsId whenever shareId is non-empty.
                        if (TextUtils.isEmpty(shareId)) {
                            ammsReYunManager.getInstance().trackGoods(searchType, goodsId, pidStr);
                        } else {
                            ammsReYunManager.getInstance().trackGoods(searchType, shareId, pidStr);
                        }
                        shareUrlEntity.setShorUrl(entity.getShort_url());
                        ready = true;
                        finishShare();
                    }
                });
    }

    /**
     * Passes goodsId, altId and an empty third argument to the JD endpoint.
     */
    public final void loadJdUrl() {
        ammsNetManager.getInstance().getApi()
                .getJdUrl(goodsId, altId, "")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityJingdongUrlEntity>(context) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ready = true;
                        errorMsg = msg;
                        finishShare();
                    }

                    @Override
                    public void onSuccessCode(int code, ammsCommodityJingdongUrlEntity commodityJingdongUrlEntity) {
                        super.onSuccessCode(code, commodityJingdongUrlEntity);
                        shareUrlEntity.setShorUrl(commodityJingdongUrlEntity.getRsp_data());
                        ready = true;
                        finishShare();
                    }

                    @Override
                    public void onEntityReceived(ammsCommodityJingdongUrlEntity commodityPinduoduoUrlEntity) {
                        super.onEntityReceived(commodityPinduoduoUrlEntity);
                        shareUrlEntity.setShorUrl(commodityPinduoduoUrlEntity.getRsp_data());
                        ready = true;
                        ammsReYunManager.getInstance().reportEvent();
                        ammsReYunManager.getInstance().trackGoods(type, goodsId, pidStr);
                        finishShare();
                    }
                });
    }

    /**
     * Uses altId when it is non-empty and falls back to goodsId otherwise.
     */
    public final void loadVipshopUrl() {
        ammsNetManager.getInstance().getApi()
                .getVipUrl(TextUtils.isEmpty(altId) ? goodsId : altId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsVipshopUrlEntity>(context) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ready = true;
                        errorMsg = msg;
                        finishShare();
                    }

                    @Override
                    public void onEntityReceived(ammsVipshopUrlEntity entity) {
                        super.onEntityReceived(entity);
                        ammsReYunManager.getInstance().reportEvent();
                        ammsReYunManager.getInstance().trackGoods(type, goodsId, pidStr);
                        // The mini-program id and path are copied along with the URL. When urlInfo
                        // is null nothing is stored, and finishShare reports a link failure.
                        ammsVipshopUrlEntity.VipUrlInfo data = entity.getUrlInfo();
                        if (data != null) {
                            shareUrlEntity.setSmall_original_id(data.getSmall_original_id());
                            shareUrlEntity.setSmall_path(data.getSmall_path());
                            shareUrlEntity.setShorUrl(data.getUrl());
                        }

                        ready = true;
                        finishShare();
                    }
                });
    }


    /**
     * Takes the short link from a product-info reply; the value is URL-decoded, with null treated
     * as an empty string.
     */
    public final void loadKaolaUrl() {
        ammsNetManager.getInstance().getApi()
                .getKaolaGoodsInfo(goodsId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsKaoLaGoodsInfoEntity>(context) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ready = true;
                        errorMsg = msg;
                        finishShare();
                    }

                    @Override
                    public void onEntityReceived(ammsKaoLaGoodsInfoEntity e) {
                        super.onEntityReceived(e);
                        if (e != null) {
                            shareUrlEntity.setShorUrl(
                                    URLDecoder.decode(ammsStringUtils.nullToEmpty(e.getShortShareUrl())));
                        }

                        ammsReYunManager.getInstance().reportEvent();
                        ammsReYunManager.getInstance().trackGoods(type, goodsId, pidStr);
                        ready = true;
                        finishShare();
                    }
                });
    }

    public final void loadKuaishouUrl() {
        ammsNetManager.getInstance().getApi()
                .getKuaishouUrl(goodsId, 0)
                .enqueue(new ammsNewSimpleHttpCallback<ammsKSUrlEntity>(context) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ready = true;
                        errorMsg = msg;
                        finishShare();
                    }

                    // The share token goes into the tbPwd slot, and the mini-program short link is
                    // kept as well; finishShare for type 22 only checks the short URL.
                    @Override
                    public void onEntityReceived(ammsKSUrlEntity e) {
                        super.onEntityReceived(e);
                        ammsReYunManager.getInstance().reportEvent();
                        ammsReYunManager.getInstance().trackGoods(type, goodsId, pidStr);
                        ready = true;
                        shareUrlEntity.setShorUrl(e.getLinkUrl());
                        shareUrlEntity.setTbPwd(e.getShareToken());
                        shareUrlEntity.setMinaShortLink(e.getMinaShortLink());
                        finishShare();
                    }
                });
    }

    public final void loadDouyinUrl() {
        ammsNetManager.getInstance().getApi()
                .getDouyinUrl(goodsId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsDYUrlEntity>(context) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ready = true;
                        errorMsg = msg;
                        finishShare();
                    }

                    // The Douyin password is stored in the tbPwd slot. finishShare for type 25
                    // requires that slot to be non-empty, not the short URL.
                    @Override
                    public void onEntityReceived(ammsDYUrlEntity e) {
                        super.onEntityReceived(e);
                        ammsReYunManager.getInstance().reportEvent();
                        ammsReYunManager.getInstance().trackGoods(type, goodsId, pidStr);
                        ready = true;
                        shareUrlEntity.setShorUrl(e.getShare_link());
                        shareUrlEntity.setTbPwd(e.getDy_password());
                        finishShare();
                    }
                });
    }

    /**
     * Fetches shop info with an empty argument. It runs in parallel with the link request, so
     * either reply may arrive first.
     */
    public final void loadShopInfo() {
        ammsNetManager.getInstance().getApi()
                .getKwebShopInfo("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsShareShopInfoEntity>(context) {

                    @Override
                    public void onRawData(String data) {
                        super.onRawData(data);
                    }

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        shopLoaded = true;
                        finishShare();
                    }

                    @Override
                    public void onEntityReceived(ammsShareShopInfoEntity entity) {
                        super.onEntityReceived(entity);
                        shopLoaded = true;
                        // An empty kweb URL here makes finishShare report the shop failure, even
                        // though shopLoaded is true.
                        shareUrlEntity.setShopWebUrl(entity.getKweb_url());
                        finishShare();
                    }
                });
    }

    /**
     * Called after every reply, so it starts with gates that return quietly until all required
     * replies are in. Example: with needShop true, a link reply that arrives first stops at the
     * shop gate, and the later shop reply calls this again and passes through.
     */
    public final void finishShare() {
        if (!ready) {
            return;
        }
        if (needPoster && !posterLoaded) {
            return;
        }
        if (needShop && !shopLoaded) {
            return;
        }
        // Error checks come only after all gates pass, so at most one of these messages is sent
        // per completed set of replies.
        if (needPoster && shareEntity == null) {
            if (shareListener != null) {
                shareListener.onError("获取海报失败");
            }
            return;
        }
        if (needShop && TextUtils.isEmpty(shareUrlEntity.getShopWebUrl())) {
            if (shareListener != null) {
                shareListener.onError("获取店铺信息失败");
            }
            return;
        }
        // For Taobao types the short-link flag decides whether an empty short URL counts as a
        // failure. In the long-link branch the fields are forwarded without that check.
        if (type == 1 || type == 2) {
            if (getShortLinkFlag() == 1) {      //短链接
                if (TextUtils.isEmpty(shareUrlEntity.getShorUrl())) {
                    reportLinkError();
                } else {
                    if (shareListener != null) {
                        shareEntity.setShorUrl(shareUrlEntity.getShorUrl());
                        shareEntity.setTbPwd(shareUrlEntity.getTbPwd());
                        shareEntity.setShopWebUrl(shareUrlEntity.getShopWebUrl());
                        shareEntity.setPcUrl(shareUrlEntity.getCoupon_click_short_url());
                        shareEntity.setTb_url(shareUrlEntity.getTb_url());
                        shareEntity.setMinaShortLink(shareUrlEntity.getMinaShortLink());
                        shareListener.onShareReady(shareEntity);
                    }
                }
            } else {    //长链接
                if (shareListener != null) {
                    shareEntity.setShorUrl(shareUrlEntity.getShorUrl());
                    shareEntity.setTbPwd(shareUrlEntity.getTbPwd());
                    shareEntity.setShopWebUrl(shareUrlEntity.getShopWebUrl());
                    shareEntity.setPcUrl(shareUrlEntity.getCoupon_click_short_url());
                    shareEntity.setTb_url(shareUrlEntity.getTb_url());
                    shareEntity.setMinaShortLink(shareUrlEntity.getMinaShortLink());
                    shareListener.onShareReady(shareEntity);
                }
            }
        } else if (type == 3 || type == 4 || type == 9 || type == 1003 || type == 11 || type == 12) {
            if (TextUtils.isEmpty(shareUrlEntity.getShorUrl())) {
                reportLinkError();
            } else {
                if (shareListener != null) {
                    shareEntity.setShorUrl(shareUrlEntity.getShorUrl());
                    shareEntity.setShopWebUrl(shareUrlEntity.getShopWebUrl());
                    shareEntity.setSmall_original_id(shareUrlEntity.getSmall_original_id());
                    shareEntity.setSmall_path(shareUrlEntity.getSmall_path());
                    shareListener.onShareReady(shareEntity);
                }
            }
        } else if (type == 25) {
            if (TextUtils.isEmpty(shareUrlEntity.getTbPwd())) {
                reportLinkError();
            } else {
                if (shareListener != null) {
                    shareEntity.setShorUrl(shareUrlEntity.getShorUrl());
                    shareEntity.setTbPwd(shareUrlEntity.getTbPwd());
                    shareEntity.setShopWebUrl(shareUrlEntity.getShopWebUrl());
                    shareEntity.setPcUrl(shareUrlEntity.getCoupon_click_short_url());
                    shareEntity.setTb_url(shareUrlEntity.getTb_url());
                    shareListener.onShareReady(shareEntity);
                }
            }
        } else if (type == 22) {
            if (TextUtils.isEmpty(shareUrlEntity.getShorUrl())) {
                reportLinkError();
            } else {
                if (shareListener != null) {
                    shareEntity.setShorUrl(shareUrlEntity.getShorUrl());
                    shareEntity.setTbPwd(shareUrlEntity.getTbPwd());
                    shareEntity.setShopWebUrl(shareUrlEntity.getShopWebUrl());
                    shareEntity.setPcUrl(shareUrlEntity.getCoupon_click_short_url());
                    shareEntity.setTb_url(shareUrlEntity.getTb_url());
                    shareEntity.setMinaShortLink(shareUrlEntity.getMinaShortLink());
                    shareListener.onShareReady(shareEntity);
                }
            }
        } else {
            // Any other type that still reaches this point gets a type error.
            if (shareListener != null) {
                shareListener.onError("类型获取失败");
            }
        }
    }

    /**
     * Sends the stored server message, or a default conversion-failure text when none was
     * recorded. The default is written into errorMsg, so later reads see it too.
     */
    public final void reportLinkError() {
        if (shareListener != null) {
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = "转链失败";
            }
            shareListener.onError(errorMsg);
        }
    }


    /**
     * After the listener is set, finishShare sends a completed share to onShareReady and every
     * failure, with its message, to onError.
     */
    public interface OnShareListener {
        void onShareReady(ammsCommodityShareEntity entity);

        void onError(String msg);
    }

    /**
     * 分享文案中是否包含#个人店铺#
     */
    public final boolean hasShopDiy() {
        ammsDiyTextCfgEntity diyTextCfgEntity = ammsAppConfigManager.getInstance().getDiyTextCfg();
        if (diyTextCfgEntity == null) {
            return false;
        }
        switch (type) {
            case 1:
            case 2:
                String taobao_share_diy = diyTextCfgEntity.getTaobao_share_diy();
                final String taobao_goods_share_diy = diyTextCfgEntity.getTaobao_goods_share_diy();
                if (!TextUtils.isEmpty(taobao_share_diy) && taobao_share_diy.contains("#个人店铺#")) {
                    return true;
                } else {
                    if (!TextUtils.isEmpty(taobao_goods_share_diy) && taobao_goods_share_diy.contains("#个人店铺#")) {
                        return true;
                    }
                    return false;
                }
            case 3:
                String jd_share_diy = diyTextCfgEntity.getJd_share_diy();
                if (!TextUtils.isEmpty(jd_share_diy) && jd_share_diy.contains("#个人店铺#")) {
                    return true;
                }
                return false;
            case 4:
                String pdd_share_diy = diyTextCfgEntity.getPdd_share_diy();
                if (!TextUtils.isEmpty(pdd_share_diy) && pdd_share_diy.contains("#个人店铺#")) {
                    return true;
                }
                return false;
            case 11:
                String kaola_share_diy = diyTextCfgEntity.getKaola_share_diy();
                if (!TextUtils.isEmpty(kaola_share_diy) && kaola_share_diy.contains("#个人店铺#")) {
                    return true;
                }
                return false;
            case 12:
                String sn_share_diy = diyTextCfgEntity.getSn_share_diy();
                if (!TextUtils.isEmpty(sn_share_diy) && sn_share_diy.contains("#个人店铺#")) {
                    return true;
                }
                return false;
            case 9:
                String vip_share_diy = diyTextCfgEntity.getVip_share_diy();
                if (!TextUtils.isEmpty(vip_share_diy) && vip_share_diy.contains("#个人店铺#")) {
                    return true;
                }
                return false;
            case 22:
                String kuaishou_share_diy = diyTextCfgEntity.getKuaishou_share_diy();
                if (!TextUtils.isEmpty(kuaishou_share_diy) && kuaishou_share_diy.contains("#个人店铺#")) {
                    return true;
                }
                return false;
            case 25:
                String douyin_goods_share_diy = diyTextCfgEntity.getDouyin_goods_share_diy();
                if (!TextUtils.isEmpty(douyin_goods_share_diy) && douyin_goods_share_diy.contains("#个人店铺#")) {
                    return true;
                }
                return false;
        }
        return false;
    }
}
