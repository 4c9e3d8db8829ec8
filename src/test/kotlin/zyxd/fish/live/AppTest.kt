/*
 * Checks what App's start does under Robolectric, which creates App from the manifest. The package
 * name gets set, key-value storage works, and the manifest channel lands in both ConfigValue and
 * CacheData3, with the channel rules answering as asserted.
 */
package zyxd.fish.live

import org.robolectric.RuntimeEnvironment
import com.callenia.baselibrary.utils.ConfigValue
import com.callenia.baselibrary.utils.MMKVCommonUtils
import com.callenia.baselibrary.utils.CacheData3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startSetsThePackageAndOpensStorage() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertEquals("zyxd.fish.live", ConfigValue.PKG_NAME)
        // A put followed by a get of key k shows that storage was opened during start.
        MMKVCommonUtils.putInt("k", 7)
        assertEquals(7, MMKVCommonUtils.getInt("k", 0))
    }

    @Test
    fun startGivesTheManifestChannelToTheChannelRules() {
        RuntimeEnvironment.getApplication()
        assertEquals("f_tcbl_xiaomi", ConfigValue.CHANNEL)
        assertEquals("f_tcbl_xiaomi", CacheData3.CHANNEL)
        assertFalse(ConfigValue.isHuaWeiChannel())
        assertFalse(ConfigValue.isOVChannel())
        assertTrue(ConfigValue.isOVChannelPreCheck())
        assertFalse(ConfigValue.isLimitPhone())
        assertFalse(ConfigValue.noChoseLoginAgree())
        assertFalse(ConfigValue.isUi5TljyVivo())
    }
}
