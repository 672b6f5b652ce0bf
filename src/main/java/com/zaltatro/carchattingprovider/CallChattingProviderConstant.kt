/*
 * Holds string keys for user and vehicle fields (nickname, avatar, gender, age, location, car
 * model, device serial number, latitude, longitude) plus one slash-separated path string, all as
 * compile-time constants.
 */
package com.zaltatro.carchattingprovider

/**
 * The class has no members of its own; the constants sit in the companion, so they are read as
 * CallChattingProviderConstant.NAME without an instance.
 */
class CallChattingProviderConstant {

    companion object {

        /**
         * 用户昵称
         */
        const val CCPROVIDER_NICK_NAME = "userName"

        /**
         * 用户头像
         */
        const val CCPROVIDER_USER_IMG = "userHead"

        /**
         * 性别
         */
        const val CCPROVIDER_USER_SEX = "gender"

        /**
         * 年龄
         */
        const val CCPROVIDER_USER_AGE = "age"

        /**
         * 用户地址
         */
        const val CCPROVIDER_ADDRESS = "location"

        /**
         * 用户车型
         */
        const val CCPROVIDER_CAR_TYPE = "carTypeName"

        /**
         * 车机设备号
         */
        const val CCPROVIDER_SN = "sn"

        /**
         * 车辆经纬度 - 纬度
         */
        const val CCPROVIDER_LAT = "lat"

        /**
         * 车辆经纬度 - 经度
         */
        const val CCPROVIDER_LON = "lon"

        /**
         * This is a two-segment path, not a field key like the values above.
         */
        const val CAR_CALL_PROVIDER = "/callchat/provider"
    }
}
