/*
 * Renders text as a QR code Bitmap with ZXing. The encoded bit matrix is copied pixel by pixel
 * into an ARGB_8888 bitmap in the given foreground and background colours. Returns null for empty
 * content or when encoding fails.
 */
package com.quadabex.fellow.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable

object QrCodeUtil {

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     */
    fun createQRCode(content: CharSequence?, widthPix: Int = 800, heightPix: Int = 800, backgroundColor: Int = 0xFFFFFFFF.toInt(), codeColor: Int = 0xFF000000.toInt()): Bitmap? {
        try {
            // Null or empty content returns null before any encoding.
            if (content == null || "" == content || content.length == 0) {
                return null
            }

            // 配置参数
            val hints = Hashtable<EncodeHintType, Any?>()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            // A margin of 0 draws the code without a quiet-zone border.
            hints[EncodeHintType.MARGIN] = 0

            // H is ZXing's highest error-correction level.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

            val writer = QRCodeWriter()
            // The string template turns the CharSequence into the String that encode needs.
            val matrix = writer.encode("$content", BarcodeFormat.QR_CODE, widthPix,
                    heightPix, hints)

            // 二维矩阵转为一维像素数组,也就是一直横着排了
            val pixels = IntArray(widthPix * heightPix)

            for (y in 0 until heightPix) {
                for (x in 0 until widthPix) {
                    if (matrix.get(x, y)) {
                        // Row-major index: with width 800, the point x=3, y=2 lands at 1603.
                        pixels[y * widthPix + x] = codeColor

                    } else {
                        pixels[y * widthPix + x] = backgroundColor

                    }
                }
            }

            val bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
            return bitmap
        } catch (e: WriterException) {
            // Only WriterException is swallowed into a null result; other exceptions propagate.
            e.printStackTrace()
        }

        return null
    }
}
