/*
 * Drives a one-key login flow on OneKeyLoginManager in three stages: SDK init, phone-number
 * prefetch and the auth page. Results are never returned; they are posted on EventBus as
 * EventQuickLoginPhone and EventQuickLoginToken. isInit gates getPhoneInfo and pullPage, so init
 * must be called first. A successful init chains straight into getPhoneInfo. checkPhoneTask is a
 * delayed fallback on the shared main-thread HANDLER that posts an empty phone event when no
 * number has been cached.
 */
package zyxd.fish.live.function.quick_login

import android.text.TextUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.callenia.baselibrary.bean.QuickLoginBean
import com.callenia.baselibrary.bean.QuickLoginToken
import com.callenia.baselibrary.event.EventQuickLoginPhone
import com.callenia.baselibrary.event.EventQuickLoginToken
import com.callenia.baselibrary.utils.GsonHelper
import com.callenia.baselibrary.utils.KBaseAgent
import com.callenia.baselibrary.utils.LogUtil
import com.callenia.baselibrary.utils.MMKVCommonKey
import com.callenia.baselibrary.utils.MMKVCommonUtils
import com.callenia.baselibrary.utils.ZyBaseAgent
import org.greenrobot.eventbus.EventBus
import zyxd.fish.live.utils.AppInit

/**
 * 一键登录工具类
 */
object QuickLoginHelper {
    /**
     * Raw JSON of a code-1000 loginAuth result within the current pull, read again by later
     * failure callbacks.
     */
    private var mTokenResult: String? = null

    /**
     * Becomes true when the SDK init call is made, not when it finishes; every failure path sets
     * it back to false so init can run again.
     */
    private var isInit = false

    /**
     * Kept so the pending fallback can be removed when a prefetch answer arrives or a newer
     * prefetch starts.
     */
    private var checkPhoneTask: Runnable? = null

    /**
     * Makes the next init() run full SDK initialization instead of only prefetching.
     */
    fun resetInit() {
        isInit = false
    }

    fun init() {
        if (isInit) {
            //如果已经初始化了则直接获取手机号
            getPhoneInfo()
            return
        }
        val quickLoginAppId: String? = AppInit.getQuickLoginAppId() //一键登录appId
        if (AppInit.isOpenTxLogin()) { //开启后台开关，才能使用一键登录
            if (TextUtils.isEmpty(quickLoginAppId)) { //如果后台没有控制一键登录的AppId 也不能使用一键登录
                isInit = false
            } else {
                // Because this is set before the async callback, a second init() during
                // initialization skips to getPhoneInfo.
                isInit = true //初始化是异步操作
                OneKeyLoginManager.getInstance()
                    .init(KBaseAgent.getApplication().applicationContext, quickLoginAppId) { code, result ->
                        if (code == 1022) {
                            LogUtil.d(
                                "QuickLoginHelper_",
                                "初始化成功：" + code + "_" + result
                            )
                            getPhoneInfo() //初始化成功后继续获取手机号
                        } else {
                            // Clearing it lets a later init() retry, and makes getPhoneInfo and
                            // pullPage return early.
                            isInit = false
                            LogUtil.d(
                                "QuickLoginHelper_",
                                "初始化失败：" + code + "_" + result
                            )
                        }
                    }
            }
        } else {
            isInit = false
        }
    }

    /**
     * 预取号
     */
    fun getPhoneInfo() {
        if (!isInit) {//还没初始化完成
            return
        }
        // The callback can arrive after the 1000 ms fallback has already fired, so both events may
        // be posted.
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            if (code == 1022) {
                if (checkPhoneTask != null) {
                    ZyBaseAgent.HANDLER.removeCallbacks(checkPhoneTask!!) // 已取到结果，移除延时检查任务
                }
                checkPhoneTask = null

                var quickLoginBean = GsonHelper.getGson()
                    .fromJson(result, QuickLoginBean::class.java)

                // Caching the raw JSON is what the fallback task checks.
                MMKVCommonUtils.putString(MMKVCommonKey.ONE_KEY_LOGIN_INFO, result)
                LogUtil.d("QuickLoginHelper_", "获取的手机号码为：$result")
                LogUtil.d(
                    "QuickLoginHelper_",
                    "获取的手机号码为：" + quickLoginBean.number
                )
                EventBus.getDefault().post(
                    EventQuickLoginPhone(
                        quickLoginBean,
                        code
                    )
                )
            } else {
                LogUtil.d("QuickLoginHelper_", "getPhoneInfo失败：" + code + "_" + result)
                // A failure also cancels the fallback, so a failed prefetch posts no phone event
                // at all.
                if (checkPhoneTask != null) {
                    ZyBaseAgent.HANDLER.removeCallbacks(checkPhoneTask!!)
                }
                checkPhoneTask = null
            }
        }
        // Only one fallback timer is pending at a time; calling again restarts the 1000 ms wait.
        if (checkPhoneTask != null) {
            ZyBaseAgent.HANDLER.removeCallbacks(checkPhoneTask!!)
        }
        checkPhoneTask = Runnable {
            val oneKeyInfo =
                MMKVCommonUtils.getString(MMKVCommonKey.ONE_KEY_LOGIN_INFO, "") //仍然没有取到号码则发送event
            // The cache outlives calls, so a number stored by an earlier prefetch suppresses this
            // empty event.
            if (TextUtils.isEmpty(oneKeyInfo)) {
                // All-empty bean with code 0 tells listeners no number was obtained.
                var quickLoginBean = QuickLoginBean(0, "", "", "", "", "", "")
                EventBus.getDefault().post(
                    EventQuickLoginPhone(
                        quickLoginBean,
                        0
                    )
                )
            }
        }
        ZyBaseAgent.HANDLER.postDelayed(checkPhoneTask!!, 1000)
    }

    /**
     * 拉起一键登录页面
     */
    fun pullPage() {
        if (!isInit) {
            return
        }
        mTokenResult = null // an earlier pull's token is already used
        OneKeyLoginManager.getInstance()
            .loginAuth { code, result ->
                LogUtil.d(
                    "QuickLoginHelper_",
                    "startAuthentication：" + code
                )
                if (code == 1000) {
                    // Saved so a later failure callback in this pull can re-post this token.
                    mTokenResult = result
                    var quickLoginToken = GsonHelper.getGson().fromJson(result, QuickLoginToken::class.java)

                    EventBus.getDefault().post(
                        EventQuickLoginToken(
                            quickLoginToken.token,
                            code
                        )
                    )
                } else {
                    // A failed auth after a success in this same pull re-posts that token with code
                    // 1000 and returns early, so the "xx" event is skipped. pullPage clears
                    // mTokenResult first, so a token from an earlier pull is never replayed.
                    if (!TextUtils.isEmpty(mTokenResult)) {
                        mTokenResult?.let {
                            var quickLoginToken = GsonHelper.getGson().fromJson(it, QuickLoginToken::class.java)
                            EventBus.getDefault().post(
                                EventQuickLoginToken(
                                    quickLoginToken.token,
                                    1000 //手动赋值成调用成功值，兼容情况
                                )
                            )
                        }
                        return@loginAuth
                    }
                    // With no saved token, the failure is reported with the placeholder token "xx"
                    // and the SDK's own code.
                    EventBus.getDefault().post(EventQuickLoginToken("xx", code))
                }
            }
    }
}
