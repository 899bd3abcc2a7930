/*
 * Gson target for profile data: name, phone, email, kind, type and faculty are nullable strings,
 * and year is a nullable Int. sbroadcasting_cats holds a list of CategoryItemStr. Any key missing
 * from the JSON leaves its field null.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class UserInfo (
    @SerializedName("name") val name : String? = null,
    @SerializedName("phone") val phone : String? = null,
    @SerializedName("email") val email : String? = null,
    @SerializedName("kind") val kind : String? = null,
    @SerializedName("type") val type : String? = null,
    @SerializedName("year") val year : Int? = null,
    @SerializedName("faculty") val faculty : String? = null,
    @SerializedName("sbroadcasting_cats") val sbroadcasting_cats : List<CategoryItemStr>? = null
)
