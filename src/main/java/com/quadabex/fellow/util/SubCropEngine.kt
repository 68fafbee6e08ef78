/*
 * The picture selector's crop step without an editor screen: the picked image is cut to its
 * centred square, at most 1080 px a side, written as JPEG to the destination the selector gives,
 * and handed back through the selector fragment's result callback as a finished crop would be.
 */
package com.quadabex.fellow.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class SubCropEngine : CropFileEngine {

    private val maxSide = 1080

    @Suppress("DEPRECATION")
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val data = Intent()
        try {
            val side = cropToSquare(fragment.requireContext(), srcUri, destinationUri)
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
        } catch (e: IOException) {
            data.putExtra(Crop.EXTRA_ERROR, e)
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data)
        }
    }

    /**
     * Returns the side of the written square.
     */
    private fun cropToSquare(context: Context, src: Uri, dest: Uri): Int {
        val source = context.contentResolver.openInputStream(src)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("cannot decode $src")
        val side = minOf(source.width, source.height)
        var square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
        if (side > maxSide) {
            square = Bitmap.createScaledBitmap(square, maxSide, maxSide, true)
        }
        openOutput(context, dest).use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return square.width
    }

    private fun openOutput(context: Context, dest: Uri): OutputStream {
        if (dest.scheme == null || dest.scheme == "file") {
            val file = File(dest.path ?: throw IOException("no path in $dest"))
            file.parentFile?.mkdirs()
            return FileOutputStream(file)
        }
        return context.contentResolver.openOutputStream(dest) ?: throw IOException("cannot write $dest")
    }
}
