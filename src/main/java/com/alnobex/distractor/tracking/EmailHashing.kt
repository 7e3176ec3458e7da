/*
 * Lowercases a string and appends the salt, then returns its SHA-256 digest as 64 lowercase hex
 * characters.
 */
package com.alnobex.distractor.tracking

import java.security.MessageDigest

private val salt: String = "SALT_PLACEHOLDER"

fun String.sha256(): String {
    val HEX_CHARS = "0123456789ABCDEF"
    val bytes = MessageDigest.getInstance("SHA-256").digest((this.lowercase() + salt).toByteArray())
    val result = StringBuilder(bytes.size * 2)

    bytes.forEach {
        val i = it.toInt()
        // Masking after the shift removes sign extension, so the byte -1 gives index 15 for both
        // characters.
        result.append(HEX_CHARS[i shr 4 and 0x0f])
        result.append(HEX_CHARS[i and 0x0f])
    }

    return result.toString().lowercase()
}
