/*
 * A FrameLayout form for creating a red packet of gifts, diamonds (coin) or bibi coins (money): it
 * records the packet count, the amount or gift, and a message, then checks them and builds a
 * request parameter map. The mode exists only as which of the three layouts is visible, so one of
 * configGift, configMoney or configCoin should run before checkCanCreate or totalCoins.
 * refreshUser and refreshGroup fill the header and adjust the count field for a single recipient
 * or a group. Text watchers keep selectCount and selectCoins current, and checkCanCreate reads
 * those fields instead of the text fields.
 */
package com.quadabex.fellow.ui.packet

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.quadabex.fellow.databinding.ViewCreatePacketCoinBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.GiftSource
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.live.dialog.redbag.EnumPacketCoinType
import com.quadabex.fellow.ui.live.dialog.redbag.EnumPacketType
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil

@SuppressLint("SetTextI18n")
class CreatePacketView : FrameLayout {

    private var binding: ViewCreatePacketCoinBinding
    /**
     * Packet count from editCount; 0 means nothing usable was entered and blocks creation.
     */
    private var selectCount = 0
    /**
     * Amount from editCoin or editMoney, depending on which config method attached its watcher.
     */
    private var selectCoins = 0
    private var selectGift: Gift? = null
    private var originCountHint = ""
    /**
     * Set by the gift picker callback and sent as use_gift_box.
     */
    var selectGiftFromPackage :Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        binding = ViewCreatePacketCoinBinding.inflate(LayoutInflater.from(context), this, true)
        // Empty text gives 0 and digits are parsed, so "12" gives 12. A leading zero such as "05"
        // clears the field and gives 0, and the clear fires this watcher again with empty text.
        binding.editCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                selectCount = if (s.isNullOrEmpty()) {
                    0
                } else {
                    if (s.startsWith("0")) {
                        binding.editCount.setText("")
                        0
                    } else {
                        s.toString().toInt()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Shows a toast once the message length limit has been reached
        binding.editMessage.filters = arrayOf(object : InputFilter.LengthFilter(20) {
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                // keep is the room left once the replaced range dend - dstart is removed. With 20
                // characters in dest and nothing selected, keep is 20 - 20 = 0, so the toast shows
                // and LengthFilter drops the input. With 18 characters and 2 selected, keep is 4.
                val keep: Int = max - (dest.length - (dend - dstart))
                if (keep <= 0) {
                    ToastUtil.showStream(context, "抱歉，消息字数不能超过20个字")
                }
                return super.filter(source, start, end, dest, dstart, dend)
            }
        })

        originCountHint = "填写个数"
    }

    /**
     * Gift is checked first, then Money, and Coin is the default when neither of those layouts is
     * visible.
     */
    private val type: EnumPacketType get() {
        return if (binding.layoutGift.isVisible) EnumPacketType.Gift
        else if (binding.layoutMoney.isVisible) EnumPacketType.Money
        else EnumPacketType.Coin
    }

    fun refreshUser(user: User) {
        GlideUtil.loadAvatar(context, binding.imgAvatar, user.avatar, user.gender, "mthumb")
        binding.tvName.text = "“${user.remark()}”"
        // For one recipient outside gift mode, the count is fixed at 1 and its row is hidden, so
        // the count check in checkCanCreate passes without input.
        if (!binding.layoutGift.isVisible){
            binding.layoutCount.gone()
            selectCount = 1
            binding.txtRedBagCount.text = "礼物数量"
            binding.editCount.hint = "请输入礼物数量"
        }
        binding.tvCoinTitle.text = "钻石金额"
        binding.tvMoneyTitle.text = "比伴币总金额"
    }

    @SuppressLint("SetTextI18n")
    fun refreshGroup(group: DataGroup) {
        GlideUtil.loadImage(context, binding.imgAvatar, group.avatar, "mthumb")
        binding.tvName.text = "“${group.name}”"
        // For a group, the count hint shows the member total.
        originCountHint = "本群共${group.member_count}人"
        binding.editCount.hint = originCountHint
        binding.tvCoinTitle.text = "钻石总金额"
        binding.tvMoneyTitle.text = "比伴币总金额"
    }

