/*
 * Application entry point that sets up app-wide services in two phases. onCreate does light setup
 * in every process and registers for events only in the main process. heavyWork runs the remaining
 * SDK setup once. The channel, the user agent and the analytics setup depend on an install
 * channel. That channel comes either from the APK, read in heavyWork, or from OpenInstall through
 * getOpenInstallData. Either path ends by calling refreshUA, initUM and initByteDance, in that
 * order. The shared state lives in the companion object and is read and written by both paths.
 */
package com.quadabex.fellow

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.http.HttpResponseCache
import android.os.Build
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.bytedance.applog.InitConfig
import com.bytedance.mobsec.metasec.ml.MSConfig
import com.bytedance.mobsec.metasec.ml.MSManager
import com.bytedance.mobsec.metasec.ml.MSManagerUtils
import com.facebook.login.LoginManager
import com.fm.openinstall.Configuration
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.model.AppData
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.support.common.ActivityMgr
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.util.NIMUtil
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.core.Debugger
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.umeng.analytics.MobclickAgent
import com.umeng.cconfig.RemoteConfigSettings
import com.umeng.cconfig.UMRemoteConfig
import com.umeng.cconfig.listener.OnConfigStatusChangedListener
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.quadabex.fellow.deeplink.SMRootUriHandler
import com.quadabex.fellow.ext.captureException
import com.quadabex.fellow.manager.ActivityManager
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.ServerTestManager
import com.quadabex.fellow.manager.UserRemarkManager
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.login.LogRegActivity
import com.quadabex.fellow.ui.msg.NimPushProxyActivity
import com.quadabex.fellow.util.XUpdateInit
import io.sentry.android.core.SentryAndroid
import java.io.File
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class BBApplication : Application(), ImageLoaderFactory {

    companion object {
        /**
         * Assigned first thing in onCreate; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BBApplication
        var userAgent: String = ""
        /**
         * Starts as "tone" and is replaced either by the APK channel (falling back to "default")
         * or by the OpenInstall channel (falling back to "tone"). refreshUA must run after every
         * change because userAgent embeds the value at format time.
         */
        var channel: String = "tone"
        var byteDanceDeviceID: String = ""
        /**
         * Filled asynchronously by the UMConfigure.getOaid callback in initUM, so it stays null
         * until that callback fires.
         */
        var oaid: String? = null
        var opid: String? = null

        /** 全局协程作用域 */
        val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * Moves None -> Ing -> Success or Fail inside getOpenInstallData. A new fetch is allowed only
     * from None or Fail.
     */
    var getOpenInstallStatus: GetOpenInstallStatus = GetOpenInstallStatus.None

    /**
     * [SDKOptions] 初始化应用信息<br>
     */
    private val nimOptions: SDKOptions by lazy {
        // Lazy because property initializers run before the Application's base context is
        // attached, and externalCacheDir needs that context. The block first runs at
        // NIMClient.config in onCreate.
        SDKOptions().apply {
            asyncInitSDK = true
            // 状态栏通知配置
            statusBarNotificationConfig = nimStatusBarConfig()

            // #region 厂商推送通道配置
            val config = MixPushConfig()

            // 小米
            if ("".isNotEmpty()) {
                config.xmAppId = ""
                config.xmAppKey = ""
                config.xmCertificateName = ""
            }

            // 华为
            if ("".isNotEmpty()) {
                config.hwAppId = ""
                config.hwCertificateName = ""
            }

            // vivo
            if ("".isNotEmpty()) {
                config.vivoCertificateName = ""
            }

            // oppo
            if ("".isNotEmpty()) {
                config.oppoAppId = ""
                config.oppoAppKey = ""
                config.oppoAppSercet = ""
                config.oppoCertificateName = ""
            }

            // 荣耀
            if ("".isNotEmpty()) {
                config.honorCertificateName = ""
            }

            // The config is assigned whether or not any vendor block above filled it in.
            mixPushConfig = config
            sdkStorageRootPath = File(externalCacheDir, "nim").absolutePath
            thumbnailSize = 600
            preloadAttach = true
            disableAwake = true
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so later calls in this method, and code they reach, can use
        // BBApplication.instance.
        instance = this
        // Built here with the default channel; rebuilt once the real channel is known.
        refreshUA()
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            // The adapter drops every log line unless BuildConfig.DEBUG is true, so release builds
            // print nothing through Logger.
            override fun isLoggable(priority: Int, tag: String?): Boolean = BuildConfig.DEBUG
        })
        MMKV.initialize(this)

        initRouter()
        XUpdateInit.init(this)
        EmojiCompat.init(BundledEmojiCompatConfig(this))
        // Installs a shared HTTP cache of 128 * 1024 * 1024 bytes (128 MiB) under cacheDir/http
        // for URLConnection-based requests.
        HttpResponseCache.install(File(applicationContext.cacheDir, "http"), 128L * 1024 * 1024)

        configUM()
        if ("YOUR_OPENINSTALL_APP_KEY".isNotEmpty()) {
            OpenInstall.preInit(applicationContext, "YOUR_OPENINSTALL_APP_KEY")
        }

        // Runs in every process, since Application.onCreate runs once per process. The SDK options
        // are built here on first access.
        NIMClient.config(this, null, nimOptions)

        //只在主进程中初始化
        if (NIMUtil.isMainProcess(this)) {
            // EventBus registration, lifecycle tracking and page collection are limited to the
            // main process, so a logout event is handled once rather than once per process.
            EventBus.getDefault().register(this)
            registerActivityLifecycleCallbacks(ActivityManager)
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

            ServerTestManager.beat()
        }
    }

    /**
     * Coil calls this to build its singleton loader. Every request gets these solid-colour
     * placeholder and error drawables unless it overrides them.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .placeholder(ColorDrawable(0xFFF7F8FA.toInt()))
            .error(ColorDrawable(0xFF00F8FA.toInt()))
            .build()
    }

    fun refreshUA() {
        userAgent = try {
            // The format fills the fields in order: version name, package, version code, OS
            // release, channel, then brand and model. Brand and model are URI-encoded, so a model
            // like "Pixel 7" appears as "Pixel%207". The call can be repeated and simply
            // overwrites userAgent.
            packageManager.getPackageInfo(packageName, 0).run {
                "Biban/%s (%s; build:%d; android %s; channel:%s; model:%s;)".format(
                    versionName,
                    packageName,
                    versionCode,
                    Build.VERSION.RELEASE,
                    channel,
                    String.format("%s %s", Uri.encode(Build.BRAND), Uri.encode(Build.MODEL))
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            "NoAgent"
        }
    }

    // 初始化路由(DeepLink)
    private fun initRouter() {
        // The root handler is installed before lazyInit so the lazy loading works on the final
        // handler.
        Router.init(SMRootUriHandler(this))
        Debugger.setEnableDebug(false)
        Router.lazyInit()
    }


    private fun configUM() {
        PlatformConfig.setSinaWeibo("", "", "https://open.weibo.com/apps//info/advanced")
        // Each share platform is given the authority "<packageName>.fileprovider", which has to
        // match a FileProvider authority declared for this package.
        PlatformConfig.setSinaFileProvider("$packageName.fileprovider")

        PlatformConfig.setQQZone("", "")
        PlatformConfig.setQQFileProvider("$packageName.fileprovider")

        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "")
        PlatformConfig.setWXFileProvider("$packageName.fileprovider")

        val config = UMRemoteConfig.getInstance()
        config.setConfigSettings(
            RemoteConfigSettings.Builder().setAutoUpdateModeEnabled(true).build()
        )
        // Defaults from the XML resource apply until a fetched config is activated.
        config.setDefaults(R.xml.cloud_config_params)
        config.setOnNewConfigfecthed(object : OnConfigStatusChangedListener {
            override fun onFetchComplete() {
                // Activates the newly fetched values as soon as the fetch finishes, so they take
                // effect without waiting for another trigger.
                UMRemoteConfig.getInstance().activeFetchConfig()
            }

            override fun onActiveComplete() {
            }
        })

        // Settings, defaults and listener are set before init, so they are in place when init
        // runs.
        config.init(applicationContext)


    }

    /**
     * 状态栏配置。用于配置当收到新消息时，状态栏的提示消息以及是否振动等。
     */
    fun nimStatusBarConfig(hideContent: Boolean = false): StatusBarNotificationConfig {
        // Returns a new config on every call. hideContent defaults to false; passing true gives
        // the silent form with no subtitle.
        val config = StatusBarNotificationConfig()
        // 点击通知需要跳转到的界面
        config.notificationEntrance = NimPushProxyActivity::class.java
        // 横幅通知栏只显示应用图标和name
        config.titleOnlyShowAppName = true
        // 提醒消息的图标(采用黑白图标)
        config.notificationSmallIconId = R.mipmap.ic_notification_small_logo

        // 点亮灯
        config.notificationColor = 0xFF000000.toInt()
        config.ledARGB = 0xFF00FF00.toInt()
        // Together with ledOffMs this makes the LED blink 1000 ms on, 1500 ms off.
        config.ledOnMs = 1000
        config.ledOffMs = 1500
        // 静默, 不显示副标题
        config.hideContent = hideContent
        return config
    }

    private var initialized = false
    fun heavyWork() {

        // The flag is set only after every step below has run, so a call made after a completed
        // run returns at once.
        if (initialized) return

        // TBS 启动
        initQbs()
        // Honor devices get the Honor push client. All others get ActivityMgr initialised instead.
        if (HonorPushClient.getInstance().checkSupportHonorPush(applicationContext)) {
            HonorPushClient.getInstance().init(applicationContext, true)
        } else {
            //华为推送需要
            ActivityMgr.INST.init(this)
        }
        if (HeytapPushManager.isSupportPush(applicationContext)) {
            HeytapPushManager.init(applicationContext, true)
            // The notification channel is created only when Heytap push is supported.
            createChannel()
        }

        SentryAndroid.init(applicationContext)
        /// 获取OpenInstall渠道
        if (!initOpenInstall()) {
            // This branch runs only when OpenInstall is not set up. Without it the channel comes
            // from the APK, or "default" if none is found, and UA, UM and ByteDance are set up
            // right away. Otherwise those three wait for the collector in getOpenInstallData.
            channel = ChannelReaderUtil.getChannel(applicationContext) ?: "default"
            refreshUA()
            initUM()
            initByteDance()
        }
        initialized = true
    }

    fun initUM() {
        // The isInit guard lets both the heavyWork path and the OpenInstall path call this without
        // configuring UM twice.
        if (!UMConfigure.isInit) {
            UMConfigure.init(
                applicationContext, null, channel,
                UMConfigure.DEVICE_TYPE_PHONE, ""
            )
            UMConfigure.getOaid(applicationContext) { oaid = it }
        }
    }

    private fun initQbs() {
        val maps = HashMap<String, Any>()
        maps["use_speedy_classloader"] = true
        maps["use_dexloader_service"] = true
        // TBS settings are applied before initX5Environment so the preload uses them.
        QbSdk.initTbsSettings(maps)
        // 非wifi环境下载
        QbSdk.setDownloadWithoutWifi(true)
        // 预加载
        QbSdk.initX5Environment(applicationContext, object : QbSdk.PreInitCallback {
            // Both preload callbacks are empty; nothing waits on the X5 result.
            override fun onCoreInitFinished() {}
            override fun onViewInitFinished(p0: Boolean) {}
        })
    }

    /// 获取OpenInstall渠道
    private fun initOpenInstall(): Boolean {
        // A true return tells heavyWork that the channel will come from getOpenInstallData instead
        // of the APK.
        if ("YOUR_OPENINSTALL_APP_KEY".isEmpty()) return false
        // 关闭剪切板读取
        OpenInstall.clipBoardEnabled(false)
        val configuration = Configuration.Builder().adEnabled(true).build()

        //初始化OpenInstall SDK
        OpenInstall.init(applicationContext, "YOUR_OPENINSTALL_APP_KEY", configuration)
        return true
    }

    /// 把获取到的值保存起来
    fun getOpenInstallData() {
        if ("YOUR_OPENINSTALL_APP_KEY".isEmpty()) return
        // Skips the call while a fetch is running or after one has succeeded. It runs again from
        // None or Fail.
        if (listOf(GetOpenInstallStatus.Ing, GetOpenInstallStatus.Success).contains(getOpenInstallStatus)) return
        mainScope.launch {
            val openInstallDataFlow: Flow<AppData> = flow {
                emit(awaitOpenInstallData())
            }
            openInstallDataFlow
                .retryWhen { cause, attempt ->
                    (cause is OpenInstallError && cause.error.shouldRetry() && attempt < 3).also {
                        if (it) {
                            delay(2000)
                        }
                    }
                }
                .onStart { getOpenInstallStatus = GetOpenInstallStatus.Ing }
                .catch {
                    // Catches only errors from upstream, meaning the OpenInstall call after the
                    // retries are used up. Exceptions thrown inside the collectLatest body are not
                    // caught here.
                    getOpenInstallStatus = GetOpenInstallStatus.Fail
                    captureException(it)
                }
                .collectLatest { data ->
                    getOpenInstallStatus = GetOpenInstallStatus.Success
                    // An empty channel from OpenInstall falls back to "tone". The user agent and
                    // SDKs are then set up with the new channel, in the same order as the
                    // heavyWork path.
                    channel = data.channel.ifEmpty { "tone" }
                    refreshUA()
                    initUM()
                    initByteDance()
                }
        }

    }

    private suspend fun awaitOpenInstallData(): AppData {
        // Turns the one-shot OpenInstall callback into a suspend call: an error resumes the
        // coroutine with an OpenInstallError, so the retry logic can check it, and success resumes
        // with the data.
        return suspendCancellableCoroutine { cont ->
            OpenInstall.getInstall { data, error ->
                if (error != null) {
                    cont.resumeWithException(OpenInstallError(error))
                } else {
                    cont.resume(data!!)
                }
            }
        }
    }

    /// 创建消息通知通道
    private fun createChannel() {
        // Notification channels exist only from Android 8.0 (API 26). Calling
        // createNotificationChannel again with the same "chat" id does not change the importance
        // of a channel that already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.application_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel =
                NotificationChannel("chat", "私信通知", importance)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    fun initByteDance() {
        if ("YOUR_BYTEDANCE_APP_ID".isEmpty()) return
        // The current channel is passed at init time, so this must run after the channel has been
        // settled.
        val config = InitConfig("YOUR_BYTEDANCE_APP_ID", channel)
        config.setMacEnable(false)
        config.setAutoStart(true)
        config.setUriConfig(0)
        AppLog.init(this, config)

        // 注册Profile监听器，监听deviceId是否回填成功
        AppLog.addDataObserver(object : IDataObserver {
            // This callback and onRemoteIdGet both call onByteDanceRegisterSuccess when the device
            // id and install id are both non-empty, so that method can run more than once.
            override fun onIdLoaded(did: String, iid: String, oldUserUniqueID: String) {
                Logger.t("ByteDance").d("onByteDanceIDLoaded:$did, $iid")
                if (did.isNotEmpty() && iid.isNotEmpty()) {
                    onByteDanceRegisterSuccess(did, iid)
                }
            }

            override fun onRemoteIdGet(
                changed: Boolean,
                oldDid: String?,
                newDid: String,
                oldIid: String,
                newIid: String,
                oldSsid: String,
                newSsid: String
            ) {
                Logger.t("ByteDance").d("onByteDanceRemoteIDLoaded:$newDid, $newIid")
                if (newDid.isNotEmpty() && newIid.isNotEmpty()) {
                    onByteDanceRegisterSuccess(newDid, newIid)
                }
            }

            override fun onAbVidsChange(vids: String, extVids: String) {
            }

            override fun onRemoteAbConfigGet(changed: Boolean, abConfig: JSONObject) {

            }

            override fun onRemoteConfigGet(changed: Boolean, config: JSONObject?) {

            }
        })
        // This reads whatever device id AppLog holds at this moment; onByteDanceRegisterSuccess
        // later pushes the registered id into the same MSManager.
        val did: String = AppLog.getDid()
        val msConfig: MSConfig = MSConfig.Builder("YOUR_BYTEDANCE_APP_ID", "YOUR_BYTEDANCE_SECRET_KEY")
            .setBDDeviceID(did)
            .setClientType(1)
            .setChannel(channel)
            .build()
        MSManagerUtils.init(this, msConfig)

    }

    fun onByteDanceRegisterSuccess(bdeviceID: String, installID: String) {
        byteDanceDeviceID = bdeviceID
        // Looks up the MSManager registered in initByteDance under the same app id. The observers
        // that call this method are added only in initByteDance, just before that manager is
        // created.
        val bdMsManager: MSManager = MSManagerUtils.get("YOUR_BYTEDANCE_APP_ID")
        bdMsManager.setBDDeviceID(bdeviceID)
        bdMsManager.setInstallID(installID)
        bdMsManager.report("init")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: OnLogOutEvent) {
        synchronized(this) {
            //加锁, 确保仅运行一次
            if (CacheManager.isLogin()) {
                LiveCenter.onLogout()
                CacheManager.logout()
                UserRemarkManager.clearCache()
                NimLib.logout()
                deleteAuth()
                startActivity(
                    Intent(this, LogRegActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }
    }

    /**
     * Facebook 登录登出
     */
    private fun deleteAuth() {
        try {
            // Any exception from the logout call is caught and printed, so onLogout still goes on
            // to open the login screen.
            LoginManager.getInstance().logOut()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
