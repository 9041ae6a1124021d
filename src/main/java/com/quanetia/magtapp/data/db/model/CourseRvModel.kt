/*
 * Read-only course fields for display; only cTotalVideos is non-null.
 */
package com.quanetia.magtapp.data.db.model

interface CourseRvModel {
    val cName: String?
    val cPubName: String?
    val cImage: String?
    val cTotalVideos: Int
    val cId: String?
}
