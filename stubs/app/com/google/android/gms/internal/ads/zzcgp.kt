// Stand-in for the Google Mobile Ads SDK (not served here): its logger, given a log level.
package com.google.android.gms.internal.ads

import android.util.Log

object zzcgp {
    fun g(level: Int) {
        Log.println(level, "Ads", "Could not register the native ad handler")
    }
}
