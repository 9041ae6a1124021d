/*
 * Returns the wall-clock time in milliseconds as a decimal string, read anew on every call.
 */
package video

/**
 * Values GenericDataProviderImpl fills into the VeVe ads URL after the ad size: the current one is
 * the moment of the request, in milliseconds, so that each built URL is fresh.
 */
object VideoUrlParams {
    fun currentValue(): String = System.currentTimeMillis().toString()
}
