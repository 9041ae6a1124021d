/*
 * One fact entry with its category, text, link and image, and every field may be null when absent.
 */
package com.quanetia.magtapp.data.data_source.network.response.word_meaning_new

data class FactData(
    val category_id: String? =null,
    val category_name: String? =null,
    val text: String? =null,
    val link: String? =null,
    val id: String? =null,
    val image: String? =null)
