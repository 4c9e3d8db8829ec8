/*
 * Holds app-wide static configuration: the distribution channel name, the cached app-init result,
 * the UI type, the device id and several fixed lists of channel names. Most predicates combine
 * CHANNEL (loaded lazily from CacheData3) with the init result's getO() flag (parsed once from
 * cached JSON with Gson and then kept) to turn features on or off. Several predicates read CHANNEL
 * directly and call methods on it, so CHANNEL must be set through setCHANNEL or getCHANNEL before
 * they run. isCheckServerTimeState keeps the outcome of the Huawei server check, while the home
 * switch config is parsed again on every call.
 */
package com.callenia.baselibrary.utils;

import android.os.Build;
import android.text.TextUtils;

import com.callenia.baselibrary.bean.AppInitResult;
import com.callenia.baselibrary.bean.switchConfigRes;
import com.callenia.baselibrary.em.AppUiType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declared abstract and holding only static members, so it serves as a static holder rather than
 * an object to create.
 */
public abstract class ConfigValue {

    /**
     * Read through openLog(); callers toggle it by assigning the public field.
     */
    public static boolean isOpenLog = false;
    private static int logState = 0;
    /**
     * Cached init result, filled by setResultData or lazily by getInitInfo from the stored JSON.
     */
    private static AppInitResult resultData;
    public static String CHANNEL;
    public static String PKG_NAME;
    public static String APP_NAME;
    public static String versionName;
    public static int SERVER_TYPE;

    public static int uiType_int = 5;
    public static AppUiType UI_TYPE = AppUiType.UI5;

    public static String DEVICE_ID = "";

    private static String umAppId;
    //判断是华为或者荣耀走服务器审核
    public static int isCheckServerTimeState = -1;


    public static void setCHANNEL(String channel) {
        CHANNEL = channel;
    }

    public static void setUmAppId(String uMappId) {
        umAppId = uMappId;
    }

    /**
     * Falls back to the value stored in CacheData3 only while the field is null or empty, and
     * keeps what it finds; if the cache is empty too, later calls try the cache again.
     */
    public static String getCHANNEL() {
        if (TextUtils.isEmpty(CHANNEL)) {
            CHANNEL = CacheData3.INSTANCE.getCHANNEL();
        }
        return CHANNEL;
    }

    /**
     * Forces the lazy load so that predicates reading the CHANNEL field directly see the cached
     * value.
     */
    private static void init() {
        CHANNEL = getCHANNEL();
    }

    //判断需要提醒用户打开权限的渠道
    public static boolean isShowRemindPermissionDialog() {
        init();
        // The match is case-sensitive: "a_toutiao" gives true, "Toutiao_a" gives false.
        return !TextUtils.isEmpty(CHANNEL) && CHANNEL.contains("toutiao");
    }

    public static boolean isLoginSecondTime() {
        init();
        if (!TextUtils.isEmpty(CHANNEL)) {
            // True for an exact entry in ConfigConstant.secondLoginChanelList or for any channel
            // containing "baidu".
            return ConfigConstant.secondLoginChanelList.contains(CHANNEL) || CHANNEL.contains("baidu");
        }
        return false;
    }

    public static boolean openLog() {
        return isOpenLog;
    }

    public static String getUmAppId() {
        if (TextUtils.isEmpty(umAppId)) {
            umAppId = CacheData3.INSTANCE.getUmAppId();
        }
        return umAppId;
    }

    /**
     * 是否是新的埋点规则
     */
    public static boolean isNewTrackRule() {
        // Repeats getCHANNEL's lazy load inline, and returns false when no channel is known even
        // after that.
        if (TextUtils.isEmpty(CHANNEL)) {
            CHANNEL = CacheData3.INSTANCE.getCHANNEL();
        }
        if (TextUtils.isEmpty(CHANNEL)) {
            return false;
        }
        return ConfigConstant.newTrackChanelList.contains(CHANNEL);
    }

    public static void setResultData(AppInitResult result) {
        resultData = result;
    }

