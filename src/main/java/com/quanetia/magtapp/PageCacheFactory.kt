/*
 * This Fetch notification manager ignores the namespace it is asked about and answers with
 * MagtappApplication.getDownloadManager().
 */
package com.quanetia.magtapp

import android.content.Context
import com.tonyodev.fetch2.DefaultFetchNotificationManager
import com.tonyodev.fetch2.Fetch

class PageCacheFactory(context: Context) : DefaultFetchNotificationManager(context) {
    override fun getFetchInstanceForNamespace(namespace: String): Fetch {
        return MagtappApplication.getDownloadManager()
    }

}
