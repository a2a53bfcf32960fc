/*
 * Fetches a commodity's details from one of several shop backends, chosen by the bean's web type,
 * and turns them into share text from a configurable template. The constructor copies the bean's
 * identifiers into fields and enqueues exactly one request. Each callback runs the matching build
 * method, stores the result in shareText and passes it, with an image list, to the OnDataListener
 * if one is set. Every build method reads a per-shop template from the common app config, turns
 * newline markers into real newlines, substitutes product fields for hash-delimited markers, and
 * uses removeLineContaining to drop whole lines whose value is empty. Because the request starts
 * in the constructor, setDataListener has to be called before the response callback runs, or no
 * listener is told.
 */
package com.belrovio.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityJingdongDetailsEntity;
import com.belrovio.entity.ammsCommodityPinduoduoDetailsEntity;
import com.belrovio.entity.ammsCommoditySuningshopDetailsEntity;
import com.belrovio.entity.ammsCommodityTaobaoDetailsEntity;
import com.belrovio.entity.ammsCommodityVipshopDetailsEntity;
import com.belrovio.entity.ammsDYGoodsInfoEntity;
import com.belrovio.entity.ammsKaoLaGoodsInfoEntity;
import com.belrovio.entity.ammsKsGoodsInfoEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance serves one commodity and one request. Most identifier fields are read by only one
 * loader: couponUrl by the Jingdong request, storeId by Suning, searchId by Pinduoduo and coupon
 * by Taobao.
 */
public class ammsCommodityRequestUtils {
    public String commodityId;
    public String storeId;
    public String coupon;
    public String searchId;
    public String couponUrl;
    public Context context;
    public OnDataListener dataListener;
    /**
     * Sent as a string with the Taobao and Jingdong requests; nothing in this class changes it, so
     * those requests send "0" unless a caller sets it before the loader runs.
     */
    public int page = 0;
    /**
     * Overwritten by whichever callback runs; it stays null until a response arrives, and is "" if
     * the shop's template is empty.
     */
    public String shareText;

    /**
     * The bean must be non-null because its getters are called right away. The request is issued
     * before the constructor returns, so a caller can only attach a listener afterwards.
     */
    public ammsCommodityRequestUtils(Context context, ammsCommodityInfoBean commodityInfoBean) {
        this.context = context;
        commodityId = commodityInfoBean.getCommodityId();
        storeId = commodityInfoBean.getStoreId();
        coupon = commodityInfoBean.getCoupon();
        searchId = commodityInfoBean.getSearch_id();
        couponUrl = commodityInfoBean.getCouponUrl();
        // Routes by web type: 3 and 1003 both go to the Jingdong loader, and any value not listed,
        // including 0, falls through to the Taobao loader. For example, type 22 calls
        // loadKuaishouDetails and nothing else.
        int type = commodityInfoBean.getWebType();
        switch (type) {
            case 3:
            case 1003:
                loadJingdongDetails();
                break;
            case 4:
                loadPinduoduoDetails();
                break;
            case 12:
                loadSuningDetails();
                break;
            case 9:
                loadVipshopDetails();
                break;
            case 11:
                loadKaolaDetails();
                break;
            case 25:
                loadDouyinDetails();
                break;
            case 22:
                loadKuaishouDetails();
                break;
            default:
                loadTaobaoDetails();
                break;
        }
    }

