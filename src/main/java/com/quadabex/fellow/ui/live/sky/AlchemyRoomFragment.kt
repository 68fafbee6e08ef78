/*
 * Shows a bottom panel where the user picks a gift to compose into a higher gift, then opens a
 * quantity dialog and sends a compose request. initViews builds the panel, starts loading the
 * list, and wires the pager and buttons. The pager's selected page drives the header text through
 * onComposeGiftSelected. The compose button reads the current page's Gift and opens a dialog whose
 * quantity is checked by updateComposeButton before compose runs. After a successful request,
 * compose subtracts the used source gifts from the shared Gift object, refreshes the header and
 * shows the result dialog.
 */
package com.quadabex.fellow.ui.live.sky

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.base.withProgress
import com.quadabex.fellow.databinding.DlgSkyWhellComposeBinding
import com.quadabex.fellow.databinding.FragmentAlchemyRoomBinding
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.setSpan
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.widget.ScaleInTransformer

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.rx2.awaitSingle

class AlchemyRoomFragment(
    val roomId: String,
    val userId: String
) : BasePresentViewDialog() {

    /**
     * Assigned in initViews; onComposeGiftSelected reads it, so it must not run before initViews.
     */
    lateinit var binding: FragmentAlchemyRoomBinding

    /**
     * Created on first use and shared by the pager, the arrow buttons and the compose dialog,
     * which all index into its list by pager position.
     */
    private val adapter : ComposeAdapter by lazy { ComposeAdapter() }

    override fun initViews(context: Context) {
        super.initViews(context)

        // Inflated with attachToRoot false because it is added to container further down with its
        // own layout params.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_alchemy_room, container, false)
        binding.viewPager2.adapter = adapter

        (binding.viewPager2.getChildAt(0) as RecyclerView).apply {
            // Horizontal padding with clipToPadding off lets the neighbouring pages show at the
            // sides of the current one.
            setPadding(60.dp, 0, 60.dp, 0)
            clipToPadding = false
        }
        binding.viewPager2.setPageTransformer(ScaleInTransformer())
        binding.ivArrowLeft.setOnClickListener {
            // Clamped at 0 so the left arrow stays on the first page.
            binding.viewPager2.setCurrentItem(max(0, binding.viewPager2.currentItem - 1), true)
        }
        binding.ivArrowRight.setOnClickListener {
            // Clamped to the last index so the right arrow stays on the last page.
            binding.viewPager2.setCurrentItem(min(adapter.itemCount - 1, binding.viewPager2.currentItem + 1), true)
        }

        // Loading is asynchronous, so the adapter can still be empty when the callbacks below are
        // registered.
        getComposeList()

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the header in step with whichever gift is centred in the pager.
                onComposeGiftSelected(adapter.getItem(position))
            }
        })

        binding.tvIntro.setOnClickListener {
            val view = LayoutInflater.from(context).inflate(R.layout.dlg_sky_whell_compose_intro, null)
            val textView = view.findViewById<TextView>(R.id.tv_text)
            val dialog = AlertDialog.Builder(context)
                .setView(view)
                .show()

            val text = SpannableString("使用「指定的礼物数量」\n合成“高级礼物”")
            text.setSpan("礼物数量", ForegroundColorSpan(Color.parseColor("#FFF109F3")))
            text.setSpan("高级礼物", ForegroundColorSpan(Color.parseColor("#FFF109F3")))
            textView.text = text

            view.findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener { dialog.dismiss() }
        }

        binding.tvSkyWheel.setOnClickListener {
            val activity = context.getActivity()
            if (activity != null) {
                SkyWheelFragment.show(activity, roomId, userId)
                // The sky wheel panel is shown first, then this panel closes, so the user switches
                // panels in one tap.
                dismissAnimated {}
            }
        }

        container.addView(
            binding.root,
            RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
                // Pins the panel to the bottom of container.
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        )

        binding.btnCompose.setOnClickListener {
            if (this.binding.viewPager2.currentItem !in adapter.data.indices) return@setOnClickListener
            // This local binding hides the fragment's binding, which is why the pager is reached
            // as this.binding below.
            val binding = DataBindingUtil.inflate<DlgSkyWhellComposeBinding>(LayoutInflater.from(context), R.layout.dlg_sky_whell_compose, null, false)
            val dialog = AlertDialog.Builder(context, R.style.CommonDialogStyle)
                .setView(binding.root)
                .show()
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.CENTER)
                val params = window.attributes
                params.width = (context.screenWidth()*0.8).toInt()
                window.attributes = params
            }

            val data = adapter.getItem(this.binding.viewPager2.currentItem)
            // Integer division gives how many whole composes the owned count allows; for example,
            // 25 owned with compose_count 10 gives 2, and 9 owned gives 0.
            val count = data.count/data.compose!!.compose_count!!
            val countText = SpannableString("可合成${count}个")
            countText.setSpan(count.toString(), ForegroundColorSpan(Color.parseColor("#FFF109F3")))
            binding.tvCount.setText(countText)
            GlideUtil.loadImage(context, binding.ivIcon, data.compose!!.icon)

            val hasComposeCount = count > 0
            // Called once so the button state is right before the user types.
            updateComposeButton(binding, hasComposeCount, count)

            binding.tvName.text = data.compose!!.name
            binding.btnPlus.setOnClickListener{
                val inputCount = binding.etCount.text.toString().trim().toIntOrNull() ?: 0
                // The plus button cannot go past the composable maximum. Text that does not parse
                // counts as 0, so the first tap gives 1.
                binding.etCount.setText(min(count, inputCount + 1).toString())
            }
            binding.btnReduce.setOnClickListener{
                val inputCount = binding.etCount.text.toString().trim().toIntOrNull() ?: 0
                // The minus button stops at 0.
                binding.etCount.setText(max(0, inputCount - 1).toString())
            }
            binding.etCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                // The parameter is named changedCount so that count here still means the
                // composable maximum captured above.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, changedCount: Int) {
                    updateComposeButton(binding, hasComposeCount, count)
                }
                override fun afterTextChanged(s: Editable?) = Unit
            })

            binding.ivClose.setOnClickListener { dialog.dismiss() }
            // This replaces the panel's compose handler only inside the dialog's own binding. It
            // runs only while updateComposeButton has the button enabled, which means the text
            // parsed as an integer between 1 and count.
            binding.btnCompose.setOnClickListener {
                dialog.dismiss()
                compose(data, binding.etCount.text.toString().trim().toInt())
            }
        }
    }

    /**
     * The button is fully opaque and enabled only when something can be composed and the typed
     * amount is between 1 and count. Empty or non-numeric text counts as 0, so it disables the
     * button.
     */
    private fun updateComposeButton(binding: DlgSkyWhellComposeBinding, hasComposeCount: Boolean, count: Int) {
        val inputCount = binding.etCount.text.toString().trim().toIntOrNull() ?: 0
        binding.btnCompose.alpha = if (hasComposeCount && inputCount > 0 && inputCount <= count) 1f else 0.7f
        binding.btnCompose.isEnabled = hasComposeCount && inputCount > 0 && inputCount <= count
    }

    /**
     * Shows the composed gift's icon and the amount as name x count. Both buttons only close the
     * dialog.
     */
    private fun alertComposeSuccess(data: Gift, count: Int) {
        val view = LayoutInflater.from(context).inflate(R.layout.dlg_sky_whell_compose_result, null)
        val dialog = AlertDialog.Builder(context, R.style.CommonDialogStyle)
            .setView(view)
            .show()

        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val params = window.attributes
            // The width is 80 percent of the screen, measured from the window's context.
            params.width = (window.context.screenWidth()*0.8).toInt()
            window.attributes = params
        }

        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        GlideUtil.loadImage(context, ivIcon, data.compose!!.icon)
        view.findViewById<TextView>(R.id.tv_count).text = "${data.compose!!.name}x${count}"

        view.findViewById<ImageView>(R.id.btnPicker).setOnClickListener { dialog.dismiss() }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
    }

    /**
     * Runs through the activity's withProgress. The steps after awaitSingle run only if the
     * request finishes without throwing.
     */
    private fun compose(data: Gift, count: Int) {
        val activity = context.getActivity()
        if (activity != null) {
            (activity as BaseActivity<*>).withProgress({
                ApiService.api.luckyCompose(data.id, count).awaitSingle()
                // The cost is compose_count times count; for example, 10 × 2 takes 20 from
                // data.count. This changes the adapter's own Gift object, so the header and later
                // dialogs show the reduced amount.
                val needCount = data.compose!!.compose_count!! * count
                data.count -= needCount
                onComposeGiftSelected(data)
                alertComposeSuccess(data, count)
            }, {

            })
        }
    }

    /**
     * Fills the header from the source gift (icon, name, owned count) and from the amount that one
     * compose needs.
     */
    private fun onComposeGiftSelected(data: Gift) {
        GlideUtil.loadImage(context, binding.ivComposeIcon, data.icon)
        binding.tvComposeName.text = "名称：${data.name}"
        binding.tvNeedCount.text = "所需数量：${data.compose!!.compose_count}"
        binding.tvCount.text = "现有数量：${data.count}"
    }

    /**
     * Replaces the adapter's whole list with the server response. Because the list is reset, the
     * pager and header follow what the server returns.
     */
    private fun getComposeList() {
        val activity = context.getActivity()
        if (activity != null) {
            (activity as BaseActivity<*>).withProgress({
                val resBody = ApiService.api.skyWheelComposeList().awaitSingle()
                adapter.setList(resBody.data!!.list)
            }, {

            })
        }
    }

    /**
     * Passes layout id 0 because onCreateDefViewHolder builds each page in code. Each page shows
     * the composed gift, not the source gift.
     */
    inner class ComposeAdapter : BaseQuickAdapter<Gift, GiftHolder>(0) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): GiftHolder {
            return GiftHolder(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            })
        }

        override fun convert(holder: GiftHolder, item: Gift) {
            GlideUtil.loadImage(context, holder.ivGiftIcon, item.compose!!.icon)
            holder.tvGiftName.text = item.compose!!.name
        }
    }

    /**
     * Builds a 120dp icon above a white gift name inside the vertical layout created by the
     * adapter.
     */
    class GiftHolder(layout: LinearLayout) : BaseViewHolder(layout) {
        val ivGiftIcon = ImageView(layout.context).apply {
            layoutParams = ViewGroup.LayoutParams(120.dp, 120.dp)
        }
        val tvGiftName = TextView(layout.context).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                topMargin = 4.dp
            }
        }

        init {
            layout.addView(ivGiftIcon)
            layout.addView(tvGiftName)
        }
    }

}
