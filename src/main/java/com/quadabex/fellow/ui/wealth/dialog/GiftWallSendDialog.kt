/*
 * Shows one gift from a user's gift wall, shows who has claimed its naming if anyone has, and
 * sends it to that user in a chosen count. initViews reads the gift and user from the arguments,
 * inflates the panel into the base container and draws it at once; refreshDetail then fetches
 * fresh data and redraws with refreshed set. Every send button leads to chooseGiftCount, whose
 * preset popup or the customCount input dialog ends in sendGiftWithCount. A successful send posts
 * OnActiveWallGift on EventBus and closes the dialog.
 */
package com.quadabex.fellow.ui.wealth.dialog

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ListPopupWindow
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quadabex.fellow.OnActiveWallGift
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.base.BasePresentDialog
import com.quadabex.fellow.databinding.DialogSendWallGiftBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.DataActiveGift
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.views.GiftCountAdapter
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.KeyboardUtil
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class GiftWallSendDialog : BasePresentDialog() {

  companion object {
    /**
     * initViews reads these same "gift" and "user" keys with !!, so the dialog must be built here
     * or it throws on missing arguments.
     */
    fun newInstance(gift: DataActiveGift, user: User): GiftWallSendDialog =
        GiftWallSendDialog().apply {
          arguments =
              Bundle().apply {
                putParcelable("gift", gift)
                putParcelable("user", user)
              }
        }
  }

  /**
   * Always reassigned together with activeGift, so it stays equal to activeGift.gift.
   */
  lateinit var gift: Gift
  lateinit var activeGift: DataActiveGift
  lateinit var user: User
  lateinit var binding: DialogSendWallGiftBinding

  override fun initViews() {
    super.initViews()

    // The passed-in data is drawn first so the panel is filled before the network refresh returns.
    activeGift = requireArguments().getParcelable("gift")!!
    gift = activeGift.gift
    user = requireArguments().getParcelable("user")!!

    binding = DialogSendWallGiftBinding.inflate(layoutInflater, null, false)
    binding.btnBack.setOnClickListener { dismissAnimated() }

    // Bottom-aligned with wrap-content height, so the panel sits at the foot of the container.
    getContainer().addView(
        binding.root,
        RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
            .apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) })

    // The first draw runs with refreshed false, which keeps btnRandomActive visible and
    // txtNamingCount hidden until the server data arrives.
    reloadGiftViews()

    refreshDetail()
  }

  private var disposable: Disposable? = null

  private fun refreshDetail() {
    // Disposing the previous request keeps one fetch in flight, so an older response cannot
    // overwrite a newer one; errors are ignored and the argument data stays on screen.
    disposable?.dispose()
    disposable =
        ApiService.api
            .userGiftInfo(user.id, gift.id)
            .compose(RxSchedulers.ioMapMain())
            .subscribe(
                {
                  activeGift = it
                  gift = activeGift.gift
                  reloadGiftViews(true)
                },
                {})
  }

  /**
   * Cancelling the fetch here stops its callback from redrawing views after the dialog closes.
   */
  override fun dismissAnimated(completion: (() -> Unit)?) {
    super.dismissAnimated(completion)
    disposable?.dispose()
    disposable = null
  }

  /**
   * Runs twice, first from arguments and then after refresh, so every section is hidden first and
   * the matching one is shown again; listeners are simply replaced each time.
   */
  private fun reloadGiftViews(refreshed: Boolean = false) {
    val context = getContainer().context
    val active = activeGift.isActive
    val active_user = activeGift.active_user

    binding.viewGiftBig.gone()
    binding.viewGiftActive.gone()
    binding.txtNamingCount.gone()
    binding.viewSend.gone()
    binding.viewSendNamed.gone()
    binding.viewActive.gone()

    // 通用的打赏按钮事件
    binding.btnSend.setOnClickListener { sendThisGift(binding.btnSend) }
    binding.viewSend.setOnClickListener { sendThisGift(binding.viewAnchor) }
    binding.viewActive.setOnClickListener { sendThisGift(binding.viewAnchor) }

    binding.btnRandomActive.onClick { showRandomGift() }

    // Three states: active with nobody named shows the large gift and viewSend. A named user,
    // whatever isActive says, shows the active layout with that user. Anything else shows the
    // empty naming slot with viewActive.
    if (active && active_user == null) {
      // 可激活，且还没有人激活过
      binding.viewGiftBig.visible()
      binding.viewSend.visible()

      gift.fillViews(
          activeGift.buy_info,
          binding.imgGift,
          binding.tvGift,
          binding.tvGold,
          binding.topIcons,
          binding.iconBottom)
    } else if (active_user != null) {
      // 已经有人激活了
      binding.viewGiftActive.visible()
      gift.fillViews(
          activeGift.buy_info,
          binding.imgGiftActive,
          binding.tvGiftActive,
          binding.tvGoldActive,
          binding.topIconsActive,
          binding.iconBottomActive)

      GlideUtil.loadAvatar(
          context, binding.imgNaming, active_user.avatar, active_user.gender, "mthumb")
      binding.tvNaming.text = active_user.remark()
      // Hidden only once the refresh confirms there is no random gift; before that it stays
      // visible, and tapping it with a null random_inactive does nothing.
      binding.btnRandomActive.goneIf(refreshed && activeGift.random_inactive == null)

      GlideUtil.loadImage(
          context, binding.imgRandomActiveGift, activeGift.random_inactive?.gift?.icon)

      binding.viewSendNamed.visible()
      // The count line appears only after refresh, showing either the owner text or how many more
      // gifts are needed.
      binding.txtNamingCount.visibleIf(refreshed)
      binding.txtNamingCount.setText(
          if (active_user.isMine) {
            "我是冠名人"
          } else {
            "我距离为Ta冠名还需要${activeGift.active_need_count}个"
          })
    } else {
      gift.fillViews(
          activeGift.buy_info,
          binding.imgGiftActive,
          binding.tvGiftActive,
          binding.tvGoldActive,
          binding.topIconsActive,
          binding.iconBottomActive)
      // The empty-slot branch sets this placeholder name and loads no avatar.
      binding.tvNaming.text = "虚位以待"
      binding.viewGiftActive.visible()
      binding.viewActive.visible()
    }
  }

  /**
   * Swaps this dialog for a new one about the random gift for the same user; a null random gift
   * leaves the dialog open.
   */
  private fun showRandomGift() {
    activeGift.random_inactive?.let {
      dismissAnimated()
      newInstance(it, user).show(requireContext())
    }
  }

  private fun sendThisGift(view: View) {
    chooseGiftCount(view)
  }

  /**
   * showHUD and toastError wrap the request; the error callback only adds the jump to
   * RechargeActivity when the server reports NEEDS_DIAMOND.
   */
  private fun sendGiftWithCount(count: Int) {
    ApiService.api
        .userGiftActive(user.id, mapOf("gift_id" to gift.id, "count" to count))
        .compose(RxSchedulers.ioMapMain())
        .showHUD(requireContext())
        .toastError()
        .subscribe(
            {
              // 打赏成功
              EventBus.getDefault().post(OnActiveWallGift(it, user))
              dismissAnimated()
            },
            {
              if (it is NetworkException && it.code == ServerCode.NEEDS_DIAMOND.code) {
                // 钻石不足，前往充值
                RechargeActivity.start(requireContext(), 1)
              }
            })
  }

  /**
   * Fills one of two view sets, the large unclaimed layout or the active layout, from the gift's
   * icon, name, price and overlay.
   */
  private fun Gift.fillViews(
      buyInfo: String?,
      imgGift: ImageView,
      tvName: TextView,
      tvGold: TextView,
      topIcons: LinearLayout,
      iconBottom: ImageView
  ) {
    val context = tvName.context
    GlideUtil.loadImage(context, imgGift, icon)
    tvName.text = this.name
    // A null or empty buyInfo falls back to the diamond price, e.g. gold 52 gives "52 钻".
    tvGold.text = buyInfo?.ifEmpty { null } ?: "$gold 钻"

    // An empty tops list counts as null, so the row is hidden rather than shown empty.
    val tops = overlay?.tops?.ifEmpty { null }
    topIcons.goneIf(tops == null)
    if (tops != null) {
      // Cleared first because the second draw would otherwise add a second copy of each icon.
      topIcons.removeAllViews()
      tops.forEach { icon ->
        val v = ImageView(context)
        v.layoutParams =
            LinearLayout.LayoutParams(icon.size.getOrElse(0) { 0 }.dp, icon.size.getOrElse(1) { 0 }.dp)
                .apply { marginStart = icon.margin.dp }
        GlideUtil.loadImage(context, v, icon.icon)
        topIcons.addView(v)
      }

      topIcons.gravity =
          when (this.overlay?.top_align ?: 0) {
            1 -> Gravity.CENTER
            2 -> Gravity.END
            else -> Gravity.START
          }
    }

    iconBottom.goneIf(this.overlay?.bottom.isNullOrEmpty())
    // This check relies on goneIf having just set the visibility from overlay.bottom.
    if (iconBottom.visibility == View.VISIBLE) {
      GlideUtil.loadImage(context, iconBottom, this.overlay?.bottom)
      // A missing bottom_size gives a 0 by 0 dp icon.
      val bottom_size = this.overlay?.bottom_size ?: mutableListOf()
      iconBottom.layoutParams =
          RelativeLayout.LayoutParams(bottom_size.getOrElse(0) { 0 }.dp, bottom_size.getOrElse(1) { 0 }.dp)
              .apply {
                when (this@fillViews.overlay?.bottom_align) {
                  1 -> addRule(RelativeLayout.CENTER_HORIZONTAL)
                  2 -> addRule(RelativeLayout.ALIGN_PARENT_END)
                  else -> addRule(RelativeLayout.ALIGN_PARENT_START)
                }
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
              }
    }
  }

  /**
   * Built on the first tap and reused afterwards, so its anchor and items are fixed at that
   * moment.
   */
  private var popup: ListPopupWindow? = null

  private fun chooseGiftCount(view: View) {
    if (popup == null) {
      val items =
          listOf(
              1314 to "一生一世",
              520 to "我爱你",
              100 to "恋爱百分百",
              66 to "一切顺利",
              10 to "十全十美",
              1 to "一心一意",
              0 to "其他数量")
      popup =
          ListPopupWindow(requireContext(), null).apply {
            setContentWidth(144.dp)
            setOnItemClickListener { _, _, position, _ ->
              popup?.dismiss()
              // Row position indexes items directly; the count 0 marks the row that opens
              // customCount.
              val count = items[position].first
              if (count == 0) customCount() else sendGiftWithCount(count)
            }
            setModal(true)
            setAnchorView(view)
            // Seven rows give 7 × 34dp plus 10 raw pixels.
            height = 34.dp * items.size + 10
            setAdapter(GiftCountAdapter(requireContext(), items))
          }
    }
    popup?.show()
  }

  private fun customCount() {
    val et =
        EditText(context).apply {
          background = null
          setPadding(25.dp, 10.dp, 25.dp, 0)
          setTextColor(0xFF000000.toInt())
          textSize = 16F
          setHint("输入打赏数量，最多99999")
          inputType = InputType.TYPE_CLASS_NUMBER
        }

    RxTextView.textChanges(et).skipInitialValue().subscribe {
      // Empty text gives 0 and unparseable or overflowing text gives -1, so only 1 to 99999 stays
      // black; "100000" turns red.
      val count = if (it.isEmpty()) 0 else it.toString().toIntOrNull() ?: -1
      et.setTextColor(
          if (it.isEmpty() || count in 1 until 100000) 0xFF000000.toInt() else 0xFFFF0000.toInt())
    }

    // The keyboard is requested through the view's queue 100 ms later instead of right away.
    et.postDelayed({ KeyboardUtil.showKeyboard(et) }, 100)

    AlertDialog.Builder(requireContext())
        .setTitle("输入打赏数量")
        .setView(et)
        .setPositiveButton("确定") { _, _ ->
          val count = et.text.toString().toIntOrNull()?.let { if (it in 1 until 100000) it else null }
          count?.let { sendGiftWithCount(it) }
        }
        .setNegativeButton("取消", null)
        .create()
        .show()
  }
}
