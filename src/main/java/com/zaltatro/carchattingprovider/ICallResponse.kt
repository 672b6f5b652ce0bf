package com.zaltatro.carchattingprovider

/**
 * 通话 SDK Provider
 * 异步回调 接口
 */
interface ICallResponse {

    /**
     * 接听外呼
     */
    fun answer() {}

    /**
     * 接听外呼错误
     */
    fun answerCallError(errorMsg: String) {}

    /**
     * 挂断通话
     * @param hangUp true // 接通状态下调用挂断 或 响铃状态下调用挂断 返回 true
     * @param: type 1 接通状态下调用挂断  2 响铃状态下调用挂断
     */
    fun hangUp(hangUp: Boolean, type: Int) {}

    /**
     * 拒听
     * @param refuse // 响铃状态下调用拒听 返回 true
     * @param type 1 响铃状态下调用拒听
     */
    fun refuse(refuse: Boolean, type: Int) {}

    /**
     * 是否可以发起通话 canCall
     * @param canCall true 可以发起
     */
    fun canCall(canCall: Boolean) {}

    /**
     * 是否是好友 isFriend
     * @param friend true 是好友
     */
    fun isFriend(friend: Boolean) {}

    /**
     * 添加好友 结果回调
     * @param addFriend true 添加好友成功
     */
    fun addFriend(addFriend: Boolean) {}


    /**
     * 用户 隐身
     */
    fun invisibleUser(visible: Boolean) {}

    /**
     * 错误信息回调
     */
    fun error(errInfo: String) { }

    /**
     * sdk 在调用通话后，呼叫中心返回的数据  拨打电话
     * @param data 进入匹配 数据
     */
    fun call(data: String) {}

    /**
     * 发起通话错误
     * @param msg 通话错误
     */
    fun callInvokeError(msg: String) {}

    /**
     * sdk 在调用通话后，呼叫中心返回的数据  进入匹配
     * @param data 进入匹配 数据
     */
    fun match(data: String) {}

    /**
     * 匹配结果
     * @param invokeResult 匹配结果调用
     */
    fun matchInvokeResult(invokeResult: Boolean, msg: String) {}

    /**
     * 取消 匹配
     * @param cancelStatus true 取消匹配成功
     */
    fun cancelMatch(cancelStatus: Boolean) {}

    /**
     * 通话 接口 调用结果返回 回调
     * @param invokeData
     */
    fun invokeCallData(invokeData: String) {}


    /**
     * 在线 状态
     * @param onLine
     * @param errorMsg
     */
    fun isOnLine(onLine: Boolean, errorMsg: String? = null) {}

    /**
     * 用户信息
     * @param userInfo
     * @param errorMsg
     */
    fun userInfoCallBack(userInfo: String? = null, errorMsg: String? = null) {}


    /**
     * 通话窗口展示
     * @param status true 窗口展示 false 窗口隐藏
     */
    fun callWindowStatus(status: Boolean) {}

    /**
     * 好友列表/用户信息 窗口展示状态
     * @param status true 窗口展示 false 窗口隐藏
     */
    fun userWindowStatus(status: Boolean){}

    /**
     * 好友列表/用户信息 隐藏窗口 失败结果
     * @param errorMsg 错误信息
     */
    fun hideUserWindowError(errorMsg: String){}

    /**
     * 邀请开启车队
     * @param status true 窗口展示 false 窗口隐藏
     */
    fun inviteJoinVehicleTeam(status: Boolean){}

    /**
     * 初始化 车队
     */
    fun joinVehicleTeamInvokeSuccess() {}

    /**
     * 初始化 车队 调用失败
     * @param msg
     */
    fun joinVehicleTeamInvokeError(msg: String) {}

    /**
     * 是否禁言 结果
     * @param mute 执行状态
     */
    fun mute(mute: Boolean) {}
}
