/*
 * Gson target for a JSON list of ObriefingsItem; an absent list stays null.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class FacultiesResponse (
    @SerializedName("list") val list : List<ObriefingsItem>? = null
)
