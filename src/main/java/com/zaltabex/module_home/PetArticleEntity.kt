/*
 * Value type for one article row: title, summary, link and cover.
 */
package com.zaltabex.module_home

data class PetArticleEntity(
    val title: String,
    val desc: String,
    val url: String,
    val imgCover: Int
)
