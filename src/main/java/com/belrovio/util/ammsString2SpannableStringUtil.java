/*
 * Builds styled Android text for list and detail views: platform, shop, live, lock and tag icons
 * placed before a string, tappable links inside agreement text, a colored tail link, shrunken
 * currency signs and a colored copy hint. The icon builders share one pattern. They pick a
 * drawable and size it, prepend a one-character placeholder, then cover that placeholder with an
 * ammsCenterAlignImageSpan so the picture is drawn in its place. Every method is static and
 * returns a new spannable. None keeps state between calls, so they can be called in any order.
 */
package com.belrovio.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.belrovio.R;

/**
 * 创建SpannableString对象的工具类
 */

public class ammsString2SpannableStringUtil {

    /**
     * 添加字符串上的小图标
     *
     * @param type    1-直播 3-店铺
     */
    public static SpannableString addGoodsTypeLogo(Context context, String content, int type) {
        // Type 1 selects the live logo and type 3 the shop logo. This mapping differs from
        // addShopOrLiveLogo, where 2 is the shop and 3 is live. Any other type returns the content
        // unchanged with no placeholder.
        Drawable drawable = null;
        // Every icon in this class is as tall as the pixel value ammsScreenUtils.dp2px returns for
        // 14, except the store icon, which uses 10.
        int textSize = ammsScreenUtils.dp2px(context, 14);
        if (type == 1) {
            drawable = context.getResources().getDrawable(R.drawable.ammsicon_order_goods_live_logo);
            // Width keeps a 78:42 ratio to the height. With a height of 42 px the logo is 78 px
            // wide, and with 28 px it is (int) 52.0 = 52.
            drawable.setBounds(0, 0, (int) (textSize * 78 / 42f), textSize);
        } else if (type == 3) {
            drawable = context.getResources().getDrawable(R.drawable.ammsicon_order_goods_shop_logo);
            drawable.setBounds(0, 0, (int) (textSize * 78 / 42f), textSize);
        } else {
            return new SpannableString(content);
        }
        // The '#' is only a placeholder: the image span on index 0 draws over it, and the space
        // keeps the picture apart from the text.
        SpannableString spannableString = new SpannableString("# " + content);
        ImageSpan imageSpan = new ammsCenterAlignImageSpan(drawable);
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at index 0 join the image span, while text
        // inserted after the placeholder stays outside it.
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Returns text1 in gray followed by text2 as a tappable blue link that calls the listener's
     * onTapped. With a null listener the tap does nothing.
     */
    public static SpannableStringBuilder appendClickableText(String text1, String text2, final OnTapClickListener onTapClickListener) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text1);
        //把需要改变颜色的文字设置颜色
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // text2 is appended after the gray span is set. Because that span's end is exclusive, the
        // appended text does not turn gray.
        ssb.append(text2);

