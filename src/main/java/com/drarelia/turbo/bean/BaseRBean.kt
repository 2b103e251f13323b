/*
 * Generic response wrapper with a code, a message and a result of type T that may be null.
 */
package com.drarelia.turbo.bean

data class BaseRBean<T>(
    val code: Int,
    val message: String,
    val result: T?
)
