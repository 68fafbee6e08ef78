/*
 * Shows a family's settings and applies changes to them. The DataFamily passed in the intent is
 * stored in familyData and then replaced by a fresh copy from the server. Every assignment to
 * familyData redraws the screen through updateUI. Name, info and notice are edited on separate
 * screens opened through EditFamilyResultContract, and the family each one returns replaces
 * familyData. Other settings are sent straight to editFamily. Most handlers dereference
 * familyData.value with !!, so it must be set first. Roles 0 and 1 may edit, and only role 0 gets
 * the release and transfer actions.
 */
package com.quadabex.fellow.ui.family.edit

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.MutableLiveData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.luck.picture.lib.config.SelectMimeType
import com.quadabex.fellow.OnFamilyReleaseEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.initiallyLoadWithProgress
import com.quadabex.fellow.base.launch
import com.quadabex.fellow.databinding.ActivityEditFamilyBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ImagePicker
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import kotlinx.coroutines.rx2.awaitSingle
import org.greenrobot.eventbus.EventBus
import java.io.ByteArrayOutputStream

class EditFamilyActivity : BaseActivity<NoViewModel>() {
    companion object {
        /**
         * Intent key that start writes the family under and onCreate reads it from.
         */
        const val EXTRA_FAMILY = "family"

        fun start(context: Context, family: DataFamily) {
            context.startActivity(Intent(context, EditFamilyActivity::class.java).putExtra(EXTRA_FAMILY, family))
        }
    }

    private val binding by viewBinding(ActivityEditFamilyBinding::bind)

    /**
     * Observed in onCreate, so each assignment redraws the screen, even when the same instance is
     * assigned again.
     */
    val familyData = MutableLiveData<DataFamily>()

    // Only roles 0 and 1 may edit the family
    private fun isCanEdit() = familyData.value?.role in 0..1

    /**
     * Registered in onCreate, because the Activity Result API requires registration before the
     * activity is started.
     */
    private lateinit var launcher: ActivityResultLauncher<String>
    /**
     * Maps a field key to the screen that edits that field. An unknown key falls back to the name
     * editor. The current family goes out under "family", and the edited family is read back under
     * the same key.
     */
    inner class EditFamilyResultContract:ActivityResultContract<String, DataFamily?>() {
        override fun createIntent(context: Context, text: String): Intent {
            val intent = when(text){
                "name" -> Intent(context, EditFamilyNameActivity::class.java)
                "info" -> Intent(context, EditFamilyInfoActivity::class.java)
                "notice" -> Intent(context, EditFamilyNoticeActivity::class.java)
                else -> Intent(context, EditFamilyNameActivity::class.java)
            }
            // Throws if launched before familyData holds a value.
            intent.putExtra("family", familyData.value!!)
            return intent
        }

        // A cancelled edit or a result with no intent gives null. The callback in onCreate ignores
        // null, so familyData stays unchanged.
        override fun parseResult(resultCode: Int, intent: Intent?): DataFamily? {
            return if(resultCode == RESULT_OK&&intent!=null){
                intent.getParcelableExtra<DataFamily>("family")
            }else null
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_family)
        // Seeding from the intent lets the screen draw at once, before the server copy arrives.
        familyData.value = intent.getParcelableExtra(EXTRA_FAMILY)
        familyData.observe(this){ if(it!=null) updateUI(it)}
        launcher = registerForActivityResult(EditFamilyResultContract()) {
            if(it!=null){
                familyData.value = it
            }
        }

        // Replaces the intent copy with the server's current family, which triggers updateUI. The
        // second block passed here is empty.
        launch({
            familyData.value = ApiService.api.familyInfo(familyData.value!!.id).awaitSingle().data!!
        }, {})
    }

    fun onChangeCoverClick(view:View) {
        if(!isCanEdit()) return
        ImagePicker.pickImage(this, SelectMimeType.ofImage(), enableCrop = true) {
            // Only the first picked item is uploaded, using its availablePath.
            it.firstOrNull()?.run { uploadPicture(availablePath) }
        }
    }

    fun alertSuccess(){
        CommonDialog.show(this,"审核中","已进入人工审核阶段，1个工作日左右完成审核，审核通过之前暂时使用当前头像","","确认"){}
    }

