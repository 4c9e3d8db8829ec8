package zyxd.fish.live.manager

object InitConfig {
    /** The app's key at the Reyun tracking service. */
    private const val REYUN_APP_ID = "zyxd_fish_live"

    @JvmStatic
    fun getReYunAppId(): String = REYUN_APP_ID
}
