/*
 * Mutable holder grouping title, image, url and page content strings.
 */
package com.quanetia.magtapp.data.db.model

data class WordDataWithImage(var title: String,
                             var image: String,
                             var url: String,
                             var pageContent: String)
