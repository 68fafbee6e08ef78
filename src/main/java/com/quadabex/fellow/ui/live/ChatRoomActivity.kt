/*
 * Hosts one live chat room at a time. The companion start functions check LiveCenter state before
 * launching, onCreate passes the intent extras to the view model, and bindViewModel subscribes to
 * view-model actions and LiveCenter streams and then calls loadNext. Each room the view model
 * publishes reaches reloadCurrent, which adds a ChatRoomBaseFragment view to scrollContainer and
 * assigns currentFragment, whose setter tears down the previous one. Horizontal drags slide the
 * fragment and the loading overlay together and report the result to the view model. One shared
 * input bar sends normal or barrage messages, and all Rx subscriptions and the EventBus
 * registration are released in onFinished.
 */
package com.quadabex.fellow.ui.live

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.viewBinding

import com.luck.picture.lib.config.SelectMimeType
import com.sankuai.waimai.router.Router
import com.tencent.mmkv.MMKV
import com.quadabex.fellow.OnBigGiftPush
import com.quadabex.fellow.OnFirstPay
import com.quadabex.fellow.OnRoomActivityStart
import com.quadabex.fellow.OnRoomShouldSendGift
import com.quadabex.fellow.R
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityChatRoomParentBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.ifTrue
import com.quadabex.fellow.ext.isTerminated
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.setSpan
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.UniversalFloatMsg
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.ui.live.fragment.ChatRoomBaseFragment
import com.quadabex.fellow.ui.live.fragment.ChatRoomLiveFragment
import com.quadabex.fellow.ui.live.fragment.ChatRoomUserFragment
import com.quadabex.fellow.ui.live.sky.SkyWheelFragment
import com.quadabex.fellow.ui.live.views.CannonBonus
import com.quadabex.fellow.ui.live.views.VAPEffectView
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.util.Base64Utils
import com.quadabex.fellow.util.ImagePicker
import com.quadabex.fellow.util.KeyboardHeightProviderV2
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.ScreenShotListenManager
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatRoomActivity : BaseActivity<ChatRoomViewModel>() {
    companion object {
        /**
         * Extra keys. EXTRA_ROOM carries a full Room from the first start overload and
         * EXTRA_ROOM_ID only an id from the second; onCreate reads both and passes whichever is
         * present to the view model.
         */
        private const val EXTRA_ROOM = "room"
        private const val EXTRA_ROOM_ID = "room_id"
        private const val EXTRA_ROOM_BROADCASTER = "isBroadcaster"

        /**
         * Opens with an already loaded Room. It is refused with an info toast while the user is
         * live, unless the caller opens it as the broadcaster.
         */
        fun start(context: Context, room: Room, isBroadcaster: Boolean = false) {
            if (LiveCenter.isMeLiving() && !isBroadcaster) {
                ToastUtil.showInfo("当前正在直播中，暂无法进入其他直播间")
                return
            }
            context.startActivity(Intent(context, ChatRoomActivity::class.java).apply {
                putExtra(EXTRA_ROOM, room)
                putExtra(EXTRA_ROOM_BROADCASTER, isBroadcaster)
            })
        }

        /**
         * Checks run in a fixed order: same room as LiveCenter.currentRoom first, then the
         * live-user block, then an optional dialog. For example, if it is the current room and
         * that room is floating, the floating window is shown and no activity starts. If it is the
         * same room, not floating, and neither flag is set, the checks fall through and a new
         * activity is launched.
         */
        fun start(context: Context, roomId: String, fromBigGiftPush: Boolean = false, ignoreSameRoom: Boolean = false) {
            if (roomId == LiveCenter.currentRoom?.id) {
                if (LiveCenter.isFloating()) {
                    LiveCenter.showFloating(context)
                    return
                }
                if (fromBigGiftPush || ignoreSameRoom) {
                    ToastUtil.showInfo("您已在当前直播间")
                    return
                }
            }
            if (LiveCenter.isMeLiving()) {
                ToastUtil.showInfo("当前正在直播中，暂无法进入其他直播间")
                return
            }
            // 当前是上麦状态，需要提醒
            var dontRemind = false
            // The seat check wins. A user holding a seat gets the seat message even for a big-gift
            // push, and dontRemind stays false. An empty string means no dialog is shown.
            val alertMessage = when {
                LiveCenter.getCurrentRoomSession()?.mySeat != null -> "当前上麦中，是否跳转到其他直播间"
                fromBigGiftPush && !CacheManager.getMuteBigGiftAlert() -> {dontRemind = true; "是否跳转到TA的直播间"}
                else -> ""
            }
            val intent = Intent(context, ChatRoomActivity::class.java).apply {
                putExtra(EXTRA_ROOM_ID, roomId)
            }
            if (alertMessage.isNotEmpty()) {
                AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage(alertMessage)
                    .setPositiveButton(if (dontRemind) "确定并不再提醒" else "确定") { _, _ ->
                        if (dontRemind) CacheManager.setMuteBigGiftAlert(true)
                        context.startActivity(intent)
                    }
                    .setNegativeButton("取消") { _, _ -> }
                    .show()
            } else
                context.startActivity(intent)
        }
    }

    private val binding: ActivityChatRoomParentBinding by viewBinding(ActivityChatRoomParentBinding::bind)
    /**
     * Only one fragment view sits in scrollContainer. The setter clears both HUDs, deselects and
     * detaches the old fragment, then selects the new one. Assigning null tears down without a
     * replacement.
     */
    var currentFragment: ChatRoomBaseFragment? = null
        set(value) {
            binding.viewGiftHUD.clearAll()
            binding.viewMountHUD.clearAll()
            field?.onViewPagerDeselected()
            field?.removeFromSuperview()
            field = value
            field?.onViewPagerSelected()
        }
    override fun getFullScreen(): Boolean = true
    /**
     * Holds every Rx subscription made in onCreate and bindViewModel; disposed in onFinished.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    private var keyboardHeightProvider: KeyboardHeightProviderV2? = null
    private var screenShotManager: ScreenShotListenManager? = null
    private var toastView: View? = null

    /**
     * Gift granting free barrage messages. It is set by showKeyboardWithBarrageFree and cleared by
     * hideInput. While it is non-null, the hint shows its remaining count and sendMessage sends
     * its item id.
     */
    var usingBarrageGift: Gift? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_room_parent)
        // Keeps the screen awake while the room is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Only one of room or id is present, depending on the start overload used; the view model
        // receives all three values.
        viewModel.initRoom = intent.getParcelableExtra(EXTRA_ROOM)
        viewModel.preferRoomId = intent.getStringExtra(EXTRA_ROOM_ID)
        viewModel.isBroadcaster = intent.getBooleanExtra(EXTRA_ROOM_BROADCASTER, false)
        // These set up listeners on binding views, so they run after setContentView.
        initKeyboard()
        initInput()
        initScrolling()
        binding.viewLoading.findViewById<View>(R.id.btnClose).onClick {
            finish()
        }
        // Tapping the error text retries through loadNext.
        binding.viewLoading.findViewById<View>(R.id.txtError).onClick {
            viewModel.loadNext()
        }
        // The gift HUD plays effects through both the SVGA and VAP views; the mount HUD uses only
        // its own VAP view.
        binding.viewGiftHUD.svgaImageView = binding.svgaView
        binding.viewGiftHUD.vapView = binding.vapView
        binding.viewMountHUD.vapView = binding.vapMountView
        // RTM messages are dispatched by type on the main thread; other types are ignored.
        disposable.add(LiveCenter.rtmMessageStream.onMain().subscribe {
            when (it.type) {
                "gift" -> playGift(it)
                "join" -> playMount(it)
                "luck_boom" -> {
                    // A luck_boom without a payload ends only this callback; the subscription
                    // keeps running.
                    val data = it.luck_boom ?: return@subscribe
                    // 只展示自己的爆奖
                    if (CacheManager.userId == data.from.id) {
                        binding.viewGiftHUD.addCannonBonus(CannonBonus(data.rate, data.give_coin_count, data.count))
                    }
                }
                else -> {}
            }
        })
        // Posting before registering means this instance does not receive its own event. Any older
        // ChatRoomActivity still registered receives it in onRoomActivityStart and finishes.
        EventBus.getDefault().post(OnRoomActivityStart())
        EventBus.getDefault().register(this)
    }

    // 打开 DeepLink
    fun showPacketsFromDeeplink(packetId: String) {
        currentFragment?.showPacketsFromDeeplink(packetId)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // Both send actions drive the same sending overlay.
        viewModel.sendMessageAction.loading.observe(this) {
            binding.viewMessageSending.goneIf(!it)
        }
        viewModel.sendBarrageMessageAction.loading.observe(this) {
            binding.viewMessageSending.goneIf(!it)
        }
        viewModel.sendMessageAction.data.observe(this) {
            it ?: return@observe
            // When the result asks for a resend, the text goes out again through
            // LiveCenter.sendMessage, with a null msg sent as an empty string. The input is then
            // cleared and closed.
            it.resend.ifTrue { LiveCenter.sendMessage(it.msg ?: "") }
            binding.etContent.setText(null)
            hideInput()
        }
        viewModel.sendBarrageMessageAction.data.observe(this) {
            it ?: return@observe
            it.resend.ifTrue { LiveCenter.sendMessage(it.msg ?: "") }
            binding.etContent.setText(null)
            hideInput()
        }
        viewModel.sendBarrageMessageAction.error.observe(this) {
            (it as? NetworkException)?.let {
                // A NEEDS_DIAMOND failure opens recharge with argument 1; the error text is still
                // toasted.
                if (it.code == ServerCode.NEEDS_DIAMOND.code)
                    RechargeActivity.start(this, 1)
            }
            showToast(it?.toString())
        }
        viewModel.sendMessageAction.error.observe(this) {
            showToast(it?.toString())
        }
        viewModel.current.observe(this) {
            reloadCurrent(it)
        }
        // Each emission is a pair of loading flag and error text; see reloadLoading.
        disposable.add(viewModel.loadState.onMain().subscribe {
            reloadLoading(it)
        })
        disposable.add(LiveCenter.toastMessageStream.onMain().subscribe {
            showToast(it)
        })
        disposable.add(LiveCenter.deeplinkMessageStream.onMain().subscribe {
            Router.startUri(this@ChatRoomActivity, it)
        })
        // 直播用户变化时检查自己是否还在直播
        disposable.add(LiveCenter.sessionUpdateStream.filter {
            it.second.hasField(LiveSessionUpdates.Field.PLAYING_USER)
        }.onMain().subscribe {
            checkPlayingUserChange()
        })
        // Merges both HUDs' animation flags so the fragment sees true while either one plays. Only
        // changes are passed on. For example, gift true and mount false gives true; if mount then
        // turns true, the result stays true and nothing is emitted.
        disposable.add(
            Observable.combineLatest(
                binding.viewGiftHUD.isPlayingAnimation,
                binding.viewMountHUD.isPlayingAnimation
            ) { a, b ->
                a || b
            }.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    currentFragment?.onPlayingFullScreenEffects(it)
                }, {
                    // An error is only shown as a debug toast, and under Rx rules it ends this
                    // subscription.
                    ToastUtil.debug(it.toString(), "isPlayingAnimation")
                })
        )
        // Any change in the unread count makes the fragment reload its conversations.
        NimLib.unreadCount.observe(this) {
            currentFragment?.onConversationReload()
        }
        // The first load starts after every observer above is attached, so its first emissions are
        // not missed.
        viewModel.loadNext()
    }

    private fun checkPlayingUserChange() {
        // 直播页面中自己已不在直播时，按被下播处理
        (currentFragment as? ChatRoomLiveFragment)?.takeIf { !LiveCenter.isMeLiving() }?.let {
            viewModel.onKickedFromLiving()
        }
    }

    /**
     * first is the loading flag and second is the error text. The overlay hides only when not
     * loading and there is no error. For example, (true, "") shows the spinner, (false, "timeout")
     * shows "timeout" plus the retry line without the spinner, and (false, "") hides the overlay.
     */
    private fun reloadLoading(it: Pair<Boolean, String>) {
        binding.viewLoading.run {
            goneIf(!it.first && it.second.isEmpty())
            findViewById<TextView>(R.id.txtError).run {
                text = "${it.second}\n请点击重试"
                goneIf(it.second.isEmpty())
            }
            // Spinner visibility follows the error text set just above, so at most one of them
            // shows.
            findViewById<View>(R.id.progress).goneIf(findViewById<TextView>(R.id.txtError).isVisible)
        }
    }

    private fun reloadCurrent(room: Room?) {
        if (room != null) {
            // True only when opened as broadcaster and the session's user is the current user;
            // passed negated to newInstance.
            val isLiving = viewModel.isBroadcaster && room.session.user?.isMine == true
            // If the floating room equals the new room, its view model is reused and marked as
            // restored. Otherwise the old view model is disposed and the current room is left.
            val prevFloating = LiveCenter.clearFloat()
            val prevVm = if (prevFloating?.room == room) {
                prevFloating?.vm?.apply { fromRestore = true }
            } else {
                prevFloating?.vm?.dispose()
                LiveCenter.leaveCurrentRoom()
                null
            }
            // The fragment is a view added straight into scrollContainer.
            val fragment = ChatRoomBaseFragment.newInstance(this, room, 0, !isLiving, prevVm)
            binding.scrollContainer.addView(fragment, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            currentFragment = fragment
            // Moves the loading overlay one screen width to the right, off screen; drag offsets
            // bring it back in.
            binding.viewLoading.translationX = screenWidth().toFloat()
        } else {
            // With no room, the input is hidden, the fragment is dropped, and the overlay returns
            // to x 0 to cover the screen.
            binding.viewInput.gone()
            currentFragment = null
            binding.viewLoading.translationX = 0f
        }
    }

    fun playGift(msg: MessageEntity) {
        // Stream messages can still arrive after the activity is terminated; this check ignores
        // them.
        if (isTerminated()) return
        msg.gift?.let {
            binding.viewGiftHUD.addGift(it)
        }
    }

    fun playMount(msg: MessageEntity) {
        msg.mount?.let { binding.viewMountHUD.addUserMount(it) }
    }

    /**
     * Each call creates a fresh VAP view on the root that removes itself when finished, so
     * overlapping calls stack on top of each other.
     */
    fun playOverlayEffects(url: String, maps: Map<String, String>? = null) {
        VAPEffectView(this, null).apply {
            setRemoveFromParentWhenFinished(true)
            binding.viewParentRoot.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            play(url, maps)
        }
    }

    // 绑定坐标对齐
    fun updateGiftHUDSpacing(relativeTo: View) {
        // Spacing is the screen-y difference between the reference view and the HUD. For example,
        // a reference at y 600 and the HUD at y 100 gives 500. The receiver is shown only when the
        // session has a non-empty seat list.
        val location = IntArray(2)
        relativeTo.getLocationOnScreen(location)
        val giftHUDLocation = IntArray(2)
        binding.viewGiftHUD.getLocationOnScreen(giftHUDLocation)
        binding.viewGiftHUD.cellTopSpacing = location[1] - giftHUDLocation[1]
        binding.viewGiftHUD.cellShowsReceiver = !LiveCenter.getCurrentRoomSession()?.seat_list.isNullOrEmpty()
    }

    fun addEntranceMessage(msg: UniversalFloatMsg) {
        binding.viewGiftHUD.addEntrance(msg)
    }

    fun initScreenShotListener() {
        // The manager is created once and repeat calls do nothing. Until then, the start call in
        // onResume finds a null manager and does nothing.
        if (screenShotManager == null) {
            screenShotManager = ScreenShotListenManager.newInstance(this)
            startScreenShotListener()
        }
    }

    private fun startScreenShotListener() {
        screenShotManager?.startListen()
        // Screenshot paths are forwarded to the fragment currently shown.
        screenShotManager?.setListener(object : ScreenShotListenManager.OnScreenShotListener {
            override fun onShot(imagePath: String) {
                currentFragment?.onGetScreenShotImage(imagePath)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.onResume()
        startScreenShotListener()
    }

    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.onPause()
        // onPause stops listening and onResume starts it again.
        screenShotManager?.stopListen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onFinished also runs from onRoomActivityStart, so it can execute more than once for the
        // same instance.
        onFinished()
    }

    /**
     * Teardown order: drop the fragment through its setter, dispose subscriptions, clear the HUDs,
     * stop events, and notify LiveCenter.
     */
    override fun onFinished() {
        super.onFinished()
        Log.d("LiveCenter", "ChatRoomActivity:onFinished:${currentFragment}")
        currentFragment = null
        disposable.dispose()
        binding.viewGiftHUD.clearAll()
        binding.viewMountHUD.clearAll()
        EventBus.getDefault().unregister(this)
        LiveCenter.onActivityFinished()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomActivityStart(event: OnRoomActivityStart) {
        // Another chat room activity has started, so this one closes.
        finish()
        onFinished()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstPay(event: OnFirstPay) {
        (currentFragment as? ChatRoomUserFragment)?.onFirstPayed()
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    fun onBigGiftReceived(event: OnBigGiftPush) {
        binding.bigGiftsView.addBarrage(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSendGift(event: OnRoomShouldSendGift) {
        (currentFragment as? ChatRoomUserFragment)?.sendGiftToHost()
    }

    private fun initScrolling() {
        binding.scrollContainer.run {
            // A drag starts only when the fragment allows swiping and no preset view dialog is
            // open.
            onDragShouldStart = {
                currentFragment?.enableSwipe == true && !hasPresetViewDialog()
            }
            // Whether a released drag may complete to the next room.
            onDragShouldFinish = {
                currentFragment?.enableSwipeToNext == true
            }
            onDragStart = {
                binding.viewLoading.visible()
                viewModel.isDragging = true
            }
            // The fragment follows the finger while the overlay stays attached to its trailing
            // side. For example, with width 1080 and offset 300, the fragment sits at 300 and the
            // overlay at -780. With offset -300, the overlay sits at 780.
            onDragOffset = {
                val i = it.toInt()
                currentFragment?.translationX = i.toFloat()
                if (i >= 0) {
                    binding.viewLoading.translationX = -(width - i).toFloat()
                } else {
                    binding.viewLoading.translationX = (width + i).toFloat()
                }
            }
            // The view model decides what to load from the distance scrolled and the direction.
            onDragFinish = { scrolled, toRight ->
                viewModel.onDraggingFinish(scrolled, toRight)
            }
        }
    }

    private fun initKeyboard() {
        // Saved keyboard height, read once with a default of 0; used as the fallback when the
        // reported height is not positive.
        val keyboardHeight = MMKV.defaultMMKV().decodeInt("keyboard_height", 0)
        keyboardHeightProvider = KeyboardHeightProviderV2(this@ChatRoomActivity, object: KeyboardHeightProviderV2.KeyboardListener {
            override fun onHeightChanged(height: Int) {
                Log.d("keyboardHeight", height.toString())
                onKeyboardChange(height, keyboardHeight)
            }
        })
    }

    /**
     * If the fragment consumes the change, the input bar is hidden. Otherwise the emoji panel
     * takes the keyboard height, or the fallback. A visible input bar hides when the height is at
     * most 100 and the emoji panel is unchecked. For example, a height of 0 with emoji unchecked
     * hides it.
     */
    private fun onKeyboardChange(height: Int, defaultHeight: Int) {
        if (currentFragment?.onKeyboardChange(height, defaultHeight) == true) {
            binding.viewInput.gone()
        } else {
            binding.emojiView.setHeight(if (height > 0) height else defaultHeight)
            if (binding.viewInput.isVisible) {
                binding.viewInput.goneIf(height <= 100 && !binding.checkEmoji.isChecked)
            }
        }
    }

    /**
     * 弹出文字框
     */
    fun showChatInput(text: String? = null) {
        // The body runs only if interactPreCheck lets it through. Prefilled text also deselects
        // the barrage button.
        CommonDialog.interactPreCheck(this, "live_message") {
            binding.viewInput.visible()
            binding.etContent.requestFocus()
            KeyboardUtil.showKeyboard(binding.etContent)
            if (text != null) {
                binding.etContent.setText(text)
                binding.etContent.setSelection(text.length)
                binding.btnBarrage.isSelected = false
            }
            // Shows the free barrage count highlighted in mainColor, falling back to 1 when count
            // is null. For example, a count of 3 highlights "3".
            if (usingBarrageGift != null) {
                binding.btnBarrage.visible()
                val count = usingBarrageGift?.count ?: 1
                val hintText = SpannableString("免费弹幕剩余${count}条")
                hintText.setSpan(count.toString(), ForegroundColorSpan(ContextCompat.getColor(this, R.color.mainColor)))
                binding.etContent.hint = hintText
            } else {
                // 根据房间配置设置弹幕提示
                val room = currentFragment?.room
                val roomConfig = room?.config
                val barrageCost = roomConfig?.barrage_cost
                // The barrage button appears only when the room sets barrage_cost. A cost of 0
                // drops the price. For example, cost 5 with the button selected shows "(5钻/条)".
                if (barrageCost != null) {
                    val cost = barrageCost
                    binding.btnBarrage.visible()
                    binding.etContent.hint = if (binding.btnBarrage.isSelected) "发送直播间弹幕" + (if (cost > 0) "(${cost}钻/条)" else "") else "说点什么..."
                } else {
                    binding.btnBarrage.gone()
                    binding.etContent.hint = "说点什么..."
                }
            }
        }
    }

    /**
     * 礼物盒子中展示免费弹幕
     */
    fun showKeyboardWithBarrageFree(gift: Gift) {
        // Dialogs close first. After 500 ms the field is focused and the barrage button is forced
        // on, so sendMessage takes the barrage path.
        dismissAllViewDialogs()
        usingBarrageGift = gift
        binding.viewInput.visible()
        binding.viewInput.postDelayed({
            binding.etContent.requestFocus()
            binding.btnBarrage.visible()
            binding.btnBarrage.isSelected = true
            val count = gift.count
            val hintText = SpannableString("免费弹幕剩余${count}条")
            hintText.setSpan(count.toString(), ForegroundColorSpan(ContextCompat.getColor(this, R.color.mainColor)))
            binding.etContent.hint = hintText
            KeyboardUtil.showKeyboard(binding.etContent)
        }, 500)
    }

    fun showSendGift(type: Int) {
        currentFragment?.sendGiftTo(null, type)
    }

    fun showSkyWheel() {
        // Does nothing when there is no current room.
        viewModel.current.value?.let { SkyWheelFragment.show(this, it.id, it.user!!.id) }
    }

    fun addChatImage() {
        CommonDialog.interactPreCheck(this, "live_message") {
            ImagePicker.pickImage(this, SelectMimeType.ofImage()) {
                // Only the first picked item is used; it is Base64 encoded and sent through
                // sendImageMessageAction.
                it.firstOrNull()?.let { media ->
                    viewModel.sendImageMessageAction.start(Base64Utils.getBase64AvatarStr(media.availablePath))
                }
            }
        }
    }

    private fun initInput() {
        // Tapping the input backdrop closes the input.
        binding.viewInput.onClick {
            hideInput()
        }
        binding.btnBarrage.onClick {
            toggleBarrage()
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Send shows for any non-empty text, including whitespace.
                binding.btnSend.visibleIf(s!!.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable?) { }
        })
        // Always returns true, so the IME action is consumed; only SEND actually sends.
        binding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage()
            }
            return@setOnEditorActionListener true
        }
        binding.etContent.onClick {
            // Unchecking emoji after 500 ms triggers the checked listener, which brings the
            // keyboard back.
            binding.checkEmoji.postDelayed({
                binding.checkEmoji.isChecked = false
            }, 500)
        }
        binding.btnSend.onClick {
            sendMessage()
        }
        binding.emojiView.setEditText(binding.etContent)
        // When checked, the keyboard hides but the field keeps focus so emoji input goes into it.
        // When unchecked, the keyboard returns.
        binding.checkEmoji.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                KeyboardUtil.hideKeyboard(binding.etContent)
                if (!binding.etContent.hasFocus()) {
                    binding.etContent.requestFocus()
                }
            } else {
                KeyboardUtil.showKeyboard(binding.etContent)
            }
        }
    }

    /**
     * Flips the selection, then rebuilds the hint using the same rules as showChatInput.
     */
    private fun toggleBarrage() {
        binding.btnBarrage.isSelected = !binding.btnBarrage.isSelected
        if (usingBarrageGift != null) {
            val count = usingBarrageGift?.count ?: 1
            if (binding.btnBarrage.isSelected) {
                val hintText = SpannableString("免费弹幕剩余${count}条")
                hintText.setSpan(count.toString(), ForegroundColorSpan(ContextCompat.getColor(this, R.color.mainColor)))
                binding.etContent.hint = hintText
            } else {
                binding.etContent.hint = "说点什么..."
            }
        } else {
            currentFragment?.room?.config?.barrage_cost?.let {
                val cost = it
                binding.etContent.hint = if (binding.btnBarrage.isSelected) "发送直播间弹幕" + (if (cost > 0) "(${cost}钻/条)" else "") else "说点什么..."
            } ?: run {
                binding.etContent.hint = "说点什么..."
            }
        }
    }

    private fun hideInput() {
        binding.viewInput.gone()
        binding.etContent.clearFocus()
        KeyboardUtil.hideKeyboard(binding.etContent)
        // Clearing this makes the next showChatInput fall back to the room config.
        usingBarrageGift = null
    }

    private fun sendMessage() {
        // The barrage path needs the button both visible and selected. Blank text is ignored.
        // Without a free gift, the item id is sent as "".
        if (binding.btnBarrage.visibility == View.VISIBLE && binding.btnBarrage.isSelected) {
            binding.etContent.text.toString().takeIf { it.trim().isNotEmpty() }?.let {
                viewModel.sendBarrageMessageAction.start(
                    ChatRoomViewModel.SendBarrageRequest(usingBarrageGift?.item?.id ?: "", it))
            }
        } else {
            binding.etContent.text.toString().takeIf { it.trim().isNotEmpty() }?.let {
                viewModel.sendMessageAction.start(it)
            }
        }
    }

    override fun onBackPressed() {
        // Back handling order: input, preset view dialog, fragment, then default.
        if (binding.viewInput.isVisible) {
            hideInput()
            return
        }
        if (clearPresetViewDialog()) return
        if (currentFragment?.onBackPressed() == true) return
        super.onBackPressed()
    }

    fun showToast(title: String?, duration: Long = 2000) {
        // A null title leaves the current toast alone. An empty title dismisses it and shows
        // nothing.
        if (title == null) return
        dismissToast()
        title.takeIf { it.isNotEmpty() }?.let { title ->
            toastView = LinearLayout(this).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                gravity = Gravity.CENTER
                isClickable = false
                alpha = 0f
                addView(TextView(context).apply {
                    isClickable = false
                    gravity = Gravity.CENTER
                    textSize = 14f
                    setTextColor(Color.WHITE)
                    text = title
                    setBackgroundResource(R.drawable.bg_toast)
                    setPadding(20.dp, 20.dp, 20.dp, 20.dp)
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        marginStart = 40.dp
                        marginEnd = 40.dp
                    }
                })
            }
            (window.decorView.findViewById<View>(android.R.id.content) as? ViewGroup)?.addView(toastView!!)
            toastView?.animate()?.alpha(1f)?.start()
            // Dismissing removes pending callbacks, so an older timer cannot remove a newer toast.
            toastDelay.postDelayed({
                dismissToast()
            }, duration)
        }
    }

    private fun dismissToast() {
        // The old view fades out and removes itself at the end. The field is cleared at once, so a
        // new toast can appear during the fade.
        toastView?.let {
            toastDelay.removeCallbacksAndMessages(null)
            it.animate().alpha(0f).withEndAction {
                it.removeFromSuperview()
            }.start()
        }
        toastView = null
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    private var toastDelay = Handler()
}
