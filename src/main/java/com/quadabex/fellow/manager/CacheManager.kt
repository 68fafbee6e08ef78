/*
 * Holds the signed-in user's session data in one process-wide object. At startup it reads cached
 * JSON from MMKV, and later refreshes it from ApiService. Each refresh subscribes through
 * RxSchedulers and, on the main thread, pushes the result into a LiveData or BehaviorSubject for
 * observers. It then re-encodes the result as JSON into MMKV, so the next launch starts from the
 * cached copy. Three stores are used: mmkv, userMMKV (per-user flags wiped by logout) and
 * MMKV.defaultMMKV(). Most refresh errors are swallowed, which leaves the previous value in place.
 */
package com.quadabex.fellow.manager

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.model.Channel
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.Config
import com.quadabex.fellow.model.DataBannerList
import com.quadabex.fellow.model.DataMystery
import com.quadabex.fellow.model.DataNobleInfo
import com.quadabex.fellow.model.PaymentProduct
import com.quadabex.fellow.model.RoomSpriteItem
import com.quadabex.fellow.model.Song
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.UserSetting
import com.quadabex.fellow.model.Wallet
import com.quadabex.fellow.model.WealthSetting
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.GsonUtil
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

object CacheManager {

    const val KEY_USER = "mmkv.flutter.key_user"
    private const val KEY_WISH_EXCHANGE_FOCUS_READ = "key_wish_exchange_focus_read"

    /**
     * The user JSON, config and settings live in mmkv and survive logout; only userMMKV is cleared
     * by logout().
     */
    private val mmkv = ApplicationConst.mmkv
    private val userMMKV = ApplicationConst.userMMKV

    /**
     * The getter returns userOb's current value, so every id derived below follows userOb as it
     * changes.
     */
    var user: User? = null
        get() = userOb.value

    @JvmName("currentUser")
    fun getUser(): User? = user

    // 用户数据
    val userOb = MutableLiveData(getCacheUser())

    /**
     * When logged out these fall back to "" and 0 rather than null; imId is the exception and
     * stays nullable.
     */
    val userId get() = (user?.id ?: "")
    val uid get() = user?.uid ?: 0
    val imId get() = user?.im_id
    /**
     * Falls back from device_uid to uid to 0; for example, device_uid null and uid 42 gives 42.
     * rtcLoginUID prefers an active mystery identity's device_uid over this.
     */
    val deviceUID get() = (user?.device_uid ?: user?.uid ?: 0)
    // RTC登录ID
    val rtcLoginUID get() = currentMystery?.device_uid ?: deviceUID

    // 钱包数据
    var wallet = MutableLiveData<Wallet?>(null)
    /**
     * Receives a value only from onWalletUpdate and replays the latest wallet to each new
     * subscriber.
     */
    var walletStream = BehaviorSubject.create<Wallet>()

    var configData = MutableLiveData<Config>()
    val config get() = configData.value
    /**
     * Used until refreshConfig has loaded a config that carries res_prefix.
     */
    val imagePrefix get() = config?.res_prefix ?: "http://image.cdn-host.example/app/"

    /**
     * This and the two product LiveData below start from the MMKV cache when the object is first
     * touched, so UI sees old data before any refresh returns.
     */
    var userSettingOb = MutableLiveData(getUserSettings())
    val userSetting get() = userSettingOb.value

    var paymentProductsOb = MutableLiveData(getPaymentProducts())
    var diamondProductsOb = MutableLiveData(getDiamondProducts())

    // 贵族信息
    val nobleOb = MutableLiveData<DataNobleInfo?>(null)

    // 已登陆
    fun isLogin() = user != null

    /**
     * In-memory only; it is filled by ensureVIPProducts and lost when the process ends.
     */
    private var vipProducts: List<PaymentProduct>? = null

    // 首页所有圈子
    val homeCirclesLiveData = MutableLiveData(getHomeCircles())


    /**
     * An empty stored string means logged out; JSON that fails to parse is also treated as no
     * user.
     */
    private fun getCacheUser(): User? {
        val str = mmkv.decodeString(KEY_USER, "")!!
        if (str.isEmpty()) return null
        try {
            Log.d("READ_CACHE_USER", "length=${str.length}")
            return GsonUtil.fromJson(str, User::class.java)
        } catch (e: Exception) {}
        return null
    }

