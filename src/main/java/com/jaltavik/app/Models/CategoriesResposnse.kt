/*
 * Wraps a JSON list of ObriefingsItem entries; an absent list stays null.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class CategoriesResposnse (
    @SerializedName("list") val list : List<ObriefingsItem>? = null
)
