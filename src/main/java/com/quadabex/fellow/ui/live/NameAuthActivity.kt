/*
 * Collects a user's real name and ID number, then runs a two-stage identity check: the server
 * first decides between a web face check and an SDK face check, and then a final server verify
 * call closes the flow. Input and agreement state live in Compose state fields on the activity, so
 * `Cert`, `Rule`, `AuthedUserDialog` and `submit` all read and write the same values. `submit`
 * gates `startAuth`. `startAuth` either launches `FaceDetectActivity` through `faceDetectLauncher`
 * or drives `ZIMFacade` directly. Both paths end in `verify`, which sets `RESULT_OK` and finishes.
 * A server error 8002 with extra data opens the already-authenticated dialog instead of a toast.
 */
package com.quadabex.fellow.ui.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.CommonScaffold
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.withProgress
import com.quadabex.fellow.compose.CommonBtn
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataResExtra
import com.quadabex.fellow.ui.WebActivity
import com.quadabex.fellow.util.ToastUtil
import kotlinx.coroutines.rx2.awaitSingle
import com.quadabex.fellow.ui.live.verify as authVerify

class NameAuthActivity : BaseActivity<NoViewModel>() {
    /**
     * Read from the launch intent and forwarded as `action` in the first auth request, only when
     * non-empty.
     */
    var action: String? = null
    /**
     * Read from the launch intent and forwarded as `phone` in the first auth request, only when
     * non-empty.
     */
    var phone: String? = null
    /**
     * Registered in `onCreate` because result launchers must be registered before the activity is
     * started. `startAuth` launches it for the web face check.
     */
    private lateinit var faceDetectLauncher: ActivityResultLauncher<Intent>
    /**
     * Created lazily on the first SDK-path attempt and reused on later attempts; released in
     * `onDestroy`.
     */
    private var zimFacade: ZIMFacade? = null
    private var nameInput by mutableStateOf("")
    private var idInput by mutableStateOf("")
    /**
     * Accepts strings made only of digits, `x` or `X`, in any position. The ID field uses it to
     * reject other characters while typing.
     */
    private val regex = Regex("^[0-9xX]+$")
    /**
     * Recomputed whenever name, ID or agreement state changes. Example: name "张三", a 15-character
     * ID and the box ticked gives true; a 14-character ID gives false. It reads `ruleAgreed`
     * through its delegate at evaluation time, so the later declaration is fine.
     */
    private val canSubmit by derivedStateOf {
        nameInput.isNotEmpty() && idInput.length >= 15 && ruleAgreed
    }
    var ruleAgreed by mutableStateOf(false)
    /**
     * Non-null only while the already-authenticated dialog should show. It is set from the 8002
     * error's extra and cleared by any dialog button or by dismissing.
     */
    private var authedTip by mutableStateOf<DataResExtra?>(null)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Matches the page background colour used below, so the status bar blends with the screen.
        window.statusBarColor = 0xfff5f6fa.toInt()
        action = intent.getStringExtra(EXTRA_ACTION)
        phone = intent.getStringExtra(EXTRA_PHONE)
        // After the web face check returns OK, its biz id is sent to `verify` with the h5 flag. A
        // cancelled result or an empty id does nothing.
        faceDetectLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    val bizId = FaceDetectActivity.obtainBizId(it.data).orEmpty()
                    if (bizId.isNotEmpty()) {
                        verify(bizId, true)
                    }
                }
            }
        setContent {
            CommonScaffold(
                title = "真人实名认证",
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xfff5f6fa))
            ) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Cert()
                    Rule()
                    // The colour only signals readiness. The click always reaches `submit`, which
                    // does its own checks.
                    CommonBtn(
                        text = "立即认证",
                        containerColor = Color(if (canSubmit) 0xff0289f6 else 0xff90c6f2),
                        radius = 22.dp,
                        modifier = Modifier
                            .padding(bottom = 20.dp)
                            .fillMaxWidth()
                            .height(44.dp)
                            .clickable { submit() }
                    )
                    // Composed unconditionally; it returns early and draws nothing while
                    // `authedTip` is null.
                    AuthedUserDialog()
                }
            }
        }
    }

    /**
     * Draws the fixed certificate type row plus the name and ID inputs. The two inputs are linked
     * by focus requesters so the keyboard's Next action moves from name to ID.
     */
    @Composable
    fun Cert() {
        Column(
            Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "证件类型",
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(Modifier.weight(1f))
                Text("二代身份证", color = Color.Black, fontSize = 16.sp)
            }
            Divider(thickness = 0.5.dp, color = Color(0xffefefef))
            val mFocusManager = LocalFocusManager.current
            // Remembered so the same requesters survive recomposition. `focusProperties` on each
            // field points to the other.
            val (nameReq, IdReq) = remember { FocusRequester.createRefs() }
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "姓名",
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Name input accepts any text unfiltered. Its length is only checked for emptiness
                // in `canSubmit` and `submit`.
                BasicTextField(value = nameInput,
                    onValueChange = {
                        nameInput = it
                    },
                    modifier = Modifier.padding(start = 30.dp).fillMaxWidth().focusRequester(nameReq).focusProperties { next = IdReq },
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontSize = 16.sp,
                        textAlign = TextAlign.End
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(
                        onNext = { mFocusManager.moveFocus(FocusDirection.Next) }
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(Color(0xff2395fe)),
                    decorationBox = { innerTextField ->
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                            // The placeholder is drawn under the inner field only while the value
                            // is empty.
                            if (nameInput.isEmpty()) {
                                Text(
                                    "请填写您的真实姓名",
                                    color = Color(0xffc7c7c7),
                                    fontSize = 16.sp
                                )
                            }
                            innerTextField()
                        }
                    })
            }
            Divider(thickness = 0.5.dp, color = Color(0xffefefef))
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "证件号",
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Edits longer than 18 characters, or containing anything other than digits and
                // x/X, are dropped. The field keeps its previous value, so a pasted "12345a" is
                // ignored entirely. Clearing to empty is always allowed.
                BasicTextField(value = idInput,
                    onValueChange = { value ->
                        if (value.length <= 18) {
                            if (value.isEmpty() || regex.matches(value)) {
                                idInput = value
                            }
                        }
                    },
                    modifier = Modifier.padding(start = 30.dp).fillMaxWidth().focusRequester(IdReq).focusProperties { previous = nameReq },
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontSize = 16.sp,
                        textAlign = TextAlign.End
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    keyboardActions = KeyboardActions(
                        onDone = { mFocusManager.clearFocus() }
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(Color(0xff2395fe)),
                    decorationBox = { innerTextField ->
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                            if (idInput.isEmpty()) {
                                Text(
                                    "请填写您的证件号",
                                    color = Color(0xffc7c7c7),
                                    fontSize = 16.sp
                                )
                            }
                            innerTextField()
                        }
                    })
            }
        }
    }

    /**
     * Draws the agreement checkbox and text. Tapping the row or plain text toggles `ruleAgreed`,
     * while tapping either linked title opens its page instead.
     */
    @Composable
    fun Rule() {
        Row(
            Modifier
                .padding(bottom = 20.dp)
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .clickable { ruleAgreed = !ruleAgreed },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Animates between the checked and unchecked icons whenever `ruleAgreed` flips.
            Crossfade(
                targetState = ruleAgreed,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(14.dp),
                label = "checkBox"
            ) { boolean ->
                if (boolean) {
                    Icon(
                        modifier = Modifier.fillMaxSize(),
                        painter = painterResource(id = R.mipmap.icon_check),
                        contentDescription = "已勾选",
                        tint = Color(0xff2395fe)
                    )
                } else {
                    Icon(
                        modifier = Modifier.fillMaxSize(),
                        painter = painterResource(id = R.mipmap.icon_un_check),
                        contentDescription = "未勾选",
                        tint = Color(0xffCCD2E2)
                    )
                }
            }
            // Each linked title is wrapped in a push/pop pair, so its annotation covers exactly
            // that title's characters.
            val text = buildAnnotatedString {
                append("已阅读并同意")
                // The tags mark the clickable agreement links
                pushStringAnnotation(tag = "privacy", annotation = "")
                withStyle(style = SpanStyle(color = Color(0xff2395fe))) {
                    append("《实名认证服务个人信息保护规则》")
                }
                pop()
                append("和")
                pushStringAnnotation(tag = "cert", annotation = "")
                withStyle(style = SpanStyle(color = Color(0xff2395fe))) {
                    append("《平台主播认证协议》")
                }
                pop()
            }
            // The ClickableText receives taps on the text itself. The offset is first tested
            // against the link annotations, and only a tap outside both links toggles agreement.
            ClickableText(
                text = text,
                modifier = Modifier.padding(start = 6.dp),
                style = TextStyle(color = Color(0xff999999), fontSize = 12.sp),
                onClick = {
                    if (!handleTagsClick(text, it)) {
                        ruleAgreed = !ruleAgreed
                    }
                }
            )
        }
    }

    /**
     * Returns true when the tapped character offset lies inside the "privacy" or "cert" annotated
     * range, after opening the matching page on the configured web host. The two ranges do not
     * overlap, so at most one page opens per tap.
     */
    private fun handleTagsClick(text: AnnotatedString, offset: Int): Boolean {
        var handled = false
        arrayOf("privacy", "cert").forEach { tag ->
            val hasLink = text.getStringAnnotations(tag, offset, offset).firstOrNull() != null
            if (hasLink) {
                val url = if (tag == "privacy") {
                    "${CacheManager.config?.getWebHost()}/real_name.html"
                } else {
                    "${CacheManager.config?.getWebHost()}/host_privacy.html"
                }
                WebActivity.jump(this@NameAuthActivity, url)
                handled = true
            }
        }
        return handled
    }

    /**
     * Shown when the server reports that this ID number is already bound to another account. It
     * displays the server's message and offers either the server-supplied cancel link or a plain
     * close.
     */
    @Composable
    fun AuthedUserDialog() {
        if (authedTip == null) return
        Dialog(onDismissRequest = { authedTip = null }) {
            Column(
                Modifier
                    .width(270.dp)
                    .background(Color.White, RoundedCornerShape(5.dp))
                    .padding(horizontal = 15.dp, vertical = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "身份证号已认证过其他账号",
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Height is capped at 200dp with vertical scrolling, so a long server message
                // cannot push the buttons off the dialog.
                Text(
                    text = authedTip?.info.orEmpty(),
                    Modifier
                        .padding(top = 18.dp, bottom = 10.dp)
                        .heightIn(max = 200.dp)
                        .verticalScroll(rememberScrollState()),
                    color = Color(0xff999999),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = "本实名认证方法参考喜马拉雅app",
                    color = Color(0xff999999),
                    fontSize = 14.sp
                )
                Row(
                    Modifier.padding(top = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    CommonBtn(
                        "取消原认证",
                        containerColor = Color(0xff2395fe),
                        radius = 20.dp,
                        modifier = Modifier
                            .size(110.dp, 36.dp)
                            .clickable {
                                // Only when the server gave a link are the current inputs stashed
                                // in the companion fields before routing. With or without a link,
                                // the dialog closes.
                                authedTip?.run {
                                    link?.let {
                                        cancelTmpName = nameInput
                                        cancelTmpId = idInput
                                        Router.startUri(this@NameAuthActivity, it)
                                    }
                                }
                                authedTip = null
                            }
                    )
                    CommonBtn(
                        "我知道了",
                        containerColor = Color(0xff2395fe),
                        radius = 20.dp,
                        modifier = Modifier
                            .size(110.dp, 36.dp)
                            .clickable { authedTip = null }
                    )
                }
            }

        }
    }

    /**
     * Branches run in order, so only the first failing rule produces a toast. Example: empty name
     * with a 10-character ID shows only the name message. When name and length pass but the rules
     * box is unticked, `canSubmit` is false and the empty branch returns silently.
     */
    fun submit() {
        when {
            nameInput.isEmpty() -> {
                ToastUtil.showError("请先填写真实姓名")
            }

            idInput.isEmpty() -> {
                ToastUtil.showError("请先填写身份证号")
            }

            // IDs of 15 to 18 characters pass this check. Example: a 13-character entry fails
            // here, and the message echoes the entered value on a second line.
            idInput.length < 15 -> {
                ToastUtil.showError("证件号格式不正确\n$idInput")
            }

            !canSubmit -> {
            }

            else -> {
                startAuth()
            }
        }
    }

    /**
     * Runs inside `withProgress`, with an error lambda as its second argument. The first server
     * response decides the path: a non-empty `check_url` hands off to the web face activity.
     * Otherwise the SDK path adds device meta info to the same request map and calls `idAuthV2`.
     * It then runs the SDK face check on the returned `cert_id`.
     */
    private fun startAuth() {
        withProgress({
            val request = mutableMapOf("cert_name" to nameInput, "cert_no" to idInput)
            if (!action.isNullOrEmpty()) {
                // The `!!` is sound here because the preceding check proved the value non-empty.
                request["action"] = action!!
            }
            if (!phone.isNullOrEmpty()) {
                request["phone"] = phone!!
            }
            // The `!!` throws inside the block when the response has no data, so no face check
            // starts.
            var cert = ApiService.api.h5IdAuth(request).awaitSingle().data!!
            if (!cert.check_url.isNullOrEmpty()) {
                faceDetectLauncher.launch(FaceDetectActivity.makeIntent(this@NameAuthActivity, cert.check_url))
            } else {
                // The SDK must be installed before its meta info is read. The meta info is added
                // to the map that already holds name, ID and the optional action and phone, so
                // `idAuthV2` receives all of them.
                ZIMFacade.install(applicationContext)
                request["meta_info"] = ZIMFacade.getMetaInfos(this@NameAuthActivity)
                cert = ApiService.api.idAuthV2(request).awaitSingle().data!!
                kotlin.run f@{
                    if (zimFacade == null) {
                        zimFacade = ZIMFacadeBuilder.create(applicationContext)
                    }
                    zimFacade?.run {
                        // The callback reports a result code. Code 1000 proceeds to server
                        // verification with the SDK flag, 1003 shows a cancelled notice, and any
                        // other code is shown in the failure toast. The lambda returns true in
                        // every branch.
                        verify(cert.cert_id, false, null) {
                            if (it.code == 1000) {
                                this@NameAuthActivity.verify(cert.cert_id, false)
                            } else if (it.code == 1003) {
                                ToastUtil.showInfo("取消认证")
                            } else {
                                ToastUtil.showError("认证失败（${it.code}）")
                            }
                            true
                        }
                    }
                }
            }
        }, {
            // An 8002 error only opens the dialog when it carries extra data; without it, the
            // error message is shown as a toast like any other failure.
            if (it is NetworkException && it.code == 8002 && it.extra != null) {
                authedTip = it.extra
            } else {
                ToastUtil.showError(it.message)
            }
        }, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the SDK instance only if one was ever created by the SDK path.
        zimFacade?.destroy()
    }

    /**
     * Final step for both paths: sends the cert or biz id, with `type` set to "h5" only for the
     * web check. `setResult` and `finish` run only after `awaitSingle` returns, so the caller sees
     * `RESULT_OK` only after this request completes.
     */
    private fun verify(certId: String, isH5: Boolean) {
        withProgress({
            val request = mutableMapOf("cert_id" to certId)
            if (isH5) {
                request["type"] = "h5"
            }
            authVerify(certId, isH5)
            setResult(RESULT_OK)
            finish()
        })
    }

    companion object {
        private const val EXTRA_ACTION = "action"
        private const val EXTRA_PHONE = "phone"
        /**
         * Process-wide holders for the name and ID typed before following the cancel link. They
         * are written only by the dialog's cancel button here.
         */
        var cancelTmpName: String? = null
        var cancelTmpId: String? = null
        /**
         * Non-empty extras are the only ones added, so in `onCreate` a missing or empty argument
         * reads back as null and is left out of the auth request.
         */
        fun start(context: Context, action: String? = null, phone: String? = null) {
            Intent(context, NameAuthActivity::class.java).apply {
                if (!action.isNullOrEmpty()) {
                    putExtra(EXTRA_ACTION, action)
                }
                if (!phone.isNullOrEmpty()) {
                    putExtra(EXTRA_PHONE, phone)
                }
            }.also { context.startActivity(it) }
        }
    }
}
