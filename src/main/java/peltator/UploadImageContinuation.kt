/*
 * Copies a local image into the app cache, uploads it to S3 under the given key, and reports the
 * outcome through the success LiveData. postValue lets the result be set from a background thread,
 * while every toast is launched on the main dispatcher. A connectivity error gets the retry-later
 * toast; any other exception, including the one thrown below for a bad response, gets the
 * upload-failed toast and is logged.
 */
package peltator

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

suspend fun PeltaTorRepositoryImpl.uploadImageContinuation(path: String, key: String, success: MutableLiveData<Boolean>) {
    try {
        val uri = Uri.fromFile(File(path))
        val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r", null)
        val fileInputStream = FileInputStream(parcelFileDescriptor?.fileDescriptor)
        val file = File(context.cacheDir, File(path).name)
        // The nested use blocks close the descriptor and both streams before the upload starts.
        parcelFileDescriptor.use {
            fileInputStream.use {
                FileOutputStream(file).use { fileOutputStream -> fileInputStream.copyTo(fileOutputStream) }
            }
        }
        val filePart = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        val response = s3UploadingApi.uploadFile(key, filePart)
        // The upload counts as successful only with a successful response and a non-null body.
        if (response.isSuccessful && response.body() != null) {
            success.postValue(true)
        } else {
            success.postValue(false)
            GlobalScope.launch(Dispatchers.Main) { updateErrorMessage() }
            throw Exception("Error while uploading image on s3")
        }
    } catch (e: NoConnectivityException) {
        success.postValue(false)
        GlobalScope.launch(Dispatchers.Main) { tryAgainLaterMessage() }
        logException(e)
    } catch (e: Exception) {
        success.postValue(false)
        GlobalScope.launch(Dispatchers.Main) { s3UploadFailedMessage() }
        logException(e)
    }
}