    /**
     * Requests Taobao details with the commodity id, the page as a string and the coupon field.
     * Only image-less data comes back to the listener, so its image list is always null for this
     * shop.
     */
    public final void loadTaobaoDetails() {
        ammsNetManager.getInstance().getApi().getTaobaoGoodsInfo(commodityId, "Android", page + "",
                "", coupon, "")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityTaobaoDetailsEntity>(context) {
                    @Override
                    public void onEntityReceived(ammsCommodityTaobaoDetailsEntity entity) {
                        // The superclass handler runs first, then the share text is built; a
                        // missing listener only skips the notification, and shareText is still
                        // stored.
                        super.onEntityReceived(entity);
                        shareText = buildTaobaoShareText(entity);
                        if (dataListener != null) {
                            dataListener.onDataReceived(shareText, null);
                        }
                    }
                });
    }

    /**
     * Requests Jingdong details using couponUrl rather than the coupon field, then rewrites every
     * image URL before handing the list on.
     */
    public final void loadJingdongDetails() {
        ammsNetManager.getInstance().getApi().getJdGoodsInfo(commodityId, couponUrl,
                page + "", "")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityJingdongDetailsEntity>(context) {
                    @Override
                    public void onEntityReceived(ammsCommodityJingdongDetailsEntity entity) {
                        super.onEntityReceived(entity);
                        shareText = buildJingdongShareText(entity);
                        List<String> imgList = entity.getImages();
                        // A fresh list is always passed, so the listener gets an empty list rather
                        // than null when the entity has no images.
                        List<String> newList = new ArrayList<>();
                        if (imgList != null) {
                            for (String imgUrl : imgList) {
                                // Appends a fixed suffix to each URL as it stands; for example
                                // "a.jpg" becomes "a.jpg!q70.dpg.webp". URLs are not checked, so
                                // one that already has the suffix gets it twice.
                                newList.add(imgUrl + "!q70.dpg.webp");
                            }
                        }
                        if (dataListener != null) {
                            dataListener.onDataReceived(shareText, newList);
                        }
                    }
                });
    }

    /**
     * Requests Pinduoduo details. A null searchId is turned into an empty string through
     * nullToEmpty before it is sent.
     */
    public final void loadPinduoduoDetails() {
        ammsNetManager.getInstance().getApi().getPddGoodsInfo(commodityId, ammsStringUtils.nullToEmpty(searchId))
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityPinduoduoDetailsEntity>(context) {
                    @Override
                    public void onEntityReceived(ammsCommodityPinduoduoDetailsEntity entity) {
                        super.onEntityReceived(entity);
                        shareText = buildPinduoduoShareText(entity);
                        if (dataListener != null) {
                            // The entity's image list is passed unchanged and may be null for this
                            // shop and every other one except Jingdong.
                            dataListener.onDataReceived(shareText, entity.getImages());
                        }
                    }
                });
    }

    /**
     * Requests Suning details; the only loader that sends storeId.
     */
    public final void loadSuningDetails() {
        ammsNetManager.getInstance().getApi().getSuningGoodsInfo(commodityId, storeId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommoditySuningshopDetailsEntity>(context) {
                    @Override
                    public void onEntityReceived(ammsCommoditySuningshopDetailsEntity entity) {
                        super.onEntityReceived(entity);
                        shareText = buildSuningShareText(entity);
                        if (dataListener != null) {
                            dataListener.onDataReceived(shareText, entity.getImages());
                        }
                    }
                });
    }

    /**
     * Requests Vipshop details with the commodity id alone.
     */
    public final void loadVipshopDetails() {
        ammsNetManager.getInstance().getApi().getVipGoodsInfo(commodityId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityVipshopDetailsEntity>(context) {
                    @Override
                    public void onEntityReceived(ammsCommodityVipshopDetailsEntity entity) {
                        super.onEntityReceived(entity);
                        shareText = buildVipshopShareText(entity);
                        if (dataListener != null) {
                            dataListener.onDataReceived(shareText, entity.getImages());
                        }
                    }
                });
    }

    /**
     * Requests Kaola details. This is the only loader that also reports to the ReYun manager
     * before notifying the listener.
     */
    public final void loadKaolaDetails() {
        ammsNetManager.getInstance().getApi().getKaolaGoodsInfo(commodityId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsKaoLaGoodsInfoEntity>(context) {
                    @Override
                    public void onEntityReceived(ammsKaoLaGoodsInfoEntity entity) {
                        super.onEntityReceived(entity);
                        shareText = buildKaolaShareText(entity);
                        // The event report and goods tracking run on every Kaola response, before
                        // the listener is told and whether or not a listener is set.
                        ammsReYunManager.getInstance().reportEvent();
                        // Passes 11, the same value the constructor routes here, together with the
                        // commodity id and the entity's fan price.
                        ammsReYunManager.getInstance().trackGoods(11, commodityId, entity.getFan_price());
                        if (dataListener != null) {
                            dataListener.onDataReceived(shareText, entity.getImages());
                        }
                    }
                });
    }

    /**
     * Requests Douyin details with the commodity id alone.
     */
    public final void loadDouyinDetails() {
        ammsNetManager.getInstance().getApi().getDouyinGoodsInfo(commodityId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsDYGoodsInfoEntity>(context) {
                    @Override
                    public void onEntityReceived(ammsDYGoodsInfoEntity entity) {
                        super.onEntityReceived(entity);
                        shareText = buildDouyinShareText(entity);
                        if (dataListener != null) {
                            dataListener.onDataReceived(shareText, entity.getImages());
                        }
                    }
                });
    }

    /**
     * Requests Kuaishou details with the commodity id alone.
     */
    public final void loadKuaishouDetails() {
        ammsNetManager.getInstance().getApi().getKuaishouGoodsInfo(commodityId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsKsGoodsInfoEntity>(context) {
                    @Override
                    public void onEntityReceived(ammsKsGoodsInfoEntity entity) {
                        super.onEntityReceived(entity);
                        shareText = buildKuaishouShareText(entity);
                        if (dataListener != null) {
                            dataListener.onDataReceived(shareText, entity.getImages());
                        }
                    }
                });
    }

    /**
     * Only callbacks that run after this call see the listener; one that has already fired is not
     * replayed, although its text remains in shareText.
     */
    public void setDataListener(OnDataListener dataListener) {
        this.dataListener = dataListener;
    }

    public interface OnDataListener {
        /**
         * shareText is never null here but may be empty. imgList is null for Taobao, never null
         * for Jingdong, and whatever the entity holds for the other shops.
         */
        void onDataReceived(String shareText, List<String> imgList);
    }

    /**
     * Fills the Taobao template. The structure below is shared by every build method: an empty or
     * null template yields "", newline markers become "\n" first so removeLineContaining can find
     * line bounds, then the short title, fixed fields and recommendation line are handled in that
     * order.
     */
    public final String buildTaobaoShareText(ammsCommodityTaobaoDetailsEntity entity) {
        String shareText = "";
        String taobao_share_diy = ammsAppConfigManager.getInstance().getCommonCfg().getTaobao_share_diy();
        if (TextUtils.isEmpty(taobao_share_diy)) {
            return shareText;
        }

        // Must run before any line removal, because removeLineContaining only splits on real
        // newline characters.
        taobao_share_diy = taobao_share_diy.replace("#换行#", "\n");
        // When the template shows both the short title and the full name and the subtitle is
        // empty, the short-title line is dropped to avoid a blank line. When there is no name
        // marker, the title is used in its place so the product is still named.
        if (taobao_share_diy.contains("#短标题#")) {
            if (taobao_share_diy.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    taobao_share_diy = removeLineContaining(taobao_share_diy, "#短标题#");
                } else {
                    taobao_share_diy = taobao_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    taobao_share_diy = taobao_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getTitle()));
                } else {
                    taobao_share_diy = taobao_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            }
        }

        // Null fields become empty strings through nullToEmpty, so a missing price leaves its
        // label with no value rather than the text "null".
        taobao_share_diy = taobao_share_diy.replace("#名称#", ammsStringUtils.nullToEmpty(entity.getTitle()));
        taobao_share_diy = taobao_share_diy.replace("#原价#", ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
        taobao_share_diy = taobao_share_diy.replace("#券后价#", ammsStringUtils.nullToEmpty(entity.getCoupon_price()));
        taobao_share_diy = taobao_share_diy.replace("#优惠券#", ammsStringUtils.nullToEmpty(entity.getQuan_price()));

        // An empty introduction removes the whole line carrying the marker, label included. Only
        // the first such line goes; see removeLineContaining.
        if (TextUtils.isEmpty(entity.getIntroduce())) {
            taobao_share_diy = removeLineContaining(taobao_share_diy, "#推荐理由#");
        } else {
            taobao_share_diy = taobao_share_diy.replace("#推荐理由#", ammsStringUtils.nullToEmpty(entity.getIntroduce()));
        }

        return taobao_share_diy;
    }

    /**
     * Fills the Kaola template with the same steps as the Taobao builder, except that no coupon
     * marker is substituted here.
     */
    public final String buildKaolaShareText(ammsKaoLaGoodsInfoEntity entity) {
        String shareText = "";
        String kaola_share_diy = ammsAppConfigManager.getInstance().getCommonCfg().getKaola_share_diy();
        if (TextUtils.isEmpty(kaola_share_diy)) {
            return shareText;
        }

        kaola_share_diy = kaola_share_diy.replace("#换行#", "\n");
        if (kaola_share_diy.contains("#短标题#")) {
            if (kaola_share_diy.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    kaola_share_diy = removeLineContaining(kaola_share_diy, "#短标题#");
                } else {
                    kaola_share_diy = kaola_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    kaola_share_diy = kaola_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getTitle()));
                } else {
                    kaola_share_diy = kaola_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            }
        }

        kaola_share_diy = kaola_share_diy.replace("#名称#", ammsStringUtils.nullToEmpty(entity.getTitle()));
        kaola_share_diy = kaola_share_diy.replace("#原价#", ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
        kaola_share_diy = kaola_share_diy.replace("#券后价#", ammsStringUtils.nullToEmpty(entity.getCoupon_price()));

        if (TextUtils.isEmpty(entity.getIntroduce())) {
            kaola_share_diy = removeLineContaining(kaola_share_diy, "#推荐理由#");
        } else {
            kaola_share_diy = kaola_share_diy.replace("#推荐理由#", ammsStringUtils.nullToEmpty(entity.getIntroduce()));
        }

        return kaola_share_diy;
    }

    /**
     * Fills the Jingdong template with the same markers and entity fields as the Taobao builder.
     */
    public final String buildJingdongShareText(ammsCommodityJingdongDetailsEntity entity) {
        String shareText = "";
        String jd_share_diy = ammsAppConfigManager.getInstance().getCommonCfg().getJd_share_diy();
        if (TextUtils.isEmpty(jd_share_diy)) {
            return shareText;
        }

        jd_share_diy = jd_share_diy.replace("#换行#", "\n");
        if (jd_share_diy.contains("#短标题#")) {
            if (jd_share_diy.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    jd_share_diy = removeLineContaining(jd_share_diy, "#短标题#");
                } else {
                    jd_share_diy = jd_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    jd_share_diy = jd_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getTitle()));
                } else {
                    jd_share_diy = jd_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            }
        }

        jd_share_diy = jd_share_diy.replace("#名称#", ammsStringUtils.nullToEmpty(entity.getTitle()));
        jd_share_diy = jd_share_diy.replace("#原价#", ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
        jd_share_diy = jd_share_diy.replace("#券后价#", ammsStringUtils.nullToEmpty(entity.getCoupon_price()));
        jd_share_diy = jd_share_diy.replace("#优惠券#", ammsStringUtils.nullToEmpty(entity.getQuan_price()));

        if (TextUtils.isEmpty(entity.getIntroduce())) {
            jd_share_diy = removeLineContaining(jd_share_diy, "#推荐理由#");
        } else {
            jd_share_diy = jd_share_diy.replace("#推荐理由#", ammsStringUtils.nullToEmpty(entity.getIntroduce()));
        }

        return jd_share_diy;
    }

    /**
     * Fills the Pinduoduo template with the same markers and entity fields as the Taobao builder.
     */
    public final String buildPinduoduoShareText(ammsCommodityPinduoduoDetailsEntity entity) {
        String shareText = "";
        String pdd_share_diy = ammsAppConfigManager.getInstance().getCommonCfg().getPdd_share_diy();
        if (TextUtils.isEmpty(pdd_share_diy)) {
            return shareText;
        }

        pdd_share_diy = pdd_share_diy.replace("#换行#", "\n");
        if (pdd_share_diy.contains("#短标题#")) {
            if (pdd_share_diy.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    pdd_share_diy = removeLineContaining(pdd_share_diy, "#短标题#");
                } else {
                    pdd_share_diy = pdd_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    pdd_share_diy = pdd_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getTitle()));
                } else {
                    pdd_share_diy = pdd_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            }
        }

        pdd_share_diy = pdd_share_diy.replace("#名称#", ammsStringUtils.nullToEmpty(entity.getTitle()));
        pdd_share_diy = pdd_share_diy.replace("#原价#", ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
        pdd_share_diy = pdd_share_diy.replace("#券后价#", ammsStringUtils.nullToEmpty(entity.getCoupon_price()));
        pdd_share_diy = pdd_share_diy.replace("#优惠券#", ammsStringUtils.nullToEmpty(entity.getQuan_price()));

        if (TextUtils.isEmpty(entity.getIntroduce())) {
            pdd_share_diy = removeLineContaining(pdd_share_diy, "#推荐理由#");
        } else {
            pdd_share_diy = pdd_share_diy.replace("#推荐理由#", ammsStringUtils.nullToEmpty(entity.getIntroduce()));
        }

        return pdd_share_diy;
    }

    /**
     * Fills the Suning template; the price mapping differs from the Taobao builder, as noted
     * below.
     */
    public final String buildSuningShareText(ammsCommoditySuningshopDetailsEntity entity) {
        String shareText = "";
        String sn_share_diy = ammsAppConfigManager.getInstance().getCommonCfg().getSn_share_diy();
        if (TextUtils.isEmpty(sn_share_diy)) {
            return shareText;
        }

        sn_share_diy = sn_share_diy.replace("#换行#", "\n");
        if (sn_share_diy.contains("#短标题#")) {
            if (sn_share_diy.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    sn_share_diy = removeLineContaining(sn_share_diy, "#短标题#");
                } else {
                    sn_share_diy = sn_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    sn_share_diy = sn_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getTitle()));
                } else {
                    sn_share_diy = sn_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            }
        }

        sn_share_diy = sn_share_diy.replace("#名称#", ammsStringUtils.nullToEmpty(entity.getTitle()));
        sn_share_diy = sn_share_diy.replace("#原价#", ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
        // Here the after-coupon marker takes final_price, while the coupon marker takes
        // coupon_price.
        sn_share_diy = sn_share_diy.replace("#券后价#", ammsStringUtils.nullToEmpty(entity.getFinal_price()));
        sn_share_diy = sn_share_diy.replace("#优惠券#", ammsStringUtils.nullToEmpty(entity.getCoupon_price()));

        if (TextUtils.isEmpty(entity.getIntroduce())) {
            sn_share_diy = removeLineContaining(sn_share_diy, "#推荐理由#");
        } else {
            sn_share_diy = sn_share_diy.replace("#推荐理由#", ammsStringUtils.nullToEmpty(entity.getIntroduce()));
        }

        return sn_share_diy;
    }

    /**
     * Fills the Vipshop template. The discount and coupon lines are removed when their values are
     * empty, in addition to the recommendation line.
     */
    public final String buildVipshopShareText(ammsCommodityVipshopDetailsEntity entity) {
        String shareText = "";
        String vip_share_diy = ammsAppConfigManager.getInstance().getCommonCfg().getVip_share_diy();
        if (TextUtils.isEmpty(vip_share_diy)) {
            return shareText;
        }

        vip_share_diy = vip_share_diy.replace("#换行#", "\n");
        if (vip_share_diy.contains("#短标题#")) {
            if (vip_share_diy.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    vip_share_diy = removeLineContaining(vip_share_diy, "#短标题#");
                } else {
                    vip_share_diy = vip_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    vip_share_diy = vip_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getTitle()));
                } else {
                    vip_share_diy = vip_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            }
        }

        vip_share_diy = vip_share_diy.replace("#名称#", ammsStringUtils.nullToEmpty(entity.getTitle()));
        vip_share_diy = vip_share_diy.replace("#原价#", ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
        // Uses its own discounted-price marker, filled from coupon_price, in place of the
        // after-coupon marker used by other shops.
        vip_share_diy = vip_share_diy.replace("#折扣价#", ammsStringUtils.nullToEmpty(entity.getCoupon_price()));

        // Each of these three conditional removals works on the result of the one before, so
        // removing a discount line first shifts nothing that the later searches rely on.
        if (TextUtils.isEmpty(entity.getDiscount())) {
            vip_share_diy = removeLineContaining(vip_share_diy, "#折扣#");
        } else {
            vip_share_diy = vip_share_diy.replace("#折扣#", ammsStringUtils.nullToEmpty(entity.getDiscount()));
        }

        if (TextUtils.isEmpty(entity.getQuan_price())) {
            vip_share_diy = removeLineContaining(vip_share_diy, "#优惠券#");
        } else {
            vip_share_diy = vip_share_diy.replace("#优惠券#", ammsStringUtils.nullToEmpty(entity.getQuan_price()));
        }

        if (TextUtils.isEmpty(entity.getIntroduce())) {
            vip_share_diy = removeLineContaining(vip_share_diy, "#推荐理由#");
        } else {
            vip_share_diy = vip_share_diy.replace("#推荐理由#", ammsStringUtils.nullToEmpty(entity.getIntroduce()));
        }

        return vip_share_diy;
    }

    /**
     * Fills the Douyin template; the after-coupon marker takes final_price and no coupon marker is
     * substituted.
     */
    public final String buildDouyinShareText(ammsDYGoodsInfoEntity entity) {
        String shareText = "";
        String douyin_share_diy = ammsAppConfigManager.getInstance().getCommonCfg().getDouyin_share_diy();
        if (TextUtils.isEmpty(douyin_share_diy)) {
            return shareText;
        }

        douyin_share_diy = douyin_share_diy.replace("#换行#", "\n");
        if (douyin_share_diy.contains("#短标题#")) {
            if (douyin_share_diy.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    douyin_share_diy = removeLineContaining(douyin_share_diy, "#短标题#");
                } else {
                    douyin_share_diy = douyin_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    douyin_share_diy = douyin_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getTitle()));
                } else {
                    douyin_share_diy = douyin_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            }
        }

        douyin_share_diy = douyin_share_diy.replace("#名称#", ammsStringUtils.nullToEmpty(entity.getTitle()));
        douyin_share_diy = douyin_share_diy.replace("#原价#", ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
        douyin_share_diy = douyin_share_diy.replace("#券后价#", ammsStringUtils.nullToEmpty(entity.getFinal_price()));

        if (TextUtils.isEmpty(entity.getIntroduce())) {
            douyin_share_diy = removeLineContaining(douyin_share_diy, "#推荐理由#");
        } else {
            douyin_share_diy = douyin_share_diy.replace("#推荐理由#", ammsStringUtils.nullToEmpty(entity.getIntroduce()));
        }

        return douyin_share_diy;
    }

    /**
     * Fills the Kuaishou template with the same mapping as the Douyin builder.
     */
    public final String buildKuaishouShareText(ammsKsGoodsInfoEntity entity) {
        String shareText = "";
        String kuaishou_share_diy = ammsAppConfigManager.getInstance().getCommonCfg().getKuaishou_share_diy();
        if (TextUtils.isEmpty(kuaishou_share_diy)) {
            return shareText;
        }

        kuaishou_share_diy = kuaishou_share_diy.replace("#换行#", "\n");
        if (kuaishou_share_diy.contains("#短标题#")) {
            if (kuaishou_share_diy.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    kuaishou_share_diy = removeLineContaining(kuaishou_share_diy, "#短标题#");
                } else {
                    kuaishou_share_diy = kuaishou_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    kuaishou_share_diy = kuaishou_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getTitle()));
                } else {
                    kuaishou_share_diy = kuaishou_share_diy.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                }
            }
        }

        kuaishou_share_diy = kuaishou_share_diy.replace("#名称#", ammsStringUtils.nullToEmpty(entity.getTitle()));
        kuaishou_share_diy = kuaishou_share_diy.replace("#原价#", ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
        kuaishou_share_diy = kuaishou_share_diy.replace("#券后价#", ammsStringUtils.nullToEmpty(entity.getFinal_price()));

        if (TextUtils.isEmpty(entity.getIntroduce())) {
            kuaishou_share_diy = removeLineContaining(kuaishou_share_diy, "#推荐理由#");
        } else {
            kuaishou_share_diy = kuaishou_share_diy.replace("#推荐理由#", ammsStringUtils.nullToEmpty(entity.getIntroduce()));
        }

        return kuaishou_share_diy;
    }

    /**
     * Deletes the line holding the first occurrence of searchString, including the newline before
     * it but not the one after. For "A\nB #x#\nC" and "#x#": the marker is at 4, the previous
     * newline at 1 and the next at 7, so the result is "A" + "\nC" = "A\nC". originalString must
     * be non-null, which the builders ensure by returning early on an empty template.
     */
    public final String removeLineContaining(String originalString, String searchString) {
        // A missing marker returns the input unchanged, so builders can call this without checking
        // first.
        if (!originalString.contains(searchString)) {
            return originalString;
        }

        int searchStringIndex = originalString.indexOf(searchString);
        // Searches backwards from the marker, so the cut starts at the newline that ends the
        // previous line and that newline is removed with the line.
        int startLineIndex = originalString.lastIndexOf("\n", searchStringIndex);
        int endLineIndex = originalString.indexOf("\n", searchStringIndex);

        // 若searchString在第一行，则startLineIndex = -1, 则需要置 0
        if (startLineIndex == -1) {
            startLineIndex = 0;
        }
        // 若searchString在最后一行，则endLineIndex = -1, 则需要置 length
        if (endLineIndex == -1) {
            endLineIndex = originalString.length();
        }

        // For a marker on the first line, "#x#\nC" gives head "" and tail "\nC", so the result
        // keeps a leading newline. For a marker on the last line, "A\n#x#" gives "A".
        String head = originalString.substring(0, startLineIndex);
        String tail = originalString.substring(endLineIndex);

        // Later lines with the same marker are left in place, because only the first index is
        // used.
        return head + tail;
    }
}
