/*
 * Gson model for login and register replies: optional user plus access token.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class UserResponse (
    @SerializedName("user") val user : User?= null,
    @SerializedName("access_token") val access_token : String? = null
)
