/*
 * Static Android helpers that keep no state of their own except the package name cached in a
 * constants field. They cover network queries, lenient integer parsing, string masking and
 * joining, building and tinting drawables, launching dial, settings and browser intents, and
 * reading package metadata such as version, label, debuggable flag and signing certificate
 * fingerprint. Each method works alone apart from two chains: the signature check calls the SHA-1
 * fingerprint method, and the service-process check calls the process name lookup with the current
 * pid. Failures are mostly caught and turned into a default such as 0, an empty string or null.
 */
package com.belrovio.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import com.belrovio.ammsBaseApplication;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.manager.ammsAppConfigManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class ammsCommonUtils {
  /**
   * 网络是否可用
   */
  public static boolean isNetworkAvailable(Context context) {
    // A null context yields false; availability is taken from the active network only, so having
    // no active network also yields false.
    if (context != null) {
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = cm.getActiveNetworkInfo();
      if (info != null) {
        return info.isAvailable();
      }
    }
    return false;
  }

  /**
   * 安全转换成int
   */
  public static int parseCleanedInt(String str) {
    // Characters are stripped by ammsStringUtils.removeSpecialChars before parsing; any exception
    // during cleaning or parsing, such as a value beyond int range, yields 0 and prints the stack
    // trace.
    int number = 0;
    try {
      number = Integer.parseInt(ammsStringUtils.removeSpecialChars(str));
    } catch (Exception e) {
      number = 0;
      e.printStackTrace();
    }
    return number;
  }

  /**
   * 将集合中的字符串拼接
   */
  public static String joinWithComma(List<String> list) {
    // A null or empty list gives ""; elements are joined with a comma between them and none
    // trailing, e.g. [a, b, c] gives "a,b,c", and a null element appends as "null".
    StringBuilder sb = new StringBuilder();
    if (list != null && list.size() > 0) {
      for (int i = 0; i < list.size(); i++) {
        sb.append(list.get(i));
        if (i != list.size() - 1) {
          sb.append(",");
        }
      }
    }
    return sb.toString();
  }

  /**
   * 变灰
   */
  public static void applyGrayscale(View view) {
    // Acts only when the app config's gray mode flag is on; saturation 0 maps every color to gray,
    // and putting the paint on a hardware layer applies the filter to everything the view draws.
    if (ammsAppConfigManager.getInstance().isGrayMode()) {
      Paint mPaint = new Paint();
      ColorMatrix mColormatrix = new ColorMatrix();
      mColormatrix.setSaturation(0);// 设置饱和度
      ColorMatrixColorFilter mColorMatrixFilter = new ColorMatrixColorFilter(mColormatrix);
      mPaint.setColorFilter(mColorMatrixFilter);
      view.setLayerType(View.LAYER_TYPE_HARDWARE, mPaint);
    }
  }

  /**
   * 进行脱敏处理
   */
  public static String maskEdgeCharacters(String string) {
    // Null or empty gives ""; a single character is returned unchanged.
    if (TextUtils.isEmpty(string)) {
      return "";
    } else {
      if (string.length() >= 2) {
        //x****x
        String start = string.substring(0, 1);
        // Only the first and last characters are kept, around a fixed run of 16 asterisks, so
        // "abc" and a long name both come out 18 characters long and the input length is hidden.
        String end = string.substring(string.length() - 1);
        //填充
        return start + "****************" + end;
      }
      return string;
    }
  }

  public static String maskIdNumber(String id) {
    // Null or empty gives "".
    if (TextUtils.isEmpty(id)) {
      return "";
    } else {
      // Strings shorter than 5 characters come back unmasked; from 5 on, the first three and last
      // two are kept around six asterisks, e.g. "12345" becomes "123******45".
      if (id.length() >= 5) {
        //123******67
        String first = id.substring(0, 3);
        String end = id.substring(id.length() - 2, id.length());
        return first + "******" + end;
      }
      return id;
    }
  }

  /**
   * 改变icon颜色
   */
  public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
    // DrawableCompat.wrap may return a different object than the input, so callers must use the
    // returned drawable for the tint to show.
    Drawable tintDrawable = DrawableCompat.wrap(drawable);
    DrawableCompat.setTint(tintDrawable, color);
    return tintDrawable;
  }

  /**
   * 打开应用详情
   */
  public static void openAppSettings(Context context) {
    // Opens the system app-details settings screen for this package through a "package:" URI; no
    // new-task flag is set, so the context needs to be an Activity.
    Intent localIntent = new Intent();
    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
    localIntent.setData(Uri.parse("package:" + context.getPackageName()));
    context.startActivity(localIntent);
  }

  /**
   * 转换成int
   */
  public static int parseIntOrZero(String str) {
    // Unlike parseCleanedInt, nothing is stripped first and nothing is logged; "12a", null or an
    // out-of-range value all give 0.
    try {
      return Integer.parseInt(str);
    } catch (Exception e) {
      return 0;
    }
  }

  /**
   * 拼接图片缩放参数
   */
  public static String appendImageResizeParams(String url) {
    // The URL must not carry a query yet, because the fixed image-processing parameters are
    // appended starting with "?".
    url = url + "?x-oss-process=image/auto-orient,1/interlace,1/resize,p_50/quality,q_50";
    return url;
  }

  /**
   * 调用拨号
   */
  public static void dialPhone(Activity activity, String phone) {
    // ACTION_DIAL only pre-fills the dialer, so no call permission is needed; failing to start,
    // for example with no dialer app, shows a toast instead of throwing.
    try {
      Intent intent = new Intent(Intent.ACTION_DIAL);
      Uri data = Uri.parse("tel:" + phone);
      intent.setData(data);
      activity.startActivity(intent);
    } catch (Exception e) {
      ammsToastUtils.showMessage(activity, "拨打失败");
    }
  }

  /**
   * 传入包名,检查该应用是否安装
   */
  public static boolean isPackageInstalled(Context context, String packageName) {
    final PackageManager packageManager = context.getPackageManager();
    try {
      // The lookup itself is the test: a found package returns true, NameNotFoundException returns
      // false.
      packageManager.getPackageInfo(packageName, PackageManager.GET_GIDS);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return false;
    }
    return true;
  }

  /**
   * 校验apk签名，未配置签名时返回true
   */
  public static boolean isSignatureMissing() {
    String sign = "";
    // When the expected fingerprint held in sign is empty the check is skipped and true is
    // returned; otherwise the result is whether it equals the colon-separated SHA-1 fingerprint of
    // this app's first signing certificate.
    if (TextUtils.isEmpty(sign)) {
      return true;
    }

    return TextUtils.equals(ammsCommonUtils.getSignatureSha1(ammsBaseApplication.getInstance()), sign);
  }

  /**
   * 字符串长度校验(5-30)
   */
  public static boolean isLengthValid(String str) {
    // Null or empty fails; bounds are inclusive, so lengths 5 and 30 pass while 4 and 31 fail.
    if (TextUtils.isEmpty(str)) {
      return false;
    }
    if (str.length() >= 5 && str.length() <= 30) {
      return true;
    }
    return false;
  }

  /**
   * dp转px
   */
  public static int dpToPx(Context context, float dp) {
    // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
    // 28 px.
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  /**
   * 生成指定位数的随机字符串
   */
  public static String randomAlphanumeric(int x) {
    // Draws x characters uniformly from 62 letters and digits; x of 0 gives "" and a negative x
    // throws NegativeArraySizeException.
    Random rd = new Random();
    char[] array = new char[x];
    String tab = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
    for (int i = 0; i < x; i++)
      array[i] = tab.charAt(rd.nextInt(tab.length()));
    return new String(array);
  }

  /**
   * 获取下个月 例 2021-12,获取下个月的年月，2022-01
   */
  public static String nextMonth(String nowMonth) {
    // Input must be "year-month" with exactly one dash; anything else, non-numeric parts or other
    // parse errors return "".
    if (TextUtils.isEmpty(nowMonth) || !nowMonth.contains("-")) {
      return "";
    }
    try {
      String[] nowMonthArray = nowMonth.split("-");
      if (nowMonthArray.length != 2) {
        return "";
      }
      int nextYear = Integer.parseInt(nowMonthArray[0]);
      int nextMonth = Integer.parseInt(nowMonthArray[1]);
      // Month 12 rolls over to January of the next year, so Y-12 gives (Y+1)-01.
      if (nextMonth == 12) {
        nextYear++;
        //12月的下个月为下一年1月
        return nextYear + "-01";
      } else {
        // Otherwise the month is incremented and zero-padded to two digits, e.g. Y-03 gives Y-04
        // and Y-09 gives Y-10.
        nextMonth++;
        if (nextMonth >= 10) {
          return nextYear + "-" + nextMonth;
        } else {
          return nextYear + "-0" + nextMonth;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * 获取应用名称
   */
  public static String getAppName(Context context) {
    String appName = "";
    try {
      PackageManager manager = context.getPackageManager();
      PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
      // The label is resolved from its resource id; when the label is literal text rather than a
      // resource, labelRes is 0, getString throws and "" is returned.
      int labelRes = packageInfo.applicationInfo.labelRes;
      return context.getResources().getString(labelRes);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return appName;
  }

  /**
   * 获取进程名称
   */
  public static String getProcessName(Context context, int pid) {
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // Scans this app's running processes for the pid and returns null when none matches.
    List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
    for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
      try {
        if (procInfo.pid == pid) {
          return procInfo.processName;
        }
      } catch (Exception ignore) {
      }
    }
    return null;
  }

  /**
   * 是否是debug模式
   */
  public static boolean isDebuggable(Context context) {
    boolean debuggable = false;
    try {
      ApplicationInfo appinfo = context.getApplicationInfo();
      // FLAG_DEBUGGABLE comes from the installed app's manifest, so it reflects the build type
      // rather than whether a debugger is attached.
      debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
    } catch (Exception e) {
      ammsLogUtils.logInfo(e.toString());
    }
    return debuggable;
  }

  /**
   * 获取手机型号
   */
  public static String getDeviceModel() {
    String model = Build.MODEL;
    // An empty model is reported as "unknown"; the brand getter below has no such fallback.
    if (TextUtils.isEmpty(model)) {
      return "unknown";
    }
    return model;
  }

  /**
   * 获取手机品牌
   */
  public static String getDeviceBrand() {
    String brand = Build.BRAND;
    return brand;
  }

  /**
   * 生成Drawable
   *
   * @param normalColor 正常背景色
   * @param radius      圆角大小
   * @param hasStroke   是否需要边框
   * @param strokeWidth 边框宽度
   * @param strokeColor 边框颜色
   */
  public static Drawable createSelectorDrawable(int normalColor,//正常背景色
                                                int radius,
                                                boolean hasStroke,//是否需要边框
                                                int strokeWidth,
                                                int strokeColor) {
    //正常背景
    GradientDrawable normalDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
      new int[]{normalColor, normalColor});
    // Both gradient stops are the same color, so the fill is solid; the stroke is added only when
    // hasStroke is true.
    normalDrawable.setShape(GradientDrawable.RECTANGLE);
    if (hasStroke) {
      normalDrawable.setStroke(strokeWidth, strokeColor);
    }
    normalDrawable.setCornerRadius(radius);
    // Enabled and disabled states map to the same drawable, so the background does not change with
    // the enabled state.
    StateListDrawable drawableSelected = new StateListDrawable();
    //可用
    drawableSelected.addState(new int[]{android.R.attr.state_enabled},
      normalDrawable
    );
    //不可用
    drawableSelected.addState(new int[]{-android.R.attr.state_enabled},
      normalDrawable
    );
    return drawableSelected;
  }

  /**
   * 获取网络类型
   */
  public static String getNetworkType(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    // Only WIFI and MOBILE are told apart; no active network, or any other active type, gives
    // "NONE".
    if (networkInfo == null) {
      return "NONE";
    }
    int nType = networkInfo.getType();
    String strNetworkType = "NONE";
    if (nType == ConnectivityManager.TYPE_WIFI) {
      strNetworkType = "WIFI";
    } else if (nType == ConnectivityManager.TYPE_MOBILE) {
      int networkType = networkInfo.getSubtype();
      TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      // LTE, EVDO_0 and CDMA count only when not roaming; UMTS, HSDPA, GPRS and EDGE count
      // regardless.
      boolean isLTE = networkType == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming();
      boolean is3G = networkType == TelephonyManager.NETWORK_TYPE_UMTS
        || networkType == TelephonyManager.NETWORK_TYPE_HSDPA
        || (networkType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telephonyManager.isNetworkRoaming());
      boolean is2G = networkType == TelephonyManager.NETWORK_TYPE_GPRS
        || networkType == TelephonyManager.NETWORK_TYPE_EDGE
        || (networkType == TelephonyManager.NETWORK_TYPE_CDMA && !telephonyManager.isNetworkRoaming());
      // Checked in the order 4G, 2G, 3G; any other mobile subtype, roaming LTE included, is
      // reported as "NO DISPLAY".
      if (isLTE) {
        strNetworkType = "4G";
      } else if (is2G) {
        strNetworkType = "2G";
      } else if (is3G) {
        strNetworkType = "3G";
      } else {
        strNetworkType = "NO DISPLAY";
      }
    }
    return strNetworkType;
  }

  public static String getOsVersion() {
    return android.os.Build.VERSION.RELEASE;
  }

  public static String getAppPackageName(Context context) {
    // Returns the value cached in ammsCommonConstants.PACKAGE_NAME when set; otherwise looks it up
    // and stores it there so later calls skip the package manager, and on lookup failure returns
    // "" without caching.
    String packageName = ammsCommonConstants.PACKAGE_NAME;
    if (!TextUtils.isEmpty(packageName)) {
      return packageName;
    }
    PackageManager manager = context.getPackageManager();
    try {
      PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
      packageName = packageInfo.packageName;
      ammsCommonConstants.PACKAGE_NAME = packageName;
      return packageName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * 画一个三角形
   */
  public static ShapeDrawable createTriangleDrawable(int triangleWidth, int color) {
    ShapeDrawable mDrawable = new ShapeDrawable();
    //需要绘制的路径
    Path path = new Path();
    // Traces top-left (0,0), top-right (w,0), then the apex (w/2, w/2), giving a downward-pointing
    // isosceles triangle.
    path.moveTo(0, 0);// 此点为边的起点
    path.lineTo(triangleWidth, 0);// 此点为边的终点
    // The shape's standard size is w by w/2, e.g. width 20 gives a 20 by 10 triangle with its apex
    // at (10,10); PathShape scales this to the drawable's bounds.
    float xy = triangleWidth / 2f;
    path.lineTo(xy, xy);
    path.lineTo(0, 0);
    path.close();
    // 绘制成三角形
    mDrawable.setShape(new PathShape(path, xy * 2, xy));
    // 填充颜色
    mDrawable.getPaint().setColor(color);
    return mDrawable;
  }

  /**
   * 使用SHA1摘要算法生成签名摘要
   */
  public static String getSignatureSha1(Context context) {
    try {
      // Only the first signing certificate is hashed.
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
      // 获得包的第一个签名
      Signature signature = packageInfo.signatures[0];
      byte[] signatureByteArray = signature.toByteArray();
      MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
      byte[] digest = messageDigest.digest(signatureByteArray);
      StringBuilder hexString = new StringBuilder();
      for (int i = 0; i < digest.length; i++) {
        // Masking with 0xFF stops sign extension, so byte -1 gives "FF" rather than "FFFFFFFF";
        // one-digit values are zero-padded, e.g. 0x0A gives "0A".
        String str = Integer.toHexString(digest[i] & 0xFF).toUpperCase(Locale.US);
        if (str.length() == 1) {
          hexString.append("0");
        }
        hexString.append(str);
        // 插入":"作为分隔符
        hexString.append(":");
      }
      // Drops the trailing colon, leaving 20 pairs and 19 colons, 59 characters for a SHA-1
      // digest.
      return hexString.substring(0, hexString.length() - 1);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    // Null is returned when the package lookup or the digest setup fails.
    return null;
  }

  /**
   * 获取应用版本号
   *
   * @param context 上下文
   */
  public static int getVersionCode(Context context) {
    PackageManager manager = context.getPackageManager();
    try {
      PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
      // 0 is returned when the lookup fails.
      return info.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * 获取应用版本名称
   *
   * @param context 上下文
   */
  public static String getVersionName(Context context) {
    PackageManager manager = context.getPackageManager();
    try {
      PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
      // "" is returned when the lookup fails; versionName itself can be null when the manifest
      // sets none.
      return info.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * 使用系统浏览器打开URL
   */
  public static void openUrl(Context mContext, String url) {
    Intent intent = new Intent();
    intent.setAction("android.intent.action.VIEW");
    Uri content_url = Uri.parse(url);
    intent.setData(content_url);
    // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context; with no app able to
    // handle the URL, startActivity throws ActivityNotFoundException.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(intent);
  }

  /**
   * 检测当前是否服务进程
   *
   * @return true if is service process, otherwise return false
   */
  public static boolean isServiceProcess(Context context) {
    // The main process is named after the package, so a match returns false; any other name, or
    // null when the pid is not found, counts as a service process and is logged.
    String processName = ammsCommonUtils.getProcessName(context, android.os.Process.myPid());
    if (processName != null && processName.equalsIgnoreCase(context.getPackageName())) {
        return false;
    }
    ammsLogUtils.logInfo("enter the service process!");
    return true;
  }

  //平台
  public static String getPlatformName(int platform) {
    String platformName;
    // Platform codes are not contiguous (0 to 5, 9 to 12, and 20); any other code gets the label
    // set in default.
    switch (platform) {
      case 0:
        platformName = "全部";
        break;
      case 1:
        platformName = "淘宝";
        break;
      case 2:
        platformName = "天猫";
        break;
      case 3:
        platformName = "京东";
        break;
      case 4:
        platformName = "拼多多";
        break;
      case 9:
        platformName = "唯品会";
        break;
      case 12:
        platformName = "苏宁";
        break;
      case 10:
        platformName = "多麦";
        break;
      case 11:
        platformName = "考拉";
        break;
      case 5:
        platformName = "自营商城";
        break;
      case 20:
        platformName = "直播自营";
        break;
      default:
        platformName = "其他";
        break;
    }
    return platformName;
  }

  //抢购状态
  public static String getFlashSaleStatus(int status) {
    // Only statuses 0 and 1 have their own labels; every other value keeps this default label.
    String staTxt = "即将开抢";
    switch (status) {
      case 0:
        staTxt = "已开抢";
        break;
      case 1:
        staTxt = "抢购中";
        break;
    }
    return staTxt;
  }
}
