/*
 * Holds session gift state and a few persisted gift-panel settings. The Boolean and Int properties
 * read and write the default MMKV store on every access, while the two gift lists live only in
 * memory. refreshLuckGifts serves lucky gifts first from an MMKV JSON cache and then from the API.
 */
package com.quadabex.fellow.manager

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.LuckyGifts
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.GsonUtil

object GiftsManager {


    private const val KEY_LUCKY_GIFTS = "lucky_gifts"

    private val mmkv = ApplicationConst.mmkv
    /**
     * Clears only boxesGifts. privilegeGifts and the MMKV-backed settings survive logout.
     */
    fun logout(){
        boxesGifts = null
    }


    var privilegeGifts: List<Gift>? = null
    var boxesGifts: List<Gift>? = null


    /**
     * Has no backing field, so every read hits MMKV and returns false until the value has been
     * written.
     */
    var giftPackageRead: Boolean
        set(value) {
            mmkv.encode("giftPackageRead", value)
        }
        get() {
            return mmkv.decodeBool("giftPackageRead", false)
        }

    /**
     * Stored under "giftBoxReadV2", a key different from the property name. It reads as false
     * until written.
     */
    var giftBoxRead: Boolean
        set(value) {
            mmkv.encode("giftBoxReadV2", value)
        }
        get() {
            return mmkv.decodeBool("giftBoxReadV2", false)
        }

    /**
     * Reads as 0 until a tab has been saved.
     */
    var lastGiftTab: Int
        set(value) {
            mmkv.encode("lastGiftTab", value)
        }
        get() {
            return mmkv.decodeInt("lastGiftTab", 0)
        }


    fun refreshLuckGifts(
        complete: (LuckyGifts) -> Unit,
        error: (Throwable) -> Unit
    ) {
        // Deliver the cached copy first, then refresh from the server
        mmkv.decodeString(KEY_LUCKY_GIFTS)?.let {
            // complete can run twice: once synchronously with the cached copy if it parses, and
            // again when the API call succeeds.
            GsonUtil.fromJson(it, LuckyGifts::class.java)?.also(complete)
        }
        ApiService.api
            .luckyGifts()
            .compose(RxSchedulers.ioMapMain())
            .subscribe({
                complete(it)
                // The cache is overwritten only after a successful response, and only after
                // complete has run. On failure the old cached copy stays and only error is called.
                mmkv.encode(KEY_LUCKY_GIFTS, GsonUtil.toJson(it))
            }, {
                error(it)
            })
    }
}
