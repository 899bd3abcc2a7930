/*
 * Stand-in for the Lingver library (com.yariksoffice:lingver), which no registry here serves.
 * Written from the app's calls, with only the members it uses: it really applies the chosen
 * language to the default locale and to the resources' configuration.
 */
package com.yariksoffice.lingver

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class Lingver private constructor(private val application: Application) {

    fun setLocale(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        update(context, locale)
        if (context !== application) update(application, locale)
    }

    @Suppress("DEPRECATION")
    private fun update(context: Context, locale: Locale) {
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        private var instance: Lingver? = null

        fun init(application: Application, defaultLanguage: String): Lingver {
            val lingver = Lingver(application)
            instance = lingver
            lingver.setLocale(application, defaultLanguage)
            return lingver
        }

        fun getInstance(): Lingver =
            instance ?: throw IllegalStateException("Lingver.init must be called first")
    }
}
