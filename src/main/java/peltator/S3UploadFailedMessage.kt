/*
 * Shows a toast on the repository context saying the S3 image upload failed.
 */
package peltator

import app.helpers.showToastMessage

fun PeltaTorRepositoryImpl.s3UploadFailedMessage() {
    context.showToastMessage("Fail to uploading image on s3")
}
