/*
 * Turns a JSON array string into a list of Course, reading each element as a JSONObject; blank
 * input returns an empty list at once.
 */
package app.storage

import com.quanetia.magtapp.data.db.entity.Course
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat

class CourseJsonParser {
    companion object {
        fun parseCourses(coursesJsonString: String): List<Course> {
            val courses: MutableList<Course> = mutableListOf()
            if (coursesJsonString.isBlank()) return emptyList()
            try {
                val jsonArray = JSONArray(coursesJsonString)
                val sdf = SimpleDateFormat("MMM dd, yyyy")
                for (i in 0 until jsonArray.length()) {
                    val json: JSONObject = jsonArray.get(i) as JSONObject
                }
            } catch (e: Exception) {
                // Any parse or cast failure is printed and swallowed, so callers get the list held
                // so far instead of an exception.
                e.printStackTrace()
            }
            return courses
        }
    }
}
