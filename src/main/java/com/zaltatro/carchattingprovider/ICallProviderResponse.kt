/*
 * Re-declares each callback of ICallResponse and forwards it unchanged through super to the
 * inherited default body, so an implementer overrides only the events it needs and the rest stay
 * empty. No state is kept, and no callback depends on another having been called first.
 */
package com.zaltatro.carchattingprovider

/**
 * ICarsChattingProvider methods take this subtype, not ICallResponse, as their response type, so
 * listeners passed to the provider must implement it.
 */
interface ICallProviderResponse: ICallResponse {

    override fun answer() {
        super.answer()
    }

    override fun answerCallError(errorMsg: String) {
        super.answerCallError(errorMsg)
    }

    override fun hangUp(hangUp: Boolean, type: Int) {
        super.hangUp(hangUp, type)
    }

    override fun refuse(refuse: Boolean, type: Int) {
        super.refuse(refuse, type)
    }

    override fun canCall(canCall: Boolean) {
        super.canCall(canCall)
    }

    override fun callInvokeError(msg: String) {
        super.callInvokeError(msg)
    }

    override fun isFriend(friend: Boolean) {
        super.isFriend(friend)
    }

    override fun addFriend(addFriend: Boolean) {
        super.addFriend(addFriend)
    }

    override fun invisibleUser(visible: Boolean) {
        super.invisibleUser(visible)
    }

    /**
     * Overrides cannot redeclare default values; errorMsg keeps the null default inherited from
     * ICallResponse, so callers may still omit it.
     */
    override fun isOnLine(onLine: Boolean, errorMsg: String?) {
        super.isOnLine(onLine, errorMsg)
    }

    /**
     * Both parameters likewise keep their inherited null defaults, so a call to userInfoCallBack()
     * with no arguments compiles.
     */
    override fun userInfoCallBack(userInfo: String?, errorMsg: String?) {
        super.userInfoCallBack(userInfo, errorMsg)
    }

    override fun callWindowStatus(status: Boolean) {
        super.callWindowStatus(status)
    }

    override fun userWindowStatus(status: Boolean) {
        super.userWindowStatus(status)
    }

    override fun hideUserWindowError(errorMsg: String) {
        super.hideUserWindowError(errorMsg)
    }

    override fun inviteJoinVehicleTeam(status: Boolean) {
        super.inviteJoinVehicleTeam(status)
    }

    override fun joinVehicleTeamInvokeSuccess() {
        super.joinVehicleTeamInvokeSuccess()
    }

    override fun joinVehicleTeamInvokeError(msg: String) {
        super.joinVehicleTeamInvokeError(msg)
    }

    override fun mute(mute: Boolean) {
        super.mute(mute)
    }

    override fun error(errInfo: String) {
        super.error(errInfo)
    }

    override fun call(data: String) {
        super.call(data)
    }



    override fun match(data: String) {
        super.match(data)
    }

    override fun matchInvokeResult(invokeResult: Boolean, msg: String) {
        super.matchInvokeResult(invokeResult, msg)
    }

    override fun cancelMatch(cancelStatus: Boolean) {
        super.cancelMatch(cancelStatus)
    }

    /**
     * As with each method here, super resolves to the empty body in ICallResponse, so a call that
     * is not overridden does nothing.
     */
    override fun invokeCallData(invokeData: String) {
        super.invokeCallData(invokeData)
    }
}
