/*
 * Same shape as MessageResponse: a nullable UserObject under the response key.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class UpdateUserResponse (
    @SerializedName("response") val response : UserObject? = null
)
