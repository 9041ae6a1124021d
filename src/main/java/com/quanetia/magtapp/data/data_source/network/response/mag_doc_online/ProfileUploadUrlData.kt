/*
 * Signed request and URL pair for a profile upload.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class ProfileUploadUrlData(
       val signedRequest:String?=null,
       val url:String?=null

){
    fun isDataValid():Boolean{
        // Both fields must be non-null, though empty strings pass.
        return this.signedRequest!=null && this.url!=null
    }
}