    /**
     * If the server copy has no token, the current one is kept, so a profile refresh never drops
     * the session. Setting LiveData.value must happen on the main thread; the callers reach this
     * through ioMain subscriptions.
     */
    fun saveCacheUser(user: User) {
        if (user.auth_token.isNullOrEmpty()) {
            user.auth_token = userOb.value?.auth_token
        }
        userOb.value = user
        val jsonStr = GsonUtil.toJson(user)
        mmkv.encode(KEY_USER, jsonStr)
    }

    /**
     * The user is cleared first, then GiftsManager, then every per-user MMKV flag.
     */
    fun logout() {
        clearCacheUser()
        GiftsManager.logout()
        // 清空用户级的所有MMKV数据..
        userMMKV.clearAll()
    }

    fun clearCacheUser() {
        userOb.value = null
        wallet.value = null
        // getCacheUser reads this empty string as "no user" on the next launch.
        mmkv.encode(KEY_USER, "")
    }

    fun syncNoble() {
        // Updates nobleOb only when data is non-null; errors are ignored.
        ApiService.api.myNoble().compose(RxSchedulers.ioMain()).subscribe({ it.data?.apply { nobleOb.value = this } }, {})
    }

    fun editUser(params: Map<String, Any>) {
        ApiService.api.editProfile(params).compose(RxSchedulers.ioMain()).subscribe({
            // The edit response is not stored; a successful edit triggers a full profile refetch
            // instead.
            it.data?.apply { refreshUser() }
        }, {})
    }

    fun refreshUser(completion: (() -> Unit)? = null) {
        // doFinally runs completion after success or error alike, so callers can always end a
        // spinner.
        ApiService.api.myUserInfo()
            .compose(RxSchedulers.ioMain())
            .doFinally { completion?.invoke() }
            .subscribe({
            it.data?.apply { saveCacheUser(this) }
        }, {})
    }

    /**
     * 刷新钱包
     * [toastError] 是否提示错误
     * [delay] 延迟调用（毫秒），默认不延迟
     */
    fun refreshWallet(toastError: Boolean = false, delay: Long = 0) {
        // The timer delays the request; with delay 0 it fires at once. Errors toast only when
        // toastError is true.
        val ob = Observable.timer(delay, TimeUnit.MILLISECONDS)
            .flatMap { ApiService.api.wallet() }
            .compose(RxSchedulers.ioMain())
        ob.subscribe({ it.data?.apply { onWalletUpdate(this) } }, {
            if (toastError) ToastUtil.showInfo("")
        })
    }

    /**
     * When the wallet's vip_effective_tag differs from the user's honor.vip, the honor is updated
     * and its badges are rebuilt. For example, false versus true sets vip to true. userOb is then
     * reassigned so observers fire. This change is not written to MMKV.
     */
    fun onWalletUpdate(u: Wallet) {
        // 根据wallet更新vip状态
        val honor = user?.honor
        if (null != honor && honor.vip != u.vip_effective_tag) {
            val user = userOb.value
            userOb.value = user?.apply {
                honor.vip = u.vip_effective_tag
                badges = honor.toBadges()
            }
        }
        // Both the LiveData and the stream get the same wallet, so either kind of observer sees
        // it.
        wallet.value = u
        walletStream.onNext(u)
    }

    /**
     * The cached config is published first, so config is usable before the network replies; the
     * server copy then overwrites and re-caches it.
     */
    fun refreshConfig() {
        val str = mmkv.decodeString("cache_config", "")!!
        if (str.length > 0) {
            val cfg = GsonUtil.fromJson(str, Config::class.java)
            configData.value = cfg
        }
        val ob = ApiService.api.config().compose(RxSchedulers.ioMapMain())
        ob.subscribe({
            configData.value = it
            mmkv.encode("cache_config", GsonUtil.toJson(it!!))
        }, {})
    }

