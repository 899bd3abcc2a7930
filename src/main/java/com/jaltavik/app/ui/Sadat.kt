package com.jaltavik.app.ui

import android.app.Application
import android.webkit.WebView
import com.jaltavik.app.Utils.SharedPref
import com.yariksoffice.lingver.Lingver

class Sadat : Application() {
    companion object {
        lateinit var instance: Sadat
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // This must come before Lingver.init, because SharedPref.getLanguage reaches the context
        // through this instance.
        instance = this
        // Create and discard a WebView once before the app locale is applied
        WebView(this).destroy()
        Lingver.init(this,SharedPref.getLanguage())
    }

}
