/*
 * Shows a compact summary card for a user's circles and another for their groups, and collapses to
 * zero size when the user has neither. Assigning `user` drives `update`, which fills each card
 * from the first one to three entries of that list. Click handlers read the current `user` at tap
 * time and open the matching list screen, passing a creator flag only for the signed-in user's own
 * profile.
 */
package com.quadabex.fellow.ui.user

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.ItemUserCirclesBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.MemberRole
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.UserCircle
import com.quadabex.fellow.model.UserGroup
import com.quadabex.fellow.ui.circle.CircleOfUserActivity
import com.quadabex.fellow.ui.group.UserGroupsActivity
import com.quadabex.fellow.util.GlideUtil.loadImage

class UserCirclesView(context: Context) : LinearLayout(context) {
    private val binding = ItemUserCirclesBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Every assignment re-renders, and assigning null collapses the view because both lists then
     * count as empty.
     */
    var user: User? = null
        set(value) {
            field = value
            update(value?.circles, value?.groups)
        }

    init {

        // Starts at 0×0 so nothing takes space before a user with circles or groups is set.
        layoutParams = LayoutParams(0, 0)
        binding.viewUserCircle.clipCorner(10.dp)
        binding.viewUserGroup.clipCorner(10.dp)

        binding.viewUserCircle.onClick {
            user?.run {
                if (isMe()) {
                    // Whether the user created any of the listed circles
                    var isCreator = false
                    // Checks only the circles already loaded into the list; a null or empty list
                    // leaves the flag false.
                    circles?.list?.forEach {
                        if (it.role == MemberRole.creator.value) {
                            isCreator = true
                            return@forEach
                        }
                    }
                    CircleOfUserActivity.start(context, id, isCreator)
                } else {
                    CircleOfUserActivity.start(context, id)
                }
            }
        }

        binding.viewUserGroup.onClick {
            user?.run {
                // Passes the whole user object rather than just the id, unlike the circle screen.
                UserGroupsActivity.start(context, this, 0, "home_page")
            }
        }

    }

    /**
     * Reads the field at call time, so the labels and click handler always reflect the latest
     * assigned user.
     */
    private fun isMe(): Boolean {
        return user?.isMine() == true
    }

    private fun update(circles: UserCircle? = null, groups: UserGroup? = null) {

        // Both lists must be null or empty to collapse; if either has an entry the view fills the
        // width and only the empty card is hidden.
        if (circles?.list.isNullOrEmpty() && groups?.list.isNullOrEmpty()) {
            layoutParams = LayoutParams(0, 0)
            return
        } else {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        // Only the first circle supplies the avatar, background, title and role; for example, a
        // list of two circles fills icons 1 and 2 and hides icon 3.
        val circle = circles?.list?.firstOrNull()
        if (circle == null) {
            binding.viewUserCircle.gone()
        } else {
            binding.viewUserCircle.visible()
            loadImage(context,
                binding.imgCircle,
                circle.avatar,
                "mthumb",
                error = R.mipmap.default_circle
            )
            loadImage(context, binding.bgCircle, circle.avatar, "mthumb")
            binding.txtCircleTitle.text = circle.name
            // The role and count labels use a first-person prefix on the user's own profile and a
            // third-person prefix otherwise.
            binding.txtCircleRole.text = if (isMe()) {
                "我是" + circle.roleName
            } else {
                "TA是" + circle.roleName
            }
            // The total comes from `circles.count`, not the list size, so it can exceed the three
            // icons shown.
            binding.txtCircleCount.text = if (isMe()) {
                "我的" + circles?.count + "个圈子"
            } else {
                "TA的" + circles?.count + "个圈子"
            }
            loadImage(context, binding.iconCircle1, circle.avatar, "mthumb")
            val avatar2 = circles?.list?.getOrNull(1)
            val avatar3 = circles?.list?.getOrNull(2)
            // Uses invisibility rather than gone so missing icons keep their slots and the row
            // layout stays fixed.
            binding.iconCircle2.invisibleIf(avatar2 == null)
            binding.iconCircle3.invisibleIf(avatar3 == null)
            avatar2?.run {
                loadImage(context, binding.iconCircle2, this.avatar, "mthumb")
            }
            avatar3?.run {
                loadImage(context, binding.iconCircle3, this.avatar, "mthumb")
            }

        }

        // Mirrors the circle card: the first group fills the header, and up to two more supply
        // extra icons.
        val group = groups?.list?.firstOrNull()
        if (group == null) {
            binding.viewUserGroup.gone()
        } else {
            binding.viewUserGroup.visible()
            loadImage(context,
                binding.imgGroup,
                group.avatar,
                "mthumb",
                error = R.mipmap.group_icon_default
            )
            loadImage(context, binding.bgGroup, group.avatar, "mthumb")
            binding.txtGroupTitle.text = group.name
            binding.txtGroupRole.text = if (isMe()) {
                "我是" + group.getRoleName()
            } else {
                "TA是" + group.getRoleName()
            }
            binding.txtGroupCount.text = if (isMe()) {
                "我的" + groups?.count + "个群组"
            } else {
                "TA的" + groups?.count + "个群组"
            }
            loadImage(context, binding.iconGroup1, group.avatar, "mthumb")
            val avatar2 = groups?.list?.getOrNull(1)
            val avatar3 = groups?.list?.getOrNull(2)
            binding.iconGroup2.invisibleIf(avatar2 == null)
            binding.iconGroup3.invisibleIf(avatar3 == null)
            avatar2?.run {
                loadImage(context, binding.iconGroup2, this.avatar, "mthumb")
            }
            avatar3?.run {
                loadImage(context, binding.iconGroup3, this.avatar, "mthumb")
            }
        }
    }
}
