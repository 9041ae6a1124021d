package ly.img.android.pesdk.backend.model.constant

/**
 * Decides whether an export always renders, renders only when the settings alone cannot describe
 * the result, or never renders.
 */
enum class ExportPolicy {

    /**
     * forces to render the full image or video even if there is no change in the
     * configuration.
     */
    EXPORT_ALWAYS,

    /**
     * Try to export configurations if it is possible. This is a fast theoretical export
     * without actual rendering.
     * If it is not possible the image will be rendered. This happen if there is something,
     * they can't be transferred as a configurations.
     */
    EXPORT_IF_NECESSARY,

    /**
     * Try to export configurations.
     * If rendering is necessary EMPTY data will be send back.
     */
    EXPORT_ONLY_SETTINGS_LIST,
}
