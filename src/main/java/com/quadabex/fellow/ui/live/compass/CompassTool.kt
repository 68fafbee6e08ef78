/*
 * Runs the compass treasure-hunt panel of a chat room. start loads both pools in parallel (1
 * primary, 2 advanced), fills the award grids, shovel count and ticket gift, then starts three
 * looping coroutines: broadcast notices and the two bounty countdowns. Each loop keeps its Job, so
 * calling it again cancels the old loop first, and stop cancels all three and resets both bounty
 * states to Loading. buyTicket sends the ticket gift, raises the shovel count locally and shows
 * the bought count for two seconds.
 */
package com.quadabex.fellow.ui.live.compass

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.quadabex.fellow.OnGiftsNeedRefresh
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.model.DataCompassGift
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.ui.live.ChatRoomViewModel
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.ToastUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle

import org.greenrobot.eventbus.EventBus

class CompassTool(val vm: ChatRoomViewModel) {
    var ticketGift by mutableStateOf<Gift?>(null) //挖矿门票礼物

    var shovelCount by mutableStateOf(0) //铲子数量

    var curNotice by mutableStateOf("") //当前播报信息
    private var noticeRollingJob: Job? = null //播报播放任务

    var isTabAdvanced by mutableStateOf(false) //是否当前在进阶寻宝tab

    var rule = ""

    val advAwards = mutableStateListOf<DataCompassGift>()
    val priAwards = mutableStateListOf<DataCompassGift>()

    /**
     * Set by start, and read by the notice and bounty requests, so those loops are meaningful only
     * after start has loaded.
     */
    var advId = ""
    var priId = ""

    /**
     * Holds the badge timer, so a new purchase cancels the previous hide.
     */
    private var tmpBuyTicketJob: Job? = null

    var tmpBuyTicketCount by mutableStateOf(0)
    var tmpBuyTicketCountShowing by mutableStateOf(false)

    var bountyAdvRefreshJob: Job? = null
    var bountyPriRefreshJob: Job? = null

    var bountyStuffPri by mutableStateOf<BountyStuff>(BountyStuff.Loading)
    var bountyStuffAdv by mutableStateOf<BountyStuff>(BountyStuff.Loading)

    //初始化.
    fun start() {
        // Both requests run at once through async; the second block shows the error's message as a
        // toast.
        vm.launch({
            //并发
            val advDataDeferred = async { ApiService.api.compassData(2).awaitSingle().data!! }
            val priDataDeferred = async { ApiService.api.compassData(1).awaitSingle().data!! }

            val advData = advDataDeferred.await()
            val priData = priDataDeferred.await()

            // Each grid always gets exactly 14 slots: with 9 gifts, slots 9 to 13 get
            // DataCompassGift.empty, and items past 14 are dropped.
            advAwards.clear()
            //list空的就添充empty,不要偷懒直接添充
            for (i in 0..13) {
                //getOrNull可以指不对号直接返回空 否则数不够会抛异常
                advAwards.add(advData.list.getOrNull(i) ?: DataCompassGift.empty)
            }
            advId = advData.id
            rule = advData.config.rule

            priAwards.clear()
            for (i in 0..13) {
                priAwards.add(priData.list.getOrNull(i) ?: DataCompassGift.empty)
            }

            priId = priData.id

            // Shovel count and ticket gift come only from the primary pool response.
            shovelCount = priData.user.count

            ticketGift = priData.gift

            // The loops start after the ids are set because each request uses advId or priId.
            refreshNotice() //刷新
            refreshBountyPri()
            refreshBountyAdv()
        }, {
            ToastUtil.showError(it.message)
        })
    }

    fun refreshNotice() {
        // isTabAdvanced is read when the loop starts, so call this again after switching tabs to
        // poll the other pool.
        noticeRollingJob?.cancel()
        noticeRollingJob = vm.viewModelScope.launch({
            val data = ApiService.api.compassBroadcast(if (isTabAdvanced) advId else priId).awaitSingle().data!!.list!!

            if (data.isEmpty()) {
                delay(4000)
                refreshNotice()
                return@launch
            }

            // Each notice shows for 4 seconds, so three notices take 12 seconds before the list is
            // fetched again.
            data.forEach {
                curNotice = it
                delay(4000)
            }

            refreshNotice()
        })
    }

    fun stop() {
        noticeRollingJob?.cancel()
        noticeRollingJob = null

        bountyAdvRefreshJob?.cancel()
        bountyAdvRefreshJob = null
        bountyStuffAdv = BountyStuff.Loading

        bountyPriRefreshJob?.cancel()
        bountyPriRefreshJob = null
        bountyStuffPri = BountyStuff.Loading
    }

    /**
     * A second purchase within 2 seconds replaces the count and restarts the hide delay.
     */
    private fun showTmpBuyTicketCount(count: Int) {
        clearTmpBuyTicket()
        tmpBuyTicketJob = vm.viewModelScope.launch({
            tmpBuyTicketCountShowing = true
            tmpBuyTicketCount = count
            delay(2000)
            tmpBuyTicketCountShowing = false
        })
    }

    fun clearTmpBuyTicket() {
        tmpBuyTicketJob?.cancel()
        tmpBuyTicketJob = null
        tmpBuyTicketCountShowing = false
    }

    /**
     * Nothing is sent without a ticket gift or current room; if the send throws, the count is
     * unchanged.
     */
    suspend fun buyTicket(count: Int) {
        val g = ticketGift ?: return
        val room = LiveCenter.currentRoom ?: return

        // 优先使用当前会话的主播, 没有时退回房间的user
        val anchor = LiveCenter.currentRoomSession?.user ?: room.user
        val anchorId = anchor?.id

        ApiService.api.roomSendGift(
            room.id, mapOf(
                "gift_id" to g.id,
                "count" to count,
                "user_id" to listOf(anchorId)
            )
        ).awaitSingle()

        // Raised only here; start reloads the count from the primary pool response.
        shovelCount += count
        showTmpBuyTicketCount(count)

        EventBus.getDefault().post(OnGiftsNeedRefresh(1))
    }

    /**
     * Shows the bounty, then ticks once per second: a countdown of 60 gives 60 ticks, then a
     * refetch; zero refetches at once.
     */
    fun refreshBountyPri() {
        bountyPriRefreshJob?.cancel()
        bountyPriRefreshJob = vm.viewModelScope.launch({
            val d = ApiService.api.compassBounty(priId).awaitSingle().data!!
            val hist = d.history

            bountyStuffPri = BountyStuff.Success(Bounty.from(d))

            for (i in 0 until d.countdown) {
                delay(1000)
                // tick applies only to a Success state; any other state is kept.
                bountyStuffPri = (bountyStuffPri as? BountyStuff.Success)?.tick(i, hist) ?: bountyStuffPri
            }

            refreshBountyPri()
        }, {
            bountyStuffPri = BountyStuff.Failed
        })
    }

    /**
     * Same loop as refreshBountyPri, for the advanced pool with its own Job and state.
     */
    fun refreshBountyAdv() {
        bountyAdvRefreshJob?.cancel()
        bountyAdvRefreshJob = vm.viewModelScope.launch({
            val d = ApiService.api.compassBounty(advId).awaitSingle().data!!
            val hist = d.history

            bountyStuffAdv = BountyStuff.Success(Bounty.from(d))

            for (i in 0 until d.countdown) {
                delay(1000)
                bountyStuffAdv = (bountyStuffAdv as? BountyStuff.Success)?.tick(i, hist) ?: bountyStuffAdv
            }

            refreshBountyAdv()
        }, {
            bountyStuffAdv = BountyStuff.Failed
        })
    }
}
