/*
 * Triple-DES (DESede, ECB, PKCS5 padding) encryption of a UTF-8 string, returned as Base64 without
 * line breaks. The key is the one shared with this app's backend for signed requests.
 */
package com.quadabex.fellow.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec

object EncryptUtil {

    // 24 bytes, as DESede requires.
    private const val KEY = "fellow-packet-sign-key-1"

    fun get3DesString(plain: String): String {
        val key = SecretKeyFactory.getInstance("DESede").generateSecret(DESedeKeySpec(KEY.toByteArray()))
        val cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
