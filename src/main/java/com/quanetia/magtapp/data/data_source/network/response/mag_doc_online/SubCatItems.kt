/*
 * Subcategory entry that is valid only when id, name and poster are all non-null.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class SubCatItems(val id:String?=null,val category_name:String?=null,val poster:String?=null){
    fun isDataValid():Boolean{
        return this.id!=null && this.category_name!=null && this.poster!=null
    }
}
