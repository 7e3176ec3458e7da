/*
 * Attribution record with author, product, link and image link, all defaulting empty.
 */
package com.alnobex.distractor.firebase.domain

data class Credit(
    val author: String = "",
    val product: String = "",
    val url: String = "",
    val imageUrl: String = "",
)
