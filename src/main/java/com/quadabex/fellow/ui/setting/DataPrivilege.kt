/*
 * Builds the membership privilege entries shown for each membership duration. privilegeMap maps
 * the keys "1m", "3m" and "12m" to lists built by durationList, which calls a fixed set of
 * privilegeN builders. Each builder picks an icon resource by duration and pairs it with a title
 * and description. The post and comment builders read limits from CacheManager's config at the
 * moment they run.
 */
package com.quadabex.fellow.ui.setting

import com.quadabex.fellow.R
import com.quadabex.fellow.manager.CacheManager

/**
 * 会员特权
 */
class DataPrivilege(var img: Int, val title: String, val desc: String) {
    companion object {
        /**
         * A custom getter, so every read builds a new map with new lists and re-reads the cached
         * config; a caller changing one entry's img doesn't affect later reads.
         */
        val privilegeMap
            get() = mapOf(
                    "1m" to durationList("1m"),
                    "3m" to durationList("3m"),
                    "12m" to durationList("12m")
            )

        /**
         * The list holds seven entries in this fixed order: privilege1, 3, 6, 7, 8, 10, 11.
         */
        private fun durationList(duration: String): java.util.ArrayList<DataPrivilege> {
            return arrayListOf(
                    privilege1(duration), privilege3(duration),
                    privilege6(duration), privilege7(duration), privilege8(duration),
                    privilege10(duration), privilege11(duration)
            )
        }

        private fun privilege1(duration: String): DataPrivilege {
            // Any string other than "1m" or "3m" falls into the last branch, so "12m" or an
            // unknown key gets the third tier; for example, "3m" yields the title 黄金标识 and its
            // matching icon.
            val (level, imgId) = if (duration == "1m") {
                Pair("白银标识", R.mipmap.ic_vip_pri_1_1m)
            } else if (duration == "3m") {
                Pair("黄金标识", R.mipmap.ic_vip_pri_1_3m)
            } else {
                Pair("钻石标识", R.mipmap.ic_vip_pri_1_12m)
            }

            // The tier label serves as the title and also begins the description.
            return DataPrivilege(imgId, level, "${level}+会员红名，全方位彰显身份")
        }

        private fun privilege2(duration: String): DataPrivilege {
            val level = "特别关心"
            // Same three-way choice as privilege1: any value except "1m" or "3m" selects the 12m
            // icon.
            val img = if (duration == "1m") R.mipmap.ic_vip_pri_2_1m
            else if (duration == "3m") R.mipmap.ic_vip_pri_2_3m else R.mipmap.ic_vip_pri_2_12m
            return DataPrivilege(img, level, "设置后对方上线或发布帖子会通知我，可设置10个")
        }

        private fun privilege3(duration: String): DataPrivilege {
            val level = "动态发帖"
            val propertyConfig = CacheManager.config
            // Falls back to 15 when there is no cached config or the field is null; with no
            // config, the description reads 每天可以发15条动态.
            val limit = propertyConfig?.post_vip_restraint ?: 15
            val img = if (duration == "1m") R.mipmap.ic_vip_pri_3_1m
            else if (duration == "3m") R.mipmap.ic_vip_pri_3_3m else R.mipmap.ic_vip_pri_3_12m

            return DataPrivilege(img, level, "成为会员后，每天可以发${limit}条动态")
        }

        private fun privilege4(duration: String): DataPrivilege {
            val level = "动态评论"
            val propertyConfig = CacheManager.config
            // Falls back to 100 when the config or its comment_restraint is null.
            val limit = propertyConfig?.comment_restraint ?: 100
            val img = if (duration == "1m") R.mipmap.ic_vip_pri_4_1m
            else if (duration == "3m") R.mipmap.ic_vip_pri_4_3m else R.mipmap.ic_vip_pri_4_12m
            return DataPrivilege(img, level, "成为会员后，不受每天${limit}次动态评论限制")
        }

        private fun privilege5(duration: String): DataPrivilege {
            val level = "隐藏定位"
            // The image id is 0 and duration is never read, so every duration yields the same
            // entry.
            return DataPrivilege(0, level, "开启后，他人无法查看你和TA之间的距离")
        }

        private fun privilege6(duration: String): DataPrivilege {
            val level = "隐藏活跃时间"
            val img = if (duration == "1m") R.mipmap.ic_vip_pri_6_1m
            else if (duration == "3m") R.mipmap.ic_vip_pri_6_3m else R.mipmap.ic_vip_pri_6_12m
            return DataPrivilege(img, level, "开启后，他人无法查看你的活跃时间")
        }

        private fun privilege7(duration: String): DataPrivilege {
            val level = "隐藏财富等级"
            val img = if (duration == "1m") R.mipmap.ic_vip_pri_7_1m
            else if (duration == "3m") R.mipmap.ic_vip_pri_7_3m else R.mipmap.ic_vip_pri_7_12m
            return DataPrivilege(img, level, "开启后，他人无法查看你的财富等级")
        }

        private fun privilege8(duration: String): DataPrivilege {
            val level = "悄悄访问"
            val img = if (duration == "1m") R.mipmap.ic_vip_pri_8_1m
            else if (duration == "3m") R.mipmap.ic_vip_pri_8_3m else R.mipmap.ic_vip_pri_8_12m
            return DataPrivilege(img, level, "开启后，访问其他人的个人主页将不会留下痕迹")
        }

        private fun privilege9(duration: String): DataPrivilege {
            val level = "专享折上折"
            val img = if (duration == "1m") R.mipmap.ic_vip_pri_9_1m
            else if (duration == "3m") R.mipmap.ic_vip_pri_9_3m else R.mipmap.ic_vip_pri_9_12m
            return DataPrivilege(img, level, "会员可以享受大神设置的最低9折的价格")
        }

        private fun privilege10(duration: String): DataPrivilege {
            val level = "主页动态置顶"
            val img = if (duration == "1m") R.mipmap.ic_vip_pri_10_1m
            else if (duration == "3m") R.mipmap.ic_vip_pri_10_3m else R.mipmap.ic_vip_pri_10_12m
            return DataPrivilege(img, level, "选择心仪动态置顶，让别人一眼看到")
        }

        private fun privilege11(duration: String): DataPrivilege {
            val level = "VIP专属礼物"
            // Every builder from here on follows the same icon fallback and has a fixed
            // description.
            val img = if (duration == "1m") R.mipmap.ic_vip_pri_11_1m
            else if (duration == "3m") R.mipmap.ic_vip_pri_11_3m else R.mipmap.ic_vip_pri_11_12m
            return DataPrivilege(img, level, "送礼也有身份感")
        }
    }
}
