/*
 * Room entity for a course that is also passed between screens as a Parcelable and shown in course
 * lists through CourseRvModel. The parcel format is positional: writeToParcel emits twelve
 * strings, four ints, then three longs, and CREATOR reads them back in the same order. Adding or
 * moving a field therefore means changing both sides together. Booleans travel as 1 or 0, and the
 * nullable lastPlayed travels as -1 when absent.
 */
package com.quanetia.magtapp.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quanetia.magtapp.data.db.model.CourseRvModel
import java.util.Date

/** A video course kept on the device (saved or being watched); its lectures are [Video] rows. */
@Entity(tableName = "Courses")
data class Course(
    @PrimaryKey
    var id: String,
    var name: String,
    var pubId: String,
    var pubName: String,
    var pubImage: String,
    var description: String,
    var image: String,
    var category: String,
    @ColumnInfo(name = "category_id")
    var categoryId: String,
    @ColumnInfo(name = "sub_category")
    var subCategory: String,
    @ColumnInfo(name = "sub_category_id")
    var subCategoryId: String,
    var source: String,
    var isSaved: Boolean = false,
    var isDownloaded: Boolean = false,
    var totalVideos: Int = 0,
    var enroll_count: Int = 0,
    var publishedOn: Date = Date(),
    var lastPlayed: Date? = null,
    var addedOn: Date = Date()
) : Parcelable, CourseRvModel {

    // The course list rows read a kept course through the fields every course row shows.
    override val cName: String? get() = name
    override val cPubName: String? get() = pubName
    override val cImage: String? get() = image
    override val cTotalVideos: Int get() = totalVideos
    override val cId: String? get() = id

    /** A course handed to the course page as a whole ("arg_course_object"). */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(pubId)
        parcel.writeString(pubName)
        parcel.writeString(pubImage)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(category)
        parcel.writeString(categoryId)
        parcel.writeString(subCategory)
        parcel.writeString(subCategoryId)
        parcel.writeString(source)
        // Written as ints because the reader compares with 1; any other value reads back as false.
        parcel.writeInt(if (isSaved) 1 else 0)
        parcel.writeInt(if (isDownloaded) 1 else 0)
        parcel.writeInt(totalVideos)
        parcel.writeInt(enroll_count)
        parcel.writeLong(publishedOn.time)
        // Null becomes -1, and the reader turns any negative time into null: null gives -1 gives
        // null, while a set time such as 0 gives Date(0).
        parcel.writeLong(lastPlayed?.time ?: -1L)
        parcel.writeLong(addedOn.time)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Course> {
        /**
         * Each readString uses !!, so a parcel whose string slot holds null throws here;
         * writeToParcel writes only the non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): Course = Course(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt(), parcel.readInt(),
            Date(parcel.readLong()), parcel.readLong().let { if (it < 0) null else Date(it) },
            Date(parcel.readLong())
        )

        /**
         * Slots start null for the framework to fill.
         */
        override fun newArray(size: Int): Array<Course?> = arrayOfNulls(size)
    }
}