    /**
     * Returns the cached object first. Otherwise it parses the stored JSON and returns null when
     * nothing is stored. If parsing throws, the stack trace is printed and resultData stays null,
     * so the next call parses again.
     */
    public static AppInitResult getInitInfo() {
        if (resultData != null) {
            return resultData;
        }
        String basicConfig = CacheData3.INSTANCE.getAppInitData();
        if (TextUtils.isEmpty(basicConfig)) {
            return null;
        }
        try {
            resultData = new Gson().fromJson(basicConfig, AppInitResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultData;
    }

    //检查华为接口
    public static boolean isCheckServerHuaWei() {
        return startCheckServer();
    }

    /**
     * Works only for channels containing "huawei" in any case, and reads the field without the
     * lazy load, so a channel not yet set gives false. The state is -1 until an init result
     * exists, then 1 or 0 from getO(). While no init result is available it stays -1, so later
     * calls ask again.
     */
    private static boolean startCheckServer() {
        if (TextUtils.isEmpty(CHANNEL)) {
            return false;
        }
        if (!CHANNEL.toLowerCase().contains("huawei")) {
            return false;
        } else {
            if (isCheckServerTimeState == 1) {
                return true;
            }
            if (isCheckServerTimeState == 0) {
                return false;
            }
            AppInitResult initResult = getInitInfo();
            if (initResult != null) {
                if (initResult.getO()) {
                    //开始审核
                    isCheckServerTimeState = 1;
                } else {
                    isCheckServerTimeState = 0;
                }
                return initResult.getO();
            }
        }
        return false;
    }

    /**
     * Tests the device brand, not the channel. For example, brand "HONOR" becomes "honor" and
     * passes; it then gives true unless an init result exists whose getR() equals 1.
     */
    public static boolean isHuaweiOrHonor() {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return false;
        }
        brand = brand.toLowerCase();
        if (!brand.contains("huawei") && !brand.contains("honor")) {
            return false;
        }
        AppInitResult initResult = getInitInfo();
        return initResult == null || initResult.getR() != 1;
    }

    /**
     * Two exact names, one a vivo channel and one an oppo channel, count as Huawei here before the
     * case-insensitive "huawei" test.
     */
    public static boolean isHuaWeiChannel() {
        if (CHANNEL.equals("f_tcbl_vivo")) {
            return true;
        }
        if (CHANNEL.equals("ui5_tljy_oppo")) {
            return true;
        }
        if (!CHANNEL.toLowerCase().contains("huawei")) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * "daltavia_share_family" is true without looking at the server flag; other oppo/vivo/xiaomi
     * channels follow getO(), and are false when there is no init result.
     */
    public static boolean isOVChannel() {
        if (CHANNEL.equals("daltavia_share_family")) {
            return true;
        }
        if (!CHANNEL.toLowerCase().contains("oppo") && !CHANNEL.toLowerCase().contains("vivo") && !CHANNEL.toLowerCase().contains("xiaomi")) {
            return false;
        } else {
            AppInitResult initResult = getInitInfo();
            if (initResult != null) {
                return initResult.getO();
            }
        }
        return false;
    }

    /**
     * 华为榮耀 oppo vivo 小米 需要做预审
     */
    public static boolean isOVChannelPreCheck(){
        // Decided by the channel name alone, with no server flag. Unlike isOVChannel, it also
        // matches "huawei" and "honor".
        if(CHANNEL.toLowerCase().contains("huawei")||CHANNEL.toLowerCase().contains("honor")||CHANNEL.toLowerCase().contains("oppo")
           ||CHANNEL.toLowerCase().contains("vivo")||CHANNEL.toLowerCase().contains("xiaomi")){
            return true;
        }
        return false;
    }


    //限制手机型号的渠道
    private static List limitChanelList = new ArrayList<>();

    static {
        // Exact names checked by isLimitPhone; each one also contains "huawei" or "honor", so it
        // passes that method's first test.
        limitChanelList.add("d_tcbl_huawei");
        limitChanelList.add("ui5_tljy_huawei");
        limitChanelList.add("k_myuan_huawei");
        limitChanelList.add("k_myuan_honor");
        limitChanelList.add("j_lianzhi_honor");
        limitChanelList.add("e_tljy_honor");
        limitChanelList.add("d_tcajy_honor");
        limitChanelList.add("i_lxya_huawei");
        limitChanelList.add("k_lxla_huawei");
        limitChanelList.add("i_lxya_honor");
        limitChanelList.add("k_lxla_honor");
        limitChanelList.add("f_lxka_honor");
        limitChanelList.add("f_lxka_huawei");
        limitChanelList.add("n_lxalt_honor");
        limitChanelList.add("n_lxalt_huawei");
    }

    /**
     * Exact names for isLimitWxLogin.
     */
    private static List limitWxLoginChanelList = new ArrayList<>();

    static {
        limitWxLoginChanelList.add("a_daltavia_honor");
        limitWxLoginChanelList.add("daltavia_vivo_new");
    }

    /**
     * Exact names used in autoCheckLocation.
     */
    private static List noAutoRequestLocationChanelList = new ArrayList<>();

    static {
        noAutoRequestLocationChanelList.add("c_benditcl_huawei");
    }

    /**
     * The first test ignores case, but the list lookup is exact. A listed channel then follows
     * getO(), and gives false when no init result exists.
     */
    public static boolean isLimitPhone() {
        if (!CHANNEL.toLowerCase().contains("huawei") && !CHANNEL.toLowerCase().contains("honor")) {
            return false;
        } else {
            if (limitChanelList.contains(CHANNEL)) {
                AppInitResult initResult = getInitInfo();
                if (initResult != null) {
                    return initResult.getO();
                }
            }
        }
        return false;
    }

    /**
     * Only listed channels consult the server flag; all other channels give false.
     */
    public static boolean isLimitWxLogin() {
        if (limitWxLoginChanelList.contains(CHANNEL)) {
            AppInitResult initResult = getInitInfo();
            if (initResult != null) {
                return initResult.getO();
            }
        }
        return false;
    }

    /**
     * Always false unless AppUtils.getMyGender() returns 0. For that case: with an init result
     * whose getO() is true, any channel containing "huawei" (case-sensitive) gives false, and so
     * does "c_benditcl_huawei". In every other case the final expression gives true, including
     * when there is no init result or getO() is false.
     */
    public static boolean autoCheckLocation() {
        if (AppUtils.getMyGender() == 0) {
            AppInitResult initResult = getInitInfo();
            if (initResult != null && initResult.getO()) {
                if (!TextUtils.isEmpty(CHANNEL) && CHANNEL.contains("huawei")) {
                    return false;
                }
            }
            return initResult == null || !noAutoRequestLocationChanelList.contains(CHANNEL) || !initResult.getO();
        } else {
            return false;
        }
    }

    /**
     * Comes straight from the cached young-home flag and is not combined with the channel.
     */
    public static boolean showTeenagerFirst() {
        return CacheData3.INSTANCE.getYoungHome();
    }

    /**
     * The init result is fetched first; when it exists, CHANNEL must be non-null for the
     * Huawei/Honor test.
     */
    public static boolean girlAvatarNoChose() {
        AppInitResult initResult = getInitInfo();
        if (initResult != null && (CHANNEL.toLowerCase().contains("huawei") || CHANNEL.toLowerCase().contains("honor"))) {
            return initResult.getO();
        }
        return false;
    }

    /**
     * Exact names for noChoseLoginAgree.
     */
    private static List noChoseLoginAgreeList = new ArrayList<>();

    static {
        noChoseLoginAgreeList.add("meiyu_toutiao_union");
        noChoseLoginAgreeList.add("e_tianyu");
        noChoseLoginAgreeList.add("e_tianyu_02");
        noChoseLoginAgreeList.add("i_liangyuan_ks");
        noChoseLoginAgreeList.add("e_tianyu_03");
        noChoseLoginAgreeList.add("e_tianyu_04");
        noChoseLoginAgreeList.add("e_myuan_toutiao");
        noChoseLoginAgreeList.add("a_chuban_toutiao");
        noChoseLoginAgreeList.add("k_hongyan_toutiao");
        noChoseLoginAgreeList.add("c_benditcl_toutiao");
        noChoseLoginAgreeList.add("l_bdsy_toutiao");
    }

    /**
     * Entries containing "toutiao" already match the first test, so the list decides only for the
     * others, such as "e_tianyu" or "i_liangyuan_ks".
     */
    public static boolean noChoseLoginAgree() {
        if (CHANNEL.contains("toutiao")) return true;
        if (noChoseLoginAgreeList.contains(CHANNEL)) return true;
        return false;
    }

    //走服务器审核
    public static boolean isCheckServer() {
        AppInitResult initResult = getInitInfo();
        if (initResult != null) {
            return initResult.getO();
        }
        return false;
    }

    public static boolean isUi5TljyVivo() {
        if (CHANNEL.equals("ui5_tljy_vivo")) {
            return true;
        }
        return false;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }


    public static String getDeviceOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Returns "" unless DEVICE_ID has been assigned.
     */
    public static String getDeviceId() {
        return DEVICE_ID;
    }

    //屏蔽埋点 返回 true
    private static final List forbidDotClickReportList = new ArrayList<String>() {{
        add("ui5_tljy_vivo");
        add("e_tljy_xiaomi");
        add("ui5_tljy_huawei");
        add("e_tljy_honor");
    }};

    /**
     * Exact, case-sensitive match against the four names above.
     */
    public static boolean isForbidReportDotClick() {
        if (forbidDotClickReportList.contains(CHANNEL)) {
            return true;
        }
        return false;
    }

    public static boolean isHideSignAndPrivateChatVoice() {
        // TextUtils.equals accepts null, so an unset channel simply gives false.
        if (TextUtils.equals(CHANNEL, "s_lxqjy_honor")) {
            return true;
        }
        return false;
    }

    public static boolean isToutiaoToLogin() {
        // Exact match on one channel; TextUtils.equals accepts null here too.
        if (TextUtils.equals(CHANNEL, "k_myuan_vivo")) {
            return true;
        }
        return false;
    }


    /**
     * Returns a fixed value whatever the channel or server config.
     */
    public static boolean isByDeviceHelperNew() {
        return true;
    }

    /**
     * Returns a fixed value whatever the channel or server config.
     */
    public static boolean isNativeRechargeFist() {
        return false;
    }

    /**
     * Returns a fixed value whatever the channel or server config.
     */
    public static boolean isRollBackRecharge() {
        return true;
    }

    public static boolean showChatRoomGuide() {
        // Each call re-reads and re-parses the home config; false when it is missing or cannot be
        // parsed.
        switchConfigRes homeInitConfig = getHomeInitConfig();
        if (homeInitConfig != null) {
            return homeInitConfig.getE3();
        }
        return false;
    }

    public static boolean showFamilyGuide() {
        // Same re-parse as showChatRoomGuide, reading the F3 switch instead of E3.
        switchConfigRes homeInitConfig = getHomeInitConfig();
        if (homeInitConfig != null) {
            return homeInitConfig.getF3();
        }
        return false;
    }

    /**
     * Unlike getInitInfo, the result is not cached: every call parses the stored string. It
     * returns null for an empty string or a parse failure.
     */
    public static switchConfigRes getHomeInitConfig() {
        String homeInitConfig = CacheData3.INSTANCE.getHomeInitConfig();
        switchConfigRes configRes = null;
        if (!TextUtils.isEmpty(homeInitConfig)) {
            try {
                configRes = new Gson().fromJson(homeInitConfig, switchConfigRes.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return configRes;

    }

    /**
     * Exact channel names for isShieldGaoDeMap, built with an anonymous ArrayList subclass whose
     * initializer adds each entry.
     */
    private static final List shieldGaoDeMapList = new ArrayList<String>() {{
        add("f_lxka_oppo");
        add("f_lxka_vivo");
        add("f_lxka_xiaomi");
        add("f_lxka_honor");
        add("f_lxka_huawei");
        add("f_lxka_samsung");
        add("f_lxka_myapp");
        add("o_lxlla_xiaomi");
        add("p_jjhls_oppo");
        add("p_jjhls_vivo");
        add("p_jjhls_xiaomi");
        add("p_jjhls_honor");
        add("p_jjhls_huawei");
        add("p_jjhls_samsung");
        add("p_jjhls_myapp");
        add("lya_qmhls_oppo");
        add("lya_qmhls_vivo");
        add("lya_qmhls_xiaomi");
        add("lya_qmhls_honor");
        add("lya_qmhls_huawei");
        add("lya_qmhls_samsung");
        add("lya_qmhls_myapp");
        add("lyb_xcxqq_oppo");
        add("lyb_xcxqq_vivo");
        add("lyb_xcxqq_xiaomi");
        add("lyb_xcxqq_honor");
        add("lyb_xcxqq_huawei");
        add("lyb_xcxqq_samsung");
        add("lyb_xcxqq_myapp");
        add("lyc_lxalt_oppo");
        add("lyc_lxalt_vivo");
        add("lyc_lxalt_xiaomi");
        add("lyc_lxalt_honor");
        add("lyc_lxalt_huawei");
        add("lyc_lxalt_samsung");
        add("lyc_lxalt_myapp");
        add("lyd_qmlla_oppo");
        add("lyd_qmlla_vivo");
        add("lyd_qmlla_xiaomi");
        add("lyd_qmlla_honor");
        add("lyd_qmlla_huawei");
        add("lyd_qmlla_samsung");
        add("lyd_qmlla_myapp");
        add("lye_ckyxl_oppo");
        add("lye_ckyxl_vivo");
        add("lye_ckyxl_xiaomi");
        add("lye_ckyxl_honor");
        add("lye_ckyxl_huawei");
        add("lye_ckyxl_samsung");
        add("lye_ckyxl_myapp");
        add("lyf_dsza_oppo");
        add("lyf_dsza_vivo");
        add("lyf_dsza_xiaomi");
        add("lyf_dsza_honor");
        add("lyf_dsza_huawei");
        add("lyf_dsza_samsung");
        add("lyf_dsza_myapp");
        add("s_lxqjy_xiaomi");
        add("s_lxqjy_vivo");
        add("s_lxqjy_oppo");
        add("s_lxqjy_honor");
        add("s_lxqjy_huawei");
        add("s_lxqjy_myapp");
        add("s_lxqjy_gdt");
        add("s_lxqjy_toutiao");
        add("lyh_lxlla_oppo");
        add("lyh_lxlla_xiaomi");
        add("lyh_lxlla_honor");
        add("lyh_lxlla_huawei");
        add("lyh_lxlla_samsung");
        add("lyh_lxlla_myapp");
        add("lyh_lxlla_vivo");
        add("lyg_lxyyl_oppo");
        add("lyg_lxyyl_vivo");
        add("lyg_lxyyl_xiaomi");
        add("lyg_lxyyl_honor");
        add("lyg_lxyyl_huawei");
        add("lyg_lxyyl_samsung");
        add("lyg_lxyyl_myapp");
        add("lyi_jmjy_oppo");
        add("lyi_jmjy_vivo");
        add("lyi_jmjy_xiaomi");
        add("lyi_jmjy_honor");
        add("lyi_jmjy_huawei");
        add("lyi_jmjy_samsung");
        add("lyi_jmjy_myapp");
        add("s_banlian_xiaomi");
        add("s_banlian_vivo");
        add("s_banlian_oppo");
        add("s_banlian_honor");
        add("s_banlian_huawei");
        add("s_banlian_tg");
        add("lyj_ckyyl_oppo");
        add("lyj_ckyyl_vivo");
        add("lyj_ckyyl_xiaomi");
        add("lyj_ckyyl_huawei");
        add("lyj_ckyyl_honor");
        add("lyj_ckyyl_samsung");
        add("lyj_ckyyl_myapp");
        add("t_bdlla_huawei");
        add("t_bdlla_xiaomi");
        add("t_bdlla_vivo");
        add("t_bdlla_oppo");
        add("t_bdlla_honor");
        add("lyk_ckmnl_oppo");
        add("lyk_ckmnl_vivo");
        add("lyk_ckmnl_xiaomi");
        add("lyk_ckmnl_huawei");
        add("lyk_ckmnl_honor");
        add("lyk_ckmnl_samsung");
        add("lyk_ckmnl_myapp");
        add("lyl_fjcrayh_oppo");
        add("lyl_mpmpl_vivo");
        add("lyl_mpmpl_xiaomi");
        add("lyl_mpmpl_honor");
        add("lyl_mpmpl_huawei");
        add("lyl_mpmpl_samsung");
        add("lyl_mpmpl_myapp");
        add("lym_ydypl_oppo");
        add("lym_ydypl_vivo");
        add("lym_ydypl_xiaomi");
        add("lym_ydypl_honor");
        add("lym_ydypl_huawei");
        add("lym_ydypl_samsung");
        add("lym_ydypl_myapp");
    }};

    public static boolean isShieldGaoDeMap() {
        // ArrayList.contains compares with equals, so the match is exact and case-sensitive. A
        // null CHANNEL gives false rather than throwing.
        return shieldGaoDeMapList.contains(CHANNEL);
    }


    public static int cityBgSwitch;

    public static boolean isNewAuthedRealPerson = true;

    public static String developCode;

    public static String doMain = "https://api.chatapp.example/";

    /**
     * Keys are account-number strings and values are channel names. After the static block it
     * holds three entries, because one key is added twice.
     */
    private static HashMap testAccountMap = new HashMap();

    static {
        testAccountMap.put("10000000001", "benditcl_vivo_new");
        testAccountMap.put("10000000002", "daltavia_002");
        testAccountMap.put("10000000003", "daltavia_002");
        // HashMap.put replaces the value of a repeated key, so "10000000003" ends up mapped to
        // "k_myuan_xiaomi", not "daltavia_002".
        testAccountMap.put("10000000003", "k_myuan_xiaomi");
    }

    public static boolean isShowDeviceIdTestDialog = true;

    // 是否启用腾讯android-log
    public static boolean useTencentXLog = false;

    public static boolean openTestCode = false;
}
