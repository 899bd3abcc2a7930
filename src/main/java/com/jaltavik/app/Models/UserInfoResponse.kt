/*
 * Gson model for a user-info reply: optional user details plus access token.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class UserInfoResponse (
    @SerializedName("userInfo") val userInfo : UserInfo?= null,
    @SerializedName("access_token") val access_token : String? = null
)
