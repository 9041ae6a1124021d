/*
 * Four share modes for downloaded video, with None as an explicit no-mode value.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

enum class VideoDownloadShareType{
    None,FileType,BitmapType,UploadedType
}
