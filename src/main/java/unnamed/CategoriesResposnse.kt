package unnamed

import com.google.gson.annotations.SerializedName

data class CategoriesResposnse (
    @SerializedName("list") val list : List<ObriefingsItem>? = null
)
