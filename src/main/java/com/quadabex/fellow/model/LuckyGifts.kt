/*
 * Parcels a lucky-gift list together with its optional configuration, nesting the config, its
 * button pair and each button inside one stream. Every nullable member is guarded by a 0/1 int
 * flag before its data. Each CREATOR reads fields in exactly the order its writeToParcel wrote
 * them, handing nested objects to their own CREATOR so the parcel position advances correctly.
 * Changing the order in any writer without the matching reader shifts every later read.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class LuckyGifts(
    val list: List<Gift>? = null,
    val config: LuckyGiftsConfig?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: list flag, optional size and gifts, then config flag and optional config; an empty
     * list still writes 1 and size 0, unlike null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        if (config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            config.writeToParcel(dest, flags)
        }
    }

    /**
     * Holds one button's id, label and tip text; all three are written as strings and read back
     * with non-null assertions.
     */
    data class Button(val id: String,//	string	礼物id
                      val name: String,//	string	按钮名称
                      val tip: String//	string	按钮下面提示
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeString(tip)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Button> = object : Parcelable.Creator<Button> {
                override fun createFromParcel(parcel: Parcel): Button {
                    return Button(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Button?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }

    /**
     * ConfigButtons has no flags of its own: left is always written before right, and the creator
     * reads two Buttons back to back in that order.
     */
    data class ConfigButtons(val left: Button, val right: Button) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            left.writeToParcel(dest, flags)
            right.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConfigButtons> = object : Parcelable.Creator<ConfigButtons> {
                override fun createFromParcel(parcel: Parcel): ConfigButtons {
                    // Argument evaluation order makes the first call produce left and the second
                    // right.
                    return ConfigButtons(Button.CREATOR.createFromParcel(parcel), Button.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<ConfigButtons?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }

    data class LuckyGiftsConfig(
        val button_tip: String,//string	是	按钮下面提示
        val title_tip: String,//String	是	顶部提示文案
        val buttons: ConfigButtons?,//object	是	按钮
        val price: String//string	是	自增礼物列表单个价格
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The buttons flag sits between title_tip and price, so price is read only after the
         * nested button data has been consumed.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(button_tip)
            dest.writeString(title_tip)
            if (buttons == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                buttons.writeToParcel(dest, flags)
            }
            dest.writeString(price)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LuckyGiftsConfig> = object : Parcelable.Creator<LuckyGiftsConfig> {
                override fun createFromParcel(parcel: Parcel): LuckyGiftsConfig {
                    return LuckyGiftsConfig(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt().takeIf { it != 0 }?.let { ConfigButtons.CREATOR.createFromParcel(parcel) },
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<LuckyGiftsConfig?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LuckyGifts> = object : Parcelable.Creator<LuckyGifts> {
            override fun createFromParcel(parcel: Parcel): LuckyGifts {
                // The two flags are read as constructor arguments in left-to-right order, so the
                // list and its gifts are consumed before the config flag.
                return LuckyGifts(parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    return@let ArrayList<Gift>(size).apply {
                        for (index in 0 until size) {
                            add(Gift.CREATOR.createFromParcel(parcel))
                        }
                    }
                }, parcel.readInt().takeIf { it != 0 }?.let { LuckyGiftsConfig.CREATOR.createFromParcel(parcel) })
            }

            override fun newArray(size: Int): Array<LuckyGifts?> {
                return arrayOfNulls(size)
            }

        }
    }
}
