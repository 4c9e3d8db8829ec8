/*
 * Opens two app screens through TheRouter by path, passing the caller's source string as
 * "intent_open_source"; the pairing-in-progress screen also gets SpeedDatingInitBean as a
 * Serializable extra.
 */
package zyxd.fish.live.function.router

import com.callenia.baselibrary.bean.SpeedDatingInitBean
import com.therouter.TheRouter

object RouterFunction {

    /**
     * 启动到配对首页
     */
    fun launchSpeedDatingHomeActivity(openSource: String?){
        TheRouter
            .build("/app/SpeedDatingHomeActivity")
            .withString("intent_open_source",openSource)
            .navigation()
    }

    /**
     * 启动到配对进行页面
     */
    fun launchSpeedDatingBoyActivity(data: SpeedDatingInitBean,openSource: String?){
        TheRouter
            .build("/app/SpeedDatingBoyActivity")
            .withString("intent_open_source",openSource)
            .withSerializable("intent_speed_dating_init_info",data)
            .navigation()
    }
}
