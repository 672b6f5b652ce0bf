/*
 * A stand-in for the call SDK and its call centre: outside code that can't be had here. It is no
 * part of the library; it is compiled with the tests alone, so that a car app's jobs run end to
 * end through ARouter. It answers from what it keeps in memory: the drivers that its call centre
 * knows, the friends, the listeners by flag, and whether a call and a user window are up.
 */
package com.zaltatro.carchattingprovider.stub

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltatro.carchattingprovider.*
import com.zaltatro.carchattingprovider.CallChattingProviderConstant.Companion.CAR_CALL_PROVIDER
import com.zaltatro.carchattingprovider.CallChattingProviderConstant.Companion.CCPROVIDER_SN
import org.json.JSONObject

class StandInCarsChattingProvider : ICarsChattingProvider {

    companion object {
        /** The drivers that the call centre knows, by sn: its data, put in by whoever sets it up. */
        val drivers = mutableMapOf<String, MogoDriverInfo>()

        /** Registers the stand-in with ARouter at CAR_CALL_PROVIDER; ARouter.init must have run. */
        fun register() = ARouter.getInstance().addRouteGroup { routes ->
            routes[CAR_CALL_PROVIDER] = RouteMeta.build(RouteType.PROVIDER,
                StandInCarsChattingProvider::class.java, CAR_CALL_PROVIDER, "callchat", -1, Int.MIN_VALUE)
        }
    }

    /** The context that ARouter handed to init. */
    var context: Context? = null
        private set
    private val friends = mutableSetOf<String>()
    private val callWindowListeners = mutableMapOf<String, ICallProviderResponse>()
    private val userWindowListeners = mutableMapOf<String, ICallProviderResponse>()
    private var callUp = false
    private var userWindowShown = false
    private var invisible = false

    override fun init(context: Context) {
        this.context = context
    }

    override fun addFriend(flag: String, context: Context, friendSn: String, response: ICallProviderResponse) {
        val known = friendSn in drivers
        if (known) friends += friendSn
        response.addFriend(known)
    }

    override fun isFriend(flag: String, context: Context, friendSn: String, response: ICallProviderResponse) =
        response.isFriend(friendSn in friends)

    override fun canCall(flag: String, context: Context, response: ICallProviderResponse) =
        response.canCall(!callUp)

    override fun isOnLine(flag: String, context: Context, sn: String, response: ICallProviderResponse) =
        if (sn in drivers) response.isOnLine(true) else response.isOnLine(false, "unknown sn: $sn")

    override fun getUserInfo(flag: String, context: Context, sn: String, response: ICallProviderResponse) {
        val driver = drivers[sn] ?: return response.userInfoCallBack(errorMsg = "unknown sn: $sn")
        val info = with(CallChattingProviderConstant) { with(driver) {
            mapOf(CCPROVIDER_NICK_NAME to userName, CCPROVIDER_USER_IMG to userHead, CCPROVIDER_USER_SEX to gender,
                CCPROVIDER_USER_AGE to age, CCPROVIDER_ADDRESS to location, CCPROVIDER_CAR_TYPE to carTypeName,
                CCPROVIDER_SN to sn, CCPROVIDER_LAT to lat, CCPROVIDER_LON to lon)
        } }
        response.userInfoCallBack(JSONObject(info).toString())
    }

    override fun call(params: Map<String, String>) {
        val sn = params[CCPROVIDER_SN].orEmpty()
        if (sn !in drivers) return callWindowListeners.values.forEach { it.callInvokeError("unknown sn: $sn") }
        callUp = true
        callWindowListeners.values.forEach { it.callWindowStatus(true) }
    }

    override fun invisibleUser(flag: String, context: Context, response: ICallProviderResponse) {
        invisible = !invisible
        response.invisibleUser(!invisible)
    }

    override fun registerCallWindowStatusListener(flag: String, context: Context, response: ICallProviderResponse) {
        callWindowListeners[flag] = response
    }

    override fun unRegisterCallWindowStatusListener(flag: String, context: Context) {
        callWindowListeners -= flag
    }

    override fun showUserWindow(flag: String, mogoDriverInfo: MogoDriverInfo, context: Context) {
        userWindowShown = true
        userWindowListeners.values.forEach { it.userWindowStatus(true) }
    }

    override fun hideUserWindow(flag: String, context: Context, response: ICallProviderResponse?) {
        if (!userWindowShown) return response?.hideUserWindowError("no user window is shown") ?: Unit
        userWindowShown = false
        userWindowListeners.values.forEach { it.userWindowStatus(false) }
    }

    override fun registerUserWindowStatusListener(flag: String, context: Context, response: ICallProviderResponse) {
        userWindowListeners[flag] = response
    }

    override fun unRegisterUserWindowStatusListener(flag: String, context: Context) {
        userWindowListeners -= flag
    }

    override fun initVehicleTeamContainer(flag: String, containerId: Int, activity: FragmentActivity) {
        val container = activity.findViewById<View>(containerId) as? ViewGroup
        val listener = callWindowListeners[flag]
        if (container == null) return listener?.joinVehicleTeamInvokeError("no container view $containerId") ?: Unit
        container.addView(View(activity))
        listener?.joinVehicleTeamInvokeSuccess()
    }
}
