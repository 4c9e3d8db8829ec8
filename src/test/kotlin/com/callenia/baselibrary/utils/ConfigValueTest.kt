/*
 * Checks ConfigValue's channel and device rules against the cached channel, the cached init data
 * and the device brand. The tests run under Robolectric so that ShadowBuild can set the brand.
 */
package com.callenia.baselibrary.utils

import com.dorratro.labcv.core.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class ConfigValueTest {
    /**
     * Resets ConfigValue's channel, parsed result data and server-check state before each test.
     * CacheData3 is not reset, so each test sets the cache values it relies on.
     */
    @Before
    fun reset() {
        ConfigValue.CHANNEL = null
        ConfigValue.setResultData(null)
        ConfigValue.isCheckServerTimeState = -1
    }

    @Test
    fun emptyChannelIsFilledFromTheCache() {
        // With ConfigValue.CHANNEL null, getCHANNEL falls back to the cached channel.
        CacheData3.CHANNEL = "e_tljy_baidu"
        assertEquals("e_tljy_baidu", ConfigValue.getCHANNEL())
        assertTrue(ConfigValue.isLoginSecondTime())
        CacheData3.CHANNEL = ""
        ConfigValue.CHANNEL = null
        assertFalse(ConfigValue.isNewTrackRule())
    }

    @Test
    fun huaweiReviewStateIsDecidedOnce() {
        ConfigValue.CHANNEL = "d_tcbl_huawei"
        assertFalse(ConfigValue.isCheckServerHuaWei())
        // Before this test sets any init data, the check answers false and the state stays
        // undecided at -1.
        assertEquals(-1, ConfigValue.isCheckServerTimeState)
        CacheData3.appInitData = """{"o":true,"r":0}"""
        assertTrue(ConfigValue.isCheckServerHuaWei())
        // Clearing the parsed data and turning the flag off does not change the answer: once true,
        // it stays true for the same channel.
        CacheData3.appInitData = """{"o":false,"r":0}"""
        ConfigValue.setResultData(null)
        assertTrue(ConfigValue.isCheckServerHuaWei())
        // A channel that the rule does not accept answers false, whatever was decided before.
        ConfigValue.CHANNEL = "d_tcbl_oppo"
        assertFalse(ConfigValue.isCheckServerHuaWei())
    }

    @Test
    fun huaweiOrHonorFollowsBrandAndInitData() {
        ShadowBuild.setBrand("samsung")
        assertFalse(ConfigValue.isHuaweiOrHonor())
        // With empty init data the brand alone decides. With this init data present, the test
        // expects false even for this brand.
        ShadowBuild.setBrand("HONOR")
        CacheData3.appInitData = ""
        assertTrue(ConfigValue.isHuaweiOrHonor())
        CacheData3.appInitData = """{"o":false,"r":1}"""
        assertFalse(ConfigValue.isHuaweiOrHonor())
    }

    @Test
    fun huaweiAndOvChannelRules() {
        ConfigValue.CHANNEL = "ui5_tljy_oppo"
        assertTrue(ConfigValue.isHuaWeiChannel())
        CacheData3.appInitData = """{"o":false}"""
        assertFalse(ConfigValue.isOVChannel())
        ConfigValue.setResultData(null)
        CacheData3.appInitData = """{"o":true}"""
        assertTrue(ConfigValue.isOVChannel())
        ConfigValue.CHANNEL = "daltavia_share_family"
        assertTrue(ConfigValue.isOVChannel())
        assertFalse(ConfigValue.isHuaWeiChannel())
        ConfigValue.CHANNEL = "k_myuan_HUAWEI"
        assertTrue(ConfigValue.isHuaWeiChannel())
    }

    @Test
    fun beautyKeyNamesTheBundleOfAListedPackage() {
        ConfigValue.PKG_NAME = "com.yy.yd"
        assertEquals("zhangyou_20240723_20250804_com.yy.yd_4.6.2_1796.licbag", Config.getBeautyKey())
        ConfigValue.PKG_NAME = "zyxd.fish.live"
        assertEquals("", Config.getBeautyKey())
    }
}
