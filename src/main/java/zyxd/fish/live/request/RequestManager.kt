package zyxd.fish.live.request

import android.os.Handler
import android.os.Looper
import com.callenia.baselibrary.bean.GetPlayUserGiftPackageRewardResp
import com.callenia.baselibrary.utils.ConfigValue
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Calls to the app's server at ConfigValue.doMain: a JSON body is posted to the call's path, and
 * the server answers {"code", "msg", "data"}; code 0 is success. Each answer reaches its
 * RequestBack on the main thread; a failure that never reached the server has code -1.
 */
object RequestManager {
    const val CMD_GIFT_PACKAGE_REWARD = 1

    private val gson = Gson()
    private val worker = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Opens the gift pack rewardId; success carries its GetPlayUserGiftPackageRewardResp. */
    @JvmStatic
    fun getUserGiftPackageReward(rewardId: Long?, back: RequestBack) {
        post("getPlayUserGiftPackageReward", mapOf("rewardId" to rewardId),
            GetPlayUserGiftPackageRewardResp::class.java, CMD_GIFT_PACKAGE_REWARD, back)
    }

    private fun <T> post(path: String, body: Map<String, Any?>, type: Class<T>, cmd: Int, back: RequestBack) {
        worker.execute {
            val (code, msg, data) = try {
                val connection = URL(ConfigValue.doMain + path).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
                val text = connection.inputStream.bufferedReader().use { it.readText() }
                val json = gson.fromJson(text, JsonObject::class.java)
                val code = json.get("code").asInt
                val msg = json.get("msg")?.takeIf { !it.isJsonNull }?.asString
                Triple(code, msg, if (code == 0) gson.fromJson(json.get("data"), type) else null)
            } catch (e: Exception) {
                Triple(-1, e.message, null)
            }
            mainHandler.post {
                if (code == 0) back.onSuccess(data, msg, code, cmd) else back.onFail(msg, code, cmd)
            }
        }
    }
}
