/*
 * Describes one course from a network reply and checks that the fields the app relies on arrived.
 */
package com.quanetia.magtapp.data.data_source.network.response.video

import com.google.gson.annotations.SerializedName

data class Course(
    var id:String?,
    val name:String?,
    val parent_id:String?,
    val parent_name:String?,
    val category:String?,
    val category_id:String?,
    val description:String?,
    val image:String?,
    @SerializedName("format")
    val source:String?,
    val instructor:String?,
    val instructor_id:String?,
    val instructor_image:String?,
    var total_items:Int?,
    var enroll_count:Int?,
    val added_on:Long?
){
    /**
     * True only when every field except instructor_id and instructor_image is non-null; for
     * example, a course with added_on missing fails.
     */
    fun isDataValid():Boolean{
        return !(id == null || name == null || parent_id == null || parent_name == null || category == null ||
                category_id == null || description == null || image == null || source == null ||
                instructor == null || total_items == null || enroll_count == null || added_on == null)
    }
}
