/*
 * Bottom-sheet dialog that shows a titled list of options and lets the user pick one by its
 * integer value. newInstance packs the starting value, the items and the title into arguments. The
 * adapter and the view read them back from there. Tapping a row moves the highlight. Save reports
 * the chosen value to the callback and dismisses, while back dismisses without reporting. The
 * callback is set automatically when the host context implements OnChooseItemCallback; otherwise
 * callers assign it.
 */
package com.quadabex.fellow.ui.family.edit

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.FragmentChooseWealthBinding
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

class ChooseItemFragment : FixedBottomSheetDialogFragment() {

    /**
     * The lazy read runs only on first use, once arguments exist. It falls back to 1 when no
     * starting value was given.
     */
    val adapter by lazy { ChooseWealthAdapter(requireArguments().getInt(EXTRA_CHOOSE_VALUE, 1)) }

    var onChooseItemCallback: OnChooseItemCallback? = null

    private val mBinding: FragmentChooseWealthBinding by viewBinding(FragmentChooseWealthBinding::bind)
    /**
     * A host context that implements the interface replaces any callback assigned before attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnChooseItemCallback) {
            onChooseItemCallback = context
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_choose_wealth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvTitle.text = requireArguments().getString(EXTRA_TITLE)
        mBinding.recyclerView.adapter = adapter.also { adapter ->
            adapter.setList(requireArguments().getParcelableArrayList<ChooseItem>(EXTRA_ITEMS))
        }
        // Save reports the current value even when nothing was tapped, so the starting value is
        // sent back unchanged. With no callback it only dismisses.
        mBinding.tvSave.setOnClickListener {
            onChooseItemCallback?.onChooseItem(adapter.chooseValue)
            dismissAllowingStateLoss()
        }
        mBinding.back.setOnClickListener { dismissAllowingStateLoss() }
    }


    /**
     * Selection follows the value, not the position. With values 1, 2, 3 and a start of 2, the
     * second row is highlighted. Tapping the third sets chooseValue to 3 and rebinds every row.
     * Rows sharing a value highlight together, and if no row matches, none is selected.
     */
    inner class ChooseWealthAdapter(var chooseValue: Int) :
        BaseQuickAdapter<ChooseItem, BaseViewHolder>(R.layout.item_simple_choose) {
        override fun convert(holder: BaseViewHolder, item: ChooseItem) {
            (holder.itemView as TextView).apply {
                text = item.title
                isSelected = item.value == chooseValue
                setOnClickListener {
                    chooseValue = item.value
                    notifyDataSetChanged()
                }
            }
        }

    }

    interface OnChooseItemCallback {
        fun onChooseItem(chooseValue: Int)
    }


    /**
     * Parcelize lets the item list travel through the fragment's argument bundle.
     */
    @Parcelize
    class ChooseItem(
        val title: String,
        val value: Int
    ) : Parcelable

    companion object {
        private const val EXTRA_CHOOSE_VALUE = "chooseValue"
        private const val EXTRA_ITEMS = "items"
        private const val EXTRA_TITLE = "title"
        fun newInstance(chooseValue: Int, items: ArrayList<ChooseItem>, chooseTitle: String): ChooseItemFragment {
            return ChooseItemFragment().also {
                it.arguments = Bundle().apply {
                    putInt(EXTRA_CHOOSE_VALUE, chooseValue)
                    putParcelableArrayList(EXTRA_ITEMS, items)
                    putString(EXTRA_TITLE, chooseTitle)
                }
            }
        }
    }
}
