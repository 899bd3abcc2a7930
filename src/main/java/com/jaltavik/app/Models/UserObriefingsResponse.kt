/*
 * Holds a bare ObriefingsItem list under response; an absent key leaves it null.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class UserObriefingsResponse (
    @SerializedName("response") val response : List<ObriefingsItem>? = null
)