        //把需要改变颜色的文字设置颜色
        ClickableSpan spanOne = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (onTapClickListener != null) {
                    onTapClickListener.onTapped();
                }
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Only the color is set. Since super is not called, the default link underline is
                // not applied.
                textPaint.setColor(Color.parseColor("#5DA8FF"));
            }
        };

        // The link range is counted back from the end, so it covers exactly text2. For text1 "Read
        // " and text2 "terms" it runs from 5 to 10.
        ssb.setSpan(spanOne, ssb.length() - text2.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Callback for the single link built by appendClickableText.
     */
    public interface OnTapClickListener {
        public void onTapped();
    }

    /**
     * Turns each #用户协议#, #隐私政策#, #个人信息共享清单# and #个人信息收集清单# marker into the same words in 《》
     * brackets. Every occurrence becomes a blue link that calls the matching listener method.
     */
    public static SpannableStringBuilder linkifyUserAgreements(
            String rawText,
            OnClickUserServiceListener onTapClickListener) {
        // <br/> becomes a newline before any searching, so the indexes found in afterReplaceRn
        // line up with ssb, which starts as a copy of it.
        String afterReplaceRn = rawText.replace("<br/>", "\n");
        final String KEY_END = "#";
        SpannableStringBuilder ssb = new SpannableStringBuilder(afterReplaceRn);
        //用户协议
        String keyWord1 = KEY_END + "用户协议" + KEY_END;
        String keyWordReplace1 = "《用户协议》";
        // Starting at minus the marker length makes the first indexOf search from 0 (-6 + 6). Each
        // later search resumes just past the previous match.
        int start1 = -6;
        //遍历完所有
        while (start1 != -1) {
            //使用indexOf找到文中所有的SPAN
            start1 = afterReplaceRn.indexOf(keyWord1, start1 + keyWord1.length());
            if (start1 == -1) {
                break;
            }
            // Indexes come from the unchanged afterReplaceRn but are applied to ssb. That works
            // because each marker and its replacement have equal length: 6 chars here and 10 for
            // the two list markers. As a result, earlier replacements never shift later positions
            // in any of the four loops. A replacement of a different length would misplace every
            // later link.
            ssb.replace(start1, start1 + keyWord1.length(), keyWordReplace1);
            //找到后给其中的某个SPAN添加点击事件（真正实现可点击的操作就是这一句代码了）
            ClickableSpan spanOne = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // The listener is called with no null check, so callers must pass one whenever
                    // the text holds a marker.
                    onTapClickListener.onUserAgreementClick();
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    // Link color only, no underline, as in appendClickableText.
                    textPaint.setColor(Color.parseColor("#5DA8FF"));
                }
            };

            // The span is set after the replace, so it covers the bracketed words rather than the
            // removed marker.
            ssb.setSpan(spanOne, start1, start1 + keyWordReplace1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        //隐私政策
        String keyWord2 = KEY_END + "隐私政策" + KEY_END;
        String keyWordReplace2 = "《隐私政策》";
        // Same scheme as the first loop: -6 plus the marker length 6 starts the search at 0.
        int start = -6;
        //遍历完所有
        while (start != -1) {
            //使用indexOf找到文中所有的SPAN
            start = afterReplaceRn.indexOf(keyWord2, start + keyWord2.length());
            if (start == -1) {
                break;
            }
            ssb.replace(start, start + keyWord2.length(), keyWordReplace2);
            //找到后给其中的某个SPAN添加点击事件（真正实现可点击的操作就是这一句代码了）
            ClickableSpan spanOne = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    onTapClickListener.onPrivacyPolicyClick();
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setColor(Color.parseColor("#5DA8FF"));
                }
            };

            ssb.setSpan(spanOne, start, start + keyWordReplace2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        //个人信息共享清单
        String keyWord11 = KEY_END + "个人信息共享清单" + KEY_END;
        String keyWordReplace11 = "《个人信息共享清单》";
        // The two list markers are 10 chars long, so the start is -10 to begin searching at 0.
        int start11 = -10;
        //遍历完所有
        while (start11 != -1) {
            //使用indexOf找到文中所有的SPAN
            start11 = afterReplaceRn.indexOf(keyWord11, start11 + keyWord11.length());
            if (start11 == -1) {
                break;
            }
            ssb.replace(start11, start11 + keyWord11.length(), keyWordReplace11);
            //找到后给其中的某个SPAN添加点击事件（真正实现可点击的操作就是这一句代码了）
            ClickableSpan spanOne = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    onTapClickListener.onSharedListClick();
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setColor(Color.parseColor("#5DA8FF"));
                }
            };

            ssb.setSpan(spanOne, start11, start11 + keyWordReplace11.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        //个人信息收集清单
        String keyWord111 = KEY_END + "个人信息收集清单" + KEY_END;
        String keyWordReplace111 = "《个人信息收集清单》";
        int start111 = -10;
        //遍历完所有
        while (start111 != -1) {
            //使用indexOf找到文中所有的SPAN
            start111 = afterReplaceRn.indexOf(keyWord111, start111 + keyWord111.length());
            if (start111 == -1) {
                break;
            }
            ssb.replace(start111, start111 + keyWord111.length(), keyWordReplace111);
            //找到后给其中的某个SPAN添加点击事件（真正实现可点击的操作就是这一句代码了）
            ClickableSpan spanOne = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    onTapClickListener.onCollectionListClick();
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setColor(Color.parseColor("#5DA8FF"));
                }
            };

            ssb.setSpan(spanOne, start111, start111 + keyWordReplace111.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        // A marker kind with no match leaves the text untouched. Text without markers comes back
        // as plain text with only <br/> converted.
        return ssb;
    }

    /**
     * One callback per marker kind. linkifyUserAgreements binds each marker's links to its method.
     */
    public interface OnClickUserServiceListener {
        //打开用户协议
        public void onUserAgreementClick();

        //打开隐私政策
        public void onPrivacyPolicyClick();

        //打开个人信息收集
        public void onCollectionListClick();

        //打开个人信息共享
        public void onSharedListClick();
    }

    /**
     * Prefixes the yuan sign and shrinks it to 70% of the text size. Null or empty price shows as
     * "￥0", and "12.5" becomes "￥12.5" with only the sign smaller.
     */
    public static SpannableString formatPriceYuan(String price) {
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        String priceStr = "￥" + price;
        SpannableString spannableStringFinalPrice = new SpannableString(priceStr);
        RelativeSizeSpan sizeSpanFinalPrice = new RelativeSizeSpan(0.7f);
        spannableStringFinalPrice.setSpan(sizeSpanFinalPrice, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringFinalPrice;
    }

    /**
     * Same as formatPriceYuan with a leading minus. The span covers index 1 to 2, so only the yuan
     * sign shrinks while the minus stays full size, as in "-￥3".
     */
    public static SpannableString formatNegativePriceYuan(String price) {
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        String priceStr = "-￥" + price;
        SpannableString spannableStringFinalPrice = new SpannableString(priceStr);
        RelativeSizeSpan sizeSpanFinalPrice = new RelativeSizeSpan(0.7f);
        spannableStringFinalPrice.setSpan(sizeSpanFinalPrice, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringFinalPrice;
    }

    /**
     * 添加店铺 直播logo
     *
     * @param type    1、3-直播 2-店铺
     */
    public static SpannableString addShopOrLiveLogo(Context context, String content, int type) {
        // Types 1 and 3 both give the live logo and 2 gives the shop logo. Any other type returns
        // the content as plain text with no placeholder.
        Drawable drawable = null;
        int textSize = ammsScreenUtils.dp2px(context, 14);
        switch (type) {
            case 1:
            case 3:
                drawable = context.getResources().getDrawable(R.drawable.ammsicon_order_goods_live_logo);
                drawable.setBounds(0, 0, (int) (textSize * 78 / 42f), textSize);
                break;
            case 2:
                drawable = context.getResources().getDrawable(R.drawable.ammsicon_order_goods_shop_logo);
                drawable.setBounds(0, 0, (int) (textSize * 78 / 42f), textSize);
                break;
            default:
                return new SpannableString(content);
        }
        SpannableString spannableString = new SpannableString("# " + content);
        ImageSpan imageSpan = new ammsCenterAlignImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 12-苏宁;11-考拉;1-淘宝 2-天猫;3-京东 4-拼多多,9-唯品会 22-快手 25-抖音
     */
    public static SpannableString addTkPlatformIconDefault(Context context, String content, int platformType) {
        // Delegates with pddByBt false, so platform 4 gets the small square icon.
        return addTkPlatformIcon(context, content, platformType, false);
    }

    public static SpannableString addTkPlatformIcon(Context context, String content, int platformType, boolean pddByBt) {
        // Each code handled below maps to one small icon. Any other code returns the content with
        // no icon and no placeholder.
        Drawable drawable = null;
        int textSize = ammsScreenUtils.dp2px(context, 14);
        if (platformType == 2) {
            drawable = context.getResources().getDrawable(R.drawable.ammsicon_tk_tmall_small);
            // Square icons: width and height both equal the 14-based size.
            drawable.setBounds(0, 0, textSize, textSize);
        } else if (platformType == 1) {
            drawable = context.getResources().getDrawable(R.drawable.ammsicon_tk_taobao_small);
            drawable.setBounds(0, 0, textSize, textSize);
        } else if (platformType == 3) {
            drawable = context.getResources().getDrawable(R.drawable.ammsicon_tk_jd_small);
            drawable.setBounds(0, 0, textSize, textSize);
        } else if (platformType == 4) {
            // With pddByBt true, code 4 uses a wide badge at 260:45. At a height of 45 px it is
            // 260 px wide, and at 36 px it is (int) 208.0 = 208.
            if (pddByBt == true) {
                drawable = context.getResources().getDrawable(R.drawable.ammsic_pdd_bybt);
                drawable.setBounds(0, 0, (int) (textSize * 260 / 45f), textSize);
            } else {
                drawable = context.getResources().getDrawable(R.drawable.ammsicon_tk_pdd_small);
                drawable.setBounds(0, 0, textSize, textSize);
            }
        } else if (platformType == 9) {
            drawable = context.getResources().getDrawable(R.drawable.ammsicon_tk_vip_small);
            drawable.setBounds(0, 0, textSize, textSize);
        } else if (platformType == 12) {
            drawable = context.getResources().getDrawable(R.drawable.ammsicon_suning_small);
            drawable.setBounds(0, 0, textSize, textSize);
        } else if (platformType == 11) {
            drawable = context.getResources().getDrawable(R.drawable.ammsic_kaola_round);
            drawable.setBounds(0, 0, textSize, textSize);
        } else if (platformType == 1003) {
            drawable = context.getResources().getDrawable(R.drawable.ammsic_jx_round);
            drawable.setBounds(0, 0, textSize, textSize);
        } else if (platformType == 22) {
            drawable = context.getResources().getDrawable(R.drawable.ammsic_ks_round);
            drawable.setBounds(0, 0, textSize, textSize);
        } else if (platformType == 25) {
            drawable = context.getResources().getDrawable(R.drawable.ammsic_dy_round);
            drawable.setBounds(0, 0, textSize, textSize);
        } else {
            return new SpannableString(content);
        }
        SpannableString spannableString = new SpannableString("# " + content);
        ImageSpan imageSpan = new ammsCenterAlignImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 详情样式的平台logo
     */
    public static SpannableString addDetailPlatformLogoDefault(Context context, String content, int platformType) {
        // Delegates with pddByBt false, so code 4 gets the regular detail logo.
        return addDetailPlatformLogo(context, content, platformType, false);
    }

    public static SpannableString addDetailPlatformLogo(Context context, String content, int platformType, boolean pddByBt) {
        // Detail logos share the 14-based height, but each code has its own width-to-height ratio
        // so its picture is not stretched. Unhandled codes return the plain content.
        Drawable drawable = null;
        int textSize = ammsScreenUtils.dp2px(context, 14);
        if (platformType == 2) {
            drawable = context.getResources().getDrawable(R.drawable.ammsicon_detail_tm_logo);
            drawable.setBounds(0, 0, (int) (textSize * 78 / 42f), textSize);
        } else if (platformType == 1) {
            drawable = context.getResources().getDrawable(R.drawable.ammsicon_detail_tb_logo);
            drawable.setBounds(0, 0, (int) (textSize * 78 / 42f), textSize);
        } else if (platformType == 3) {
            drawable = context.getResources().getDrawable(R.drawable.ammsicon_detail_jd_logo);
            drawable.setBounds(0, 0, (int) (textSize * 78 / 42f), textSize);
        } else if (platformType == 4) {
            if (pddByBt == true) {
                drawable = context.getResources().getDrawable(R.drawable.ammsic_pdd_bybt);
                drawable.setBounds(0, 0, (int) (textSize * 260 / 45f), textSize);
            } else {
                drawable = context.getResources().getDrawable(R.drawable.ammsicon_detail_pdd_logo);
                drawable.setBounds(0, 0, (int) (textSize * 78 / 42f), textSize);
            }
        } else if (platformType == 9) {
            drawable = context.getResources().getDrawable(R.drawable.ammsicon_detail_vip_logo);
            drawable.setBounds(0, 0, (int) (textSize * 78 / 42f), textSize);
        } else if (platformType == 12) {
            drawable = context.getResources().getDrawable(R.drawable.ammsic_suning_detail);
            // 94:35 ratio: a 35 px height gives 94 px, and a 42 px height gives (int) 112.8 = 112.
            drawable.setBounds(0, 0, (int) (textSize * 94 / 35f), textSize);
        } else if (platformType == 11) {
            drawable = context.getResources().getDrawable(R.drawable.ammsic_kaola_text);
            drawable.setBounds(0, 0, (int) (textSize * 104 / 56f), textSize);
        } else if (platformType == 20) {
            drawable = context.getResources().getDrawable(R.drawable.ammsicon_detail_live_goods_logo);
            drawable.setBounds(0, 0, (int) (textSize * 78 / 42f), textSize);
        } else if (platformType == 1003) {
            drawable = context.getResources().getDrawable(R.drawable.ammsicon_detail_jx_logo);
            drawable.setBounds(0, 0, (int) (textSize * 78 / 42f), textSize);
        } else if (platformType == 1004) {
            drawable = context.getResources().getDrawable(R.drawable.ammsic_jd_owner);
            drawable.setBounds(0, 0, (int) (textSize * 162 / 46f), textSize);
        } else if (platformType == 22) {
            drawable = context.getResources().getDrawable(R.drawable.ammsic_ks_text);
            drawable.setBounds(0, 0, (int) (textSize * 212 / 114f), textSize);
        } else if (platformType == 25) {
            drawable = context.getResources().getDrawable(R.drawable.ammsic_dy_text);
            drawable.setBounds(0, 0, (int) (textSize * 80 / 44f), textSize);
        } else {
            return new SpannableString(content);
        }
        SpannableString spannableString = new SpannableString("# " + content);
        ImageSpan imageSpan = new ammsCenterAlignImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取带图片的字符串
     *
     * @param resId   icon
     */
    public static SpannableString addDrawableIcon(Context context, String content, @DrawableRes int resId) {
        // Scales any drawable to the 14-based height while keeping its intrinsic aspect ratio,
        // using integer math. A 60x20 drawable at a 42 px height becomes 126x42.
        Drawable drawable = context.getResources().getDrawable(resId);
        int intrinsicHeight = ammsScreenUtils.dp2px(context, 14);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * intrinsicHeight / drawable.getIntrinsicHeight(), intrinsicHeight);
        // The placeholder is followed by four spaces, a wider gap than the single space the other
        // icon builders leave.
        SpannableString spannableString = new SpannableString("#    " + content);
        ImageSpan imageSpan = new ammsCenterAlignImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取带图标string
     */
    public static SpannableString addSchoolLockIcon(Context context, String content) {
        // The lock icon is drawn as a square of the 14-based size in front of the content.
        Drawable drawable = context.getResources().getDrawable(R.drawable.ammsic_school_lock);
        int size = ammsScreenUtils.dp2px(context, 14);
        drawable.setBounds(0, 0, size, size);
        SpannableString spannableString = new SpannableString("# " + content);
        ImageSpan imageSpan = new ammsCenterAlignImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取有商家的string
     */
    public static SpannableString addStoreIcon(Context context, String content) {
        // Null or empty content gives an empty result with no icon. The other icon builders here
        // do not check content.
        if (TextUtils.isEmpty(content)) {
            return new SpannableString("");
        }
        Drawable drawable = context.getResources().getDrawable(R.drawable.ammsicon_store_small);
        // The store icon is a smaller 10-based square, and two spaces follow its placeholder.
        int msize = ammsScreenUtils.dp2px(context, 10);
        drawable.setBounds(0, 0, msize, msize);
        SpannableString spannableString = new SpannableString("#  " + content);
        ImageSpan imageSpan = new ammsCenterAlignImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取标置在商品标题面的置顶icon和锁icon
     */
    public static SpannableString addTopTagAndLockIcons(Context context, String content) {
        int textSize = ammsScreenUtils.dp2px(context, 14);
        Drawable drawable = context.getResources().getDrawable(R.drawable.ammsicon_top_tag);
        // The top tag is twice as wide as it is tall, while the lock beside it is square.
        drawable.setBounds(0, 0, textSize * 2, textSize);
        Drawable drawable2 = context.getResources().getDrawable(R.drawable.ammsic_school_lock);
        drawable2.setBounds(0, 0, textSize, textSize);
        // Two placeholders sit at indexes 0 and 2, each followed by a space, giving tag, space,
        // lock, space, content.
        SpannableString spannableString = new SpannableString("# # " + content);
        ImageSpan imageSpan = new ammsCenterAlignImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ImageSpan imageSpan2 = new ammsCenterAlignImageSpan(drawable2);
        spannableString.setSpan(imageSpan2, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取标置在商品标题面的置顶icon
     */
    public static SpannableString addTopTagIcon(Context context, String content) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.ammsicon_top_tag);
        int textSize = ammsScreenUtils.dp2px(context, 14);
        drawable.setBounds(0, 0, textSize * 2, textSize);
        SpannableString spannableString = new SpannableString("# " + content);
        ImageSpan imageSpan = new ammsCenterAlignImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 前5个字符设置颜色，并在末尾追加高亮的“复制文案”
     */
    public static SpannableStringBuilder appendCopyHint(String content) {
        // content must have at least five characters, or setSpan on 0..5 throws
        // IndexOutOfBoundsException.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#444444")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(" 复制文案");
        // " 复制文案" is five characters, so length - 5 colors the leading space and the
        // four-character hint and nothing of content.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#A26120")), stringBuilder.length() - 5, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;


    }

}