    /**
     * Returns null after a toast at the first failed check, in this order: count, then gift or
     * amount. Otherwise it returns the parameter map.
     */
    fun checkCanCreate(): MutableMap<String, Any?>? {
        if (selectCount == 0) {
            ToastUtil.showStream(context, "请输入红包个数")
            return null
        }
        if (type == EnumPacketType.Gift) {
            if (selectGift == null) {
                ToastUtil.showStream(context, "请选择红包礼物")
                return null
            }
        } else {
            if (type == EnumPacketType.Coin && selectCoins == 0) {
                ToastUtil.showStream(context, "请输入钻石数")
                return null
            }
            // Reached only by Money, because Gift is handled above.
            if (type != EnumPacketType.Coin && selectCoins == 0) {
                ToastUtil.showStream(context, "请输入比伴币")
                return null
            }
        }

        val params = mutableMapOf<String, Any?>()
        params["type"] = type.value
        if (type == EnumPacketType.Coin) {
            // Outside gift mode, totalCoins is just selectCoins.
            params["total_coin"] = totalCoins
            params["coin_type"] = EnumPacketCoinType.Luck.value
        } else if (type == EnumPacketType.Money) {
            params["total_money"] = totalCoins
            params["coin_type"] = EnumPacketCoinType.Luck.value
        } else {
            params["gift_id"] = selectGift?.id
            params["use_gift_box"] = selectGiftFromPackage
        }
        params["total_count"] = selectCount
        // The message is trimmed, and a blank message falls back to the default greeting.
        params["msg"] = binding.editMessage.text.trim().toString().ifEmpty { "恭喜发财" }
        return params
    }

    /**
     * In gift mode the total is count times the gift's gold, for example 5 × 20 = 100, and it is 0
     * when no gift is chosen. In other modes it is the entered amount.
     */
    val totalCoins: Int get() {
        return if (binding.layoutGift.isVisible) {
            selectCount * (selectGift?.gold ?: 0)
        } else selectCoins
    }

    fun configGift(source: GiftSource) {
        // Making only the gift layout visible switches type to Gift.
        binding.layoutGift.visible()
        binding.layoutCoin.gone()
        binding.layoutMoney.gone()

        binding.viewGiftPicker.configSource(source)
        // On pick, the view stores the gift and its source. For a package gift, the hint shows the
        // remaining stock, and a count above that stock is reset: 8 requested with 5 left clears
        // the field and sets the count to 0. The picker is hidden afterwards.
        binding.viewGiftPicker.onSelectGift = {
            setSelectGift(it.gift)
            this.selectGiftFromPackage = it.fromPackage
            if (it.fromPackage) {
                binding.editCount.hint = "填写个数（包裹剩余${it.gift.count}个）"
                if (selectCount > it.gift.count) {
                    selectCount = 0
                    binding.editCount.setText("")
                }
            } else {
                binding.editCount.hint = originCountHint
            }
            binding.viewGiftPicker.gone()
        }
        binding.layoutGiftRemain.setOnClickListener {
            binding.viewGiftPicker.goneIf(binding.viewGiftPicker.isVisible)
        }
    }

    fun configMoney() {
        binding.layoutGift.gone()
        binding.layoutMoney.visible()
        binding.layoutCoin.gone()

        // Same parsing as the count watcher, but the result goes to selectCoins.
        binding.editMoney.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                selectCoins = if (s.isNullOrEmpty()) {
                    0
                } else {
                    if (s.startsWith("0")) {
                        binding.editMoney.setText("")
                        0
                    } else {
                        s.toString().toInt()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    fun configCoin() {
        binding.layoutGift.gone()
        binding.layoutMoney.gone()
        binding.layoutCoin.visible()

        // Same parsing as the money watcher, writing selectCoins from the diamond field.
        binding.editCoin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                selectCoins = if (s.isNullOrEmpty()) {
                    0
                } else {
                    if (s.startsWith("0")) {
                        binding.editCoin.setText("")
                        0
                    } else {
                        s.toString().toInt()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    /**
     * A null gift restores the placeholder label and hides the icon. Otherwise the gift's name is
     * shown and its icon is loaded.
     */
    private fun setSelectGift(value: Gift?) {
        selectGift = value
        if (value == null) {
            binding.tvSelectGift.text = "请选择礼物"
            binding.imgSelectGift.gone()
        } else {
            binding.tvSelectGift.text = value.name
            binding.imgSelectGift.visible()
            GlideUtil.loadImage(context, binding.imgSelectGift, value.icon)
        }
    }

}
