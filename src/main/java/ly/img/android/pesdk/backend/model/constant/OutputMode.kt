package ly.img.android.pesdk.backend.model.constant

/**
 * Different output modes for the saving process
 */
enum class OutputMode {
    /**
     * This mode save data into a temp folder
     * You can define the file name by setting the output name
     * You also can set the target ".jpg" or ".webm" by changing the OutputFormat
     */
    TEMP,

    /**
     * This mode writes the data to a given URI
     * You have to define that URI via the output uri setting
     */
    USER_URI,

    /**
     * This mode writes the output data to a URI defined by the a given output folder,
     * output name and the "OutputFormat".
     * For that it uses [UriPicker.pick] to get the target URI.
     */
    GALLERY_URI
}
