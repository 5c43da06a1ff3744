// Stands in for BGAQRCode's encoder (cn.bingoogolapple.qrcode.zxing.QRCodeEncoder): a black-on-white QR code
// bitmap of the text, drawn by zxing core.
package cn.bingoogolapple.qrcode.zxing

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeEncoder {
    /** A [size]×[size] QR code of [content], or null when it cannot be encoded. */
    @JvmStatic
    fun syncEncodeQRCode(content: String?, size: Int): Bitmap? = try {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "utf-8", EncodeHintType.MARGIN to 0)
        val matrix = QRCodeWriter().encode(content ?: "", BarcodeFormat.QR_CODE, size, size, hints)
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    } catch (e: WriterException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}
