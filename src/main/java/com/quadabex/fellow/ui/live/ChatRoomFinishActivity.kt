/*
 * Shows the summary screen after a live room ends. start packs a RoomFinish into the intent under
 * "room", and onCreate reads it back. initViews then fills in the stats, the rank list and the
 * share buttons, and onCreate finishes by calling LiveCenter.logoutRtm. The screen reads its data
 * only from that extra, so it must be launched through start or through an intent that carries the
 * same key.
 */
package com.quadabex.fellow.ui.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.BuildConfig
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityChatRoomFinishBinding
import com.quadabex.fellow.ext.formatDuration
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.RoomFinish
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.UMShare

class ChatRoomFinishActivity:BaseActivity<NoViewModel>() {
    companion object{
        fun start(context:Context,roomFinish: RoomFinish){
            val start = Intent(context, ChatRoomFinishActivity::class.java)
            start.putExtra("room",roomFinish)
            context.startActivity(start)
        }
    }
    private val binding by viewBinding(ActivityChatRoomFinishBinding::bind)
    private lateinit var roomFinish: RoomFinish
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_room_finish)
        // The !! throws if the "room" extra is absent; start always supplies it.
        roomFinish = intent.getParcelableExtra<RoomFinish>("room")!!
        initViews()
        LiveCenter.logoutRtm()
    }
    private fun initViews(){
        binding.btnClose.onClick { finish() }
        with(binding){
            // A null user passes null avatar and gender to GlideUtil and leaves the name null.
            GlideUtil.loadAvatar(this@ChatRoomFinishActivity, imgAvatar, roomFinish.user?.avatar, roomFinish.user?.gender)
            txtName.text = roomFinish.user?.nickname
            txtFm.text = "FM:${roomFinish.fm}"
            // Duration is multiplied by 1000 before formatDuration, so 90 becomes 90000; a null
            // duration counts as 0.
            txtDuration.text = "直播时长 ${(roomFinish.duration?:0L).times(1000).formatDuration()}"
            // Null counters are shown as 0 rather than "null".
            txtIncome.text = "${roomFinish.income?:0}"
            txtVisitCount.text = "${roomFinish.visit_count?:0}"
            txtMsgCount.text = "${roomFinish.message_count?:0}"
            txtNewFans.text = "${roomFinish.new_fans?:0}"
            // The no-rank text is hidden whenever ranks is non-null, even when the list is empty.
            txtNoRank.goneIf(roomFinish.ranks!=null)
            roomFinish.ranks?.forEachIndexed { index, rank ->
                var index = index
                // Shifts the index to be 1-based, so the first rank shows "1".
                index += 1
                // Each row is inflated without a parent and appended to viewRanks in list order.
                val vw = LayoutInflater.from(this@ChatRoomFinishActivity).inflate(R.layout.item_room_finish_income,null)
                vw.findViewById<TextView>(R.id.txtScore).text = "${rank.score}"
                vw.findViewById<TextView>(R.id.txtIndex).text = "${index}"
                vw.findViewById<TextView>(R.id.txtName).text = rank.user.nickname
                GlideUtil.loadAvatar(vw.context, vw.findViewById<ImageView>(R.id.imgAvatar), rank.user.avatar, rank.user.gender)
                binding.viewRanks.addView(vw)
            }
        }
        // share buttons are only shown for platforms with a configured app id
        binding.btnCircle.visibleIf("YOUR_WX_APP_ID".isNotEmpty())
        binding.btnWechat.visibleIf("YOUR_WX_APP_ID".isNotEmpty())
        binding.btnQQ.visibleIf(BuildConfig.QQ_APPKEY.isNotEmpty())
        binding.btnZone.visibleIf(BuildConfig.QQ_APPKEY.isNotEmpty())
        binding.btnWeibo.visibleIf(BuildConfig.SINA_APPKEY.isNotEmpty())
        // Click handlers are attached only when share and its umWeb result are both non-null;
        // otherwise visible buttons do nothing when tapped.
        roomFinish.share?.umWeb(this)?.let {
            binding.btnCircle.onClick { UMShare.shareWeb(this@ChatRoomFinishActivity,it,"wexin_circle") }
            binding.btnWechat.onClick { UMShare.shareWeb(this@ChatRoomFinishActivity,it,"wexin") }
            binding.btnWeibo.onClick { UMShare.shareWeb(this@ChatRoomFinishActivity,it,"weibo") }
            binding.btnQQ.onClick { UMShare.shareWeb(this@ChatRoomFinishActivity,it,"qq") }
            binding.btnZone.onClick { UMShare.shareWeb(this@ChatRoomFinishActivity,it,"qzone") }
        }
    }

    /**
     * Asks BaseActivity to show this screen full screen.
     */
    override fun getFullScreen(): Boolean
       = true
}
