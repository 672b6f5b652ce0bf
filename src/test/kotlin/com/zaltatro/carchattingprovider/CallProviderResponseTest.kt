/*
 * Builds an ICallProviderResponse that overrides only isFriend, then fires it and six other
 * callbacks; the test expects the others to run without throwing and to leave heard holding just
 * the one isFriend value.
 */
package com.zaltatro.carchattingprovider

import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 6: a caller's response overrides only the callbacks it needs. */
class CallProviderResponseTest {

    @Test
    fun oneOverrideHearsItsCallbackAndTheOthersDoNothing() {
        val heard = mutableListOf<Boolean>()
        val response = object : ICallProviderResponse {
            override fun isFriend(friend: Boolean) {
                heard += friend
            }
        }

        response.isFriend(true)
        response.addFriend(true)
        response.isOnLine(true)
        // The call with no arguments and the call with errorMsg alone both compile, so
        // userInfoCallBack needs defaults for both parameters.
        response.userInfoCallBack()
        response.userInfoCallBack(errorMsg = "unknown sn")
        response.hideUserWindowError("no window")
        response.joinVehicleTeamInvokeError("no container")

        assertEquals(listOf(true), heard)
    }
}
