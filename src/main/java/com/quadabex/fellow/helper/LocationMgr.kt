/*
 * Gets one device location by querying every enabled provider in parallel. Each provider's wait is
 * bounded by a timeout and falls back to that provider's last known fix, and the first non-null
 * result's coordinates are cached. The companion holds a shared LiveData of the latest location
 * and a permission check that suspends until the permission callbacks answer. From API 29 that
 * check also requires location services to be on. suGetLocation expects permission already
 * granted, so callers run suCheckLocationPermission first.
 */
package com.quadabex.fellow.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.location.LocationRequestCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.PermissionManager
import com.quadabex.fellow.util.CoordinateUtil
import com.quadabex.fellow.util.GpsUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class LocationMgr(context: Context) {
    var context: Context

    init {
        this.context = context
    }

    companion object {
        /**
         * Shared by all instances; getLocation returns its current value, which is null until a
         * value is posted.
         */
        val locationLiveData = MutableLiveData<Location?>()

        fun getLocation(): Location? {
            return locationLiveData.value
        }

        /**
         * Suspends until PermissionManager invokes one of its callbacks; on denial it shows an
         * error toast and yields false.
         */
        suspend fun suCheckLocationPermission(act: FragmentActivity): Boolean =
            suspendCancellableCoroutine {
                PermissionManager.requestLocationPermission(act, {
                    ToastUtil.showError("无法获得位置权限，请到设置里面授予权限")
                    it.resume(false)
                }, {
                    // On API 29 and above, a granted permission still yields false when location
                    // services are off, after offering a dialog that opens the settings.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!GpsUtil.isOpen(act)) {
                            CommonDialog.show(
                                act,
                                content = "你现在无法使用定位功能，去设置中开启定位。",
                                txtRight = "一键开启",
                                rightClick = { GpsUtil.openSettings(act) },

                                )
                            it.resume(false)
                            // Returning here keeps the continuation from being resumed a second
                            // time with true.
                            return@requestLocationPermission
                        }
                    }
                    it.resume(true)
                })
            }

        suspend fun suCheckLocationPermission(fmt: Fragment): Boolean {
            return suCheckLocationPermission(fmt.requireActivity())
        }
    }

    internal val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * One-shot request: at most one update, with 5000 ms interval and delay limits and a 100 m
     * minimum distance.
     */
    internal val request =
        LocationRequestCompat.Builder(5000)
            .setMinUpdateIntervalMillis(5000)
            .setMaxUpdateDelayMillis(5000)
            .setMaxUpdates(1)
            .setMinUpdateDistanceMeters(100f)
            .build()

    /**
     * Throws RuntimeException when the permission check fails, and LocationException with code
     * 100001 when no provider produced any location.
     */
    suspend fun suGetLocation(): Location {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            throw RuntimeException("please check location permission")
        }

        // coroutineScope waits for every provider task, and each one ends within about 5 s because
        // of the per-provider timeout.
        val firstLocation = coroutineScope {
            val tasks = locationManager.getProviders(true).map { provider ->
                async {
                    // A timeout or other failure becomes null, so the provider's last known
                    // location is used instead; a provider with neither yields null.
                    val location = try {
                        suGetLocationByProvider(provider)
                    } catch (e: Exception) {
                        null
                    } ?: locationManager.getLastKnownLocation(provider)
                    location?.let {
                        //坐标系从WGS84转换为GCJ-02
                        CoordinateUtil.transformFromWGSToGCJ(it)
                    }
                    location
                }
            }
            //全部执行完或者超时才会返回
            tasks.awaitAll().filterNotNull().firstOrNull()
        }
        // Only a found location updates CacheManager.
        firstLocation?.let {
            CacheManager.updateLocation(firstLocation.latitude, firstLocation.longitude)
        }

        return firstLocation ?: throw LocationException(100001, "get location failed")
    }

    class LocationException(val code: Int, msg: String) : RuntimeException(msg)


    suspend fun suGetLocationByProvider(provider: String): Location? {
        /**
         * After 5000 ms withTimeout cancels the wait, which runs removeUpdates through
         * invokeOnCancellation and throws to the caller.
         */
        return withTimeout(5000) {
            suspendCancellableCoroutine {
                // The first delivered fix resumes the coroutine; the request limits updates to
                // one.
                val listener = LocationListenerCompat { loc -> it.resume(loc) }
                LocationManagerCompat.requestLocationUpdates(
                    locationManager,
                    provider,
                    request,
                    listener,
                    Looper.getMainLooper()
                )
                // Unregistering on cancellation keeps the listener from staying attached to the
                // LocationManager after a timeout.
                it.invokeOnCancellation {
                    LocationManagerCompat.removeUpdates(locationManager, listener)
                }
            }
        }
    }

}
