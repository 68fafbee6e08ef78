package com.quadabex.fellow.social

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.BackendServer
import backend.SocialState
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.circle.CreateCircleActivity
import com.quadabex.fellow.ui.group.GroupCreateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the feed, circle and group jobs rest on, each once with a harmless mistake. */
@RunWith(RobolectricTestRunner::class)
class SocialRulesTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
    }

    private fun <T> map(call: io.reactivex.Observable<com.quadabex.fellow.model.ResBody<T>>): T = call.compose(RxSchedulers.map()).blockingFirst()

    @Test
    fun aPostNeedsTextOrMediaAndACommentNeedsText() {
        Social.user("Ann")
        assertEquals(1000, Social.errorCode { Social.post("   ") })
        val post = Social.post("有内容")
        assertEquals(1000, Social.errorCode { map(ApiService.api.createComment(mapOf("post_id" to post.id, "content" to " "))) })
        assertEquals(0, map(ApiService.api.postDetail(post.id)).comment_count)
    }

    @Test
    fun pinningAPostNeedsVip() {
        val ann = Social.user("Ann")
        val post = Social.post("置顶我")
        assertEquals(1003, Social.errorCode { map(ApiService.api.postAddTop(post.id, mapOf("top" to true))) })
        Social.makeVip(ann)
        map(ApiService.api.postAddTop(post.id, mapOf("top" to true)))
        assertEquals(true, map(ApiService.api.postDetail(post.id)).top)
    }

    @Test
    fun onlyTheAuthorDeletesAPostAndOnlyTheCommenterOrAuthorAComment() {
        Social.user("Ann")
        val post = Social.post("别删我")
        val bob = Social.user("Bob", "b")
        assertEquals(1003, Social.errorCode { map(ApiService.api.deletePost(post.id)) })
        val comment = map(ApiService.api.createComment(mapOf("post_id" to post.id, "content" to "路过")))
        Social.user("Cat")
        assertEquals(1003, Social.errorCode { map(ApiService.api.deleteComment(comment.id)) })
        Social.actAs(bob)
        map(ApiService.api.deleteComment(comment.id))
        assertEquals(0, map(ApiService.api.postDetail(post.id)).comment_count)
    }

    @Test
    fun membersOnlyCirclesRefuseOutsidersAndAdminsCannotRemoveTheCreatorsPost() {
        val ann = Social.user("Ann")
        val circle = Social.circle(ann)
        map(ApiService.api.circleSetAttribute(circle.id, mapOf("can_post_only_joined" to true)))
        val annPost = Social.post("圈主的帖子", circle.id)
        val bob = Social.user("Bob", "b")
        assertEquals(1003, Social.errorCode { Social.post("我还没加入", circle.id) })
        map(ApiService.api.circleApply(circle.id))
        Social.post("加入后可以发了", circle.id)
        Social.actAs(ann)
        map(ApiService.api.circleAddAdmin(circle.id, mapOf("user_id" to bob.id)))
        Social.actAs(bob)
        assertEquals(1003, Social.errorCode { map(ApiService.api.circleAdminDeletePost(annPost.id, mapOf("mute" to false))) })
        assertEquals(1003, Social.errorCode { map(ApiService.api.circleTransfer(circle.id, mapOf("user_id" to ann.id))) })
    }

    @Test
    fun creatingACircleNeedsVipAndAFreshNameAndTheCreatorLeavesOnlyByTransfer() {
        val ann = Social.user("Ann")
        assertEquals(1003, Social.errorCode { map(ApiService.api.preCreateCircle()) })
        val circle = Social.circle(ann, name = "摄影爱好者")
        assertEquals(1000, Social.errorCode {
            map(ApiService.api.createCircle(mapOf("name" to "摄影爱好者", "bio" to "同名的圈子不能再建一个了", "avatar" to "data:image/jpeg;base64,AQID")))
        })
        assertEquals(1000, Social.errorCode { map(ApiService.api.circleExit(circle.id, mapOf("destroy" to false))) })
        val bob = Social.user("Bob", "b")
        map(ApiService.api.circleApply(circle.id))
        assertEquals(1000, Social.errorCode { map(ApiService.api.circleApply(circle.id)) })
        Social.actAs(ann)
        map(ApiService.api.circleTransfer(circle.id, mapOf("user_id" to bob.id)))
        map(ApiService.api.circleExit(circle.id, mapOf("destroy" to false)))
        Social.actAs(bob)
        assertTrue(Social.circleInfo(circle.id).isCreator)
    }

    @Test
    fun createScreenChecksTheNameBeforeSending() {
        val ann = Social.user("Ann")
        val circle = Social.circle(ann)
        val edit = AppFlow.open(CreateCircleActivity::class.java,
            Intent(AppFlow.app(), CreateCircleActivity::class.java).putExtra("circle", circle))
        edit.findViewById<EditText>(R.id.edit_name).setText("山")
        edit.findViewById<View>(R.id.btnCreate).performClick()
        AppFlow.idleFor(500)
        assertTrue(AppFlow.latestToast().orEmpty().contains("圈子名称"))
        assertEquals(circle.name, Social.circleInfo(circle.id).name)
    }

    @Test
    fun aGroupNeedsAnAvatarOnItsCreateScreenAndItsOwnerCannotSimplyQuit() {
        val ann = Social.user("Ann")
        val screen = AppFlow.open(GroupCreateActivity::class.java)
        screen.findViewById<View>(R.id.btnCreate).performClick()
        AppFlow.idleFor(300)
        assertTrue(AppFlow.latestToast().orEmpty().contains("群头像"))
        assertTrue(SocialState.of(BackendServer.state).groups.values.none { it.creatorId == ann.id })

        val group = Social.group(ann)
        assertEquals(1000, Social.errorCode { map(ApiService.api.quitGroup(group.id, false)) })
        val bob = Social.user("Bob", "b")
        assertEquals(1003, Social.errorCode { map(ApiService.api.setGroupInviteMode(group.id, mapOf("mode" to 0))) })
        assertEquals(1003, Social.errorCode { map(ApiService.api.quitGroup(group.id, true)) })
        map(ApiService.api.applyGroup(group.id))
        Social.actAs(ann)
        val apply = map(ApiService.api.groupNotifications("")).list.single { it.user.id == bob.id }
        map(ApiService.api.processApply(mapOf("apply_id" to apply.id, "approve" to false)))
        assertEquals(1000, Social.errorCode { map(ApiService.api.processApply(mapOf("apply_id" to apply.id, "approve" to true))) })
        Social.actAs(bob)
        assertFalse(map(ApiService.api.getJoinedGroup()).list.any { it.id == group.id })
    }

    @Test
    fun dissolvingDestroysTheGroupWhileQuittingKeepsIt() {
        val ann = Social.user("Ann")
        val group = Social.group(ann, joinFreely = true)
        Social.user("Bob", "b")
        map(ApiService.api.applyGroup(group.id))
        map(ApiService.api.quitGroup(group.id, false))
        assertEquals(1, Social.groupInfo(group.id).member_count)
        Social.actAs(ann)
        map(ApiService.api.quitGroup(group.id, true))
        assertEquals(1004, Social.errorCode { Social.groupInfo(group.id) })
    }
}
