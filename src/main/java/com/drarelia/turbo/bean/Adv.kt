/*
 * Holds the Google ad settings under the google field.
 */
package com.drarelia.turbo.bean

data class Adv(
    val google: Google
)
