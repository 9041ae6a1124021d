package com.quanetia.magtapp

import android.content.Context
import vj.a_2
import vs.c_2

class PageCacheFactory(context: Context) : a_2(context) {
    override fun a(namespace: String): c_2 {
        // Ignores the namespace, so every namespace gets the same instance; throws if it is null.
        return MagtappApplication.getFetchInstance()!!
    }

}