    /**
     * Returns null when nothing is stored or the JSON cannot be parsed.
     */
    private fun getUserSettings(): UserSetting? {
        val str = mmkv.decodeString("cache_user_settings", "")!!
        if (str.isEmpty()) return null
        return try {
            GsonUtil.fromJson(str, UserSetting::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun refreshUserSettings() {
        // Does nothing while logged out, because it needs the user's id.
        user?.apply {
            ApiService.api.userSettings(id).compose(RxSchedulers.ioMapMain()).subscribe({
                saveUserSettings(it!!)
            }, {})
        }
    }

    fun saveUserSettings(userSetting: UserSetting) {
        userSettingOb.value = userSetting
        mmkv.encode("cache_user_settings", GsonUtil.toJson(userSetting))
    }

    fun updateLocation(lat: Double, lng: Double) {
        mmkv.encode("lat", lat)
        mmkv.encode("lng", lng)
    }

    /**
     * decodeDouble yields 0.0 for a missing key, so 0.0 in either coordinate is reported as no
     * location, even a real equator point.
     */
    fun currentLocation(): Pair<Double?, Double?> {
        val lat = mmkv.decodeDouble("lat")
        val lng = mmkv.decodeDouble("lng")
        if (lat == 0.0 || lng == 0.0) return Pair(null, null)
        return Pair(lat, lng)
    }

    /**
     * 缓存的充值商品列表
     */
    private fun getPaymentProducts(): ArrayList<PaymentProduct>? {
        // Returns null when no list has been cached yet.
        val jsonStr = MMKV.defaultMMKV().getString("cache_payment_products", null) ?: return null
        return ArrayList(GsonUtil.toList(jsonStr, PaymentProduct::class.java))
    }

    /**
     * 刷新充值信息
     */
    fun refreshPaymentProducts() {
        ApiService.api.paymentProductList().compose(RxSchedulers.ioMapMain()).subscribe({
            paymentProductsOb.value = ArrayList(it.list)
            MMKV.defaultMMKV().encode("cache_payment_products", GsonUtil.toJson(it.list))
        }, {})
    }

    fun refreshDiamondProducts() {
        // The same endpoint called with argument 1; its results go to the diamond LiveData and
        // cache key.
        ApiService.api.paymentProductList(1).compose(RxSchedulers.ioMapMain()).subscribe({
            diamondProductsOb.value = ArrayList(it.list)
            MMKV.defaultMMKV().encode("cache_diamond_products", GsonUtil.toJson(it.list))
        }, {})
    }

    /**
     * 缓存的钻石商品列表
     */
    private fun getDiamondProducts(): ArrayList<PaymentProduct>? {
        val jsonStr = MMKV.defaultMMKV().getString("cache_diamond_products", null) ?: return null
        return ArrayList(GsonUtil.toList(jsonStr, PaymentProduct::class.java))
    }

    /**
     * 刷新圈子列表
     */
    fun refreshHomeCircles() {
        // Each success is saved to MMKV before LiveData observers see it; failures show the error
        // text as a toast.
        ApiService.api.circleHome()
            .compose(RxSchedulers.ioMapMain())
            .subscribe({
                setHomeCircles(it.list)
                homeCirclesLiveData.value = it.list
        }, {
            ToastUtil.showError(it.toString())
        })
    }

    /**
     * 赠送小红包开关
     */
    fun setPacketSendCheck(value: Boolean) {
        // Stored in userMMKV, so logout resets it to false.
        userMMKV.encode("packetSendCheck", value)
    }

    fun getPacketSendCheck(): Boolean = userMMKV.decodeBool("packetSendCheck", false)

    /**
     * 小额礼物提醒
     */
    fun setMinGiftSendCheck(value: Boolean) {
        // Also per-user: logout() clears it and the default is false.
        userMMKV.encode("minGiftSendCheck", value)
    }

    fun getMinGiftSendCheck(): Boolean = userMMKV.decodeBool("minGiftSendCheck", false)

    /**
     * 圈子列表
     */
    private fun setHomeCircles(value: List<Circle>?) {
        MMKV.defaultMMKV().encode("home_circles", GsonUtil.toJson(value ?: listOf<Circle>()))
    }

    private fun getHomeCircles(): List<Circle>? {
        val jsonStr = MMKV.defaultMMKV().decodeString("home_circles")
        return GsonUtil.toList(jsonStr, Circle::class.java)
    }

    /**
     * 房间精灵列表
     */
    fun setRoomSpriteItems(value: List<RoomSpriteItem>) {
        // Overwrites the whole cached list; getRoomSpriteItems reads it back from the same key.
        MMKV.defaultMMKV().encode("room_sprites", GsonUtil.toJson(value))
    }

    fun getRoomSpriteItems(): List<RoomSpriteItem> {
        val str = MMKV.defaultMMKV().decodeString("room_sprites")
        return GsonUtil.toList(str, RoomSpriteItem::class.java)
    }

    fun setLastFeedTabIndex(value: Int) {
        MMKV.defaultMMKV().encode("last_feed_index", value)
    }

    /**
     * Defaults to 0, the first tab, when nothing has been saved.
     */
    fun getLastFeedTabIndex(): Int {
        return MMKV.defaultMMKV().decodeInt("last_feed_index", 0)
    }

    fun setLastCircleTabIndex(value: Int) {
        MMKV.defaultMMKV().encode("last_circle_index", value)
    }

    /**
     * Defaults to 0 as well; this index is kept separate from the feed tab index.
     */
    fun getLastCircleTabIndex(): Int {
        return MMKV.defaultMMKV().decodeInt("last_circle_index", 0)
    }

    fun setMuteBigGiftAlert(value: Boolean) {
        MMKV.defaultMMKV().encode("muteBigGiftAlert", value)
    }

    fun getMuteBigGiftAlert(): Boolean {
        // Defaults to false, so big-gift alerts show until muted.
        return MMKV.defaultMMKV().decodeBool("muteBigGiftAlert", false)
    }

    fun setChannels(value: List<Channel>) {
        MMKV.defaultMMKV().encode("home_channels", GsonUtil.toJson(value))
    }

    fun getChannels(): List<Channel> {
        val jsonStr = MMKV.defaultMMKV().decodeString("home_channels")
        return GsonUtil.toList(jsonStr, Channel::class.java)
    }

    fun setBanners(value: DataBannerList?) {
        // A null value leaves the previous banners cached instead of clearing them.
        value?.apply { MMKV.defaultMMKV().encode("home_banners", GsonUtil.toJson(value)) }
    }

    fun getBanners(): DataBannerList? {
        val jsonStr = MMKV.defaultMMKV().decodeString("home_banners")
        return GsonUtil.fromJsonNullable(jsonStr, DataBannerList::class.java)
    }

    fun setHomeSort(value: String) {
        MMKV.defaultMMKV().encode("home_sort", value)
    }

    /**
     * Returns "" when no sort has been saved.
     */
    fun getHomeSort(): String {
        return MMKV.defaultMMKV().decodeString("home_sort", "")
    }

    /**
     * Passing null removes the key, so getLivingRoomId then returns null.
     */
    fun setLivingRoomId(value: String?) {
        if (value != null) {
            MMKV.defaultMMKV().encode("living_room", value)
        } else {
            MMKV.defaultMMKV().remove("living_room")
        }
    }

    fun getLivingRoomId(): String? {
        return MMKV.defaultMMKV().decodeString("living_room")
    }

    fun setHomeBoss(value: Boolean) {
        MMKV.defaultMMKV().encode("home_boss", value)
    }

    fun getHomeBoss(): Boolean {
        return MMKV.defaultMMKV().decodeBool("home_boss", false)
    }

    /**
     * 缓存音乐
     */
    fun saveSongs(songs: ArrayList<Song>) {
        MMKV.defaultMMKV().encode("cache_songs", GsonUtil.toJson(songs))
    }

    fun getSongs(): List<Song> {
        // Returns an empty list when nothing is cached.
        return mmkv.decodeString("cache_songs")?.let { GsonUtil.toList(it, Song::class.java) } ?: arrayListOf()
    }

    fun refreshVipProducts() {
        // Only warms the in-memory vipProducts cache; results and errors are discarded.
        ensureVIPProducts().subscribe({}, {})
    }

    fun ensureVIPProducts(): Observable<List<PaymentProduct>> {
        // A non-empty cached list is returned at once, while an empty one counts as missing and is
        // fetched again. The network call runs only when the returned Observable is subscribed.
        vipProducts?.takeIf { it.isNotEmpty() }?.apply { return Observable.just(this) }
        return ApiService.api.vipProductList()
            .compose(RxSchedulers.ioMapMain())
            .map {
                vipProducts = it.list
                it.list
            }
    }

    /**
     * 上传过的音乐
     */
    fun saveUploadMusics(set: Set<String>) {
        mmkv.encode("cache_upload_music", set)
    }

    fun getUploadMusics(): HashSet<String> {
        // toHashSet gives the caller its own copy to modify.
        return mmkv.decodeStringSet("cache_upload_music", hashSetOf<String>()).toHashSet()
    }

    /**
     * 群通知
     */
    fun readGroupAlert(id: String) {
        // A read-modify-write of the stored set; adding an id already present leaves it unchanged.
        mmkv.apply {
            val set = decodeStringSet("group_alerts", hashSetOf<String>())
            set.add(id)
            encode("group_alerts", set)
        }
    }

    fun isGroupAlertRead(id: String): Boolean {
        // false when no alert has ever been marked read.
        return mmkv.decodeStringSet("group_alerts")?.contains(id) == true
    }

    /**
     * 财富设置
     */
    fun setWealthSetting(value: WealthSetting) {
        userMMKV.encode("wealth_setting", GsonUtil.toJson(value))
    }

    /**
     * Falls back to a default WealthSetting when nothing is stored or fromJsonNullable yields
     * null.
     */
    fun getWealthSetting(): WealthSetting {
        GsonUtil.fromJsonNullable(userMMKV.decodeString("wealth_setting"), WealthSetting::class.java)?.apply { return this }
        return WealthSetting()
    }

    // 当前启用的神秘人身份，自己直播时为空
    val currentMystery: DataMystery? get() {
        // Every access re-reads and parses the wealth setting from userMMKV. The result is the
        // first mystery entry with use set, and it also steers rtcLoginUID.
        if (LiveCenter.isMeLiving) return null
        val list = getWealthSetting().mystery_list ?: return null
        return list.find { it.use }
    }

    fun refreshWealthSettings(complete: ((WealthSetting) -> Unit)? = null) {
        ApiService.api.wealthSettings().compose(RxSchedulers.ioMapMain()).subscribe({
            // Persisted before complete runs, so the callback and later getWealthSetting reads
            // agree.
            setWealthSetting(it!!)
            complete?.invoke(it)
        }, {
            ToastUtil.showError(it.toString())
        })
    }

    fun updateWealthSettings(context: Context, params: Map<String, Any>, complete: ((WealthSetting) -> Unit)? = null, error: ((Unit) -> Unit)? = null) {
        val ob = ApiService.api.updateWealthSettings(params).compose(RxSchedulers.ioMapMain()).showHUD(context)
        // On error the text is shown through the given context and error is invoked with Unit;
        // complete runs only after the setting is stored.
        ob.subscribe({ setWealthSetting(it!!); complete?.invoke(it) }, { ToastUtil.showStream(context, it.toString()); error?.invoke(Unit) })
    }

    fun getWishExchangeFocusRead(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_WISH_EXCHANGE_FOCUS_READ, false)

    fun setWishExchangeFocusRead(read: Boolean) = MMKV.defaultMMKV().encode(KEY_WISH_EXCHANGE_FOCUS_READ, read)

    /**Jones引导*/
    fun setJonesHintRead(value: Boolean) {
        MMKV.defaultMMKV().encode("key_jones_hint", value)
    }

    fun getJonesHintRead(): Boolean = MMKV.defaultMMKV().decodeBool("key_jones_hint", false)

    /**今日忽略提示的时间戳*/
    fun setCompassIgnoreTodayTimestamp(value: Long) {
        MMKV.defaultMMKV().encode("key_compass_ignore_time", value)
    }

    /**
     * Defaults to 0 when the hint has never been ignored.
     */
    fun getCompassIgnoreTodayTimestamp(): Long = MMKV.defaultMMKV().decodeLong("key_compass_ignore_time", 0)

}
