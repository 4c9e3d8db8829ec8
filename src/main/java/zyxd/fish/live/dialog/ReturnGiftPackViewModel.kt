/*
 * Opens a gift pack through RequestManager and keeps its awards in a StateFlow for collectors.
 */
package zyxd.fish.live.dialog

import androidx.lifecycle.ViewModel
import com.callenia.baselibrary.bean.GetPlayUserGiftPackageRewardResp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager

class ReturnGiftPackViewModel : ViewModel() {
    private val giftReward = MutableStateFlow<GetPlayUserGiftPackageRewardResp?>(null)

    /** The opened pack's awards; null until the server gave them. */
    val giftRewardFlow: StateFlow<GetPlayUserGiftPackageRewardResp?> = giftReward

    fun getUserGiftPackageReward(rewardId: Long?) {
        // A failure, or a success carrying another type, leaves the last value in place.
        RequestManager.getUserGiftPackageReward(rewardId, object : RequestBack() {
            override fun onSuccess(`object`: Any?, msg: String?, code: Int, cmd: Int) {
                // StateFlow compares by equals, so a second identical answer emits nothing new.
                if (`object` is GetPlayUserGiftPackageRewardResp) giftReward.value = `object`
            }
        })
    }
}
