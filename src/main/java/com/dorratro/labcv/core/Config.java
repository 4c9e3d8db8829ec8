/*
 * Chooses the effects SDK license bundle file name for the running app by comparing the configured
 * package name against a fixed set of known package names, one branch per name. Each returned name
 * embeds that same package name. Any other package, including an empty one, falls through to an
 * empty string, so callers get no license name rather than an error.
 */
package com.dorratro.labcv.core;

import com.callenia.baselibrary.utils.ConfigValue;

public abstract class Config {

    public static String getBeautyKey() {
        // Matching is exact and case-sensitive through String.equals, and the first matching
        // branch wins. ConfigValue.PKG_NAME must not be null, or this first comparison throws.
        if (ConfigValue.PKG_NAME.equals("bdd.xld.com")) {
            return "zhangyou_20240723_20250804_bdd.xld.com_4.6.2_1796.licbag";
        } else if (ConfigValue.PKG_NAME.equals("com.aiyuan.liao")) {
            return "zhangyou_20240723_20250804_com.aiyuan.liao_4.6.2_1796.licbag";
        } else if (ConfigValue.PKG_NAME.equals("com.ycm.aiyuan")) {
            return "zhangyou_20240723_20250804_com.ycm.aiyuan_4.6.2_1796.licbag";
        } else if (ConfigValue.PKG_NAME.equals("com.ycm.leliao")) {
            return "zhangyou_20240723_20250804_com.ycm.leliao_4.6.2_1796.licbag";
        } else if (ConfigValue.PKG_NAME.equals("com.ycm.ydd")) {
            return "zhangyou_20240723_20250804_com.ycm.ydd_4.6.2_1796.licbag";
        } else if (ConfigValue.PKG_NAME.equals("com.ycm.yudd")) {
            return "zhangyou_20240723_20250804_com.ycm.yudd_4.6.2_1796.licbag";
        } else if (ConfigValue.PKG_NAME.equals("com.yy.yd")) {
            return "zhangyou_20240723_20250804_com.yy.yd_4.6.2_1796.licbag";
        } else if (ConfigValue.PKG_NAME.equals("com.zysj.daltavia")) {
            return "zhangyou_20240723_20250804_com.zysj.daltavia_4.6.2_1796.licbag";
        } else if (ConfigValue.PKG_NAME.equals("zysj.fish.daltavia")) {
            return "zhangyou_20240723_20250804_zysj.fish.daltavia_4.6.2_1796.licbag";
        } else if (ConfigValue.PKG_NAME.equals("zyxd.fish.daltavia")) {
            return "zhangyou_20240723_20250804_zyxd.fish.daltavia_4.6.2_1796.licbag";
        } else if (ConfigValue.PKG_NAME.equals("com.zysj.qshl")) {
            return "zhangyou_20240723_20250804_com.zysj.qshl_4.6.2_2072.licbag";
        } else if (ConfigValue.PKG_NAME.equals("com.zysj.huayu")) {
            return "zhangyou_20240723_20250804_com.zysj.huayu_4.6.2_2072.licbag";
        } else if (ConfigValue.PKG_NAME.equals("com.bbk.tangljy")) {
            return "zhangyou_20250709_20250804_com.bbk.tangljy_4.6.2_3129.licbag";
        }
        // Returned for every unlisted package, so callers must treat an empty name as having no
        // license.
        return "";
    }
}
