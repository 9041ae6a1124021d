/*
 * Category entry with mutable nullable fields and no validity check.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class RemoteConfigCategoryItem(var item_id : String? = null, var item_type: String? = null, var name: String?=null, var image: String? = null)
