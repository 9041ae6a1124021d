/*
 * Each helper hands the work to Apache Commons Lang's DateUtils, so units and day boundaries
 * follow the device's default time zone.
 */
package app.dates

import org.apache.commons.lang3.time.DateUtils
import java.util.Date

/**
 * Date arithmetic on java.util.Date; field is a java.util.Calendar field (Calendar.DATE = 5 is a
 * whole day). Every function returns a new Date and leaves the receiver as it is.
 */
fun Date.startOf(field: Int): Date = DateUtils.truncate(this, field)

// The last millisecond of the unit that holds this date.
fun Date.endOf(field: Int): Date = Date(DateUtils.ceiling(this, field).time - 1)

/**
 * A negative count moves back: for a date at 14:30, addDay(-1) gives 14:30 on the day before.
 * plusDays below does the same.
 */
fun Date.addDay(days: Int): Date = DateUtils.addDays(this, days)

fun Date.plusDays(days: Int): Date = DateUtils.addDays(this, days)

// Same calendar day in the default time zone.
infix fun Date.isSameAs(other: Date): Boolean = DateUtils.isSameDay(this, other)
