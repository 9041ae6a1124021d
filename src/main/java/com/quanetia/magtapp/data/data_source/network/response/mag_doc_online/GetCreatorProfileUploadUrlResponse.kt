/*
 * Response carrying profile upload data with an error flag.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class GetCreatorProfileUploadUrlResponse(
        val data: ProfileUploadUrlData?=null,
        val error: Boolean?=null,
        val message:String?=null
){
    fun isDataValid():Boolean{
        // A null error counts as invalid, not as success.
        return this.data?.isDataValid()==true && this.error==false
    }
}
