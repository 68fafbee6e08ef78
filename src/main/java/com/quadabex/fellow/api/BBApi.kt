/*
 * Declares the client's REST surface as a Retrofit service interface. Each abstract function pairs
 * one HTTP method with a relative path, resolved against the Retrofit base URL, and returns a
 * typed Observable. Retrofit builds a proxy for the interface. It fills {placeholders} from @Path
 * arguments, appends @Query and @QueryMap values, and hands @Body maps to its configured
 * converter, then decodes the reply into ResBody wrapping the declared type. List endpoints decode
 * DataList and most take a next argument for paging. The interface holds no state, and several
 * functions share one URL, differing only in query values, body contents or declared result type.
 */
package com.quadabex.fellow.api

import com.quadabex.fellow.model.AccountSafetyItem
import com.quadabex.fellow.model.ActiveGiftRankList
import com.quadabex.fellow.model.AdminUsers
import com.quadabex.fellow.model.AliosToken
import com.quadabex.fellow.model.AlipayPayResult
import com.quadabex.fellow.model.AuthCert
import com.quadabex.fellow.model.AuthVerify
import com.quadabex.fellow.model.BeanstalkData
import com.quadabex.fellow.model.BlindBoxList
import com.quadabex.fellow.model.BlindBoxRecord
import com.quadabex.fellow.model.Channel
import com.quadabex.fellow.model.ChatOrder
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.CircleApply
import com.quadabex.fellow.model.CircleMember
import com.quadabex.fellow.model.Config
import com.quadabex.fellow.model.ContentReviewRuleList
import com.quadabex.fellow.model.DataActiveGift
import com.quadabex.fellow.model.DataActiveGiftList
import com.quadabex.fellow.model.DataBannerList
import com.quadabex.fellow.model.DataCannonRank
import com.quadabex.fellow.model.DataCompass
import com.quadabex.fellow.model.DataCompassBounty
import com.quadabex.fellow.model.DataCompassDigResult
import com.quadabex.fellow.model.DataCompassRank
import com.quadabex.fellow.model.DataCompassRecord
import com.quadabex.fellow.model.DataConsumeRankInfo
import com.quadabex.fellow.model.DataCustomGift
import com.quadabex.fellow.model.DataDeepLink
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.model.DataFirstPay
import com.quadabex.fellow.model.DataGiftWalTopRank
import com.quadabex.fellow.model.DataGlobalPacket
import com.quadabex.fellow.model.DataGlobalPacketResult
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.DataGroupAcceptInvite
import com.quadabex.fellow.model.DataGroupMembers
import com.quadabex.fellow.model.DataGroupNotification
import com.quadabex.fellow.model.DataJonesMap
import com.quadabex.fellow.model.DataJonesRecordLuck
import com.quadabex.fellow.model.DataJonesRecordOpen
import com.quadabex.fellow.model.DataJonesRecordTicket
import com.quadabex.fellow.model.DataJonesSeek
import com.quadabex.fellow.model.DataJonesSeekItem
import com.quadabex.fellow.model.DataJonesSeekResult
import com.quadabex.fellow.model.DataJonesTicket
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.DataLiveGiftWall
import com.quadabex.fellow.model.DataLiveMount
import com.quadabex.fellow.model.DataMyLive
import com.quadabex.fellow.model.DataNobleHistory
import com.quadabex.fellow.model.DataNobleInfo
import com.quadabex.fellow.model.DataNoblePrivilege
import com.quadabex.fellow.model.DataNobleRankList
import com.quadabex.fellow.model.DataPacket
import com.quadabex.fellow.model.DataPacketAward
import com.quadabex.fellow.model.DataPacketRecord
import com.quadabex.fellow.model.DataRankList
import com.quadabex.fellow.model.DataShopItem
import com.quadabex.fellow.model.DataShoutCard
import com.quadabex.fellow.model.DataSlotAwards
import com.quadabex.fellow.model.DataSlotBroadcast
import com.quadabex.fellow.model.DataSlotConfig
import com.quadabex.fellow.model.DataSlotGains
import com.quadabex.fellow.model.DataSlotItem
import com.quadabex.fellow.model.DataSlotRecord
import com.quadabex.fellow.model.DataTopNobleUser
import com.quadabex.fellow.model.DataUserCustomGift
import com.quadabex.fellow.model.DataUserGroups
import com.quadabex.fellow.model.DataVipRecord
import com.quadabex.fellow.model.DataWealthProps
import com.quadabex.fellow.model.DataWishConfig
import com.quadabex.fellow.model.DataWishDetail
import com.quadabex.fellow.model.DataWishExchangeRecord
import com.quadabex.fellow.model.DataWishExplodeMaterial
import com.quadabex.fellow.model.DataWishGain
import com.quadabex.fellow.model.DataWishItem
import com.quadabex.fellow.model.DataWishJackpotRank
import com.quadabex.fellow.model.DataWishRank
import com.quadabex.fellow.model.Deeplink
import com.quadabex.fellow.model.FamilyCreate
import com.quadabex.fellow.model.FamilyJoinRequest
import com.quadabex.fellow.model.FamilyLive
import com.quadabex.fellow.model.FamilyLiveRank
import com.quadabex.fellow.model.FamilyLiveUser
import com.quadabex.fellow.model.FamilyMember
import com.quadabex.fellow.model.FamilyMemberSetting
import com.quadabex.fellow.model.FamilyMsg
import com.quadabex.fellow.model.FamilyReview
import com.quadabex.fellow.model.FamilyTask
import com.quadabex.fellow.model.FollowFans
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.GiftWallRank
import com.quadabex.fellow.model.GroupPreCreate
import com.quadabex.fellow.model.HostRankDataList
import com.quadabex.fellow.model.InfoResponse
import com.quadabex.fellow.model.LuckyBoxConfig
import com.quadabex.fellow.model.LuckyGiftResult
import com.quadabex.fellow.model.LuckyGiftRule
import com.quadabex.fellow.model.LuckyGifts
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.MyContributeRankDataList
import com.quadabex.fellow.model.MyFamilyInfo
import com.quadabex.fellow.model.Notification
import com.quadabex.fellow.model.NotificationUnread
import com.quadabex.fellow.model.Order
import com.quadabex.fellow.model.OrderCounts
import com.quadabex.fellow.model.PKActionResult
import com.quadabex.fellow.model.PKInviteData
import com.quadabex.fellow.model.PKInviteSettingItem
import com.quadabex.fellow.model.PKMenu
import com.quadabex.fellow.model.PKStarRankList
import com.quadabex.fellow.model.PairOrder
import com.quadabex.fellow.model.PaymentProduct
import com.quadabex.fellow.model.PoiItem
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.PostComment
import com.quadabex.fellow.model.PostLinkSmall
import com.quadabex.fellow.model.PostTags
import com.quadabex.fellow.model.QuickBanner
import com.quadabex.fellow.model.QuickOrder
import com.quadabex.fellow.model.QuickOrderCancelInfo
import com.quadabex.fellow.model.Rank
import com.quadabex.fellow.model.RedBagConfig
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomFinish
import com.quadabex.fellow.model.RoomGiftRecord
import com.quadabex.fellow.model.RoomNext
import com.quadabex.fellow.model.RoomOnlineUser
import com.quadabex.fellow.model.RoomPK
import com.quadabex.fellow.model.RoomPrivilegeSetting
import com.quadabex.fellow.model.RoomSpriteItem
import com.quadabex.fellow.model.RoomStart
import com.quadabex.fellow.model.SendGiftResult
import com.quadabex.fellow.model.SendMessageResult
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.ServiceComment
import com.quadabex.fellow.model.ServiceQr
import com.quadabex.fellow.model.ShareObject
import com.quadabex.fellow.model.SingleShopList
import com.quadabex.fellow.model.SingleShopRes
import com.quadabex.fellow.model.SkyWheelAwardsResult
import com.quadabex.fellow.model.SkyWheelConfig
import com.quadabex.fellow.model.SkyWheelRankList
import com.quadabex.fellow.model.SkyWheelRecord
import com.quadabex.fellow.model.SkyWheelRoomConfig
import com.quadabex.fellow.model.SnatchOrder
import com.quadabex.fellow.model.Song
import com.quadabex.fellow.model.TopFamily
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.UserGlobalInfo
import com.quadabex.fellow.model.UserLink
import com.quadabex.fellow.model.UserQr
import com.quadabex.fellow.model.UserRemark
import com.quadabex.fellow.model.UserSetting
import com.quadabex.fellow.model.Visit
import com.quadabex.fellow.model.Wallet
import com.quadabex.fellow.model.WalletRecord
import com.quadabex.fellow.model.WealthSetting
import com.quadabex.fellow.model.WechatPayResult

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface BBApi {
    //userinfo

    @GET("user/{id}/")
    fun userDetail(@Path("id") userId: String,
                   @Query("from") from: String = ""):
            Observable<ResBody<User>>

    /**
     * Hits the same user/{id}/ resource as userDetail, and both decode User. Here mute is nullable
     * and defaults to null, so it is dropped unless given. userDetail's from is a non-null String,
     * so it is always appended, even with its default.
     */
    @GET("user/{id}/")
    fun userInfo(@Path("id") id: String, @Query("mute") mute: Boolean? = null):
            Observable<ResBody<User>>

    /**
     * Shares the bare user/ path with getUserByImId. That function differs only by adding im_id,
     * so this call is a GET with no query at all.
     */
    @GET("user/")
    fun myUserInfo():
            Observable<ResBody<User>>


    //编辑个人资料
    @PUT("account/edit/")
    fun editProfile(@Body params: Map<String, Any>):
            Observable<ResBody<User>>

    @GET("user/quick_order_v2/")
    fun userQuickOrder(): Observable<ResBody<QuickOrder>>

    @GET("user/{id}/order_services/")
    fun userOrderServices(@Path("id") userId: String):
            Observable<ResBody<DataList<Service>>>

    /**
     * next is non-null and always sent, while limit is nullable and dropped when null. For
     * example, userServices("7", "c2", null) requests user/7/services/?next=c2 with no limit
     * parameter.
     */
    @GET("user/{id}/services/")
    fun userServices(@Path("id") userId: String, @Query("next") next: String?, @Query("limit") limit: Int?):
            Observable<ResBody<DataList<Service>>>


    //拉黑
    @POST("user/{id}/block_user/")
    fun blockUser(@Path("id") id: String, @Body data: Map<String, Boolean>):
            Observable<ResBody<Any>>

    //黑名单
    @GET("user/block_list/")
    fun blockList(@Query("next") next: String?):
            Observable<ResBody<DataList<User>>>

    /**
     * Mute, stick and remark settings for a chat partner all POST an untyped map to a per-user
     * sub-resource. Nothing here checks the keys, so the converter serializes whatever the caller
     * puts in. Of the three, only editUserRemark decodes a typed UserRemark.
     */
    @POST("user/{id}/chat_mute/")
    fun editUserChatMute(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    @POST("user/{id}/chat_stick/")
    fun editUserChatStick(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    @POST("user/{id}/user_remark/")
    fun editUserRemark(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<UserRemark>>


    //关注、粉丝
    //fans | following
    @GET("user/{type}/")
    fun followFans(@Path("type") type: String,
                   @Query("next") next: String? = null):
            Observable<ResBody<DataList<FollowFans>>>

    /**
     * record_type fills the segment right after order/, the same template shape as orderDetail's
     * order/{id}/. The string alone therefore decides which resource is read. next is nullable and
     * omitted when null.
     */
    @GET("order/{record_type}/")
    fun walletRecord(@Path("record_type") recordType: String,
                     @Query("next") next: String?):
            Observable<ResBody<DataList<WalletRecord>>>

    /**
     * createWechatPay and createAlipay POST to the identical payment/pay/ URL. Only the body map
     * tells the two requests apart. Each function fixes just how the reply is decoded:
     * WechatPayResult here, AlipayPayResult below. Calling one with the other's body would decode
     * a payload of the wrong shape.
     */
    @POST("payment/pay/")
    fun createWechatPay(@Body data: Map<String, Any>):
            Observable<ResBody<WechatPayResult>>

    @POST("payment/pay/")
    fun createAlipay(@Body data: Map<String, Any>):
            Observable<ResBody<AlipayPayResult>>

    //订单
    @GET("order/wallet/")
    fun wallet():
            Observable<ResBody<Wallet>>

    /**
     * The Kotlin default makes recharge_type=0 appear whenever the caller leaves the argument out.
     * The parameter is therefore present on every request from Kotlin.
     */
    @GET("payment/products/")
    fun paymentProductList(@Query("recharge_type") rechargeType: Int = 0):
            Observable<ResBody<DataList<PaymentProduct>>>

    @GET("payment/android_vip_products/")
    fun vipProductList():
            Observable<ResBody<DataList<PaymentProduct>>>

    //金币记录(充值和消费)
    @GET("order/coin_record/")
    fun coinRecord(@Query("next") next: String?, @Query("recharge_type") rechargeType: Int = 0):
            Observable<ResBody<DataList<WalletRecord>>>

    @GET("order/total_count/")
    fun orderCounts():
            Observable<ResBody<OrderCounts>>

    /**
     * received is a non-null Boolean, so it is always sent as the text true or false. next is also
     * required here, unlike walletRecord's nullable cursor.
     */
    @GET("order/")
    fun orderList(@Query("next") next: String?,
                  @Query("received") receiver: Boolean):
            Observable<ResBody<DataList<Order>>>

    /**
     * Order creation takes an untyped map and decodes the created Order. orderDetail below
     * re-reads the same type by its path id.
     */
    @POST("order/")
    fun createOrder(@Body params: Map<String, Any>):
            Observable<ResBody<Order>>

    @GET("order/{id}/")
    fun orderDetail(@Path("id") orderId: String):
            Observable<ResBody<Order>>

    @POST("order/{id}/buyer_rate/")
    fun buyerRate(@Path("id") orderId: String, @Body params: Map<String, Any>):
            Observable<ResBody<Order>>

    @POST("order/{id}/buyer_appeal/")
    fun buyerAppeal(@Path("id") orderId: String):
            Observable<ResBody<Order>>

    @POST("order/{id}/buyer_apply_refund/")
    fun buyerApplyRefund(@Path("id") orderId: String):
            Observable<ResBody<Order>>

    @POST("order/{id}/buyer_finish/")
    fun buyerFinish(@Path("id") orderId: String):
            Observable<ResBody<Order>>


    @POST("order/{id}/buyer_cancel/")
    fun buyerCancel(@Path("id") orderId: String):
            Observable<ResBody<Order>>


    /**
     * Decodes a Wallet rather than Any, so the withdrawal reply already carries a wallet object.
     * sendWithdrawToAppCode below posts with neither body nor parameters and decodes only Any.
     */
    @POST("order/withdraw_to_app/")
    fun withdrawToApp(@Body data: Map<String, Any>):
            Observable<ResBody<Wallet>>

    @POST("order/send_withdraw_app_code/")
    fun sendWithdrawToAppCode():
            Observable<ResBody<Any>>

    /**
     * The income list pages with a required next and reuses WalletRecord rows, the same row type
     * as walletRecord and coinRecord.
     */
    @GET("order/income_record/")
    fun incomeRecord(@Query("next") next: String):
            Observable<ResBody<DataList<WalletRecord>>>

    //卖家
    @POST("order/{id}/server_confirm/")
    fun serverConfirm(@Path("id") orderId: String):
            Observable<ResBody<Order>>

    /**
     * The seller-side transitions mirror the buyer ones. Each addresses order/{id}/ with a verb
     * segment, sends no body and decodes the resulting Order.
     */
    @POST("order/{id}/server_confirm_refund/")
    fun serverConfirmRefund(@Path("id") orderId: String):
            Observable<ResBody<Order>>

    @POST("order/{id}/server_refuse_refund/")
    fun serverRefuseRefund(@Path("id") orderId: String):
            Observable<ResBody<Order>>

    @POST("order/{id}/server_cancel/")
    fun serverCancel(@Path("id") orderId: String):
            Observable<ResBody<Order>>

    //个人主页
    @GET("user/{id}/share/")
    fun userShare(@Path("id") id: String):
            Observable<ResBody<ShareObject>>

    //账号设置
    @GET("user/{id}/qrcode/")
    fun getUserQr(@Path("id") id: String):
            Observable<ResBody<UserQr>>

    @GET("service/{id}/qrcode/")
    fun getServiceQr(@Path("id") id: String):
            Observable<ResBody<ServiceQr>>

    /**
     * GET and PUT share user/{id}/user_settings/. The PUT sends a map and decodes a UserSetting,
     * the same type the GET returns, so its reply has the shape of a fresh read.
     */
    @GET("user/{id}/user_settings/")
    fun userSettings(@Path("id") id: String):
            Observable<ResBody<UserSetting>>

    @PUT("user/{id}/user_settings/")
    fun updateUserSettings(@Path("id") id: String, @Body params: Map<String, Any>):
            Observable<ResBody<UserSetting>>


    //个人主页
    @GET("user/{id}/vip_records/")
    fun getVipRecords(@Path("id") id: String, @Query("next") next: String?):
            Observable<ResBody<DataList<DataVipRecord>>>

    /**
     * Only lat, lng, live and service_id are nullable, and each is dropped when null. next, query,
     * gender and sort are always sent, in parameter order. For example, services("c1", "tea", "f",
     * "hot", null, null, null) requests search/services/?next=c1&query=tea&gender=f&sort=hot.
     */
    @GET("search/services/")
    fun services(@Query("next") next: String?, @Query("query") keyword: String,
                 @Query("gender") gender: String, @Query("sort") sort: String, @Query("lat") lat: Double?, @Query("lng") lng: Double?,
                 @Query("live") fromLive: Boolean?, @Query("service_id") fromService: String? = null):
            Observable<ResBody<DataList<Service>>>


    @POST("service/")
    fun createService(@Body params: Map<String, Any>):
            Observable<ResBody<Service>>

    @PUT("service/{id}/")
    fun editService(@Path("id") id: String, @Body params: Map<String, Any>):
            Observable<ResBody<Service>>


    /**
     * The DELETE still decodes a Service rather than an empty result, so a reply body in that
     * shape is expected.
     */
    @DELETE("service/{id}/")
    fun deleteService(@Path("id") serviceId: String):
            Observable<ResBody<Service>>

    @GET("service/{id}/")
    fun service(@Path("id") serviceId: String):
            Observable<ResBody<Service>>

    @POST("service/{id}/pre_check/")
    fun preCheckService(@Path("id") serviceId: String):
            Observable<ResBody<Service>>

    /**
     * The new ordering travels entirely in the map body. The path carries no service id.
     */
    @POST("service/sort/")
    fun sortService(@Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * limit defaults to null, so a call that leaves it out sends only next. Passing a number adds
     * limit with that value.
     */
    @GET("service/{id}/comments/")
    fun serviceComments(@Path("id") serviceId: String, @Query("next") next: String?, @Query("limit") limit: Int? = null):
            Observable<ResBody<DataList<ServiceComment>>>

    /**
     * Uses the same filter set as services minus service_id, and decodes User rows instead of
     * Service rows. Null lat, lng or live are left out of the query.
     */
    @GET("search/users/")
    fun searchUser(@Query("next") next: String?, @Query("query") keyword: String,
                   @Query("gender") gender: String, @Query("sort") sort: String, @Query("lat") lat: Double?, @Query("lng") lng: Double?,
                   @Query("live") fromLive: Boolean?):
            Observable<ResBody<DataList<User>>>

    @GET("search/users_share/")
    fun searchUserForInvite(@Query("next") next: String, @Query("query") keyword: String):
            Observable<ResBody<DataList<User>>>

    /**
     * With keywords left null and page at its default of 1, lat 30.5 and lng 120.1 give
     * other/other/search_nearby_poi/?lat=30.5&lng=120.1&page=1. Double values go through toString,
     * so 30.0 is sent as 30.0, not 30.
     */
    @GET("other/other/search_nearby_poi/")
    fun searchNearbyPoi(@Query("lat") lat: Double?, @Query("lng") lng: Double?,
                        @Query("keywords") keywords: String? = null, @Query("page") page: Int = 1):
            Observable<ResBody<DataList<PoiItem>>>


    @POST("share/share/")
    fun shareContent(@Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * The login body is a free-form map and the reply is a full User. logout posts to
     * user/v2/logout/ with no body and decodes Any.
     */
    @POST("account/login/")
    fun login(@Body params: Map<String, Any>): Observable<ResBody<User>>

    @GET("account/login_help/")
    fun loginHelp(): Observable<ResBody<DataList<Deeplink>>>

    @POST("user/v2/logout/")
    fun logout(): Observable<ResBody<Any>>

    @GET("other/other/config/")
    fun config():
            Observable<ResBody<Config>>

    @GET("channels/")
    fun channels():
            Observable<ResBody<DataList<Channel>>>

    ///group
    @GET("group/{group_id}/")
    fun groupInfo(@Path("group_id") id: String): Observable<ResBody<DataGroup>>

    /**
     * Looks up a group by im_id in the query rather than by the path id that groupInfo uses. Both
     * decode DataGroup, so either identifier yields the same model.
     */
    @GET("group/info/")
    fun getGroupByImId(@Query("im_id") im_id: String): Observable<ResBody<DataGroup>>

    @GET("user/")
    fun getUserByImId(@Query("im_id") im_id: String): Observable<ResBody<User>>

    /**
     * editGroup, configGroupSetting and setGroupInviteMode are PUTs to different sub-resources of
     * one group. groupSetPublic is a POST to set_attribute. All four decode DataGroup.
     */
    @PUT("group/{group_id}/")
    fun editGroup(@Path("group_id") id: String, @Body params: Map<String, Any>): Observable<ResBody<DataGroup>>

    @PUT("group/{group_id}/edit_settings/")
    fun configGroupSetting(@Path("group_id") id: String, @Body params: Map<String, Any>): Observable<ResBody<DataGroup>>

    @POST("group/{group_id}/set_attribute/")
    fun groupSetPublic(@Path("group_id") groupId: String, @Body params: Map<String, Any>):
            Observable<ResBody<DataGroup>>

    /**
     * The invitees travel in the map body, and only Any is decoded.
     */
    @POST("group/{group_id}/invite/")
    fun groupInvite(@Path("group_id") groupId: String, @Body params: Map<String, Any>):
            Observable<ResBody<Any>>

    @PUT("group/{group_id}/invite_mode/")
    fun setGroupInviteMode(@Path("group_id") id: String, @Body params: Map<String, Any>): Observable<ResBody<DataGroup>>

    @GET("group/invite_friends/")
    fun getGroupInviteFriends():
            Observable<ResBody<DataList<User>>>


    /**
     * The fixed types=vip in the path is kept, and Retrofit appends room_id after it. For example,
     * classicGifts("r9") requests gift/?types=vip&room_id=r9. The activity, privilege and
     * mimic_box lists differ only in that fixed value and in their extra parameters.
     */
    @GET("gift/?types=vip")
    fun classicGifts(@Query("room_id") roomId: String?):
            Observable<ResBody<DataList<Gift>>>

    @GET("gift/?types=activity")
    fun activityGifts(
            @Query("user_ids") userIds: String?,
            @Query("room_id") roomId: String?):
            Observable<ResBody<DataList<Gift>>>

    @GET("gift/?types=privilege")
    fun privilegeGifts(@Query("room_id") roomId: String?):
            Observable<ResBody<DataList<Gift>>>


    /**
     * show_item=true and compose=0 are fixed in the path. user_ids, room_id and group_id are all
     * non-null, so they are always appended. luckyBoxesCompose hits the same gift/box/ with
     * compose=1 and nothing else.
     */
    @GET("gift/box/?show_item=true&compose=0")
    fun packageGifts(@Query("user_ids") userIds: String?, @Query("room_id") roomId: String?, @Query("group_id") groupId: String?):
            Observable<ResBody<DataList<Gift>>>

    /**
     * compose defaults to 1. luckyCompose("g1", 3) therefore requests
     * gift/g1/compose/?count=3&compose=1, and passing compose = 0 sends that value instead.
     */
    @GET("gift/{gift_id}/compose/")
    fun luckyCompose(@Path("gift_id") giftId: String, @Query("count") count: Int, @Query("compose") compose: Int = 1):
            Observable<ResBody<DataList<Gift>>>


    @GET("gift/box/?compose=1")
    fun luckyBoxesCompose():
            Observable<ResBody<DataList<Gift>>>

    /**
     * next defaults to null and is omitted, while limit defaults to 20. A bare musicList()
     * therefore requests room/music/?limit=20.
     */
    @GET("room/music/")
    fun musicList(@Query("next") next: String? = null, @Query("limit") limit: Int = 20):
            Observable<ResBody<DataList<Song>>>

    /**
     * Takes a prebuilt RequestBody, so the caller decides its content and media type. Retrofit
     * sends a RequestBody as given instead of passing it through the converter.
     */
    @POST("room/upload_music/")
    fun uploadMusic(@Body data: RequestBody):
            Observable<ResBody<Song>>

    @GET("search/music/")
    fun searchMusic(@Query("key") key: String, @Query("next") next: String? = null):
            Observable<ResBody<DataList<Song>>>

    //私信
    @GET("user/{id}/chat/")
    fun userChat(@Path("id") userId: String):
            Observable<ResBody<ChatOrder>>

    /**
     * banner
     */
    @GET("other/other/banners/")
    fun banners():
            Observable<ResBody<DataBannerList>>

    @GET("room/quick_banner/")
    fun quickLiveBanner():
            Observable<ResBody<DataList<QuickBanner>>>

    /**
     * 用户动态详情
     */
    @GET("user/{id}/post/")
    fun userFeeds(@Path("id") userId: String,
                  @Query("next") next: String?):
            Observable<ResBody<DataList<Post>>>

    /**
     * 用户关注的动态
     */
    @GET("user/like_post/")
    fun followedFeeds(@Query("next") next: String?):
            Observable<ResBody<DataList<Post>>>

    /**
     * 获取动态列表
     */
    @GET("feed/post/")
    fun squareFeeds(@Query("next") next: String?):
            Observable<ResBody<DataList<Post>>>

    /**
     * 搜索帖子
     */
    @GET("search/feeds/")
    fun searchFeeds(@Query("next") next: String?, @Query("query") query: String,
                    @Query("sort") sort: String, @Query("gender") gender: String, @Query("lat") lat: Double? = null,
                    @Query("lng") lng: Double? = null):
            Observable<ResBody<DataList<Post>>>


    /** activity 动态 start **/
    @GET("feed/post/{id}/")
    fun postDetail(@Path("id") postId: String):
            Observable<ResBody<Post>>

    /**
     * createPost and squareFeeds share feed/post/ and are separated only by POST versus GET.
     * postDetail and deletePost share feed/post/{id}/ in the same way.
     */
    @POST("feed/post/")
    fun createPost(@Body params: Map<String, Any>):
            Observable<ResBody<Post>>

    @DELETE("feed/post/{id}/")
    fun deletePost(@Path("id") postId: String):
            Observable<ResBody<Any>>

    /**
     * Like and unlike are separate bodiless POSTs rather than one toggle. The caller must pick the
     * call that matches the state it wants.
     */
    @POST("feed/post/{id}/like/")
    fun likePost(@Path("id") postId: String):
            Observable<ResBody<Any>>

    @POST("feed/post/{id}/unlike/")
    fun unlikePost(@Path("id") postId: String):
            Observable<ResBody<Any>>

    /**
     * Pinning sends a body map. The path names only the post.
     */
    @POST("feed/post/{id}/top/")
    fun postAddTop(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    @GET("feed/post/{id}/comments/")
    fun comments(@Path("id") postId: String,
                 @Query("next") next: String):
            Observable<ResBody<DataList<PostComment>>>

    /**
     * The path feed/comment/ carries no post id, so the body map is the only place a new comment
     * can name its post. deleteComment then addresses a comment by its own id.
     */
    @POST("feed/comment/")
    fun createComment(@Body data: Map<String, Any>):
            Observable<ResBody<PostComment>>

    @DELETE("feed/comment/{id}/")
    fun deleteComment(@Path("id") commentId: String):
            Observable<ResBody<Any>>

    /**
     * 关注
     */
    @POST("user/{id}/like_user/")
    fun followUser(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * 获取帖子链接
     */
    @POST("feed/post/get_post_link/")
    fun getPostLink(@Body data: Map<String, Any>):
            Observable<ResBody<PostLinkSmall>>

    /**
     * review the post content
     */
    @POST("feed/post/content_check/")
    fun checkPostContent(@Body data: Map<String, Any>):
            Observable<ResBody<DataList<PostTags>>>

    /** activity 动态 end **/

    /**
     * 拉取群聊
     */
    @GET("group/join/")
    fun getJoinedGroup():
            Observable<ResBody<DataList<DataGroup>>>

    /**
     * private is typed Int, not Boolean, so it is sent as the digits of whatever number the caller
     * passes.
     */
    @GET("group/user_groups/")
    fun userGroups(@Query("user_id") userId: String, @Query("private") isPrivate: Int):
            Observable<ResBody<DataUserGroups>>

    /**
     * create group
     */
    @POST("group/")
    fun createGroup(@Body params: Map<String, Any>):
            Observable<ResBody<DataGroup>>

    @POST("group/pre_create/")
    fun preCreateGroup():
            Observable<ResBody<GroupPreCreate>>

    @FormUrlEncoded
    @POST("group/{group_id}/remove_admin/")
    fun removeGroupAdmin(@Path("group_id") id: String, @Field("user_id") userId: String):
            Observable<ResBody<Any>>

    @FormUrlEncoded
    @POST("group/{group_id}/add_admin/")
    fun setGroupAdmin(@Path("group_id") id: String, @Field("user_id") userId: String):
            Observable<ResBody<Any>>

    @FormUrlEncoded
    @POST("group/{group_id}/remove_member/")
    fun kickMember(@Path("group_id") id: String, @Field("user_id") userId: String):
            Observable<ResBody<Any>>

    /**
     * Unlike the neighbouring form-encoded admin calls, muting decodes an InfoResponse instead of
     * Any.
     */
    @FormUrlEncoded
    @POST("group/{group_id}/mute_user/")
    fun muteMember(@Path("group_id") id: String, @Field("user_id") userId: String):
            Observable<ResBody<InfoResponse>>

    /**
     * destroy is a Boolean form field, written as true or false. It is the only input besides the
     * group id.
     */
    @FormUrlEncoded
    @POST("group/{group_id}/exit/")
    fun quitGroup(@Path("group_id") id: String, @Field("destroy") destroy: Boolean):
            Observable<ResBody<Any>>

    @FormUrlEncoded
    @POST("group/{group_id}/transfer/")
    fun transferGroup(@Path("group_id") id: String, @Field("user_id") toUserId: String):
            Observable<ResBody<DataGroup>>

    /**
     * join group
     */
    @FormUrlEncoded
    @POST("group/accept_invite/")
    fun acceptGroupInvite(@Field("invite_id") inviteId: String):
            Observable<ResBody<DataGroupAcceptInvite>>

    /**
     * A POST whose only input is a query parameter; it sends no body. The default 0.0 is formatted
     * by Double.toString, so a call with no arguments requests
     * user/global_info/?remark_timestamp=0.0.
     */
    @POST("user/global_info/")
    fun globalInfo(@Query("remark_timestamp") remarkTimestamp: Double = 0.0):
            Observable<ResBody<UserGlobalInfo>>

    @GET("group/{group_id}/members/")
    fun groupMembers(@Path("group_id") id: String):
            Observable<ResBody<DataGroupMembers>>

    @GET("group/{group_id}/chat/")
    fun chatGroupInfo(@Path("group_id") id: String):
            Observable<ResBody<DataGroup>>

    @GET("group/group_applies/")
    fun groupNotifications(@Query("next") next: String?):
            Observable<ResBody<DataList<DataGroupNotification>>>

    /**
     * processApply carries one decision in its map. processApplyAll below posts with neither body
     * nor parameters, so it cannot name individual applications.
     */
    @POST("group/process_apply/")
    fun processApply(@Body params: Map<String, Any>):
            Observable<ResBody<Any>>

    @POST("group/process_apply_all/")
    fun processApplyAll():
            Observable<ResBody<Any>>

    /**
     * quick live order
     */
    @POST("quick_order/")
    fun createQuickOrder(@Body data: Map<String, Any>):
            Observable<ResBody<QuickOrder>>


    /**
     * snatch quick order
     */
    @POST("snatch_order/")
    fun snatchQuickOrder(@Body data: Map<String, Any>): Observable<ResBody<PairOrder>>

    /**
     * 删除我发起的+我抢到的快聊
     */
    @HTTP(method = "DELETE", path = "quick_order/{id}/", hasBody = true)
    fun cancelQuickOrder(@Path("id") id: String, @Body data: Map<String, Any>): Observable<ResBody<Any>>

    @POST("group/{group_id}/apply_group/")
    fun applyGroup(@Path("group_id") id: String):
            Observable<ResBody<DataGroup>>

    @POST("group/{group_id}/invoke/")
    fun invokeGroup(@Path("group_id") id: String):
            Observable<ResBody<Any>>


    // user block mute unmute
    @POST("circle/{id}/mute_user/")
    fun circleMuteUser(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * Mute and unmute are separate POSTs under circle/{id}/, and the target is named only in the
     * body map. circleMuteList reads the list back with a required next.
     */
    @POST("circle/{id}/unmute_user/")
    fun circleUnMuteUser(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    @GET("circle/{id}/mute_list/")
    fun circleMuteList(@Path("id") id: String, @Query("next") next: String?):
            Observable<ResBody<DataList<User>>>

    /**
     * 群成员消费值排行
     */
    @GET("group/{group_id}/consume_rank_info/")
    fun groupMemberConsumeRankInfo(@Path("group_id") groupId: String):
            Observable<ResBody<DataConsumeRankInfo>>

    /**
     * 群排行
     */
    @GET("group/{group_id}/member_ranks/")
    fun getGroupMemberRanks(@Path("group_id") groupId: String, @Query("is_income") isIncome: Boolean):
            Observable<ResBody<DataRankList>>


    /**
     * A bodiless POST with no placeholder, so nothing the caller passes shapes the request.
     * RoomStart is its only output.
     */
    @POST("room/start/")
    fun initRoom():
            Observable<ResBody<RoomStart>>

    /**
     * 获取房间列表
     */
    @GET("room/")
    fun roomList(@Query("next") next: String?):
            Observable<ResBody<DataList<Room>>>


    @POST("room/next/")
    fun roomNext(@Body data: Map<String, Any?>):
            Observable<ResBody<RoomNext>>

    /**
     * Quitting decodes RoomFinish rather than Any, so the reply has content to read.
     */
    @POST("room/{id}/quit/")
    fun roomQuit(@Path("id") id: String):
            Observable<ResBody<RoomFinish>>

    /**
     * Forwards an event map with no room id in the path. Anything identifying the room has to be
     * inside the body.
     */
    @POST("room/agora_event/")
    fun roomAgoraEvent(@Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * A bodiless POST that decodes DataList<MessageEntity>. Many seat, call and admin calls below
     * decode this same type.
     */
    @POST("room/{id}/tick/")
    fun roomTick(@Path("id") id: String):
            Observable<ResBody<DataList<MessageEntity>>>

    @GET("room/game_sprites/")
    fun roomGameSprites():
            Observable<ResBody<DataList<RoomSpriteItem>>>

    /**
     * Both online-user lists page by a nullable next that is dropped when null. all_online_users
     * decodes User rows, while invite_online_users decodes RoomOnlineUser rows, so the two results
     * are not interchangeable.
     */
    @GET("room/{id}/all_online_users/")
    fun allOnlineUsers(@Path("id") id: String, @Query("next") next: String? = null):
            Observable<ResBody<DataList<User>>>

    @GET("room/{id}/invite_online_users/")
    fun onlineUsers(@Path("id") id: String, @Query("next") next: String? = null):
            Observable<ResBody<DataList<RoomOnlineUser>>>

    @GET("room/{id}/gift_record/")
    fun roomGiftRecords(@Path("id") id: String,
                        @Query("next") next: String?):
            Observable<ResBody<DataList<RoomGiftRecord>>>

    /**
     * 用户接受房间邀请
     */
    @POST("room/{id}/accept_invite/")
    fun roomAcceptInvite(@Path("id") id: String):
            Observable<ResBody<DataList<MessageEntity>>>

    @POST("room/{id}/ignore_invite/")
    fun roomIgnoreInvite(@Path("id") id: String):
            Observable<ResBody<Any>>

    @POST("room/{id}/send_sprite/")
    fun roomSendSprites(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    /**
     * Inviting a user decodes a single RoomOnlineUser rather than the message list that most room
     * actions return.
     */
    @POST("room/{id}/invite_user/")
    fun roomInviteUser(@Path("id") id: String,
                       @Body data: Map<String, Any>):
            Observable<ResBody<RoomOnlineUser>>

    /**
     * 管理员同意邀请
     */
    @POST("room/{id}/confirm_call/")
    fun roomConfirmCall(@Path("id") id: String,
                        @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    @POST("room/{id}/kick_user/")
    fun roomKickUser(@Path("id") id: String,
                     @Body data: Map<String, Any>): Observable<ResBody<Any>>

    @POST("room/{id}/fake_message/")
    fun fakeMessage(@Path("id") id: String,
                    @Body data: Map<String, Any>): Observable<ResBody<Any>>

    /**
     * 申请连麦
     */
    @POST("room/{id}/request_call/")
    fun roomRequestCall(@Path("id") id: String):
            Observable<ResBody<DataList<MessageEntity>>>

    /**
     * Seat requests and confirmations, hang-ups, admin seat operations and the announcement edit
     * all decode DataList<MessageEntity>. Only the path verb and the HTTP method separate them.
     * For example, roomSeats, roomEnableCall and editAnnouncement are PUTs, while roomRequestSeat
     * and roomConfirmSeat are POSTs.
     */
    @POST("room/{id}/confirm_seat/")
    fun roomConfirmSeat(@Path("id") id: String,
                        @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    @PUT("room/{id}/seats/")
    fun roomSeats(@Path("id") id: String,
                  @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    @POST("room/{id}/request_seat/")
    fun roomRequestSeat(@Path("id") id: String,
                        @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    @POST("room/{id}/mute_seat/")
    fun roomMuteSeat(@Path("id") id: String,
                     @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    /**
     * roomHangupMySeat, roomHangupMyCall and roomHangupMyAllLines send no body and differ only by
     * path segment. roomHangupCall below is the variant that takes a map.
     */
    @POST("room/{id}/hangup_my_seat/")
    fun roomHangupMySeat(@Path("id") id: String):
            Observable<ResBody<DataList<MessageEntity>>>

    @POST("room/{id}/hangup_my_call/")
    fun roomHangupMyCall(@Path("id") id: String):
            Observable<ResBody<DataList<MessageEntity>>>

    @POST("room/{id}/hangup_all_lines/")
    fun roomHangupMyAllLines(@Path("id") id: String):
            Observable<ResBody<DataList<MessageEntity>>>

    @POST("room/{id}/hangup_call/")
    fun roomHangupCall(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    @PUT("room/{id}/enable_call/")
    fun roomEnableCall(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    /**
     * Barrage and plain messages both take a map and decode SendMessageResult. Only the path
     * segment separates them.
     */
    @POST("room/{id}/send_barrage/")
    fun sendRoomBarrage(@Path("id") id: String,
                        @Body data: Map<String, Any>):
            Observable<ResBody<SendMessageResult>>

    @POST("room/{id}/send_message/")
    fun sendRoomMessage(@Path("id") id: String,
                        @Body data: Map<String, Any?>):
            Observable<ResBody<SendMessageResult>>

    @POST("room/{id}/admin_permission/")
    fun roomAdminPermissions(@Path("id") id: String,
                             @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    /**
     * 设置/取消管理员
     */
    @POST("room/{id}/admin_set_role/")
    fun roomAdminSetRole(@Path("id") id: String,
                         @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    /**
     * The admin list and the mute list below both decode AdminUsers.
     */
    @GET("room/{id}/admin_list/")
    fun roomAdminList(@Path("id") id: String):
            Observable<ResBody<AdminUsers>>

    @POST("room/{id}/admin_mute_seat/")
    fun roomAdminMuteSeat(@Path("id") id: String,
                          @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    @POST("room/{id}/admin_lock_seat/")
    fun roomAdminLockSeat(@Path("id") id: String,
                          @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    @POST("room/{id}/admin_hangup_seat/")
    fun roomAdminHangupSeat(@Path("id") id: String,
                            @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    @POST("room/{id}/admin_clear_charm/")
    fun roomAdminClearCharm(@Path("id") id: String,
                            @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    @POST("room/{id}/admin_play_mode/")
    fun roomAdminPlayMode(@Path("id") id: String,
                          @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    @PUT("room/{id}/announcement/")
    fun editAnnouncement(@Path("id") id: String,
                         @Body data: Map<String, Any>):
            Observable<ResBody<DataList<MessageEntity>>>

    /**
     * Room gifting decodes SendGiftResult. userSendGift further down also sends a gift, but
     * decodes a Wallet.
     */
    @POST("room/{id}/send_gift/")
    fun roomSendGift(@Path("id") id: String,
                     @Body data: Map<String, Any>):
            Observable<ResBody<SendGiftResult>>

    /**
     * 用户发起直播
     */
    @PUT("room/{id}/")
    fun startRoom(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Room>>

    @POST("room/{id}/revoke_message/")
    fun revokeMessage(@Path("id") id: String,
                      @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * Every QueryMap entry becomes a query parameter, and the Map<String, String> type keeps
     * values non-null. An empty map sends room/{id}/join/ with no query.
     */
    @GET("room/{id}/join/")
    fun roomJoin(@Path("id") id: String, @QueryMap queryParams: Map<String, String>):
            Observable<ResBody<Room>>

    /**
     * resume defaults to false rather than null, so roomResume("5") requests
     * room/5/resume/?resume=false instead of omitting the flag.
     */
    @GET("room/{id}/resume/")
    fun roomResume(@Path("id") id: String, @Query("resume") fromResume: Boolean = false):
            Observable<ResBody<Room>>

    @GET("room/{id}/mute_list/")
    fun roomMuteList(@Path("id") id: String):
            Observable<ResBody<AdminUsers>>

    /**
     * PK
     */
    @POST("room/pk/{item_id}/pk_detail/")
    fun roomPKDetail(@Path("item_id") roomId: String, @Body params: Map<String, Any>):
            Observable<ResBody<RoomPK>>

    /**
     * The PK paths name their placeholder item_id but receive the argument called roomId.
     * pk_detail, pk_action and the accept calls also carry a map, while start, cancel_match,
     * pk_again and pk_exit send no body.
     */
    @POST("room/pk/{item_id}/start/")
    fun roomStartPK(@Path("item_id") roomId: String):
            Observable<ResBody<PKMenu>>

    @POST("room/pk/{item_id}/cancel_match/")
    fun roomCancelMatch(@Path("item_id") roomId: String):
            Observable<ResBody<Any>>

    /**
     * 邀请用户
     */
    @POST("room/pk/pk_invite_user/")
    fun roomPKInviteUser(@Body params: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * is_me is a non-null Boolean, so it is always sent as true or false.
     */
    @GET("room/pk/{item_id}/pk_ranks/")
    fun roomPKRanks(@Path("item_id") roomId: String,
                    @Query("is_me") isMe: Boolean):
            Observable<ResBody<DataList<Rank>>>

    @POST("room/pk/{item_id}/pk_action/")
    fun roomPKAction(@Path("item_id") roomId: String, @Body params: Map<String, Any>):
            Observable<ResBody<PKActionResult>>

    @GET("room/pk/pk_invite_list/")
    fun roomPKInvite(@Query("invite_type") inviteType: String):
            Observable<ResBody<DataList<PKInviteData>>>

    /**
     * 搜索用户
     */
    @GET("room/pk/pk_invite_user_search/")
    fun roomPKInviteUserSearch(@Query("query") query: String):
            Observable<ResBody<DataList<PKInviteData>>>

    /**
     * GET and PUT on pk_settings both decode the full DataList<PKInviteSettingItem>. The PUT reply
     * therefore has the same shape as a fresh read.
     */
    @GET("room/pk/pk_settings/")
    fun roomPKSettingDetail():
            Observable<ResBody<DataList<PKInviteSettingItem>>>

    @PUT("room/pk/pk_settings/")
    fun roomPKSettingUpdate(@Body params: Map<String, Any>):
            Observable<ResBody<DataList<PKInviteSettingItem>>>

    @POST("room/pk/{item_id}/pk_again/")
    fun roomPKAgain(@Path("item_id") roomId: String):
            Observable<ResBody<Any>>

    @POST("room/pk/{item_id}/accept_pk_again/")
    fun roomAcceptPKAgain(@Path("item_id") roomId: String, @Body params: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * 接受主播连麦邀请
     */
    @POST("room/pk/{item_id}/accept_invite/")
    fun roomPKAcceptInvite(@Path("item_id") roomId: String, @Body params: Map<String, Any?>):
            Observable<ResBody<Any>>

    /**
     * 禁言
     */
    @POST("room/pk/{item_id}/pk_mute_other/")
    fun roomPKMuteOther(@Path("item_id") roomId: String, @Body params: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * 排行榜
     */
    @GET("room/pk/{item_id}/star_ranks/")
    fun roomPKStarRanks(@Path("item_id") roomId: String, @Query("type") type: String):
            Observable<ResBody<PKStarRankList>>

    @POST("room/pk/{item_id}/pk_exit/")
    fun roomPKExit(@Path("item_id") roomId: String):
            Observable<ResBody<Any>>

    @GET("gift/?types=mimic_box")
    fun boxGifts():
            Observable<ResBody<DataList<Gift>>>

    /**
     * yesterday is typed Int, so it is sent as the number the caller passes.
     */
    @GET("gift/luck_boom/rank/")
    fun cannonRank(@Query("yesterday") yesterday: Int):
            Observable<ResBody<DataCannonRank>>

    @GET("room/{room_id}/redpacket/")
    fun getRedBagConfig(@Path("room_id") roomId: String):
            Observable<ResBody<RedBagConfig>>

    @POST("redpacket/")
    fun createPacket(@Body params: Map<String, Any?>):
            Observable<ResBody<DataPacket>>

    @GET("redpacket/")
    fun getPackets(@Query("room_id") roomId: String):
            Observable<ResBody<DataList<DataPacket>>>

    /**
     * money=1 is fixed in the path and award defaults to false. packetDetail("p3") therefore
     * requests redpacket/p3/?money=1&award=false.
     */
    @GET("redpacket/{packet_id}/?money=1")
    fun packetDetail(@Path("packet_id") id: String, @Query("award") award: Boolean = false):
            Observable<ResBody<DataPacket>>

    /**
     * open and join both post a map to the packet. open decodes DataPacketAward, while join
     * decodes the DataPacket itself.
     */
    @POST("redpacket/{packet_id}/open/")
    fun openPacket(@Path("packet_id") id: String, @Body params: Map<String, Any>):
            Observable<ResBody<DataPacketAward>>

    @POST("redpacket/{packet_id}/join/")
    fun joinPacket(@Path("packet_id") id: String, @Body params: Map<String, Any>):
            Observable<ResBody<DataPacket>>


    /**
     * next defaults to an empty string. Because it is non-null, Retrofit still appends it, as
     * next= with no value.
     */
    @GET("redpacket/{packet_id}/award_list/")
    fun packetAwards(@Path("packet_id") id: String, @Query("next") next: String = ""):
            Observable<ResBody<DataPacketAward>>

    @GET("redpacket/record/")
    fun packetRecords(@Query("next") next: String?):
            Observable<ResBody<DataList<DataPacketRecord>>>

    /**
     * type is required and next is nullable, so a call that leaves out next sends only type.
     */
    @GET("notification/")
    fun notificationList(@Query("type") type: String, @Query("next") next: String? = null):
            Observable<ResBody<DataList<Notification>>>

    @GET("notification/unread/?v2=1")
    fun notificationUnread():
            Observable<ResBody<NotificationUnread>>

    /**
     * wealth
     */
    @GET("wealth/my_live/")
    fun myLive():
            Observable<ResBody<DataMyLive>>

    /**
     * Listing and using props both decode DataWealthProps. The reply to wealthUseProps therefore
     * has the same structure as the listing.
     */
    @GET("wealth/props/")
    fun wealthProps():
            Observable<ResBody<DataWealthProps>>

    @POST("wealth/use_props/")
    fun wealthUseProps(@Body params: Map<String, Any>):
            Observable<ResBody<DataWealthProps>>

    @POST("wealth/card_use/")
    fun wealthCardUse(@Body params: Map<String, Any?>): Observable<ResBody<InfoResponse>>

    /**
     * Driving a mount and using a medal are separate POST endpoints that both decode
     * DataList<DataLiveMount>.
     */
    @POST("wealth/mount_drive/")
    fun mountDrive(@Body params: Map<String, Any>):
            Observable<ResBody<DataList<DataLiveMount>>>

    @POST("wealth/use_medal/")
    fun liveUseMedal(@Body params: Map<String, Any>):
            Observable<ResBody<DataList<DataLiveMount>>>

    @GET("wealth/wealth_settings/")
    fun wealthSettings():
            Observable<ResBody<WealthSetting>>

    @PUT("wealth/wealth_settings/")
    fun updateWealthSettings(@Body params: Map<String, Any>):
            Observable<ResBody<WealthSetting>>

    /**
     * The GET scopes by room_id in the query, but the PUT below has no room_id parameter. Any room
     * identification for the update has to be inside the body map.
     */
    @GET("wealth/room_privileges/")
    fun roomPrivileges(@Query("room_id") roomId: String):
            Observable<ResBody<RoomPrivilegeSetting>>

    @PUT("wealth/room_privileges/")
    fun updateRoomPrivileges(@Body params: Map<String, Any>):
            Observable<ResBody<RoomPrivilegeSetting>>

    /**
     * The shout card is read with item_id as a query and submitted with a map. Both decode
     * DataShoutCard.
     */
    @GET("wealth/shout_card/")
    fun shoutCardDetail(@Query("item_id") itemId: String):
            Observable<ResBody<DataShoutCard>>

    @POST("wealth/shout_card/")
    fun submitShoutCard(@Body params: Map<String, Any>):
            Observable<ResBody<DataShoutCard>>

    /**
     * The POST and the GET share wealth/{item_id}/item_packet/ but decode different types:
     * DataGlobalPacketResult for the edit and DataGlobalPacket for the read.
     */
    @POST("wealth/{item_id}/item_packet/")
    fun editGlobalPacket(@Path("item_id") itemId: String,
                         @Body params: Map<String, Any>):
            Observable<ResBody<DataGlobalPacketResult>>

    @GET("wealth/{item_id}/item_packet/")
    fun getGlobalPacketDetail(@Path("item_id") itemId: String):
            Observable<ResBody<DataGlobalPacket>>

    /**
     * The Map<String, String> type limits log entries to String values. report below accepts Any.
     */
    @POST("other/other/log/")
    fun log(@Body params: Map<String, String>): Observable<ResBody<Any>>

    @POST("other/report/")
    fun report(@Body params: Map<String, Any>): Observable<ResBody<Any>>

    /**
     * contributeInfo and favoriteInfo take a QueryMap of Any, and each value is sent as its string
     * form. For example, mapOf("limit" to 20) adds limit=20. Both decode a single Rank.
     */
    @GET("rank/room/{id}/my_contribute/")
    fun contributeInfo(@Path("id") id: String, @QueryMap data: Map<String, Any>):
            Observable<ResBody<Rank>>

    @GET("rank/room/{id}/favorite/")
    fun favoriteInfo(@Path("id") id: String, @QueryMap data: Map<String, Any>):
            Observable<ResBody<Rank>>

    //rank
    @GET("rank/room/{room_id}/{type}/")
    fun roomRankList(@Path("room_id") roomId: String,@Path("type") type: String,
                         @QueryMap params: Map<String, Any>): Observable<ResBody<MyContributeRankDataList>>

    //主播排行
    @GET("rank/account/favorite/")
    fun rankList(@QueryMap params: Map<String, Any>): Observable<ResBody<HostRankDataList>>

    /**
     * action=total is fixed in the path and next follows it. getRankContributors("u1", "c5")
     * requests rank/account/u1/reward/?action=total&next=c5.
     */
    @GET("rank/account/{user_id}/reward/?action=total")
    fun getRankContributors(@Path("user_id") userId: String, @Query("next") next: String?):
            Observable<ResBody<DataList<Rank>>>

    /**
     * The guard action posts a map and decodes the whole Room rather than Any.
     */
    @POST("room/{id}/guard_action/")
    fun guardAction(@Path("id") id: String, @Body data: Map<String, Any>): Observable<ResBody<Room>>

    /**
     * 创建家族
     */
    @POST("family/")
    fun createFamily(@Body data: Map<String, String>): Observable<ResBody<DataFamily>>

    /**
     * 编辑家族
     */
    @PUT("family/{id}/")
    fun editFamily(@Path("id") id: String, @Body data: Map<String, Any>): Observable<ResBody<DataFamily>>

    /**
     * 发送家族信息
     */
    @POST("family/send_message/")
    fun sendFamilyMsg(@Body data: Map<String, Any?>): Observable<ResBody<Any>>

    /**
     * 加入家族
     */
    @POST("family/{id}/join/")
    fun applyJoinFamily(@Path("id") id: String): Observable<ResBody<Any>>

    /**
     * 家族首页
     */
    @GET("family/top/")
    fun familyTop(): Observable<ResBody<DataList<TopFamily>>>

    /**
     * 获取家族详情
     */
    @GET("family/{id}/")
    fun familyInfo(@Path("id") id: String): Observable<ResBody<DataFamily>>

    /**
     * 家族任务
     */
    @GET("family/task/")
    fun familyTask(): Observable<ResBody<DataList<FamilyTask>>>

    /**
     * pre_month is a required Int, always sent.
     */
    @GET("family/month_rank/")
    fun monthRank(@Query("pre_month") preMonth: Int):
            Observable<ResBody<DataList<DataFamily>>>

    @GET("family/in_live/")
    fun familyInLive():
            Observable<ResBody<DataList<FamilyLive>>>

    @GET("family/{id}/block_list/")
    fun familyBlockList(@Path("id") id: String, @Query("next") next: String? = null):
            Observable<ResBody<DataList<User>>>

    /**
     * 获取家族成员
     */
    @GET("family/{id}/member/")
    fun familyMembers(@Path("id") id: String, @Query("sort") sort: String,
                      @Query("next") next: String?, @Query("level") level: Int? = null,
                      @Query("pre_month") preMonth: Int = 0, @Query("limit") limit: Int = 20):
            Observable<ResBody<DataList<FamilyMember>>>

    /**
     * 获取家族申请列表
     */
    @GET("family/{id}/join_list/")
    fun familyJoinList(@Path("id") id: String, @Query("next") next: String? = null):
            Observable<ResBody<DataList<FamilyJoinRequest>>>

    /**
     * 处理家族申请
     */
    @POST("family/{id}/join_list/")
    fun familyJoinRequestOp(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * 家族成员管理
     */
    @POST("family/{id}/manage_member/")
    fun manageMember(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * 设置阅读规定
     */
    @POST("other/update/read_rules/")
    fun readReviewRules(@Body params: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * reviewRules reads ContentReviewRuleList. readReviewRules above posts a map to a sibling path
     * and decodes only Any.
     */
    @GET("other/update/rules/")
    fun reviewRules():
            Observable<ResBody<ContentReviewRuleList>>

    @POST("family/{id}/leave/")
    fun leaveFamily(@Path("id") id: String):
            Observable<ResBody<Any>>

    /**
     * familyPreCanCreate decodes FamilyCreate, while familyCanCreate below decodes only Any. Only
     * the former yields typed data.
     */
    @GET("family/pre_can_create/")
    fun familyPreCanCreate():
            Observable<ResBody<FamilyCreate>>

    @GET("family/can_create/")
    fun familyCanCreate():
            Observable<ResBody<Any>>

    @POST("family/mark_message_read/")
    fun familyMarkRead():
            Observable<ResBody<Any>>

    /**
     * 家族消息
     */
    @GET("family/history_message/")
    fun familyHistoryMsg(@Query("next") next: String?):
            Observable<ResBody<DataList<FamilyMsg>>>

    /**
     * 家族显示设置
     */
    @POST("family/member_setting/")
    fun updateFamilyMemberSetting(@Body data: Map<String, Any>):
            Observable<ResBody<FamilyMemberSetting>>

    /**
     * 家族显示设置
     */
    @GET("family/member_setting/")
    fun familyMemberSetting():
            Observable<ResBody<FamilyMemberSetting>>

    /**
     * 呼叫家族成员
     */
    @POST("family/{id}/call_member/")
    fun callMember(@Path("id") familyId: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * sort and next are both required Strings, so both are always appended after the family id
     * path.
     */
    @GET("family/{id}/review_list/")
    fun familyReviewList(@Path("id") familyId: String,
                         @Query("sort") sort: String, @Query("next") next: String?):
            Observable<ResBody<DataList<FamilyReview>>>

    /**
     * 直播内容审核
     */
    @POST("family/review_live/")
    fun reviewLive(@Body data: Map<String, Any>):
            Observable<ResBody<FamilyReview>>

    /**
     * The like is posted with a map under the family's id path, and only Any is decoded.
     */
    @POST("family/{id}/review_like/")
    fun familyReviewLike(@Path("id") familyId: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * 家族排行
     */
    @GET("family/rank/")
    fun familyRank(@Query("rank_type") rank: String):
            Observable<ResBody<DataList<DataFamily>>>

    /**
     * 快速加入家族
     */
    @POST("family/quick_join/")
    fun quickJoin(@Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * 分享家族
     */
    @POST("family/{id}/share/")
    fun familyShare(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * 家族直播排序
     */
    @GET("family/live_rank/")
    fun familyLiveRank(@Query("room_id") liveId: String):
            Observable<ResBody<DataList<FamilyLiveRank>>>

    /**
     * 家族直播房间排序
     */
    @GET("family/live_rank/")
    fun familyLiveUsers(@Query("family_id") familyId: String,
                        @Query("room_id") liveId: String, @Query("next") next: String):
            Observable<ResBody<DataList<FamilyLiveUser>>>

    /**
     * The draw request is a free-form map, and its outcome is decoded as LuckyGiftResult.
     */
    @POST("gift/luck/start/")
    fun luckyStart(@Body params: Map<String, Any>):
            Observable<ResBody<LuckyGiftResult>>

    @GET("gift/luck/rule/")
    fun luckyRules():
            Observable<ResBody<LuckyGiftRule>>

    @GET("gift/luck/")
    fun luckyGifts():
            Observable<ResBody<LuckyGifts>>

    /**
     * This broadcast, like compassBroadcast, jonesBroadcast and skyWheelBroadcast, decodes a plain
     * list of strings. slotBroadcast instead decodes typed DataSlotBroadcast rows.
     */
    @GET("gift/luck/broadcast/")
    fun luckyNotice():
            Observable<ResBody<DataList<String>>>

    //pandora

    /**
     * 潘多拉盒子
     */
    @GET("gift/pandora_config/")
    fun luckyPandoraConfig():
            Observable<ResBody<LuckyBoxConfig>>

    @GET("gift/luck_box/")
    fun blindBox():
            Observable<ResBody<DataList<BlindBoxList>>>

    /**
     * Blind box history pages with a required next and decodes BlindBoxRecord rows.
     */
    @GET("gift/luck_box/record/")
    fun blindBoxRecord(@Query("next") next: String):
            Observable<ResBody<DataList<BlindBoxRecord>>>

    /**
     * A bodiless POST with no parameters that decodes only Any.
     */
    @POST("gift/ferris_wheel/close_tips/")
    fun closeSkyWheelTips():
            Observable<ResBody<Any>>

    @GET("gift/ferris_wheel/room_cfg/")
    fun skyWheelRoomConfig(@Query("room_id") roomId: String):
            Observable<ResBody<SkyWheelRoomConfig>>

    /**
     * 今日幸运榜，排行榜
     */
    @GET("gift/ferris_wheel/luck_rank/")
    fun luckRank(@Query("rank") rank: String,
                 @Query("room_id") roomId: String):
            Observable<ResBody<SkyWheelRankList>>

    /**
     * 摩天轮
     */
    @GET("gift/ferris_wheel/record/")
    fun skyWheelAwardRecord():
            Observable<ResBody<DataList<SkyWheelRecord>>>


    /**
     * Sending through gift/{id}/send_gift/ decodes a Wallet, unlike roomSendGift, which decodes
     * SendGiftResult. Everything besides the gift id travels in the map.
     */
    @POST("gift/{id}/send_gift/")
    fun userSendGift(@Path("id") giftId: String, @Body data: Map<String, Any>):
            Observable<ResBody<Wallet>>

    /**
     * 消除记录
     */
    @DELETE("user/{type}/")
    fun clearVisitList(@Path("type") type: String):
            Observable<ResBody<DataList<Visit>>>

    /**
     * visitList and clearVisitList use the same user/{type}/ template as followFans, so the type
     * string alone chooses the list. clearVisitList sends DELETE on that path and still decodes a
     * DataList<Visit>.
     */
    @GET("user/{type}/")
    fun visitList(@Path("type") type: String,
                  @Query("next") next: String? = null):
            Observable<ResBody<DataList<Visit>>>

    /**
     * 摇钱树数据
     * @preview 是否查看上周数据
     */
    @GET("gift/tree_box/data/")
    fun beanstalkData(@Query("user_id") userId: String, @Query("preview") isLastWeek: Int):
            Observable<ResBody<BeanstalkData>>

    /**
     * 摇钱树各等级玩家展示
     * @preview 是否查看上周数据
     */
    @GET("gift/tree_box/level_user/")
    fun beanstalkWarriors(@Query("level") level: Int, @Query("preview") isLastWeek: Int, @Query("next") next: String):
            Observable<ResBody<DataList<User>>>

    /**
     * Every lode_runner read is keyed by an Int level. compassRank adds rank_type, also an Int.
     */
    @GET("gift/lode_runner/")
    fun compassData(@Query("level") level: Int):
            Observable<ResBody<DataCompass>>

    @GET("gift/lode_runner/rank/")
    fun compassRank(@Query("level") level: Int, @Query("rank_type") type: Int):
            Observable<ResBody<DataCompassRank>>

    @GET("gift/lode_runner/record/")
    fun compassRecords(@Query("level") level: Int, @Query("next") next: String):
            Observable<ResBody<DataList<DataCompassRecord>>>

    /**
     * 开始挖矿
     */
    @POST("gift/lode_runner/{id}/start/")
    fun compassDig(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<DataList<DataCompassDigResult>>>

    /**
     * The offer and broadcast reads address one lode_runner entry by path id and take no query.
     */
    @GET("gift/lode_runner/{id}/offer/")
    fun compassBounty(@Path("id") id: String):
            Observable<ResBody<DataCompassBounty>>

    @GET("gift/lode_runner/{id}/broadcast/")
    fun compassBroadcast(@Path("id") id: String):
            Observable<ResBody<DataList<String>>>

    /**
     * 获取jone数据
     */
    @GET("gift/treasure_hunt/")
    fun jonesMap():
            Observable<ResBody<DataList<DataJonesMap>>>

    @GET("gift/treasure_hunt/data/")
    fun jonesTicket():
            Observable<ResBody<DataJonesTicket>>

    /**
     * Each record call fixes its own list_type in the path and decodes its own row type. month is
     * appended after it, so jonesRecordLuck(m) requests
     * gift/treasure_hunt/record/?list_type=luck&month=m.
     */
    @GET("gift/treasure_hunt/record/?list_type=ticket")
    fun jonesRecordTicket(@Query("month") date: String):
            Observable<ResBody<DataList<DataJonesRecordTicket>>>

    @GET("gift/treasure_hunt/record/?list_type=luck")
    fun jonesRecordLuck(@Query("month") date: String):
            Observable<ResBody<DataList<DataJonesRecordLuck>>>

    @GET("gift/treasure_hunt/record/?list_type=open")
    fun jonesRecordOpen(@Query("month") date: String):
            Observable<ResBody<DataList<DataJonesRecordOpen>>>

    @GET("gift/treasure_hunt/broadcast/")
    fun jonesBroadcast():
            Observable<ResBody<DataList<String>>>

    /**
     * Starting a seek posts a map and decodes DataJonesSeekResult. jonesMapSeekResult below reads
     * gift/treasure_hunt/{id}/ as DataJonesSeek.
     */
    @POST("gift/treasure_hunt/{id}/start/")
    fun jonesSeek(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<DataJonesSeekResult>>

    @GET("gift/treasure_hunt/{id}/")
    fun jonesMapSeekResult(@Path("id") id: String):
            Observable<ResBody<DataJonesSeek>>

    @GET("gift/treasure_hunt/{mapId}/history/")
    fun jonesHistory(@Path("mapId") id: String, @Query("round_id") roundId: String):
            Observable<ResBody<DataList<DataJonesSeekItem>>>

    /*
     * 获取首次充值
     */
    @GET("gift/first_pay/")
    fun firstPay():
            Observable<ResBody<DataFirstPay>>

    @GET("gift/ferris_wheel/compose_list/")
    fun skyWheelComposeList():
            Observable<ResBody<DataList<Gift>>>

    @GET("gift/lottery/config/")
    fun slotConfig():
            Observable<ResBody<DataSlotConfig>>

    @POST("gift/lottery/start/")
    fun slotStart(@Body data: Map<String, Any>): Observable<ResBody<DataSlotGains>>

    /**
     * mode is typed Int and always sent.
     */
    @GET("gift/lottery/broadcast/")
    fun slotBroadcast(@Query("mode") mode: Int): Observable<ResBody<DataList<DataSlotBroadcast>>>

    /**
     * Buying a medal decodes a single DataSlotItem rather than the full slot config.
     */
    @POST("gift/lottery/buy_medal/")
    fun slotBuyMedal(@Body data: Map<String, Any>):
            Observable<ResBody<DataSlotItem>>

    @GET("gift/lottery/items/")
    fun slotAwards():
            Observable<ResBody<DataSlotAwards>>

    @GET("gift/lottery/record/")
    fun slotRecord(@Query("next") next: String):
            Observable<ResBody<DataList<DataSlotRecord>>>

    /**
     * 商店
     */
    @GET("gift/lottery/shop/")
    fun liveShop(@Query("next") next: String):
            Observable<ResBody<DataList<DataShopItem>>>

    /**
     * Buying from the shop decodes DataSlotConfig, the same type slotConfig returns. The reply
     * therefore has the shape of a config read.
     */
    @POST("gift/lottery/{id}/buy/")
    fun liveShopBuy(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<DataSlotConfig>>

    @GET("gift/lottery/single_shop/")
    fun singleShoplists(@Query("page") page: String):
            Observable<SingleShopRes<SingleShopList>>

    @POST("gift/lottery/single_shop/pay/")
    fun singleShoppay(@Body data: Map<String, Any>):
            Observable<SingleShopRes<Any>>


    /*
     * 注册 /登陆 修改密码
     */
    @POST("account/send_code/")
    fun sendSmsCode(@Body params: Map<String, String>): Observable<ResBody<Any>>

    /**
     * sendSmsCode, bindPhone and setPassword take Map<String, String>, so non-string values cannot
     * be placed in these bodies. setPassword is a PUT and decodes a User.
     */
    @POST("account/bind_phone/")
    fun bindPhone(@Body params: Map<String, String>): Observable<ResBody<Any>>

    @PUT("account/set_password/")
    fun setPassword(@Body params: Map<String, String>):
            Observable<ResBody<User>>

    /**
     * 夺宝岛
     */
    @GET("gift/prop_shop/")
    fun propShop():
            Observable<ResBody<DataList<DataWishItem>>>

    /**
     * An item detail decodes a list of DataWishDetail rather than a single object. wishItemDetail
     * does the same.
     */
    @GET("gift/prop_shop/{id}/")
    fun propItemDetail(@Path("id") id: String):
            Observable<ResBody<DataList<DataWishDetail>>>

    @POST("gift/prop_shop/explode/")
    fun propExplode(@Body params: Map<String, Any>): Observable<ResBody<DataList<DataWishItem>>>

    @FormUrlEncoded
    @POST("gift/prop_shop/explode/")
    fun propExplodeDo(@Field("prop_ids") propIds: String, @Field("counts") counts: String):
            Observable<ResBody<DataList<DataWishItem>>>

    /**
     * explode_list is a POST with no body for both prop_shop and wish_shop, and both read a list
     * of DataWishExplodeMaterial.
     */
    @POST("gift/prop_shop/explode_list/")
    fun propExplodeList():
            Observable<ResBody<DataList<DataWishExplodeMaterial>>>

    @POST("gift/prop_shop/{id}/buy/")
    fun propExchange(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<DataList<DataWishGain>>>

    @GET("gift/prop_shop/record/")
    fun propExchangeRecord(@Query("next") next: String):
            Observable<ResBody<DataList<DataWishExchangeRecord>>>

    /**
     * 奇迹商店
     */
    @GET("gift/wish_shop/config/")
    fun wishConfig():
            Observable<ResBody<DataWishConfig>>

    /**
     * index is an Int, sent together with a required next.
     */
    @GET("gift/wish_shop/rank/")
    fun wishRanks(@Query("index") tab: Int, @Query("next") next: String):
            Observable<ResBody<DataList<DataWishRank>>>

    @GET("gift/wish_shop/luck_record/")
    fun wishJackpotRank(@Query("next") next: String):
            Observable<ResBody<DataList<DataWishJackpotRank>>>

    /**
     * The wish_shop calls mirror the prop_shop ones one for one, with the same request and result
     * types. Only the path prefix separates the two sets.
     */
    @POST("gift/wish_shop/explode/")
    fun wishExplode(@Body data: Map<String, Any>): Observable<ResBody<DataList<DataWishItem>>>

    @FormUrlEncoded
    @POST("gift/wish_shop/explode/")
    fun wishExplodeDo(@Field("gift_ids") giftIds: String, @Field("counts") counts: String):
            Observable<ResBody<DataList<DataWishItem>>>

    @POST("gift/wish_shop/explode_list/")
    fun wishExplodeList():
            Observable<ResBody<DataList<DataWishExplodeMaterial>>>

    @GET("gift/wish_shop/")
    fun wishShop():
            Observable<ResBody<DataList<DataWishItem>>>

    @GET("gift/wish_shop/{id}/")
    fun wishItemDetail(@Path("id") id: String):
            Observable<ResBody<DataList<DataWishDetail>>>

    @POST("gift/wish_shop/{id}/buy/")
    fun wishExchange(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<DataList<DataWishGain>>>

    @GET("gift/wish_shop/record/")
    fun wishExchangeRecord(@Query("next") next: String):
            Observable<ResBody<DataList<DataWishExchangeRecord>>>

    /**
     * The config is scoped by a required room_id, in the same way as skyWheelRoomConfig.
     */
    @GET("gift/ferris_wheel/config/")
    fun skyWheelConfig(@Query("room_id") roomId: String):
            Observable<ResBody<SkyWheelConfig>>

    @POST("gift/ferris_wheel/start/")
    fun startAward(@Body data: Map<String, Any>):
            Observable<ResBody<SkyWheelAwardsResult>>

    @GET("gift/ferris_wheel/broadcast/")
    fun skyWheelBroadcast():
            Observable<ResBody<DataList<String>>>

    /**
     * privacy
     */
    @POST("user/teenager_auth/")
    fun teenagerAuth(@Body data: Map<String, Any>):
            Observable<ResBody<AuthCert>>

    /**
     * The teenager and id auth flows each have a call that decodes AuthCert and a verify call. The
     * v2 and h5 verify calls decode AuthVerify, while teenagerAuthVerify decodes only Any.
     */
    @POST("user/teenager_auth_verify/")
    fun teenagerAuthVerify(@Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    @GET("user/v2/profile_settings/")
    fun getUserProfileSettings():
            Observable<ResBody<DataList<AccountSafetyItem>>>

    /**
     * auth
     */
    @POST("user/v2/id_auth_verify/")
    fun idAuthV2Verify(@Body data: Map<String, Any>):
            Observable<ResBody<AuthVerify>>

    @POST("user/v2/id_auth/")
    fun idAuthV2(@Body data: Map<String, Any>):
            Observable<ResBody<AuthCert>>

    @POST("user/v2/h5_id_auth/")
    fun h5IdAuth(@Body data: Map<String, Any>):
            Observable<ResBody<AuthCert>>

    @POST("user/v2/h5_auth_verify/")
    fun h5AuthVerify(@Body data: Map<String, Any>):
            Observable<ResBody<AuthVerify>>

    @POST("attachment/")
    fun getAliosToken():
            Observable<ResBody<AliosToken>>

    /**
     * Circle
     */
    @POST("circle/pre_create/")
    fun preCreateCircle():
            Observable<ResBody<Any>>

    /**
     * Creating, updating, setting attributes, transferring and editing settings all decode a
     * Circle. The member-management calls decode only Any.
     */
    @POST("circle/")
    fun createCircle(@Body data: Map<String, Any>):
            Observable<ResBody<Circle>>

    @PUT("circle/{id}/")
    fun updateCircle(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Circle>>

    @GET("circle/post_circles/")
    fun postCircles(@Query("next") next: String?):
            Observable<ResBody<DataList<Circle>>>

    @POST("circle/{id}/set_attribute/")
    fun circleSetAttribute(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Circle>>

    @POST("circle/{id}/add_admin/")
    fun circleAddAdmin(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    @POST("circle/{id}/remove_admin/")
    fun circleRemoveAdmin(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    @POST("circle/{id}/remove_member/")
    fun circleRemoveMember(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    @PUT("circle/{id}/edit_settings/")
    fun circleEditSettings(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Circle>>

    /**
     * view defaults to null and is then omitted, so circleDetail("c1") requests circle/c1/ with no
     * query.
     */
    @GET("circle/{id}/")
    fun circleDetail(@Path("id") id: String, @Query("view") view: String? = null):
            Observable<ResBody<Circle>>

    @POST("circle/{id}/invoke/")
    fun circleInvoke(@Path("id") id: String):
            Observable<ResBody<Any>>

    /**
     * hot is typed String, not Boolean, and all three query parameters are required.
     */
    @GET("search/circle_posts/")
    fun circlesPosts(@Query("circle_id") id: String, @Query("hot") hot: String, @Query("next") next: String?):
            Observable<ResBody<DataList<Post>>>

    @POST("share/pre_share/")
    fun preShare(@Body data: Map<String, Any>):
            Observable<ResBody<UserLink>>

    @POST("share/web_share/")
    fun shareEntity(@Body data: Map<String, Any>):
            Observable<ResBody<ShareObject>>

    /**
     * circle_id defaults to null, which sends user/check_today_post/ with no query. Passing an id
     * adds circle_id.
     */
    @GET("user/check_today_post/")
    fun checkTodayPostCount(@Query("circle_id") circleId: String? = null):
            Observable<ResBody<InfoResponse>>

    @POST("circle/{id}/apply/")
    fun circleApply(@Path("id") id: String):
            Observable<ResBody<Circle>>

    /**
     * Processing an application posts a map and decodes a CircleApply. circleApplies reads the
     * list with a required next.
     */
    @POST("circle/process_apply/")
    fun circleProcessApply(@Body data: Map<String, Any>):
            Observable<ResBody<CircleApply>>

    @GET("circle/circle_applies/")
    fun circleApplies(@Query("next") next: String?):
            Observable<ResBody<DataList<CircleApply>>>

    @POST("circle/recent_contacts/")
    fun circleRecentContacts(@Body data: Map<String, Any>):
            Observable<ResBody<DataList<User>>>

    @POST("circle/{id}/transfer/")
    fun circleTransfer(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Circle>>

    @POST("circle/{id}/invite/")
    fun circleInvite(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    @GET("user/circle_invite_followers/")
    fun circleInviteFollowers(@Query("next") next: String?):
            Observable<ResBody<DataList<FollowFans>>>

    /**
     * Leaving a circle posts a map body, unlike group exit above, which uses a form field.
     */
    @POST("circle/{id}/exit/")
    fun circleExit(@Path("id") id: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    @GET("circle/{id}/members/")
    fun circleMembers(@Path("id") id: String, @Query("next") next: String?):
            Observable<ResBody<DataList<CircleMember>>>

    @GET("search/search_circle_members/")
    fun circleSearchMember(@Query("circle_id") circleId: String, @Query("query") query: String, @Query("next") next: String?):
            Observable<ResBody<DataList<CircleMember>>>

    /**
     * is_creator is typed String rather than Boolean, so it is sent exactly as passed.
     */
    @GET("circle/my_circles/")
    fun circleOfMine(@Query("is_creator") isCreator: String, @Query("next") next: String?):
            Observable<ResBody<DataList<Circle>>>

    @GET("circle/user_circles/")
    fun circleOfUser(@Query("user_id") userId: String, @Query("next") next: String?):
            Observable<ResBody<DataList<Circle>>>

    /**
     * circleSearch uses a fixed path. circleLists below fills search/{path}/ from its argument, so
     * it can reach any search/ resource, including search_circles itself, and decodes Circle rows
     * from it.
     */
    @GET("search/search_circles/")
    fun circleSearch(@Query("query") query: String, @Query("next") next: String?):
            Observable<ResBody<DataList<Circle>>>

    /**
     * 圈子搜索
     */
    @GET("search/{path}/")
    fun circleLists(@Path("path") path: String, @Query("next") next: String?):
            Observable<ResBody<DataList<Circle>>>

    @GET("circle/home/")
    fun circleHome():
            Observable<ResBody<DataList<Circle>>>

    @GET("search/search_circle_posts/")
    fun circlePostSearch(@Query("query") query: String, @Query("next") next: String?):
            Observable<ResBody<DataList<Post>>>

    /**
     * Admin deletion of posts and comments uses POST to a circle_admin_delete segment rather than
     * DELETE, so each can carry a map.
     */
    @POST("feed/post/{id}/circle_admin_delete/")
    fun circleAdminDeletePost(@Path("id") postId: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    @POST("feed/comment/{id}/circle_admin_delete/")
    fun circleAdminDeleteComment(@Path("id") commentId: String, @Body data: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * Post and comment review post a map to an admin segment and decode only Any.
     */
    @POST("feed/post/{id}/admin/")
    fun reviewPost(@Path("id") id: String, @Body params: Map<String, Any>):
            Observable<ResBody<Any>>

    @POST("feed/comment/{id}/admin/")
    fun reviewCmt(@Path("id") id: String, @Body params: Map<String, Any>):
            Observable<ResBody<Any>>

    /**
     * Message revocation names its target only in the body map and decodes an InfoResponse.
     */
    @POST("group/revoke_message/")
    fun imRevokeMessage(@Body params: Map<String, Any>):
            Observable<ResBody<InfoResponse>>

    /**
     * 勋章礼物
     */
    @GET("gift_wall/{user_id}/")
    fun userGiftWall(
            @Path("user_id") userId: String,
            @Query("active") active: Boolean = true,
            @Query("show_info") show_info: Boolean = true,
            @Query("next") next: String? = ""
    ):
            Observable<ResBody<DataActiveGiftList>>

    /**
     * 勋章礼物
     */
    @GET("gift_wall/active_gift_rank/")
    fun activeGiftRank(
            @Query("pre_month") preMonth: Int,
            @Query("next") next: String?):
            Observable<ResBody<ActiveGiftRankList>>

    /**
     * 勋章礼物
     */
    @GET("gift_wall/{user_id}/active_info/")
    fun userGiftInfo(
            @Path("user_id") userId: String,
            @Query("gift_id") giftId: String):
            Observable<ResBody<DataActiveGift>>

    /**
     * 勋章礼物
     */
    @POST("gift_wall/{user_id}/active_gift/")
    fun userGiftActive(
            @Path("user_id") userId: String,
            @Body params: Map<String, Any>):
            Observable<ResBody<DataActiveGift>>

    /**
     * Reads a User scoped both by the user path and by a required room_id query.
     */
    @GET("gift_wall/{user_id}/user_detail/")
    fun roomUserDetail(@Path("user_id") userId: String, @Query("room_id") roomId: String):
            Observable<ResBody<User>>

    /**
     * 礼物墙
     */
    @GET("gift_wall/receive_rank/")
    fun userReceiveRank(@Query("next") next: String?):
            Observable<ResBody<DataList<GiftWallRank>>>

    /**
     * 礼物墙
     */
    @GET("gift_wall/gift_wall_top_rank/")
    fun giftWallTopRanks():
            Observable<ResBody<DataList<DataGiftWalTopRank>>>

    /**
     * type is required, and the rules come back as a plain list of strings.
     */
    @GET("gift_wall/rules/")
    fun wealthRules(@Query("type") type: String):
            Observable<ResBody<DataList<String>>>

    @GET("gift_wall/{user_id}/custom_gift_wall/")
    fun userCustomGiftWall(@Path("user_id") userId: String):
            Observable<ResBody<DataList<DataUserCustomGift>>>

    @GET("gift_wall/custom_gift_list/")
    fun allCustomGift():
            Observable<ResBody<DataList<DataCustomGift>>>

    @GET("gift_wall/{user_id}/gift_wall_info/")
    fun liveGiftWallInfo(@Path("user_id") userId: String):
            Observable<ResBody<DataLiveGiftWall>>

    /**
     * Unread gifts are fetched per user here and per group below, each keyed by a required query
     * value.
     */
    @GET("gift/user_unread_list/")
    fun userUnreadGifts(@Query("user_id") userId: String):
            Observable<ResBody<DataList<Gift>>>

    @GET("gift/group_unread_list/")
    fun groupUnreadGifts(@Query("group_id") groupId: String):
            Observable<ResBody<DataList<Gift>>>

    /**
     * 搜索群
     * @param keyword
     */
    @GET("search/groups/")
    fun searchGroups(@Query("query") keyword: String? = null):
            Observable<ResBody<DataList<DataGroup>>>

    /**
     * 群分类查询
     * @param type
     * @param next
     * @param withCreator
     */
    @GET("search/groups_by_type/")
    fun searchGroupsByType(@Query("type") type: String, @Query("next") next: String? = null, @Query("with_creator") withCreator: Boolean = false):
            Observable<ResBody<DataList<DataGroup>>>

    /**
     * 搜索家族
     * @param source
     * @param next
     * @param limit
     */
    @GET("family/")
    fun familyList(@Query("source") source: String, @Query("next") next: String?, @Query("limit") limit: Int = 50):
            Observable<ResBody<DataList<DataFamily>>>

    /**
     * 查看我所在家族信息
     */
    @GET("family/my_info/")
    fun myFamilyInfo():
            Observable<ResBody<MyFamilyInfo>>

    /**
     * Reads noble info with no parameters.
     */
    @GET("lord/info/")
    fun myNoble():
            Observable<ResBody<DataNobleInfo>>

    /**
     * 贵族历史
     */
    @GET("lord/history/")
    fun nobleHistory():
            Observable<ResBody<DataList<DataNobleHistory>>>

    /**
     * 收礼的贵族
     * @param isLastWeek
     */
    @GET("lord/lord_rank/")
    fun topNobles(@Query("preview") isLastWeek: Int):
            Observable<ResBody<DataList<DataTopNobleUser>>>

    /**
     * 送礼的贵族
     * @param isLastWeek
     */
    @GET("lord/week_rank/")
    fun nobleRanks(@Query("preview") isLastWeek: Int):
            Observable<ResBody<DataNobleRankList>>

    /**
     * 查询贵族特权
     * @param nobel
     * @param priId
     */
    @GET("lord/privilege/")
    fun noblePrivilege(@Query("level") nobel: Int, @Query("position") priId: Int):
            Observable<ResBody<DataNoblePrivilege>>

    /**
     * 连续贵族规则
     */
    @GET("lord/max_lord_rule/")
    fun continuousNobleRules():
            Observable<ResBody<Map<String, Any>>>

    // pair
    /**
     * 获取某一快聊的可抢项
     * @param id
     */
    @GET("quick_order/{id}/quick_order_pair/")
    fun quickOrderPair(@Path("id") id: String):
            Observable<ResBody<DataList<SnatchOrder>>>

    /**
     * quick_order_id defaults to null and is then omitted, so pairOrderList("u2") requests
     * user/u2/snatch_order_list/ without that filter.
     */
    @GET("user/{user_id}/snatch_order_list/")
    fun pairOrderList(@Path("user_id") userId: String,
                      @Query("quick_order_id") quickOrderId: String? = null):
            Observable<ResBody<DataList<PairOrder>>>

    @GET("user/{userId}/quick_order_count_info/")
    fun getQuickOrderCancelInfo(@Path("userId") userId: String):
            Observable<ResBody<QuickOrderCancelInfo>>

    /**
     * 当浏览器不支持深连接功能或未安装对应app，访问此接口
     */
    @POST("other/other/fallback_link/")
    fun deeplinkFallback(@Body params: Map<String, Any>):
            Observable<ResBody<DataDeepLink>>


}
