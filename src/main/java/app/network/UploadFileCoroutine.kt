/*
 * Uploads a local image to the given URL after first copying it into the app cache directory. For
 * type "userProfile" the copy is always named avatar.png; any other type keeps the source file's
 * name. The type also decides whether 9004 or 9005 reaches messageObserver on failure.
 */
package app.network

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

suspend fun uploadFileCoroutine(filePath:String,source: ShortsOnlineDataSource,type:String,url:String, updateProfileDoneLiveData: MutableLiveData<Boolean>) {
    try {
        val uri: Uri = File(filePath).toUri()

        val parcelFileDescriptor = source.application.contentResolver.openFileDescriptor(uri, "r", null);

        val inputStream = FileInputStream(parcelFileDescriptor?.fileDescriptor)
        var file = File(source.application.cacheDir,File(filePath).name)
        if (type == "userProfile")
            file = File(source.application.cacheDir,"avatar.png")
        // The copy is skipped when source and target are the same file, because opening the output
        // stream would truncate that file before it is read.
        if (file.canonicalPath != File(filePath).canonicalPath) {
            val outputStream = FileOutputStream(file)
            inputStream.copyTo(outputStream)
        }

        // The body is always sent as image/png, whatever the file's real format.
        val requestFile: okhttp3.RequestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
        val response = source.apiService.updateFileToUrl(url,requestFile)
        // Unlike the profile calls, no isDataValid check is made here; any non-null body counts as
        // success.
        if (response.isSuccessful && response.body() != null){
            updateProfileDoneLiveData.value = true
        }else{
            if (type == "userProfile")
                source.messageObserver.value = 9004
            else
                source.messageObserver.value = 9005
            throw Exception("Error while update profile")
        }
    }catch (e:Exception){
        e.logException()
        if (type == "userProfile")
            source.messageObserver.value = 9004
        else
            source.messageObserver.value = 9005
    }
}
