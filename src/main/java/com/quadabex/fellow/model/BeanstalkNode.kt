/*
 * Holds one level of a tiered mission ladder and turns it into styled text for display. The
 * companion from builds a node for a given index out of the shared BeanstalkData. It compares that
 * index against data.level to decide whether the level is done, active or still ahead. The text
 * builders later make the same comparison between level and reachedLevel, so all three states stay
 * consistent. missionText and missionInline work as a pair: the placeholder key written by one is
 * the key the other maps to an image.
 */
package com.quadabex.fellow.model

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.compose.getTextSp

/**
 * Per-level snapshot: reachedLevel is the global progress index copied into every node, while
 * missionReachedCount is already resolved for this particular level.
 */
data class BeanstalkNode(
    val level: Int,
    val missionPrefix: String,
    val missionGift: Gift,
    val missionCompleteCount: Int,
    val missionReachedCount: Int,
    val warriors: List<User>,
    val warriorsCount: Int,
    val extraGainCoinCount: Int,
    val extraGainLevelRange: List<Int>,
    val reachedLevel: Int,
    val awardUpgradeCoinCount: Int
) {
    fun progressText(): AnnotatedString =
        AnnotatedString.Builder().apply {
            // Levels below reachedLevel count as finished, the equal level is the active one, and
            // higher levels have not started.
            if (level < reachedLevel) {
                append("已完成")
            } else {
                append("还差")
                // Only the active level subtracts progress, e.g. a complete count of 10 with 3
                // reached shows 7; later levels show the full complete count.
                val count = (if (level == reachedLevel) {
                    missionCompleteCount - missionReachedCount
                } else {
                    missionCompleteCount
                })
                withStyle(SpanStyle(Color(0xFFD88A58))) {
                    append(count.toString() + "个" + missionGift.name)
                }
                append("即可完成任务")
            }
        }.toAnnotatedString()

    /**
     * Returns one or two lines: the fixed upgrade award, plus the shared-pool line only when
     * extraGainCoinCount is positive.
     */
    fun awardTexts(): List<AnnotatedString> =
        buildList {
            add(AnnotatedString.Builder().apply {
                val text = if (level < reachedLevel) "该关已获得" else "闯关必得"
                append(text)
                withStyle(SpanStyle(Color(0xFFFF4800))) {
                    append(awardUpgradeCoinCount.toString())
                }
            }.toAnnotatedString())
            if (extraGainCoinCount > 0) {
                add(AnnotatedString.Builder().apply {
                    // Levels are stored zero-based and shown one-based: a single level or equal
                    // ends such as [5,5] become 6, while [5,9] becomes 6-10.
                    val s = if (extraGainLevelRange.count() <= 1 || extraGainLevelRange.first() == extraGainLevelRange.last()) {
                        extraGainLevelRange.firstOrNull()?.plus(1).toString()
                    } else {
                        (extraGainLevelRange.first() + 1).toString() + "-" + (extraGainLevelRange.last() + 1).toString()
                    }
                    append("周日24点" + s + "层勇士瓜分")
                    withStyle(SpanStyle(Color(0xFFFF4800))) {
                        append(extraGainCoinCount.toString())
                    }
                }.toAnnotatedString())
            }
        }

    fun missionText(): AnnotatedString =
        AnnotatedString.Builder().apply {
            append("任务：" + missionPrefix)
            append("获得" + missionGift.name + " ")
            // The giftIcon key must match the key returned by missionInline for the gift image to
            // be drawn in this slot.
            appendInlineContent("giftIcon", "[icon]")
            append(" x" + missionCompleteCount)
        }.toAnnotatedString()

    /**
     * Both placeholder dimensions come from 13.dp through getTextSp, the same 13.dp used for the
     * image, so the slot and the icon line up; pass this map together with missionText.
     */
    @Composable
    fun missionInline(): Map<String, InlineTextContent> = mapOf(
            "giftIcon" to InlineTextContent(
                Placeholder(
                    getTextSp(13f),
                    getTextSp(13f),
                    PlaceholderVerticalAlign.TextCenter
                )
            ) {
                SmImage(
                    url = missionGift.icon,
                    modifier = Modifier.size(13.dp)
                )
            }
        )

    fun axisText(): AnnotatedString =
        AnnotatedString.Builder().apply {
            // Finished levels keep the already-earned wording; other levels name the one-based
            // level that must be passed.
            if (level < reachedLevel) {
                append("该关已获得")
            } else {
                append("闯过第")
                withStyle(SpanStyle(Color(0xFFFF4800))) {
                    append((level + 1).toString())
                }
                append("关必得")
            }
            withStyle(SpanStyle(Color(0xFFFF4800))) {
                append(awardUpgradeCoinCount.toString())
            }
            // This icon and the second one both use the diamond key, which the caller must map to
            // inline content when rendering this text.
            appendInlineContent("diamond", "[icon]")
            if (extraGainCoinCount > 0) {
                append("，瓜分")
                withStyle(SpanStyle(Color(0xFFFF4800))) {
                    append(extraGainCoinCount.toString())
                }
                appendInlineContent("diamond", "[icon]")
            }
        }.toAnnotatedString()

    companion object {
        // level indexes data.config and data.user_list directly, so it must be valid for both;
        // data.level is the index of the active level.
        fun from(level: Int, data: BeanstalkData, broadcaster: User): BeanstalkNode {
            val config = data.config[level]
            // Built here but not passed on to the node
            val awards = buildList {
                add(AnnotatedString.Builder().apply {
                    append(if (level < data.level) "该关已获得" else "闯关必得")
                    withStyle(SpanStyle(Color(0xFFFF4800))) {
                        append(config.upgrade_give_coin_count.toString())
                    }
                }.toAnnotatedString())
                if (config.stop_give.coin_count > 0) {
                    add(AnnotatedString.Builder().apply {
                        append("周日24点6-10层勇士瓜分")
                        withStyle(SpanStyle(Color(0xFFFF4800))) {
                            append(config.stop_give.coin_count.toString())
                        }
                    }.toAnnotatedString())
                }
            }
            return BeanstalkNode(
                level,
                config.task.prefix,
                config.task.gift,
                config.task.count,
                if(level < data.level) {
                    // Finished levels report the full task count, the active level reports
                    // data.current_count, and later levels report zero, which matches how
                    // progressText derives the remaining count.
                    config.task.count
                } else if(level == data.level) {
                    data.current_count
                } else {
                    0
                },
                data.user_list[level].users.toMutableList().also {
                    // The broadcaster is put first only on the level just before data.level, e.g.
                    // data.level 3 adds it to node 2; toMutableList copies the list, so
                    // data.user_list keeps its original contents.
                    if (level == data.level - 1) {
                        it.add(0, broadcaster)
                    }
                },
                data.user_list[level].count,
                config.stop_give.coin_count,
                config.stop_give.level_range,
                data.level,
                config.upgrade_give_coin_count
            )
        }
    }
}
