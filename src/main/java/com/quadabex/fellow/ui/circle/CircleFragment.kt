/*
 * The circle hub: the user's own circles on top (CircleHomeAdapter, fed by CacheManager's home
 * circles), then one CircleTypeFragment per ranking (hot, daily, total, latest) under the four
 * buttons, the last chosen one kept by CacheManager. The child fragments share refresh state through
 * onRefreshActionData: pulling down posts a refreshing action for the shown ranking, and a child
 * posts a non-refreshing one, which ends the spinner. From here circle search, the circle
 * notifications (with the unread count of applications and joins) and creating a circle are
 * reached; creating asks the server first and offers VIP when it refuses.
 */
package com.quadabex.fellow.ui.circle

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.FragmentCircleBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.push.UnreadProvider
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.circle.adapter.CircleHomeAdapter
import com.quadabex.fellow.ui.circle.dialog.CircleVIPCreateDialog
import com.quadabex.fellow.ui.circle.utils.CircleHelper
import com.quadabex.fellow.ui.circle.utils.CircleOp
import com.quadabex.fellow.util.ToastUtil

class CircleFragment : BaseFragment<NoViewModel>(), CircleOp {

    /** Shared with the CircleTypeFragments, which reach it through their parentFragment. */
    val onRefreshActionData = MutableLiveData<RefreshAction>()

    private lateinit var binding: FragmentCircleBinding

    private val homeAdapter = CircleHomeAdapter()

    private val types = CircleListType.values()

    private var currentType: CircleListType = CircleListType.HOT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCircleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers for circle events while this view lives, so joins, exits and cleared unread
        // counts elsewhere reach the home row here.
        CircleHelper(null, baseActivity, viewLifecycleOwner.lifecycle, this)

        binding.recyclerMyCircles.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerMyCircles.adapter = homeAdapter
        CacheManager.homeCirclesLiveData.observe(viewLifecycleOwner) { list ->
            homeAdapter.setList(list ?: emptyList())
            binding.viewMyCircle.goneIf(list.isNullOrEmpty())
            binding.tvEmpty.goneIf(!list.isNullOrEmpty())
        }

        buttons().forEachIndexed { index, button ->
            button.onClick { showType(types[index]) }
        }
        binding.refreshLayout.setOnRefreshListener {
            CacheManager.refreshHomeCircles()
            onRefreshActionData.value = RefreshAction(currentType, true)
        }
        onRefreshActionData.observe(viewLifecycleOwner) {
            if (it != null && !it.isRefreshing) {
                binding.refreshLayout.isRefreshing = false
            }
        }

        view.findViewById<View>(R.id.btnSearchCircle)?.onClick {
            startActivity(Intent(requireContext(), CircleSearchActivity::class.java))
        }
        binding.viewNotice.onClick {
            startActivity(Intent(requireContext(), CircleNotificationsActivity::class.java))
        }
        binding.btnMyCreate.onClick {
            CacheManager.user?.let { CircleOfUserActivity.start(requireContext(), it.id, true) }
        }
        binding.btnAddCircle.onClick { preCreate() }
        UnreadProvider.getInstance().unreadData.observe(viewLifecycleOwner) { data ->
            val count = (data?.circle_apply ?: 0) + (data?.join_circle ?: 0)
            binding.circleUnread.text = count.toString()
            binding.circleUnread.goneIf(count == 0)
        }

        showType(types.getOrNull(CacheManager.getLastCircleTabIndex()) ?: CircleListType.HOT)
        CacheManager.refreshHomeCircles()
    }

    private fun buttons(): List<Button> = listOf(binding.btnHot, binding.btnDay, binding.btnTotal, binding.btnNew)

    /** Shows the ranking's list, made on its first choice and then kept, and remembers the choice. */
    private fun showType(type: CircleListType) {
        currentType = type
        CacheManager.setLastCircleTabIndex(type.ordinal)
        buttons().forEachIndexed { index, button -> button.isSelected = index == type.ordinal }
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.filter { it.tag != type.value && !it.isHidden }.forEach { transaction.hide(it) }
        val fragment = childFragmentManager.findFragmentByTag(type.value)
        if (fragment == null) {
            transaction.add(R.id.circle_container, CircleTypeFragment.newInstance(type), type.value)
        } else {
            transaction.show(fragment)
        }
        transaction.commitNowAllowingStateLoss()
    }

    /** The server says whether this user may create a circle; a refusal offers the VIP upgrade. */
    private fun preCreate() {
        showLoadingDialog()
        disposable.add(
            ApiService.api.preCreateCircle()
                .compose(RxSchedulers.ioMapMain())
                .doFinally { dismissLoadingDialog() }
                .subscribe({
                    CreateCircleActivity.start(requireContext())
                }, {
                    if (it is NetworkException) {
                        CircleVIPCreateDialog.newInstance(it.message).show(requireContext())
                    } else {
                        ToastUtil.showError(it.toString())
                    }
                })
        )
    }

    override fun onCircleApplySuccess(circle: Circle) {
    }

    override fun onCircleUpdated(circle: Circle) {
    }

    override fun onCircleExit(circleId: String) {
        CacheManager.refreshHomeCircles()
    }

    override fun onCircleInvoke(circleId: String) {
    }

    override fun onCircleDestroy(circleId: String) {
        CacheManager.refreshHomeCircles()
    }

    override fun onCircleUnreadClear(circleId: String) {
        homeAdapter.clearUnread(circleId)
    }
}
