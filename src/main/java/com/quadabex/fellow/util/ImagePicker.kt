/*
 * Opens the PictureSelector gallery for picking images or videos once storage permission is
 * granted. pickImage asks PermissionManager for storage access and calls pickMedia only in its
 * callback. pickMedia configures selection limits, optional cropping and compression, copying
 * picks into the app sandbox, and a permission interceptor. Camera requests from the selector go
 * through PermissionManager before the selector learns whether every requested permission is
 * granted. Picked media reach the success callback, and cancelling calls nothing.
 */
package com.quadabex.fellow.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.quadabex.fellow.ext.defaultModel
import com.quadabex.fellow.manager.PermissionManager

/**
 * 图片选择工具类
 */
object ImagePicker {

    fun pickImage(
        activity: FragmentActivity,
        mimeType: Int,
        count: Int = 1,
        compress: Int = 90,
        enableCrop: Boolean = false,
        isWithVideoImage: Boolean = false,
        maxVideoSelectNum: Int = 1,
        minNum: Int = 0,
        success: (List<LocalMedia>) -> Unit
    ) {
        PermissionManager.requestStoragePermission(activity) {
            pickMedia(
                activity,
                mimeType,
                count,
                minNum,
                maxVideoSelectNum,
                isWithVideoImage,
                enableCrop,
                compress,
                success
            )
        }
    }

    private fun pickMedia(
        activity: FragmentActivity,
        mimeType: Int,
        count: Int,
        minNum: Int,
        maxVideoSelectNum: Int,
        isWithVideoImage:Boolean,
        enableCrop: Boolean,
        compress: Int,
        success: (List<LocalMedia>) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(mimeType)
            .setMaxSelectNum(count)
            .setMinSelectNum(minNum)
            .setMaxVideoSelectNum(maxVideoSelectNum)
            .isWithSelectVideoImage(isWithVideoImage)
            .apply {
                // Cropping is set up only for single selection: enableCrop with count 3 picks
                // without cropping.
                if (enableCrop && count == 1) {
                    setCropEngine(SubCropEngine())
                }
            }
            .apply {
                // Only the threshold is used. Compress 100 or more skips compression, while the
                // default 90 installs SmCompressEngine; the number itself is not passed on.
                if (compress < 100) {
                    setCompressEngine(SmCompressEngine())
                }
            }
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            }
            .defaultModel()
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                override fun requestPermission(
                    fragment: Fragment,
                    permissionArray: Array<String>,
                    call: OnRequestPermissionListener
                ) {
                    // Only camera requests go through PermissionManager first; either way the
                    // answer reported is a fresh check of all requested permissions.
                    if (permissionArray.contains(Manifest.permission.CAMERA)) {
                        val activity = fragment.requireActivity()
                        // 请求摄像头权限
                        PermissionManager.requestCameraPermission(activity) {
                            call.onCall(permissionArray, hasPermissions(fragment, permissionArray))
                        }
                    } else {
                        call.onCall(permissionArray, hasPermissions(fragment, permissionArray))
                    }
                }

                // True only when every permission in the array is granted to the activity given to
                // pickMedia; an empty array gives true.
                override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean {
                    return permissionArray.all {
                        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
                    }
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result is delivered as an empty list, so success never receives null.
                    success.invoke(result ?: ArrayList())
                }

                override fun onCancel() {
                }
            })
    }

    fun isImage(mimeType: String?): Boolean {
        // Prefix match on the MIME type: "image/png" counts as an image, and null is neither image
        // nor video.
        return mimeType?.startsWith("image") ?: false
    }

    fun isVideo(mimeType: String?): Boolean {
        return mimeType?.startsWith("video") ?: false
    }

}
