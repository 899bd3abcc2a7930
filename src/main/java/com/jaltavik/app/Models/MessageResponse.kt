/*
 * Wraps a UserObject under the response key; it is null if the key is missing.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class MessageResponse (
    @SerializedName("response") val response : UserObject? = null
)
