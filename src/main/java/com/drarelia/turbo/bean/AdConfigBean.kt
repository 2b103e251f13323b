/*
 * Top-level ad configuration response with a status code, a message and a Result payload.
 */
package com.drarelia.turbo.bean

data class AdConfigBean(
    val code: Int,
    val message: String,
    val result: Result
)