    /**
     * Decodes the file, re-encodes it as JPEG at quality 90, and sends it as a Base64 data URL
     * under "cover". The reply is not stored in familyData, so the old cover stays on screen and
     * the dialog explains the review wait.
     */
    private fun uploadPicture(path: String) {
        initiallyLoadWithProgress({
            val bitmap = BitmapFactory.decodeFile(path)
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG,90,bos)
            // Base64.DEFAULT inserts line breaks every 76 output characters, and those breaks end
            // up inside the data URL.
            val r = Base64.encodeToString(bos.toByteArray(),Base64.DEFAULT)
            bos.close()
            // The bitmap is recycled once its bytes are copied out, which frees the pixel memory
            // before the network call.
            bitmap.recycle()
            val data = mapOf("cover" to "data:image/jpeg;base64,$r")
            ApiService.api.editFamily(familyData.value!!.id,data).awaitSingle().data
            alertSuccess()
        }, {})
    }

    fun onChangeNameClick(view:View) {
        if(!isCanEdit()) return
        launcher.launch("name")
    }

    fun onChangeInfoClick(view:View) {
        if(!isCanEdit()) return
        launcher.launch("info")
    }

    fun onChangeNoticeClick(view:View) {
        if(!isCanEdit()) return
        launcher.launch("notice")
    }

    fun onChooseJoinWealthClick(view:View) {
        if(!isCanEdit()) return
        val family = familyData.value ?: return
        val items = arrayListOf<ChooseItemFragment.ChooseItem>()
        // Offers levels 1 through 25. Each item's value is the level number itself, so choosing
        // "财富等级5" sends 5.
        for(i in 1..25){
            items.add(ChooseItemFragment.ChooseItem("财富等级$i", i))
        }
        // A null join_wealth is preselected as level 1, which matches the text updateUI shows for
        // null.
        val dialog = ChooseItemFragment.newInstance(family.join_wealth ?: 1,items,"限制加入的最低财富等级")
        dialog.show(supportFragmentManager,null)
        dialog.onChooseItemCallback = object :ChooseItemFragment.OnChooseItemCallback{
            override fun onChooseItem(value: Int) {
                updateFamily("join_wealth",value)
            }
        }

    }

    fun onChooseCallCoinClick(view:View) {
        if(!isCanEdit()) return
        val family = familyData.value ?: return
        // Preset limits. Each one is labelled through formatCallCount and sent unchanged, so
        // picking the 500 entry sends 500.
        val values = arrayOf(0,100,500,1000,3000,5000,10000,30000,50000,100000)
        val items = arrayListOf<ChooseItemFragment.ChooseItem>()
        for(i in values.indices){
            items.add(ChooseItemFragment.ChooseItem(formatCallCount(values[i]), values[i]))
        }
        // A null call_coin preselects 0, the first option.
        val dialog = ChooseItemFragment.newInstance(family.call_coin ?: 0,items,"家族召唤限制")
        dialog.show(supportFragmentManager,null)
        dialog.onChooseItemCallback = object :ChooseItemFragment.OnChooseItemCallback{
            override fun onChooseItem(value: Int) {
                updateFamily("call_coin",value)
            }
        }
    }

    /**
     * Sends a single-field map, for example {"join_wealth": 5}. The server's returned family
     * replaces familyData, and updateUI shows the stored values.
     */
    private fun updateFamily(key:String, value:Any) {
        initiallyLoadWithProgress({
            familyData.value = ApiService.api.editFamily(familyData.value!!.id, mapOf(key to value))
                    .awaitSingle().data!!
        }, {})
    }

    fun onReleaseFamilyClick(view: View) {
        CommonDialog.show(this, "确认解散家族吗？", "家族解散后家族内的所有信息将被永久注销且不可恢复，家族所有成员在24小时内无法创建或加入新的家族", "我再想想", "确认解散") {
            releaseFamily()
        }
    }

    fun onExitFamilyClick(view: View) {
        // Role 0 cannot simply leave. Confirming opens the transfer fragment for the current
        // family id, while every other role leaves through exitFamily.
        val family = familyData.value!!
        if(family.role ==0){
            CommonDialog.show(this, "确认要退出并转让族长身份吗？", "退出家族后24小时内无法加入新的家族", "我再想想", "确认转让") {
                val fa = familyData.value!!
                TransferFamilierFragment.newInstance(fa.id).show(supportFragmentManager, "transfer")
            }
        } else {
            CommonDialog.show(this, "确认要退出族长吗？", "退出家族后24小时内无法加入新的家族", "我再想想", "确认退出") {
                exitFamily()
            }
        }
    }

    fun onChangeAllowBadgeClick(view:View) {
        if(!isCanEdit()) return
        // The switch has already toggled when the click arrives, so isChecked is the requested new
        // state.
        val isChecked = binding.switchAllowBadge.isChecked
        // Turning the setting on is refused below family level 2. For example, a level 1 family
        // gets the error and the switch reset to off, and no request is made.
        if(isChecked && familyData.value!!.level < 2){
            ToastUtil.showError("家族等级2级以上才可使用")
            binding.switchAllowBadge.isChecked = false
            return
        }
        initiallyLoadWithProgress({
            ApiService.api.editFamily(familyData.value!!.id, mapOf("allow_badge" to isChecked)).awaitSingle().data!!
            // Changes the object in place, then reassigns the same instance so LiveData still
            // notifies and updateUI runs.
            familyData.value?.allow_badge = isChecked
            familyData.value = familyData.value
        }, {
            // Puts the switch back to its state before the tap.
            binding.switchAllowBadge.isChecked = !isChecked
        })
    }

    /**
     * Unlike the other setters, this handler has no role check. The server's reply replaces
     * familyData. If that reply has allow_badge false, the error shows and updateUI keeps the
     * switch off.
     */
    fun onChangeChatBadgeClick(view:View) {
        val isChecked = binding.switchChatBadge.isChecked
        initiallyLoadWithProgress({
            val family = ApiService.api.editFamily(familyData.value!!.id, mapOf("chat_badge" to isChecked)).awaitSingle().data!!
            if(!family.allow_badge) ToastUtil.showError("族长已选择不允许展示家族勋章")
            familyData.value = family
        }, {
            binding.switchChatBadge.isChecked = !isChecked
        })
    }

    /**
     * Redraws every field from the given family. The role decides which controls are visible and
     * whether rows carry the arrow icon that marks them as editable.
     */
    private fun updateUI(family: DataFamily) {
        GlideUtil.loadFamilyAvatar(this, binding.ivCover,family.cover,"mthumb")
        binding.tvName.text = family.name
        binding.tvInfo.text = family.info
        binding.tvJoinWealth.text = "财富等级大于等于${family.join_wealth ?: 1}级"
        // The placeholder view shows "未设置" only when the notice is null or empty. Otherwise it is
        // blank and tvNotice carries the text.
        binding.tvNoNotice.text = if(family.notice.isNullOrEmpty()) "未设置" else ""
        binding.tvNotice.text = family.notice

        binding.switchAllowBadge.isChecked = family.allow_badge
        // isCanEdit reads familyData.value, not the family parameter. The two are the same
        // instance when this runs from the observer.
        binding.switchAllowBadge.isEnabled = isCanEdit()
        binding.tvAllowBadgeTip.text = if(family.allow_badge) "关闭后，家族成员无法佩戴家族勋章" else "开启后，家族成员可自行选择是否佩戴家族勋章"
        binding.tvCallCoin.text = formatCallCount(family.call_coin ?: 0)
        // The chat switch shows on only when both allow_badge and chat_badge are true.
        binding.switchChatBadge.isChecked = family.allow_badge && family.chat_badge
        binding.tvChatBadgeTip.text = if(family.chat_badge) "关闭后，普通聊聊中将不再显示家族勋章" else "开启后，普通聊聊中将显示家族勋章"

        when(family.role){
            0 -> {
                arrayOf(binding.flAllowBadge,binding.btnRelease,binding.btnExitTransfer,binding.tvCallCount, binding.ivCoverArrow).forEach {
                    it.visible()
                }
                arrayOf(binding.btnExit, binding.tvCallCount).forEach {
                    it.gone()
                }
                arrayOf(binding.tvName,binding.tvInfo,binding.tvJoinWealth,binding.tvCallCoin,binding.tvNoNotice).forEach {
                    it.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.list_icon_into,0)
                }
            }
            1 -> {
                arrayOf(binding.flAllowBadge, binding.btnRelease, binding.tvCallCount, binding.btnExitTransfer).forEach {
                    it.gone()
                }
                arrayOf(binding.ivCoverArrow, binding.btnExit).forEach {
                    it.visible()
                }
                arrayOf(binding.tvName,binding.tvInfo,binding.tvJoinWealth,binding.tvCallCoin,binding.tvNoNotice).forEach {
                    it.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.list_icon_into,0)
                }
            }
            else -> {
                // Roles other than 0 and 1 get read-only rows without arrows, plus a label with
                // the remaining call_count.
                arrayOf(binding.flAllowBadge, binding.btnRelease, binding.btnExitTransfer, binding.ivCoverArrow).forEach {
                    it.gone()
                }
                arrayOf(binding.btnExit,binding.tvCallCount).forEach {
                    it.visible()
                }
                arrayOf(binding.tvName,binding.tvInfo,binding.tvJoinWealth,binding.tvCallCoin,binding.tvNoNotice).forEach {
                    it.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                }
                binding.tvCallCount.text = "剩余${family.call_count}次机会"
            }
        }
    }

    /**
     * Dismisses the family through manageMember with {"dismiss": true}. It then posts
     * OnFamilyReleaseEvent with the id to EventBus subscribers and closes this screen.
     */
    private fun releaseFamily(){
        initiallyLoadWithProgress({
            ApiService.api.manageMember(familyData.value!!.id,mapOf("dismiss" to true)).awaitSingle()
            EventBus.getDefault().post(OnFamilyReleaseEvent(familyData.value!!.id))
            finish()
        }, {})
    }

    private fun exitFamily(){
        initiallyLoadWithProgress({
            ApiService.api.leaveFamily(familyData.value!!.id)
                    .awaitSingle()
            // Leaving posts the same event type as dismissal, so subscribers cannot tell the two
            // apart from the event alone.
            EventBus.getDefault().post(OnFamilyReleaseEvent(familyData.value!!.id))
            finish()
        }, {})
    }
}
