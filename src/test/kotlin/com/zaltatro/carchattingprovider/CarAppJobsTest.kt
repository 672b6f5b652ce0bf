/*
 * Runs jobs 1 to 5 under Robolectric against the ICarsChattingProvider that ARouter returns for
 * CAR_CALL_PROVIDER, which lookUpTheSdk arranges to be a StandInCarsChattingProvider that knows
 * two drivers, SN-A and SN-B. The shared response object turns every callback into a short string
 * in heard. Each test can then assert on the exact order and content of the callbacks it
 * triggered. JUnit makes a new instance for each test, so heard starts empty every time.
 */
package com.zaltatro.carchattingprovider

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltatro.carchattingprovider.CallChattingProviderConstant.Companion.CAR_CALL_PROVIDER
import com.zaltatro.carchattingprovider.CallChattingProviderConstant.Companion.CCPROVIDER_NICK_NAME
import com.zaltatro.carchattingprovider.CallChattingProviderConstant.Companion.CCPROVIDER_SN
import com.zaltatro.carchattingprovider.stub.StandInCarsChattingProvider
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 1 to 5, run as a car app runs them: the SDK comes from ARouter, here the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CarAppJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each callback appends exactly one entry, so the assertions compare whole lists and catch
     * both missing and extra callbacks.
     */
    private val heard = mutableListOf<String>()
    private val response = object : ICallProviderResponse {
        override fun addFriend(addFriend: Boolean) { heard += "addFriend $addFriend" }
        override fun isFriend(friend: Boolean) { heard += "isFriend $friend" }
        override fun isOnLine(onLine: Boolean, errorMsg: String?) { heard += "isOnLine $onLine $errorMsg" }
        override fun userInfoCallBack(userInfo: String?, errorMsg: String?) {
            // userInfo arrives as a JSON string and only its nickname is kept; a null userInfo
            // prints as null, giving "userInfo null unknown sn: SN-X".
            heard += "userInfo ${userInfo?.let { JSONObject(it).getString(CCPROVIDER_NICK_NAME) }} $errorMsg"
        }
        override fun canCall(canCall: Boolean) { heard += "canCall $canCall" }
        override fun callWindowStatus(status: Boolean) { heard += "callWindow $status" }
        // The error text is dropped here and in the other error callbacks, so the assertions don't
        // depend on its wording.
        override fun callInvokeError(msg: String) { heard += "callError" }
        override fun invisibleUser(visible: Boolean) { heard += "visible $visible" }
        override fun userWindowStatus(status: Boolean) { heard += "userWindow $status" }
        override fun hideUserWindowError(errorMsg: String) { heard += "hideError" }
        override fun joinVehicleTeamInvokeSuccess() { heard += "joined" }
        override fun joinVehicleTeamInvokeError(msg: String) { heard += "joinError" }
    }
    private lateinit var provider: ICarsChattingProvider

    @Before
    fun lookUpTheSdk() {
        // ARouter.init reads this versionName and apk path from the shadow package manager; the
        // path names no file.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            versionName = "1.0"
            applicationInfo!!.sourceDir = "/nonexistent/base.apk"
        }
        ARouter.init(app)
        StandInCarsChattingProvider.register()
        // drivers lives in the companion, so it keeps its entries from one test to the next;
        // running this again only overwrites the same two keys.
        StandInCarsChattingProvider.drivers += listOf(
            MogoDriverInfo(userName = "Ann", sn = "SN-A"), MogoDriverInfo(userName = "Bo", sn = "SN-B")
        ).associateBy { it.sn }
        // navigation creates the provider from the route that register added and calls its init
        // with a context, which job 1 checks.
        provider = ARouter.getInstance().build(CAR_CALL_PROVIDER).navigation() as ICarsChattingProvider
    }

    @Test
    fun job1FindsTheSdkInitialised() {
        // context is set only in init, so a non-null value shows that init ran during navigation.
        assertNotNull((provider as StandInCarsChattingProvider).context)
    }

    @Test
    fun job2AnotherDriverBySn() {
        // SN-B is known, so addFriend succeeds and isFriend is true for SN-B but false for SN-A,
        // which was never added. SN-X is unknown, so addFriend, isOnLine and getUserInfo all fail,
        // and the last two carry "unknown sn: SN-X".
        provider.addFriend("job2", app, "SN-B", response)
        provider.isFriend("job2", app, "SN-B", response)
        provider.isFriend("job2", app, "SN-A", response)
        provider.isOnLine("job2", app, "SN-A", response)
        provider.getUserInfo("job2", app, "SN-A", response)
        provider.addFriend("job2", app, "SN-X", response)
        provider.isOnLine("job2", app, "SN-X", response)
        provider.getUserInfo("job2", app, "SN-X", response)
        assertEquals(listOf("addFriend true", "isFriend true", "isFriend false", "isOnLine true null",
            "userInfo Ann null", "addFriend false", "isOnLine false unknown sn: SN-X",
            "userInfo null unknown sn: SN-X"), heard)
    }

    @Test
    fun job3VideoCall() {
        provider.registerCallWindowStatusListener("job3", app, response)
        // Both listeners share one response, so if job3-gone were still registered, every
        // call-window callback would be recorded twice.
        provider.registerCallWindowStatusListener("job3-gone", app, response)
        provider.unRegisterCallWindowStatusListener("job3-gone", app)
        // The first canCall is true because no call is up. The call to SN-X fails without setting
        // callUp, the call to SN-B sets it, and so the second canCall is false.
        provider.canCall("job3", app, response)
        provider.call(mapOf(CCPROVIDER_SN to "SN-X"))
        provider.call(mapOf(CCPROVIDER_SN to "SN-B", CCPROVIDER_NICK_NAME to "Bo"))
        provider.canCall("job3", app, response)
        // invisibleUser flips the provider's flag on each call, reporting "visible false" and then
        // "visible true"; the test checks only that the two reports differ.
        provider.invisibleUser("job3", app, response)
        provider.invisibleUser("job3", app, response)
        assertEquals(listOf("canCall true", "callError", "callWindow true", "canCall false"), heard.take(4))
        assertNotEquals(heard[4], heard[5])
    }

    @Test
    fun job4DriverInfoWindow() {
        provider.registerUserWindowStatusListener("job4", app, response)
        // No window is shown yet, so this hide reports hideError to the response passed here, not
        // to the listener.
        provider.hideUserWindow("job4", app, response)
        provider.showUserWindow("job4", StandInCarsChattingProvider.drivers.getValue("SN-A"), app)
        // This hide passes no response, so its result reaches heard only through the registered
        // listener, as "userWindow false".
        provider.hideUserWindow("job4", app)
        provider.unRegisterUserWindowStatusListener("job4", app)
        assertEquals(listOf("hideError", "userWindow true", "userWindow false"), heard)
    }

    @Test
    fun job5VehicleTeam() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container is added to the decor view so that findViewById on the activity finds it
        // by this id; 0x7f0a0043 matches no view, so that attempt reports joinError.
        val container = FrameLayout(activity).apply { id = 0x7f0a0042 }
        (activity.window.decorView as ViewGroup).addView(container)
        // The vehicle-team results go to the call-window listener registered under the same flag,
        // so this registration must come before initVehicleTeamContainer.
        provider.registerCallWindowStatusListener("job5", app, response)
        provider.initVehicleTeamContainer("job5", 0x7f0a0043, activity)
        provider.initVehicleTeamContainer("job5", container.id, activity)
        provider.unRegisterCallWindowStatusListener("job5", app)
        assertEquals(listOf("joinError", "joined"), heard)
        // A single child shows that the failed attempt added nothing and the successful one added
        // exactly one view.
        assertEquals(1, container.childCount)
    }
}
