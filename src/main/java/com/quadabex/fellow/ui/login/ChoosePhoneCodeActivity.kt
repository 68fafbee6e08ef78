/*
 * Country calling code picker. Lists the regions by the pinyin of their names and returns the
 * chosen code, without the plus sign, as the "phoneCode" extra of an OK result.
 */
package com.quadabex.fellow.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel

class ChoosePhoneCodeActivity : BaseActivity<NoViewModel>() {

    /**
     * Every region in phoneCodes is listed, and the activity gives back only the digit string, so
     * a caller receives nothing that names the region.
     */
    companion object {
        /**
         * The key of the result extra. Its value is the bare calling code, for example "852" for
         * the Hong Kong row, with no plus sign.
         */
        const val PHONE_CODE = "phoneCode"

        /**
         * The list is sorted by the py field when the companion is first loaded. Both the rows and
         * the click lookup use this sorted order, so a list position always maps to the same
         * entry. Two entries share the code "1", so either of those rows returns "1".
         */
        val phoneCodes = listOf(
            PhoneCode("中国大陆", "CN", "86", "zhongguodalu"),
            PhoneCode("中国香港", "HK", "852", "zhongguoxianggang"),
            PhoneCode("中国澳门", "MO", "853", "zhongguoaomen"),
            PhoneCode("中国台湾", "TW", "886", "zhongguotaiwan"),
            PhoneCode("美国", "US", "1", "meiguo"),
            PhoneCode("加拿大", "CA", "1", "jianada"),
            PhoneCode("英国", "GB", "44", "yingguo"),
            PhoneCode("法国", "FR", "33", "faguo"),
            PhoneCode("德国", "DE", "49", "deguo"),
            PhoneCode("意大利", "IT", "39", "yidali"),
            PhoneCode("西班牙", "ES", "34", "xibanya"),
            PhoneCode("俄罗斯", "RU", "7", "eluosi"),
            PhoneCode("日本", "JP", "81", "riben"),
            PhoneCode("韩国", "KR", "82", "hanguo"),
            PhoneCode("新加坡", "SG", "65", "xinjiapo"),
            PhoneCode("马来西亚", "MY", "60", "malaixiya"),
            PhoneCode("泰国", "TH", "66", "taiguo"),
            PhoneCode("越南", "VN", "84", "yuenan"),
            PhoneCode("菲律宾", "PH", "63", "feilvbin"),
            PhoneCode("印度尼西亚", "ID", "62", "yindunixiya"),
            PhoneCode("印度", "IN", "91", "yindu"),
            PhoneCode("澳大利亚", "AU", "61", "aodaliya"),
            PhoneCode("新西兰", "NZ", "64", "xinxilan"),
            PhoneCode("阿联酋", "AE", "971", "alianqiu"),
            PhoneCode("巴西", "BR", "55", "baxi"),
        ).sortedBy { it.py }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "选择国家和地区"
        setContentView(ListView(this).apply {
            // Each row shows the name, two spaces and the code with a plus added, such as "日本
            // +81". The plus appears only in the label.
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, phoneCodes.map { "${it.name}  +${it.code}" })
            setOnItemClickListener { _, _, position, _ ->
                setResult(RESULT_OK, Intent().putExtra(PHONE_CODE, phoneCodes[position].code))
                // Leaving the screen without tapping a row sets no result, so the caller gets
                // Android's default cancelled result and no extra.
                finish()
            }
        })
    }
}
