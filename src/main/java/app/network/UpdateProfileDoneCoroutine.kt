/*
 * Only marks the update as done; no request or storage work happens.
 */
package app.network

import androidx.lifecycle.MutableLiveData

internal fun ShortsOnlineDataSource.updateProfileDoneCoroutine(updateDone: MutableLiveData<Boolean>){
    updateDone.value=true

}
