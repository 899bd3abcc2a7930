/*
 * Holds a category id and name, both as nullable strings.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class CategoryItemStr (
    @SerializedName("id") val id : String? = null,
    @SerializedName("name") val name : String? = null
)
