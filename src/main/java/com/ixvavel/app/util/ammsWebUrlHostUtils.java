/*
 * Builds the web URLs of the app's H5 pages. Every method except getShopShareSectorUrl asks the
 * inherited getH5Host for a host and an id. It then appends a page directory, index.html, the id
 * as the xid query parameter and usually a hash route, and passes the finished string to the
 * caller's listener. Results therefore arrive through the callback, not a return value. The host
 * is joined without a separator, so it must end with "/". Several methods return without calling
 * the listener when the host is empty.
 */
package com.ixvavel.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.util.ammsBaseWebUrlHostUtils;

public class ammsWebUrlHostUtils extends ammsBaseWebUrlHostUtils {

    /**
     * Example: host H, id X and itemId 7 give H + "O2O/index.html?xid=X#/details?id=7&from=scan";
     * itemId is inserted as is, with no URL encoding.
     */
    public static void getO2ODetailUrl(Context context, String itemId, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                String url = String.format("%sO2O/index.html?xid=%s#/details?id=%s&from=scan", h5Host, pddId, itemId);
                getH5UrlListener.onGetUrl(url);
            }
        });
    }

    /**
     * There is no empty-host check here, so the listener is called with whatever host arrives.
     */
    public static void getXianbaoUrl(Context context, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                getH5UrlListener.onGetUrl(h5Host + "xianbao/index.html?xid=" + pddId + "#");
            }
        });
    }


    public static void getUnsubscribeUrl(Context context, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                // An empty host gives no usable URL, so the listener is never called and the
                // caller receives no result.
                if(TextUtils.isEmpty(h5Host)) return;
                getH5UrlListener.onGetUrl(h5Host + "unsubscribe/index.html?xid=" + pddId + "#");
            }
        });
    }


    public static void getCloudRobotUrl(Context context, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                getH5UrlListener.onGetUrl(h5Host + "cloudRobot_New/index.html?xid=" + pddId + "#");
            }
        });
    }

    /**
     * The id goes into the hash route after "#/detail?id=", not into the query string.
     */
    public static void getBusinessCollegeDetailUrl(Context context, String id, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                String url = String.format("%sbusinessCollege/index.html?xid=%s#/detail?id=%s", h5Host, pddId, id);
                getH5UrlListener.onGetUrl(url);
            }
        });
    }


    public static void getMyShopUrl(Context context, String path, String options, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                if(TextUtils.isEmpty(h5Host)) return;
                StringBuilder resultUrl = new StringBuilder(h5Host);
                resultUrl.append("myshop/index.html?xid=")
                        .append(pddId)
                        .append("#/")
                        .append(path);
                // Example: path "orders" and options "a=1" give H +
                // "myshop/index.html?xid=X#/orders?a=1&from=native"; empty options give
                // "...#/orders?from=native". Both forms put the from marker inside the hash route.
                if (!TextUtils.isEmpty(options)) {
                    resultUrl.append("?")
                            .append(options)
                            .append("&from=native");
                } else {
                    resultUrl.append("?from=native");
                }
                String url = resultUrl.toString();
                getH5UrlListener.onGetUrl(url);
            }
        });
    }

    public static void getExchangeUrl(Context context, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                if(TextUtils.isEmpty(h5Host)) return;
                getH5UrlListener.onGetUrl(h5Host + "exchange/index.html?xid=" + pddId + "#");
            }
        });
    }

    /**
     * Same page as getExchangeUrl, opened on the "/open-pay" hash route.
     */
    public static void getExchangeOpenPayUrl(Context context, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                if(TextUtils.isEmpty(h5Host)) return;
                getH5UrlListener.onGetUrl(h5Host + "exchange/index.html?xid=" + pddId + "#/open-pay");
            }
        });
    }

    /**
     * Builds exactly the same string as getExchangeUrl.
     */
    public static void getExchangeHomeUrl(Context context, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                if(TextUtils.isEmpty(h5Host)) return;
                getH5UrlListener.onGetUrl(h5Host + "exchange/index.html?xid=" + pddId + "#");
            }
        });
    }

    public static void getIntegralUrl(Context context, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                // The from parameter's value is two literal single quotes.
                getH5UrlListener.onGetUrl(h5Host + "integral/index.html?xid=" + pddId +"&from=''#");
            }
        });
    }

    public static void getGroupActivityTeamUrl(Context context, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                getH5UrlListener.onGetUrl(h5Host + "groupActivities/index.html?xid=" + pddId +"#pages/groupActivities/teamInfo");
            }
        });
    }

    public static void getKoubeiUrl(Context context, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                getH5UrlListener.onGetUrl(h5Host + "koubei/index.html?xid=" + pddId);
            }
        });
    }

    public static void getMovieUrl(Context context, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                getH5UrlListener.onGetUrl(h5Host + "movie/index.html?xid=" + pddId);
            }
        });
    }

    public static void getMiniProgramUrl(Context context, GetH5UrlListener getH5UrlListener){
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                // Ignores the id and points at a .wgt package file under the host rather than an
                // HTML page.
                String url = String.format("%sminiprogram/O2O/__UNI__O2OPLUS.wgt", h5Host);
                getH5UrlListener.onGetUrl(url);
            }
        });
    }


    /**
     * 拼接 h5 页面 url
     */
    public static void getPathPageUrl(Context context, String pathPage, GetH5UrlListener getH5UrlListener) {
        // pathPage is used as a directory name, e.g. "abc" gives H + "abc/index.html?xid=X" with
        // no hash route.
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                String url = h5Host + pathPage + "/index.html?xid=" + pddId;
                getH5UrlListener.onGetUrl(url);
            }
        });
    }

    /**
     * Runs at once and never calls getH5Host. baseUrl must already hold a query string because
     * "&id=" is appended, e.g. base B and id 5 give B + "&id=5#/pages/shop/share/sector".
     */
    public static void getShopShareSectorUrl(Context context, String baseUrl, String id, GetH5UrlListener getH5UrlListener) {
        getH5UrlListener.onGetUrl(baseUrl + "&id=" + id + "#/pages/shop/share/sector");
    }

    public static void getPasswordPacketUrl(Context context, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                getH5UrlListener.onGetUrl(h5Host + "passwordPacket/index.html?xid=" + pddId);
            }
        });
    }

    public static void getHomeH5Url(Context context, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                if(TextUtils.isEmpty(h5Host)) return;
                getH5UrlListener.onGetUrl(h5Host + "home/index.html?xid=" + pddId + "#");
            }
        });
    }

    public static void getApiCenterH5Url(Context context, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                if(TextUtils.isEmpty(h5Host)) return;
                getH5UrlListener.onGetUrl(h5Host + "center/index.html?xid=" + pddId + "#");
            }
        });
    }

    public static void getLinkH5Url(Context context, GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                if(TextUtils.isEmpty(h5Host)) return;
                getH5UrlListener.onGetUrl(h5Host + "link/index.html?xid=" + pddId + "#");
            }
        });
    }

    /**
     * url is a path below hostPath on the H5 host.
     */
    public static void getH5Url(Context context, String url, String hostPath, GetH5UrlListener getH5UrlListener) {
        // Plain concatenation of host, hostPath and url, so any separators must already be inside
        // hostPath or url.
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String pddId) {
                getH5UrlListener.onGetUrl(h5Host + hostPath + url);
            }
        });
    }
}
