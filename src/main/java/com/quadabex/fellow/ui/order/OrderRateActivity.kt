/*
 * Lets a user rate an order by showing the other party's avatar and name, a five-star picker, an
 * anonymous toggle and a text field, then sending them to buyerRate. The order comes in as a
 * parcelable extra set by start(). After a successful submit, an OnRateOrder event carries the
 * returned order to listeners and the screen closes.
 */
package com.quadabex.fellow.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.OnRateOrder
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityOrderRateBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.Order
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import kotlin.math.max
import kotlin.math.min

class OrderRateActivity : BaseActivity<NoViewModel>() {

    lateinit var order: Order
    /**
     * The setter keeps the value within 1..5 and redraws the stars, e.g. 3 selects star1 to star3
     * and clears the rest, while 0 or 9 become 1 or 5.
     */
    private var star: Int = 5
        set(value) {
            field = max(1, min(5, value))
            listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)
                .forEachIndexed { index, view ->
                    view.isSelected = index <= (field - 1)
                }
        }

    private val binding by viewBinding(ActivityOrderRateBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_rate)
        // Throws if the extra is absent, so the screen must be opened with an "order" extra as
        // start() does.
        order = intent.getParcelableExtra("order")!!

        binding.titleBar.tvTitle.text = "评价"

        GlideUtil.loadAvatar(this, binding.imgAvatar, order.service?.user?.avatar, order.service?.user?.gender, "mthumb")
        binding.txtName.text = order.service?.user?.remark()

        // Assigned again so the setter paints five selected stars, which the initializer alone
        // does not do.
        star = 5

        binding.txtAnonymous.onClick {
            // The toggle's selected state is the anonymous flag that submit() reads.
            binding.txtAnonymous.isSelected = !binding.txtAnonymous.isSelected
        }

        binding.btnSubmit.onClick {
            submit()
        }

        // The rating is the last star whose left edge lies at or before the touch point
        binding.viewStars.setOnTouchListener { v, event ->
            val views =
                arrayOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)

            // Starting at 1 means a touch left of every star still gives one star.
            var index = 1
            views.forEachIndexed { i, view ->
                if (event.x >= view.x) {
                    index = i + 1
                }
            }
            star = index
            // Returning true consumes the gesture, so later move events keep arriving and the
            // rating follows the finger.
            true
        }
    }

    private fun submit() {

        val data = mapOf(
            "star" to star,
            "content" to binding.txtContent.text.trim().toString(),
            "anonymous" to binding.txtAnonymous.isSelected
        )

        // The loading dialog opens on subscribe and closes in doFinally after success or error. On
        // error the screen stays open and shows the exception text.
        ApiService.api.buyerRate(order.id, data)
            .compose(RxSchedulers.ioMapMain())
            .doFinally { dismissLoadingDialog() }
            .doOnSubscribe {
                showLoadingDialog(false)
            }
            .subscribe({ rated ->
                EventBus.getDefault().post(OnRateOrder(rated))
                finish()
            }, { e ->
                ToastUtil.showError(e.toString())
            })
    }

    companion object {
        fun start(context: Context, order: Order) {
            val intent = Intent(context, OrderRateActivity::class.java)
            intent.putExtra("order", order)
            context.startActivity(intent)
        }
    }
}
