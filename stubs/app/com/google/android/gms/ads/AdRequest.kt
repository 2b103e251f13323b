// Stand-in for the Google Mobile Ads SDK (not served here): an ad request, with nothing to set.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
