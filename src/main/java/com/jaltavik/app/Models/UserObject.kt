/*
 * Gson model for a reply carrying an optional message and access token.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class UserObject (
    @SerializedName("msg") val msg : String? = null,
    @SerializedName("access_token") val access_token : String? = null
)
