package com.drarelia.turbo.ads.base

/**
 * Ad exception
 */
class AdException(message: String?) : RuntimeException(message)
