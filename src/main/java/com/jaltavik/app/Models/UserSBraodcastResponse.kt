package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class UserSBraodcastResponse (
    @SerializedName("response") val response : SBroadcastData? = null
)

/**
 * list is null when the user has no categories (userhasselectedcats "0") or when they hold no items.
 */
data class SBroadcastData (
    @SerializedName("list") val list : List<ObriefingsItem>? = null,
    @SerializedName("userhasselectedcats") val userhasselectedcats : String? = null
)
