/*
 * Thumbnail signed request and URL, valid when both are non-null even if empty.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class Thumbnail(
        val signedRequest:String?=null,
        val url:String?=null
){
    fun isDataValid():Boolean{
        return this.signedRequest!=null  && this.url!=null
    }
}
