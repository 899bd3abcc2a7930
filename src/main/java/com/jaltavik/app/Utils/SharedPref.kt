/*
 * Saves and reads app settings as key/value pairs in the private SharedPreferences file "Cache",
 * reached through Sadat.instance. Every method fetches that file again before use, so calls work
 * only after Sadat.onCreate has set instance. Writes go through apply(), which updates memory at
 * once and writes to disk in the background. The two shared fields are overwritten on each call,
 * so no state is carried from one call to the next.
 */
package com.jaltavik.app.Utils

import android.content.Context
import android.content.SharedPreferences
import com.jaltavik.app.ui.Sadat

object SharedPref {

    /**
     * Public and lateinit: reading it before any method here has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * A fresh editor is taken for each write, so edits never pile up between calls.
     */
    private lateinit var editor: SharedPreferences.Editor


    fun putKey(key: String?, Value: String) {
        sharedPreferences = Sadat.instance.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor.putString(key, Value)
        editor.apply()
    }

    fun putSearchWebsiteKey(key: String?, value: Int) {
        sharedPreferences = Sadat.instance.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }


    /**
     * Returns 0 for a missing key, so a stored 0 and an absent key look the same.
     */
    fun getSearchWebsiteKey(Key: String): Int {
        sharedPreferences = Sadat.instance.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        return sharedPreferences.getInt(Key, 0)
    }

    fun getKey(Key: String): String {
        sharedPreferences = Sadat.instance.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        // The elvis turns a null result into "", so callers always get a non-null string.
        return sharedPreferences.getString(Key, "") ?: ""
    }

    fun setIsLogin(key: Boolean) {
        sharedPreferences = Sadat.instance.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor.putBoolean("user_is_login", key)
        editor.apply()
    }

    fun isLogin(): Boolean {
        sharedPreferences = Sadat.instance.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("user_is_login", false)
    }

    fun setIsVisitor(key: Boolean) {
        sharedPreferences = Sadat.instance.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor.putBoolean("user_is_visitor", key)
        editor.apply()
    }

    fun isVisitor(): Boolean {
        sharedPreferences = Sadat.instance.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("user_is_visitor", false)
    }

    fun setFirstTime(key: Boolean) {
        sharedPreferences = Sadat.instance.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor.putBoolean("is_first_time", key)
        editor.apply()
    }

    fun isFirstTime(): Boolean {
        sharedPreferences = Sadat.instance.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        // Defaults to true, so a fresh install counts as first time until setFirstTime(false) is
        // stored.
        return sharedPreferences.getBoolean("is_first_time", true)
    }


    fun putLanguage(value: String) {
        sharedPreferences = Sadat.instance.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor.putString(KEYS.LANG, value)
        editor.apply()
    }



    fun getLanguage(): String {
        sharedPreferences = Sadat.instance.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        // Falls back to "ar"; Sadat passes this value to Lingver at startup.
        return sharedPreferences.getString(KEYS.LANG, "ar") ?: "ar"
    }

    fun clearSharedPreferences() {
        sharedPreferences = Sadat.instance.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        // Removes every key, so afterwards getLanguage gives "ar", isFirstTime gives true and both
        // login flags give false.
        sharedPreferences.edit().clear().apply()
    }
}
