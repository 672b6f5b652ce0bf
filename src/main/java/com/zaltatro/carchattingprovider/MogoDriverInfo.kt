package com.zaltatro.carchattingprovider

/**
 * 司机信息: one property for each CCPROVIDER_* key of CallChattingProviderConstant.
 */
data class MogoDriverInfo(
    val userName: String = "",
    val userHead: String = "",
    val gender: String = "",
    val age: String = "",
    val location: String = "",
    val carTypeName: String = "",
    val sn: String = "",
    val lat: String = "",
    val lon: String = ""
)
