/*
 * Lets the user verify a phone number and bind it to their account. The dial code, typed number
 * and SMS code live as Compose state on the activity, so the Phone and SMS composables and the
 * confirm button all read and write the same fields. Tapping the code label runs sendSmsCode,
 * which requests an SMS and then starts the countdown through tick. Tapping confirm runs bind,
 * which posts all three values, refreshes the cached user and closes the screen. The dial code
 * changes by starting ChoosePhoneCodeActivity and reading its result in onActivityResult.
 */
package com.quadabex.fellow.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.compose.setContent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.CommonScaffold
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.launch
import com.quadabex.fellow.base.withProgress
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.login.ChoosePhoneCodeActivity
import com.quadabex.fellow.util.ToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle

class BindPhoneActivity : BaseActivity<NoViewModel>() {

    /**
     * Dial code without the plus sign, shown as "+86" until onActivityResult replaces it.
     */
    private var phoneCode by mutableStateOf("86")
    private var phoneInput by mutableStateOf("")
    private var smsInput by mutableStateOf("")

    /**
     * Gate for bind and for the confirm colour. For example, a 6-character number with a 4-digit
     * code enables it, while a 5-character number or a 3-digit code does not. Because the phone
     * field caps input at 11, an enabled state means 6 to 11 characters.
     */
    val confirmEnable by derivedStateOf { phoneInput.length >= 6 && smsInput.length == 4 }

    /**
     * Seconds left before another SMS code may be requested. 0 means idle, and sendSmsCode refuses
     * any nonzero value.
     */
    private var remainSecs by mutableStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CommonScaffold(
                title = "验证手机号"
            ) {
                Column(
                    Modifier.fillMaxSize()
                        .background(Color(0xFFF6F6F6))
                ) {
                    Phone()
                    Spacer(Modifier.height(10.dp))
                    SMS()
                    Spacer(Modifier.height(60.dp))
                    // The button stays clickable when disabled, and only its colour gets lighter.
                    // bind itself returns early while confirmEnable is false.
                    Text(
                        "确认",
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp)
                            .height(45.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(if (confirmEnable) Color(0xFF24b0fe) else Color(0xFF9ad5fe))
                            .wrapContentHeight()
                            .clickable { bind() },
                        textAlign = TextAlign.Center,
                        color = Color.White,
                        fontSize = 17.sp
                    )
                }
            }
        }
    }

    @Composable
    fun Phone() {
        // remember keeps one FocusRequester across recompositions, and LaunchedEffect(Unit) runs
        // once when Phone enters composition, so the number field takes focus on open.
        val focusRequester = remember { FocusRequester() }
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        Row(
            Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickable {
                    // Request code 0 is the value onActivityResult matches before accepting the
                    // returned dial code.
                    startActivityForResult(
                        Intent(
                            this@BindPhoneActivity,
                            ChoosePhoneCodeActivity::class.java
                        ),
                        0
                    )
                },
            ) {
                Text("+$phoneCode", color = Color.Black, fontSize = 16.sp)
                RImage(
                    R.mipmap.icon_into_down,
                    Color.Black,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(12.dp, 7.dp)
                )
            }
            BasicTextField(
                value = phoneInput,
                onValueChange = { if (it.length <= 11) phoneInput = it },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
                    .focusRequester(focusRequester),
                textStyle = TextStyle(color = Color.Black, fontSize = 16.sp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                cursorBrush = SolidColor(Color(0xFF2395FE)),
                maxLines = 1,
                decorationBox = {
                    if (phoneInput.isEmpty()) Text(
                        "请输入手机号",
                        color = Color(0xFF999999),
                        fontSize = 16.sp
                    )
                    it()
                }
            )
            // Shows "验证" when idle and the remaining seconds, such as "42s", during the countdown.
            // derivedStateOf recomputes only when remainSecs changes.
            val securityCodeText by remember {
                derivedStateOf { if (remainSecs == 0) "验证" else "${remainSecs}s" }
            }
            val securityCodeColor by remember {
                derivedStateOf {
                    // Blue while counting down or once the number reaches 6 characters, matching
                    // the guards in sendSmsCode. Grey means a tap will do nothing.
                    if (remainSecs > 0 || phoneInput.length >= 6) Color(0xFF2395FE) else Color(
                        0xFFBFC2CC
                    )
                }
            }
            Text(
                securityCodeText,
                Modifier
                    .width(54.dp)
                    .clickable { sendSmsCode() },
                color = securityCodeColor,
                fontSize = 14.sp,
                textAlign = TextAlign.End
            )
        }
    }

    @Composable
    fun SMS() {
        Row(
            Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicTextField(
                value = smsInput,
                onValueChange = { if (it.length <= 4) smsInput = it },
                modifier = Modifier
                    .fillMaxWidth(),
                textStyle = TextStyle(color = Color.Black, fontSize = 16.sp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                cursorBrush = SolidColor(Color(0xFF2395FE)),
                maxLines = 1,
                decorationBox = {
                    if (smsInput.isEmpty()) Text(
                        "请输入验证码",
                        color = Color(0xFF999999),
                        fontSize = 16.sp
                    )
                    it()
                }
            )
        }
    }

    fun bind() {
        if (!confirmEnable) return
        // awaitSingle suspends until the request's Single emits, so refreshUser, finish and the
        // toast run only after the server accepts the binding. If the Single errors, awaitSingle
        // throws and these steps are skipped.
        withProgress {
            ApiService.api.bindPhone(
                mapOf(
                    "phone_code" to phoneCode,
                    "phone" to phoneInput,
                    "auth_code" to smsInput
                )
            ).awaitSingle()
            CacheManager.refreshUser()
            finish()
            ToastUtil.showInfo("验证成功")
        }
    }

    private fun sendSmsCode() {
        // No resend is allowed during a countdown, and no request is sent for a number shorter
        // than 6 characters.
        if (remainSecs != 0) return
        if (phoneInput.length < 6) return
        withProgress {
            ApiService.api.sendSmsCode(
                mapOf(
                    "usage" to "bind_phone",
                    "phone" to phoneInput,
                    "phone_code" to phoneCode
                )
            ).awaitSingle()
            // The countdown starts only after the send request completes, so an error thrown by
            // awaitSingle leaves remainSecs at 0 and the label tappable again.
            tick()
        }
    }

    private fun tick() {
        launch {
            // Counts from 59 to 0 in one-second steps, so the label reads 59s through 1s and
            // returns to "验证" about 59 seconds later. Each change to remainSecs recomposes the
            // label.
            remainSecs = 59
            while (remainSecs > 0) {
                delay(1000)
                --remainSecs
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 0 from the dial-code picker is taken. Its "phoneCode"
        // extra replaces phoneCode, which updates the "+code" label.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            phoneCode = data!!.getStringExtra("phoneCode")!!
        }
    }
}
