/*
 * Holds one ad as sent by the network and converts it to the app's domain ad model.
 */
package com.quanetia.magtapp.data.data_source.network.response.veve_response

import app.ads.VeVeDomainAd

data class VeVeRemoteAd(
    val adid:String,
    val brand:String,
    val burl:String,
    val category:String,
    val desc:String,
    val durl:String,
    val favico:String,
    val impurl:String,
    val iurl:String,
    val rank:String,
    val rurl:String,
    val title:String
){
    /**
     * Copies only adid, title, brand, desc, burl, favico and rurl; category, durl, impurl, iurl
     * and rank are dropped.
     */
    fun toVeVeDomainAd(): VeVeDomainAd {
        return VeVeDomainAd(
            adid = adid,
            title = title,
            brand = brand,
            desc = desc,
            burl = burl,
            favico = favico,
            rurl = rurl
        )
    }
}
