/*
 * Shows ReturnGiftPackDialog in a Robolectric FragmentActivity against a local AppServer that
 * holds pack 42. The tests check texts, visibility, the open animation, the award list and
 * dismissal. Server replies come from another thread, so the tests wait with awaitMain. Animations
 * and fragment transactions run on the main looper and are advanced with idle.
 */
package zyxd.fish.live.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.callenia.baselibrary.utils.ConfigValue
import com.daltavia.pins_imbase.bean.GlobalRewardPopupBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AppServer
import zyxd.fish.live.awaitMain
import zyxd.fish.live.databinding.XldlljyItemReturnGiftPackBinding
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReturnGiftPackDialogTest {
    private lateinit var server: AppServer
    /**
     * Built per test, since JUnit makes a new instance of this class for each test.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun startServer() {
        server = AppServer()
        ConfigValue.doMain = server.baseUrl()
        // Only the first award has iconCorner, so its corner image shows and the second award's is
        // gone.
        server.addPack(42, listOf(
            mapOf("iconCorner" to "http://127.0.0.1/corner.png", "icon" to "http://127.0.0.1/rose.png", "name" to "Rose", "desc" to "x3"),
            mapOf("icon" to "http://127.0.0.1/coin.png", "name" to "Coins", "desc" to "100"),
        ))
    }

    @After
    fun stopServer() = server.stop()

    /**
     * setData is skipped for a null bean. The looper is idled so the show transaction commits
     * before the dialog is returned.
     */
    private fun show(bean: GlobalRewardPopupBean?, onReceive: () -> Unit = {}): ReturnGiftPackDialog {
        val dialog = ReturnGiftPackDialog.newInstance().setOnReceiveClick(onReceive)
        bean?.let { dialog.setData(it) }
        dialog.show(activity.supportFragmentManager, ReturnGiftPackDialog.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    /**
     * The third text appears as the open text and the fourth as the content; rewardId selects the
     * pack.
     */
    private fun bean(rewardId: Long) = GlobalRewardPopupBean("", "", "A gift for your return", "Welcome back", "", rewardId)

    @Test
    fun openingAPackShowsItsAwardsAndReceiveCloses() {
        var received = false
        val dialog = show(bean(42)) { received = true }
        val binding = dialog.binding
        assertEquals("A gift for your return", binding.tvOpenContext.text.toString())
        assertEquals("Welcome back", binding.tvContent.text.toString())
        // The contents stay invisible, still holding their layout space, until the pack is opened.
        assertEquals(View.INVISIBLE, binding.contentLayout.visibility)

        binding.tvOpen.performClick()
        awaitMain { binding.rv.adapter!!.itemCount.takeIf { it > 0 } }
        assertTrue(server.isOpened(42))
        assertEquals(View.GONE, binding.tvOpen.visibility)
        assertEquals(View.GONE, binding.tvOpenContext.visibility)
        // 700 ms of looper time let the opening animation finish: the content is shown, the upper
        // image has faded out and moved up, and the lower image has moved down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals(View.VISIBLE, binding.contentLayout.visibility)
        assertEquals(0f, binding.ivOpenUp.alpha)
        assertTrue(binding.ivOpenUp.translationY < 0 && binding.ivOpenDown.translationY > 0)

        val items = (0..1).map { XldlljyItemReturnGiftPackBinding.bind(binding.rv.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertEquals(listOf("Rose", "Coins"), items.map { it.tvName.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE), items.map { it.ivCorner.visibility })

        binding.tvReceive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(received)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun withoutABeanTheDialogClosesAtOnce() {
        // With no bean, show returns a dialog that is already dismissed.
        assertFalse(show(null).isAdded)
    }

    @Test
    fun refusedPacksLeaveTheListEmptyAndTheDialogOpen() {
        var answer: Any? = null
        val back = object : RequestBack() {
            override fun onSuccess(`object`: Any?, msg: String?, code: Int, cmd: Int) { answer = `object` }
            override fun onFail(msg: String?, code: Int, cmd: Int) { answer = code }
        }
        // A direct request opens pack 42 before the dialog is shown, so the dialog's own open
        // request for that pack comes second.
        RequestManager.getUserGiftPackageReward(42, back)
        awaitMain { answer }

        val dialog = show(bean(42))
        dialog.binding.tvOpen.performClick()
        answer = null
        // Waiting for a second answer gives the dialog's earlier request time to come back. The
        // test then expects the list still empty, the open button visible and the dialog showing.
        RequestManager.getUserGiftPackageReward(99, back)
        assertEquals(AppServer.CODE_NO_SUCH_PACK, awaitMain { answer })
        assertEquals(0, dialog.binding.rv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, dialog.binding.tvOpen.visibility)
        assertTrue(dialog.dialog!!.isShowing)
    }
}
