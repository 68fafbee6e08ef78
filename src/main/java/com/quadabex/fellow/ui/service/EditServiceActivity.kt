/*
 * Reuses the create-service screen to edit an existing service. start puts the Service in the
 * intent, and onCreate reads it after super.onCreate. The service's channel and id are stored on
 * the view model so the shared request edits rather than creates, and the form is filled from the
 * service.
 */
package com.quadabex.fellow.ui.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadabex.fellow.ext.formatPrice
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.util.ToastUtil
import androidx.lifecycle.ViewModelProvider

class EditServiceActivity : CreateServiceActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the activity was started without the extra; start always adds it.
        val service = intent.getParcelableExtra<Service>(EXTRA_SERVICE)!!
        viewModel.channel = service.channel
        viewModel.serviceId = service.id

        binding.tvChannel.text = service.channel?.name
        // The title row and field show only for channel category 10.
        binding.titleLayout.visibleIf(service.channel?.category == 10)
        binding.etTitle.visibleIf(service.channel?.category == 10)
        binding.etTitle.setText(service.name)
        binding.tvDemo.visibleIf(!service.channel!!.demo.isNullOrEmpty())
        binding.etPrice.setText(service.price.formatPrice())
        binding.etDesc.setText(service.description)
        binding.switchTakeStatus.isChecked = service.isTake
        adapter.replace(service.attachment)
        binding.btnCreate.text = "保存"
    }

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(CreateServiceViewModel::class.java)
        initViewModel()
    }

    /**
     * The channel stays fixed while editing, so picking another one only shows an error.
     */
    override fun chooseChannel() {
        ToastUtil.showError("服务类型不可修改")
    }

    companion object {
        const val EXTRA_SERVICE = "service"

        fun start(context: Context, service: Service) {
            context.startActivity(Intent(context, EditServiceActivity::class.java).putExtra(EXTRA_SERVICE, service))
        }
    }

}
