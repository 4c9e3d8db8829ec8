/*
 * Decides which home-screen popups to show and chains them through callbacks, so each step starts
 * only after the previous one reports back. show() handles the main flow: guard checks, an
 * optional teenager-mode prompt, an update check, then a newbie gift dialog picked by the stored
 * user sex. The other public methods serve individual tabs; showMine first fetches tab data from
 * the server.
 */
package zyxd.fish.live.manager;

import android.app.Activity;

import com.callenia.baselibrary.bean.MyTabRes;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.CacheData3;
import com.callenia.baselibrary.utils.ConfigValue;
import com.callenia.baselibrary.utils.MMKVCommonKey;
import com.callenia.baselibrary.utils.MMKVCommonUtils;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;

/**
 * 首页弹窗管理
 */
public abstract class HomeDialog {

    /**
     * 首页弹窗显示
     */
    public static void show() {
        Activity activity = ZyBaseAgent.getActivity();
        if (AppUtils.isPageFinish(activity)) {
            return;
        }
        // Skips the whole chain while HomeDialogData marks a dialog as already showing, so popups
        // do not stack.
        if (HomeDialogData.showingDialog) {
            return;
        }
        // State 0 becomes 2, so this call shows nothing but the next call to show() passes this
        // check.
        if (CacheData3.INSTANCE.getApplyPushPermissionState() == 0) {
            // 推送权限申请状态为0时置为2，本次不显示其它弹窗
            CacheData3.INSTANCE.setApplyPushPermissionState(2);
            return;
        }
        final var dm = new HomeDialogManager();
        // The config only changes the order: teenager mode then update check, or update check
        // alone.
        if (ConfigValue.showTeenagerFirst()) {
            //青少年模式弹窗第一个显示
            dm.teenagerModel(activity, done -> {
                dm.checkUpdate(activity, next -> {
                    // The default is -1 when no sex is stored; it matches neither branch, so no
                    // gift dialog appears.
                    int sex = MMKVCommonUtils.INSTANCE.getInt(MMKVCommonKey.KEY_USER_SEX, -1);
                    if (sex == 0) {
                        /* 女用户的弹窗 */
                        showOneTabWoman(activity);
                    } else if (sex == 1) {
                        /* 男用户的弹窗 */
                        showOneTabMan(activity);
                    }
                });
            });
        } else {
            dm.checkUpdate(activity, done -> {
                int sex = MMKVCommonUtils.INSTANCE.getInt(MMKVCommonKey.KEY_USER_SEX, -1);
                if (sex == 0) {
                    /* 女用户的弹窗 */
                    showOneTabWoman(activity);
                } else if (sex == 1) {
                    /* 男用户的弹窗 */
                    showOneTabMan(activity);
                }
            });
        }
    }

    private static void showOneTabMan(Activity activity) {
        /* 男用户的新手礼包弹窗 */
        HomeDialogBoy.showNewbieGiftDialog(activity);
    }

    private static void showOneTabWoman(Activity activity) {
        /* 女用户的新手礼包弹窗 */
        HomeDialogGirl.showNewbieGiftDialog(activity);
    }


    public static void showDynamic(Activity activity) {
        HomeDynamicDialogBoy.showRewardTip(activity);
    }

    public static void showLive(Activity activity) {
        final var dm = new HomeDialogManager();
        // The teenager-mode prompt runs only after the update check calls back, using a fresh
        // manager instance.
        dm.checkUpdate(activity, done -> {
            new HomeDialogManager().teenagerModel(activity, next -> {});
        });
    }

    public static void showMine(Activity activity) {
        // Dialogs appear only if the request succeeds and returns a MyTabRes; sex 0 gets the
        // reward tip, any other value gets the sign dialog.
        RequestManager.myTab(new RequestBack() {
            @Override
            public void onSuccess(Object object, String msg, int code, int cmd) {
                super.onSuccess(object, msg, code, cmd);
                if ((object instanceof MyTabRes)) {
                    MyTabRes myTabRes = (MyTabRes) object;
                    if (CacheData.INSTANCE.getMSex() == 0) {
                        HomeMineDialog.showRewardTip(activity, myTabRes);
                    }else HomeMineDialog.showSignDialog(activity, myTabRes);
                }
            }
        });
    }

    public static void showMessage(Activity activity) {
        // Only sex 0 sees the official chat dialog; other values show nothing.
        if (CacheData.INSTANCE.getMSex() == 0) {
            HomeChatMsgDialog.showOfficialChatDialog(activity);
        }
    }
}
