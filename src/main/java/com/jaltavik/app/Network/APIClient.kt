package com.jaltavik.app.Network

import com.android.volley.RequestQueue

/**
 * This single shared Volley queue stays null until assigned, so it must be set before any request
 * uses it.
 */
var requestQueue: RequestQueue ?= null
