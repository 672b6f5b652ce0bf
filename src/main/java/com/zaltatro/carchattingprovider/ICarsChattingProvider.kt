package com.zaltatro.carchattingprovider

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 通话 SDK 对外接口文件
 */
interface ICarsChattingProvider: IProvider {

    /**
     * 添加好友
     */
    fun addFriend(flag: String, context: Context, friendSn: String, response: ICallProviderResponse)

    /**
     * 判断是否是好友
     * @param flag
     * @param response
     */
    fun isFriend(flag: String, context: Context, friendSn: String, response: ICallProviderResponse)

    /*
     * 是否能发起视频通话
     * @param flag
     * @param response
     */
    fun canCall(flag: String, context: Context, response: ICallProviderResponse)

    /*
     * 是否在线
     * @param flag
     * @param sn
     * @param response
     */
    fun isOnLine(flag: String, context: Context, sn: String, response: ICallProviderResponse)

    /*
     * 通过 Sn 获取用户信息
     * @param flag
     * @param response
     */
    fun getUserInfo(flag: String, context: Context, sn: String, response: ICallProviderResponse)

    /**
     * 发起 视频通话
     * @param params
     */
    fun call(params: Map<String, String>)


    /**
     * 被叫用户 隐身
     * @param flag
     * @param response
     */
    fun invisibleUser(flag: String, context: Context, response: ICallProviderResponse)

    /**
     * 通话窗口状态 注册
     * @param flag
     * @param response
     */
    fun registerCallWindowStatusListener(flag: String, context: Context, response: ICallProviderResponse)

    /**
     * 通话窗口状态 解绑
     */
    fun unRegisterCallWindowStatusListener(flag: String, context: Context)

    /**
     * 第三方展示 对方信息
     */
    fun showUserWindow(flag: String, mogoDriverInfo: MogoDriverInfo, context: Context)

    /**
     * 第三方隐藏 对方信息
     */
    fun hideUserWindow(flag: String, context: Context, response: ICallProviderResponse?=null)

    /**
     * 好友列表/信息卡片 窗口状态 注册
     * @param flag
     * @param response
     */
    fun registerUserWindowStatusListener(flag: String, context: Context, response: ICallProviderResponse)

    /**
     * 好友列表/信息卡片 窗口状态 释放
     */
    fun unRegisterUserWindowStatusListener(flag: String, context: Context)

    /**
     * 初始化 车队 容器 fragment
     * @param flag
     * @param containerId
     * @param activity
     */
    fun initVehicleTeamContainer(flag: String, containerId: Int, activity: FragmentActivity)
}
