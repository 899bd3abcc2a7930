package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

/**
 * An item with an id and a title: a faculty, a category, an obriefing or a broadcast.
 */
data class ObriefingsItem (
    @SerializedName("id") val id : Int? = null,
    @SerializedName("title") val title : String? = null,
    @SerializedName("image") val image : String? = null
)
