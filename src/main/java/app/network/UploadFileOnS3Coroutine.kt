package app.network

import android.net.Uri
import android.os.ParcelFileDescriptor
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
import kotlin.io.copyTo

/**
 * Every outcome sets uploadFileResponse: true only on a successful response with a body, false on
 * any failure, each failure also launching a toast.
 */
internal suspend fun uploadFileOnS3Coroutine(
    fileUri: Uri?, dalreVoDataSource: DalreVoOnlineDataSource,
    mimeType: String, uploadURL: String, uploadFileResponse: MutableLiveData<Boolean>
) {

    try {

        //Opening the selected file through its FileDescriptor
        val parcelFileDescriptor: ParcelFileDescriptor? =
            fileUri?.let { dalreVoDataSource.context.contentResolver.openFileDescriptor(it, "r", null) }
        val fileInputStream = FileInputStream(
            parcelFileDescriptor?.fileDescriptor
        )

        //Storing upload file into a temp file of its own (a source already in the cache, as the book
        // form's cover is, would be emptied by opening its copy over it)
        val cacheDir = dalreVoDataSource.context.cacheDir
        val tempFile = File(cacheDir, "upload_" + fileUri?.lastPathSegment)
        // The canonical path must stay strictly inside the cache directory, so a last path segment
        // holding ".." or separators cannot make the copy write outside it.
        if (!tempFile.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
            throw java.lang.Exception("Invalid file name for upload")
        }
        // The whole source is copied before upload, so the request body reads a plain file of
        // known length.
        fileInputStream.copyTo(FileOutputStream(tempFile))

        //Setting media type to file
        val fileRequestBody = tempFile.asRequestBody(mimeType.toMediaTypeOrNull())

        //Uploading file to s3
        val uploadFileResponseDeferred = dalreVoDataSource.s3UplaodingApiService.uploadFile(uploadURL, fileRequestBody)

        //Handling Success and Failure of API
        if (uploadFileResponseDeferred.isSuccessful && uploadFileResponseDeferred.body() != null) {
            // Assigning value requires the caller to run this on the main thread.
            uploadFileResponse.value = true
        } else {
            uploadFileResponse.value = false
            GlobalScope.launch(Dispatchers.Main) {
                uploadFailedToastCoroutine(dalreVoDataSource)
            }
            // Thrown on purpose so the generic catch below logs the failure; that catch also
            // launches the error toast, so a failed response starts two toasts.
            throw java.lang.Exception("Error while uploading file on s3")
        }


    } catch (ex: NoConnectivityException) {
        uploadFileResponse.value = false
        GlobalScope.launch(Dispatchers.Main) {
            uploadRetryToastCoroutine(dalreVoDataSource)
        }
        logException(ex)
    } catch (ex: java.lang.Exception) {
        uploadFileResponse.value = false
        GlobalScope.launch(Dispatchers.Main) {
            uploadFailedToastCoroutineAlt(dalreVoDataSource)
        }
        logException(ex)
    }
}
