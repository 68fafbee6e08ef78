/*
 * Wraps Android runtime permission requests in RxPermissions and opens the system settings
 * screens. Each public request method fixes a permission and an explanation text, then hands off
 * to requestPermission, which calls onGranted at once if the permission is already held. Otherwise
 * a per-permission MMKV flag picks the path. On the first ask, the flag is set and the system
 * prompt appears alongside an explanatory snackbar. On later asks, a dialog explains first, and
 * only its positive button starts the request, with no snackbar. The Activity and Fragment
 * overloads follow the same steps.
 */
package com.quadabex.fellow.manager

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import com.quadabex.fellow.widget.PermissionSnackBar

/**
 * 权限模块
 */
object PermissionManager {

    /**
     * A separate MMKV store holding one boolean per permission string, set to true once that
     * permission has been asked for. It persists across launches, so the first-ask path runs only
     * once for each permission.
     */
    private val mmkv = MMKV.mmkvWithID("permission")


    /**
     * 去设置界面
     */
    fun toAppSetting(context: Context) {
        try {
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // Targets this application's own details page, taking the package name from
                // BBApplication rather than from the context passed in.
                data = Uri.parse("package:${BBApplication.instance.packageName}")
            })
        } catch (e: Exception) {
            // A failure to start the settings screen is only logged, so the caller gets no signal
            // that it happened.
            Logger.e("toAppSetting failed: $e")
        }
    }

    /**
     * 应用通知设置
     */
    fun toAppNotificationSetting(context: Context) {
        // There is no try/catch here, so any exception from startActivity reaches the caller.
        context.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        )
    }

    /**
     * 打开设置 界面
     */
    private fun openSettings(context: Context, url: String) {
        try {
            // url is used as an Intent action string. If starting that activity throws, this falls
            // back to the app details page.
            context.startActivity(Intent(url))
        } catch (e: Exception) {
            toAppSetting(context)
        }
    }

    /**
     * 权限请求
     */
    private fun requestPermission(activity: FragmentActivity,
                                  permission: String,
                                  desc: String,
                                  onDenied: (() -> Unit)? = null,
                                  onGranted: () -> Unit) {
        val rxPermissions = RxPermissions(activity)

        // When the permission is already granted, onGranted runs synchronously and neither the UI
        // nor the MMKV flag changes.
        if (rxPermissions.isGranted(permission)) {
            onGranted()
        } else {

            // A true flag means this permission was asked for before, so a dialog explains it
            // before the second request. The negative button calls onDenied if one was given.
            if (mmkv.decodeBool(permission, false)) {
                CommonDialog.show(
                        context = activity,
                        title = "权限说明",
                        content = desc,
                        txtRight = "授权",
                        leftClick = {
                            onDenied?.invoke()
                        },
                        rightClick = {
                            requestWithSnackBar(activity, desc, rxPermissions, permission, onGranted, onDenied, false)
                        }
                )
            } else {
                // The flag is written before any result arrives, so even a denied or interrupted
                // first ask moves all later calls to the dialog path.
                mmkv.encode(permission, true)
                requestWithSnackBar(activity, desc, rxPermissions, permission, onGranted, onDenied, true)
            }
        }
    }

    private fun requestWithSnackBar(activity: FragmentActivity, desc: String, rxPermissions: RxPermissions, permission: String, onGranted: () -> Unit, onDenied: (() -> Unit)?, showTips: Boolean) {
        var snackBar: PermissionSnackBar? = null
        // The snackbar is shown only on the first-ask path. On the dialog path the dialog has
        // already given the explanation.
        if (showTips) {
            snackBar = PermissionSnackBar.make(activity, desc)
            snackBar.show()
        }
        rxPermissions.request(permission).subscribe { isGranted ->
            snackBar?.dismiss()
            // The snackbar is dismissed as soon as the system prompt reports a result, whether the
            // permission was granted or not.
            if (isGranted) {
                onGranted()
            } else {
                // The ?: branch runs only when onDenied is null, because invoke() returns non-null
                // Unit whenever the lambda exists. So a caller's own denial handler replaces the
                // error toast.
                onDenied?.invoke() ?: ToastUtil.showError("获取权限失败，请到设置里面授予权限")
            }
        }
    }

    /**
     * 权限请求
     */
    private fun requestPermission(fragment: Fragment,
                                  permission: String,
                                  desc: String,
                                  onDenied: (() -> Unit)? = null,
                                  onGranted: () -> Unit) {
        val rxPermissions = RxPermissions(fragment)

        if (rxPermissions.isGranted(permission)) {
            onGranted()
        } else {

            // This follows the same flow as the activity overload. requireContext throws if the
            // fragment is not attached when the dialog is shown.
            if (mmkv.decodeBool(permission, false)) {
                CommonDialog.show(
                        context = fragment.requireContext(),
                        title = "权限说明",
                        content = desc,
                        txtRight = "授权",
                        leftClick = {
                            onDenied?.invoke()
                        },
                        rightClick = {
                            requestWithSnackBarForFragment(fragment, desc, rxPermissions, permission, onGranted, onDenied, false)
                        }
                )
            } else {
                mmkv.encode(permission, true)
                requestWithSnackBarForFragment(fragment, desc, rxPermissions, permission, onGranted, onDenied, true)
            }
        }
    }

    private fun requestWithSnackBarForFragment(fragment: Fragment, desc: String, rxPermissions: RxPermissions, permission: String, onGranted: () -> Unit, onDenied: (() -> Unit)?, showTips: Boolean) {
        val snackBar = if (showTips) {
            // The snackbar needs requireActivity, so the fragment must be attached whenever
            // showTips is true.
            PermissionSnackBar.make(fragment.requireActivity(), desc)
        } else {
            null
        }
        snackBar?.show()
        rxPermissions.request(permission).subscribe { isGranted ->
            snackBar?.dismiss()
            if (isGranted) {
                onGranted()
            } else {
                onDenied?.invoke() ?: ToastUtil.showError("获取权限失败，请到设置里面授予权限")
            }
        }
    }

    /**
     * ## 检查语音权限
     *      麦克风话
     */
    fun requestAudioPermission(
            activity: FragmentActivity,
            onDenied: (() -> Unit)? = null,
            onGranted: () -> Unit) {
        // Sends RECORD_AUDIO with its explanation text through the activity flow. onDenied
        // defaults to null, so a denial shows the error toast.
        requestPermission(
                activity = activity,
                permission = Manifest.permission.RECORD_AUDIO,
                desc = "为了您的语音互动的需求，请允许健身运动减肥教学向您申请麦克风权限。",
                onDenied = onDenied,
                onGranted = onGranted)
    }

    /**
     * ## 获取存储权限
     */
    fun requestStoragePermission(
            activity: FragmentActivity,
            onDenied: (() -> Unit)? = null,
            onGranted: () -> Unit) {
        // The MMKV key is the permission string, so this overload shares its flag with the
        // Fragment overload. A first ask from either one moves both to the dialog path.
        requestPermission(
                activity = activity,
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                desc = "健身运动减肥教学需要您开启存储权限，以便为您提供发布或保存您选择的照片、视频等内容",
                onDenied = onDenied,
                onGranted = onGranted)
    }

    /**
     * ## 获取存储权限
     */
    fun requestStoragePermission(
            fragment: Fragment,
            onDenied: (() -> Unit)? = null,
            onGranted: () -> Unit) {
        // Same permission and text as the activity overload, but RxPermissions is bound to the
        // fragment instead of the activity.
        requestPermission(
                fragment = fragment,
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                desc = "健身运动减肥教学需要您开启存储权限，以便为您提供发布或保存您选择的照片、视频等内容",
                onDenied = onDenied,
                onGranted = onGranted)
    }

    /**
     * 获取相机权限
     */
    fun requestCameraPermission(
            activity: FragmentActivity,
            onDenied: (() -> Unit)? = null,
            onGranted: (() -> Unit)) {
        // CAMERA has its own MMKV flag, separate from the storage flag, so it gets its own
        // first-ask snackbar.
        requestPermission(
                activity = activity,
                permission = Manifest.permission.CAMERA,
                desc = "健身运动减肥教学需要您开启相机权限，以便为您提供发布您选择的照片、视频等内容",
                onDenied = onDenied,
                onGranted = onGranted
        )
    }

    /**
     * 获取定位权限
     */
    fun requestLocationPermission(
            activity: FragmentActivity,
            onDenied: (() -> Unit)? = null,
            onGranted: (() -> Unit)) {
        // Requests only ACCESS_COARSE_LOCATION, the one LocationMgr checks, through the same
        // first-ask and dialog logic as the other permissions.
        requestPermission(
                activity = activity,
                permission = Manifest.permission.ACCESS_COARSE_LOCATION,
                desc = "健身运动减肥教学需要您开启定位权限，以便向您推荐附近的服务或者附近的大神",
                onDenied = onDenied,
                onGranted = onGranted
        )
    }

}
