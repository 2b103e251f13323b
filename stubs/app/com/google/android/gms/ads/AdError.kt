// Stand-in for the Google Mobile Ads SDK (not served here): an ad error with its message.
package com.google.android.gms.ads

open class AdError(val message: String)
