/*
 * Shows PK matchmaking for the current user. While no opponent is found, it cycles through
 * candidate avatars and counts down on the cancel button. Once an opponent is matched, it shows
 * both users and springs in a VS icon. update resets all state and restarts a per-second countdown
 * that closes the dialog when it ends. updateFromMessage decides whether an incoming message
 * should trigger that reset. cancelMatch and ignoreMatch both send the same cancel request but
 * differ in when the dialog closes.
 */
package com.quadabex.fellow.ui.live.pk.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomPkMatchingBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.springObservable
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.setScale
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.MessagePKMatch
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.util.GlideUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ChatRoomPKMatchingDialog(
    val room: Room,
    var match: MessagePKMatch
) : ChatRoomBaseViewDialog() {
    private val binding by lazy { DialogLiveRoomPkMatchingBinding.inflate(LayoutInflater.from(context), null, false) }
    /**
     * The countdown subscription, replaced on every update.
     */
    private var disposable: Disposable? = null
    /**
     * Counts avatar changes; its parity picks which of the two image views fades in.
     */
    private var avatarIndex = 0

    override fun initViews(context: Context) {
        super.initViews(context)
        setEnableDragDismiss(false)
        disableBgDismiss = true

        binding.imgAvatarMatching.clipCorner(40.dp)
        container.addView(binding.root, RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
        // First render from the match passed to the constructor.
        update(match)
    }

    fun updateFromMessage(match: MessagePKMatch) {
        // A message with the same id is applied only while no opponent is set, so repeats after
        // matching do not restart the countdown.
        if (match.id != this.match.id || this.match.matched == null) update(match)
    }

    fun update(match: MessagePKMatch) {
        this.match = match
        // The previous countdown is stopped so that only one runs at a time.
        disposable?.dispose()
        avatarIndex = 0

        with(binding) {
            txtPKMatchingTitle.text = match.title
            GlideUtil.loadUserAvatar(context, imgAvatarMe, CacheManager.getUser())
            txtNicknameMe.text = CacheManager.getUser()?.nickname

            val countdown = (match.countdown - match.duration()).coerceAtLeast(0L)
            if (match.matched != null) {
                iconVS.visible()
                viewLoadingSpin.invisible()
                imgAvatarMatching.animate().alpha(1f).start()
                // Only the first image view shows the opponent; the cross-fade partner is hidden.
                imgAvatarMatching1.alpha = 0f

                GlideUtil.loadUserAvatar(context, imgAvatarMatching, match.matched)
                txtNicknameMatching.text = match.matched?.remark()

                // Once matched, cancel just closes the dialog without calling the server.
                btnCancel.onClick { dismissAnimated() }
                iconVS.alpha = 0f
                iconVS.setScale(0f)
                // Each spring value drives alpha and scale together, starting from the zero set
                // above.
                springObservable().onMain().subscribe {
                    iconVS.alpha = it
                    iconVS.setScale(it)
                }
            } else {
                txtNicknameMatching.text = match.match_title
                viewLoadingSpin.visible()
                iconVS.invisible()
                btnCancel.onClick { cancelMatch() }
            }

            // Shows the full value at once; the stream then supplies the lower ones.
            tick(countdown)
            // concatMap delays each value one second after the previous one. For countdown 3, it
            // emits 2, 1 and 0 at one, two and three seconds, then completes and closes the
            // dialog. A countdown of 0 gives an empty range, so the dialog closes at once.
            disposable = Observable.rangeLong(0, countdown)
                .concatMap { Observable.just(countdown - it - 1).delay(1, TimeUnit.SECONDS) }
                .onMain()
                .doOnComplete { dismissAnimated() }
                .subscribe {
                    tick(it)
                }
        }
    }

    private fun tick(countdown: Long) {
        with(binding) {
            if (match.matched != null) {
                btnCancel.text = "PK即将开始"
            } else {
                btnCancel.text = "取消 ($countdown" + "s)"

                val size = match.avatars?.size ?: 0
                if (size > 1) {
                    // Cycle through the candidate avatars, cross-fading between the two image views
                    val url = match.avatars?.getOrNull(avatarIndex % match.avatars!!.size)
                    // Even counts load into the first view and fade it in while the second fades
                    // out; odd counts swap them. With three avatars, counts 0–3 show avatars 0, 1,
                    // 2, 0 alternating between the views.
                    val imageView = if (avatarIndex % 2 == 0) imgAvatarMatching else imgAvatarMatching1
                    val newImageView = if (avatarIndex % 2 == 0) imgAvatarMatching1 else imgAvatarMatching
                    newImageView.animate().setDuration(400).alpha(0f).start()
                    imageView.animate().setDuration(400).alpha(1f).start()
                    GlideUtil.loadImage(context, imageView, url, "mthumb")
                    avatarIndex++
                } else {
                    // With zero or one avatar, there is no cycling: the first view shows the first
                    // avatar, if any.
                    imgAvatarMatching.animate().alpha(1f).start()
                    imgAvatarMatching1.alpha = 0f
                    GlideUtil.loadAvatar(context, imgAvatarMatching, match.avatars?.firstOrNull(), "b")
                }
            }
        }
    }

    /**
     * Closes immediately and cancels the match in the background, ignoring the outcome.
     */
    fun ignoreMatch() {
        dismissAnimated()
        ApiService.api.roomCancelMatch(room.id)
            .compose(RxSchedulers.ioMapMain()).subscribe({}, {})
    }

    private fun cancelMatch() {
        // The dialog stays open until the server confirms the cancel; on failure a toast is shown.
        ApiService.api.roomCancelMatch(room.id)
            .compose(RxSchedulers.ioMapMain())
            .showHUD(context)
            .subscribe({
                dismissAnimated()
            }, {
                showToast(it.toString())
            })
    }

    override fun onDismiss() {
        // Stops the countdown so its completion cannot call dismissAnimated after the dialog has
        // closed.
        disposable?.dispose()
        super.onDismiss()
    }
}
