/*
 * Declares the HTTP endpoints the client calls for rooms (guilds), sub-rooms (channels), members,
 * roles, bots, lotteries, stickers, channel videos, moments (works), topics, sign-in and gang-up
 * matching. Retrofit generates the implementation of the interface: each method sends one POST to
 * its relative path, and the request object is serialized as the body. Three return wrappers are
 * used. WeTalkCall carries a whole response type, either BaseResp or a specific Resp class.
 * WeTalkDataCall is parameterized by one data model and WeTalkListDataCall by one list element
 * type. None of these are built-in Retrofit return types, so the Retrofit instance that creates
 * this interface must have a call adapter registered that produces them. Most methods take a
 * single @Body object. getPopupConfig, getPluginList and getUploadSignature send no body, and
 * uploadPicture sends one multipart file part.
 */
package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.core.httpservice.WeTalkCall;
import com.tencent.wetalk.core.httpservice.WeTalkDataCall;
import com.tencent.wetalk.core.httpservice.WeTalkListDataCall;
import com.tencent.wetalk.gangup.GangUpMapInfo;
import com.tencent.wetalk.httpservice.model.ActivityInfo;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.httpservice.model.ChannelAuthToken;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildInfoExtend;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.GuildSummary;
import com.tencent.wetalk.httpservice.model.InviteInfo;
import com.tencent.wetalk.httpservice.model.LotteryInfo;
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.OperationLog;
import com.tencent.wetalk.httpservice.model.PicInfo;
import com.tencent.wetalk.httpservice.model.RoleInfo;
import com.tencent.wetalk.httpservice.model.TopicInfo;
import com.tencent.wetalk.httpservice.model.VideoUploadInfo;
import com.tencent.wetalk.main.chat.bot.BotReq;
import com.tencent.wetalk.main.chat.bot.BotResp;
import com.tencent.wetalk.main.chat.emotion.sticker.favorite.FavoriteSticker;
import com.tencent.wetalk.main.chat.emotion.sticker.favorite.FavoriteStickerSet;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The paths have no leading slash, so Retrofit resolves each one against the path of the base URL,
 * not the host root. Request and response types such as AddGuildBotReq or PopupConfigResp are not
 * imported, so by Java's name rules they live in this same package. Any new request or response
 * type must be one the registered converter can serialize and parse. The WDATA and WLIST markers
 * group only part of the methods; later methods mix all three wrappers. Before moving a method to
 * another wrapper, check its return type against the callers.
 */
public interface RoomApi {

    /** 获取房间内弹框设置 **/
    @POST("room_mgr/get_popup_config")
    WeTalkCall<PopupConfigResp> getPopupConfig();

    /** 添加机器人到房间 **/
    @POST("bot_mgr/add_guild_bot")
    WeTalkCall<BaseResp> addGuildBot(@Body AddGuildBotReq reqbody);

    /** 添加到播放列表 **/
    @POST("channel_video/add_play_list")
    WeTalkCall<BaseResp> addPlayList(@Body AddPlayListReq reqbody);

    /** 添加用户贴纸 **/
    @POST("gchat_stickers_mgr/add_user_sticker")
    WeTalkCall<AddStickerResp> addUserSticker(@Body AddStickerReq reqbody);

    /** 封禁用户 **/
    @POST("room_member_mgr/ban_guild_member")
    WeTalkCall<BaseResp> banGuildMember(@Body BanGuildMemberReq reqbody);

    /** 批量设置房间角色 **/
    @POST("room_role_mgr/bt_set_member_role")
    WeTalkCall<BtSetRoleMemberResp> setMemberRoles(@Body BtSetMembersRoleReq reqBody);

    /** 频道视频操作 **/
    @POST("channel_video/channel_video_operate")
    WeTalkCall<BaseResp> operateChannelVideo(@Body ChannelVideoOperateInfoReq reqbody);

    /** 创建开黑语音房间 **/
    @POST("gchat_lego/create_kaihei_voice")
    WeTalkCall<CreateGangUpVoiceResp> createGangUpVoice(@Body CreateGangUpVoiceReq reqbody);

    /** 添加评论 **/
    @POST("moment/add_comment")
    WeTalkCall<CreateMomentCommentResp> addMomentComment(@Body CreateMomentCommentReq reqbody);
    /** 创建作品 **/
    @POST("moment/add_moment")
    WeTalkCall<CreateMomentResp> addMoment(@Body CreateMomentReq reqbody);

    /** 创建房间角色 **/
    @POST("room_role_mgr/create_role")
    WeTalkCall<CreateRoleResp> createRole(@Body CreateRoleReq reqbody);

    /** 删除播放列表 **/
    @POST("channel_video/del_play_list")
    WeTalkCall<BaseResp> deletePlayList(@Body DelPlayListReq reqbody);

    /** 删除子房间 **/
    @POST("room_mgr/delete_channel")
    WeTalkCall<BaseResp> deleteChannel(@Body DeleteChannelReq reqbody);

    /** 删除房间成员 **/
    @POST("room_member_mgr/rem_guild_member")
    WeTalkCall<BaseResp> removeGuildMember(@Body DeleteGuildMemberReq reqbody);

    /** 删除用户贴纸 **/
    @POST("gchat_stickers_mgr/del_user_sticker")
    WeTalkCall<BaseResp> deleteUserStickers(@Body DeleteStickerBatchReq reqbody);

    /** 播放列表调整顺序 **/
    @POST("channel_video/drag_play_list")
    WeTalkCall<BaseResp> dragPlayList(@Body DragVideoReq reqbody);

    /** 获取开黑匹配信息 **/
    @POST("gchat_lego/get_kaihei_match_info")
    WeTalkCall<GetGangUpMatchInfoResp> getGangUpMatchInfo(@Body GetGangUpMatchInfoReq reqbody);

    /** 获取评论列表 **/
    @POST("moment/get_comment")
    WeTalkCall<GetMomentCommentResp> getMomentComment(@Body GetMomentCommentReq reqbody);
    /** 获取作品信息**/
    @POST("moment/get_moment_info")
    WeTalkCall<GetMomentInfoResp> getMomentInfo(@Body GetMomentInfoReq reqbody);

    /** 获取用户作品通知 **/
    @POST("moment/get_user_moment_msg")
    WeTalkCall<GetMomentMsgResp> getUserMomentMsg(@Body GetMomentMsgReq reqbody);

    /** 获取房间角色成员 **/
    @POST("room_role_mgr/get_role_member")
    WeTalkCall<GetRoleMemberResp> getRoleMembers(@Body GetRoleMemberReq reqbody);

    /**
     * 获取房间作品概要
     */
    @POST("moment/get_room_moment_summary")
    WeTalkCall<GetGuildMomentSummaryResp> getGuildMomentSummary(@Body GuildIdReq reqbody);

    /** 添加房间 **/
    @POST("room_member_mgr/add_guild_member")
    WeTalkCall<DataResponse<GuildInfo>> addGuildMember(@Body GuildOperateReq reqbody);

    /** 加入语音房间 **/
    @POST("gchat_lego/join_kaihei_voice")
    WeTalkCall<JoinGangUpVoiceResp> joinGangUpVoice(@Body JoinGangUpVoiceReq reqbody);

    /** 抽奖 **/
    @POST("gchat_lottery_mgr/join_lottery")
    WeTalkCall<BaseResp> joinLottery(@Body JoinLotteryReq reqbody);

    /** 评论跳转 **/
    @POST("moment/jump_comment")
    WeTalkCall<JumpMomentCommentResp> jumpMomentComment(@Body JumpMomentCommentReq reqbody);

    /** 修改子房间信息 **/
    @POST("room_mgr/modify_channel")
    WeTalkCall<BaseResp> modifyChannel(@Body ModifyChannelInfoReq reqbody);

    /** 修改房间信息 **/
    @POST("room_mgr/modify_guild")
    WeTalkCall<BaseResp> modifyGuild(@Body ModifyGuildInfoReq reqbody);

    /** 房间member信息设置 **/
    @POST("room_member_mgr/set_guild_member_info")
    WeTalkCall<BaseResp> setGuildMemberInfo(@Body ModifyPlacardReq reqbody);

    /** 修改房间角色信息 **/
    @POST("room_role_mgr/update_role")
    WeTalkCall<BaseResp> updateRole(@Body ModifyRoleReq reqbody);

    /** 修改用户语音状态 **/
    @POST("room_member_mgr/forbid_guild_member")
    WeTalkCall<BaseResp> forbidGuildMember(@Body ModifyVoiceStateReq reqbody);

    /**
     * 评论点赞
     */
    @POST("moment/comment_like")
    WeTalkCall<BaseResp> likeMomentComment(@Body MomentCommentLikeReq reqbody);
    /** 删除作品 **/
    @POST("moment/del_moment")
    WeTalkCall<BaseResp> deleteMoment(@Body MomentDeleteReq reqbody);

    /**
     * 作品点赞
     */
    @POST("moment/like")
    WeTalkCall<BaseResp> likeMoment(@Body MomentLikeReq reqbody);

    /**
     * app上报作品播放数据
     */
    @POST("moment/video_play")
    WeTalkCall<BaseResp> reportMomentVideoPlay(@Body MomentVideoPlay reqbody);

    /** 禁言 **/
    @POST("room_member_mgr/mute_guild_member")
    WeTalkCall<BaseResp> muteGuildMember(@Body MuteGuildMemberReq reqbody);

    /** 获取房间成员列表 **/
    @POST("room_member_list/get_guild_member_list")
    WeTalkCall<QueryGuildMemberResp> getGuildMemberList(@Body QueryGuildMemberReq reqbody);

    /** 查询用户在线状态 **/
    @POST("room_member_mgr/bt_get_user_online_status ")
    WeTalkCall<QueryOnlineStatusResp> getOnlineStatus(@Body QueryOnlineStatusReq reqbody);

    /** 获取用户的自建房间列表 **/
    @POST("room_member_mgr/get_user_owner_guild")
    WeTalkCall<GuildListResponse> getUserOwnedGuilds(@Body QueryUserGuildListReq reqbody);

    /** 注册话题 **/
    @POST("game_topic_mgr/register_topic")
    WeTalkCall<BaseResp> registerTopic(@Body RegisterTopicReq reqbody);

    /**
     * 移除语音房用户
     */
    @POST("room_member_mgr/kick_guild_member")
    WeTalkCall<BaseResp> kickGuildMember(@Body RemoveVoiceUserReq reqbody);

    /** 设置频道发言角色 **/
    @POST("room_mgr/set_channel_msg_role_id_list")
    WeTalkCall<BaseResp> setChannelTalkRoles(@Body SetChnTalkPermissionReq reqbody);

    /** 设置房间机器人 **/
    @POST("bot_mgr/set_guild_bot_info")
    WeTalkCall<BaseResp> setGuildBotInfo(@Body SetGuildBotInfoReq reqbody);

    /** 批量给用户设置角色 **/
    @POST("room_role_mgr/set_user_roles")
    WeTalkCall<BaseResp> setUserRoles(@Body SetUserRolesReq reqbody);

    /** 申请开始开黑匹配 **/
    @POST("gchat_lego/kaihei_match")
    WeTalkCall<StartGangUpMatchResp> startGangUpMatch(@Body StartGangUpMatchReq reqbody);

    /** 设置 房间/子房间 置顶 **/
    @POST("room_mgr/set_user_top_channel")
    WeTalkCall<BaseResp> setUserTopChannel(@Body ToppingChannelReq reqbody);

    /** 获取子房间成员列表 **/
    @POST("room_mgr/get_channel_member_list")
    WeTalkCall<ChannelMemberListResp> getChannelMemberList(@Body GetChannelMemberListReq reqbody);

    /** 获取房间信息 **/
    @POST("gchat_lego/get_kaihei_room_info")
    WeTalkCall<GetGangUpRoomInfoResp> getGangUpRoomInfo(@Body GetGangUpRoomInfoReq reqbody);

    /** 获取用户在该房间的签到信息 **/
    @POST("gchat_sign/guild_sign_history")
    WeTalkCall<CheckInHistoryResp> getGuildSignHistory(@Body GetGuildSignHistoryReq reqbody);

    /** 获取机器人首页跳转 key **/
    @POST("bot_mgr/get_bot_page_key")
    WeTalkCall<GetPageKeyResp> getBotPageKey(@Body GetPageKeyReq reqbody);

    /** 房间内用户签到 **/
    @POST("gchat_sign/guild_sign")
    WeTalkCall<SignInfoResp> guildSign(@Body GuildSignReq reqbody);

    /** 与机器人交互 **/
    @POST("bot_mgr/interact_with_bot")
    WeTalkCall<InteractBotResp> interactWithBot(@Body InteractBotReq reqbody);

    /** 是否需要显示签到按钮 **/
    @POST("gchat_sign/is_show_sign")
    WeTalkCall<IsShowSignResp> isShowSign(@Body IsShowSignReq reqbody);

    /** 从房间里面删除机器人 **/
    @POST("bot_mgr/rem_guild_bot")
    WeTalkCall<BaseResp> removeGuildBot(@Body RemoveGuildBotReq reqbody);

    /**
     * This method posts to the same bot_mgr/interact_with_bot path as interactWithBot, but it uses
     * the chat-side BotReq and BotResp models. Because it returns a WeTalkCall, the whole response
     * body is parsed into BotResp. The two methods differ only in how the request is serialized
     * and how the reply is mapped, so callers pick one by the model types they hold. The path is
     * written out separately in each annotation, so editing one does not change the other.
     */
    @POST("bot_mgr/interact_with_bot")
    WeTalkCall<BotResp> interactWithBotResp(@Body BotReq reqbody);

    // --------------------------------------------- WDATA -----------------------------------------
    /** 校验子房间密码 **/
    @POST("room_mgr/check_password")
    WeTalkDataCall<ChannelAuthToken> checkChannelPassword(@Body CheckPwdReq reqbody);

    /** 创建子房间 **/
    @POST("room_mgr/create_channel")
    WeTalkDataCall<ChannelInfo> createChannel(@Body CreateChannelReq reqbody);

    /** 创建房间 **/
    @POST("room_mgr/create_guild")
    WeTalkDataCall<GuildInfo> createGuild(@Body CreateGuildReq reqbody);

    /** 添加抽奖 **/
    @POST("gchat_lottery_mgr/create_lottery")
    WeTalkDataCall<LotteryInfo> createLottery(@Body CreateLotteryReq reqbody);

    /** 获取房间邀请 URL **/
    @POST("room_member_mgr/get_invite_url")
    WeTalkDataCall<InviteInfo> generateInviteUrl(@Body GenerateInviteUrlReq reqbody);

    /** 获取子房间信息 **/
    @POST("room_mgr/get_channel")
    WeTalkDataCall<ChannelInfo> getChannel(@Body GetChannelReq reqbody);

    /** 获取频道视频信息 **/
    @POST("channel_video/get_channel_video_info")
    WeTalkDataCall<GetChannelVideoInfoResp> getChannelVideoInfo(@Body GetChannelVideoInfoReq reqbody);

    /**
     * 获取子房间可发言的角色列表
     */
    @POST("room_mgr/get_channel_msg_role_id_list")
    WeTalkDataCall<GetChnTalkPermissionResp> getChannelTalkRoles(@Body GetChnTalkPermissionReq reqbody);

    /** 获取邀请信息 **/
    @POST("room_member_mgr/get_invite_info")
    WeTalkDataCall<GuildSummary> getInviteInfo(@Body GetInviteInfoReq reqbody);

    /** 获取抽奖 **/
    @POST("gchat_lottery_mgr/get_lottery_info")
    WeTalkDataCall<LotteryInfo> getLotteryInfo(@Body GetLotteryInfoReq reqbody);

    /**
     * 获取第三方授权票据
     */
    @POST("gchat_open_auth/get_third_ticket")
    WeTalkDataCall<ThirdTicketInfo> getThirdTicket(@Body GetTickerForThirdReq reqBody);

    /** 获取语音房签名 **/
    @POST("room_mgr/gen_voice_room_sig")
    WeTalkDataCall<VoiceRoomSignature> genVoiceRoomSignature(@Body GenVoiceRoomSigReq reqbody);

    /** 上传图片 **/
    @Multipart
    @POST("gchat_uploadsvr/upload")
    WeTalkDataCall<PicInfo> uploadPicture(@Part MultipartBody.Part file);
    // --------------------------------------------- WLIST -----------------------------------------

    /**
     * 批量获取频道房间内被置顶的用户列表
     */
    @POST("room_mgr/bt_get_channel_top_member")
    WeTalkListDataCall<ChannelInfo> batchGetChannelTopMembers(@Body BatchGetChannelTopMemberReq reqbody);
    /**
     * 批量获取房间信息
     */
    @POST("room_mgr/get_guild")
    WeTalkListDataCall<GuildInfo> batchGetGuilds(@Body BatchGetGuildInfoReq reqbody);

    /**
     * 批量获取房间成员信息
     */
    @POST("room_member_mgr/bt_get_guild_member_info")
    WeTalkListDataCall<GuildMemberInfo> batchGetMemberInfo(@Body BatchGetMemberInfoReq reqbody);

    /**
     * 获取排行榜顶部房间
     */
    @POST("gchat_ranklist_mgr/get_top_guild")
    WeTalkListDataCall<GuildInfo> getTopGuilds(@Body DefaultReq reqbody);

    /**
     * 获取机器人列表
     */
    @POST("bot_mgr/get_bot_list")
    WeTalkListDataCall<BotInfo> getBotList(@Body GetBotListReq reqbody);

    /** 获取开黑地图 **/
    @POST("gchat_lego/get_kaihei_maps")
    WeTalkListDataCall<GangUpMapInfo> getGangUpMaps(@Body GetGangUpMapsReq reqbody);

    /** 获取房间抽奖列表 **/
    @POST("gchat_lottery_mgr/get_guild_lottery_list")
    WeTalkListDataCall<LotteryInfo> getGuildLotteryList(@Body GetGuildLotteryListReq reqbody);

    /** 获取抽奖中奖名单 **/
    @POST("gchat_lottery_mgr/get_lottery_user_win_list")
    WeTalkListDataCall<LotteryPrizeInfo> getLotteryWinList(@Body GetLotteryUserWinListReq reqbody);

    /**
     * 获取播放列表
     */
    @POST("channel_video/get_play_list")
    WeTalkListDataCall<PlayVideoInfo> getPlayList(@Body GetPlayListReq reqbody);

    /**
     * 获取推荐的视频播放列表
     */
    @POST("video_mgr/get_recommend_video")
    WeTalkListDataCall<PlayVideoInfo> getRecommendVideos(@Body GetRecommendVideoReq reqbody);

    /**
     * 获取用户贴纸集列表
     */
    @POST("gchat_stickers_mgr/get_user_stickers_set")
    WeTalkListDataCall<FavoriteStickerSet> getUserStickerSets(@Body GetStickerSetReq reqbody);

    /** 获取set的贴纸列表 **/
    @POST("gchat_stickers_mgr/get_set_stickers")
    WeTalkListDataCall<FavoriteSticker> getStickerSet(@Body GetStickersReq reqbody);

    /** 获取用户指定房间角色 **/
    @POST("room_role_mgr/get_user_role")
    WeTalkListDataCall<RoleInfo> getUserRoles(@Body GetUserRoleReq reqbody);

    /**
     * 获取房间操作日志
     */
    @POST("room_mgr/get_guild_log")
    WeTalkListDataCall<OperationLog> getGuildLog(@Body GuildLogReq reqbody);

    /** 获取房间子频道列表 **/
    @POST("room_mgr/get_guild_channels")
    WeTalkListDataCall<ChannelInfo> getGuildChannels(@Body QueryChannelListReq reqBody);

    /** 排行榜查询 **/
    @POST("gchat_ranklist_mgr/get_rank_list")
    WeTalkListDataCall<GuildInfo> getRankList(@Body QueryDiscoveryListReq reqbody);


    /**根据用户拉取房间列表 **/
    @POST("room_member_mgr/get_user_guilds")
    WeTalkListDataCall<GuildInfo> getUserGuilds(@Body QueryGuildListReq reqbody);

    /** 获取话题历史搜索记录 **/
    @POST("game_topic_mgr/get_search_history")
    WeTalkListDataCall<TopicInfo> getSearchHistory(@Body RecommendTopicReq reqbody);

    /** 搜索房间成员昵称 **/
    @POST("room_member_mgr/search_guild_member")
    WeTalkListDataCall<MemberInfoNew> searchGuildMembers(@Body SearchGuildMemberReq reqbody);

    /** 搜索房间 **/
    @POST("room_mgr/search_guild")
    WeTalkListDataCall<GuildInfo> searchGuild(@Body SearchRoomReq reqbody);

    /** 搜索话题 **/
    @POST("game_topic_mgr/search_topic")
    WeTalkListDataCall<TopicInfo> searchTopic(@Body SearchTopicReq reqbody);

    /** 搜索视频 **/
    @POST("video_mgr/search_video")
    WeTalkListDataCall<PlayVideoInfo> searchVideo(@Body SearchVideoReq reqbody);

    /** 批量获取机器人信息 **/
    @POST("bot_mgr/bt_get_bot_info")
    WeTalkListDataCall<BotInfo> getBotInfo(@Body BatchGetBotInfoReq reqbody);

    /**获取房间中机器人列表**/
    @POST("bot_mgr/get_guild_bot_list")
    WeTalkListDataCall<BotInfo> getGuildBotList(@Body GetGuildBotListReq reqbody);

    /**获取当前登录用户有权限管理机器人的房间**/
    @POST("bot_mgr/get_guilds_can_mgr_bot")
    WeTalkListDataCall<GuildInfoExtend> getGuildsCanManageBot(@Body GetGuildListWithBotPermissionReq reqbody);

    /**获取游戏插件信息**/
    @POST("room_mgr/get_plugin_list")
    WeTalkCall<PluginListResp> getPluginList();

    /** 删除房间成员 **/
    @POST("room_member_mgr/del_guild_member")
    WeTalkCall<BaseResp> deleteGuildMember(@Body GuildOperateReq reqbody);

    /**
     * 获取房间内成员的信息，带权限列表
     */
    @POST("room_member_list/get_members")
    WeTalkCall<QueryGuildMemberWithPermissionResp> getGuildMembersWithPermission(@Body QueryGuildMemberReq reqbody);

    /** 获取用户的加入房间列表 **/
    @POST("room_member_mgr/get_user_enter_guild")
    WeTalkCall<GuildListResponse> getUserEnterGuilds(@Body QueryUserGuildListReq reqbody);

    /** 添加话题历史搜索记录 **/
    @POST("game_topic_mgr/add_search_history")
    WeTalkCall<BaseResp> addSearchHistory(@Body RegisterTopicReq reqbody);

    /** 获取频道颜色列表 **/
    @POST("room_mgr/get_channel_color_list")
    WeTalkListDataCall<GetChannelColorResultInfo> getChannelColorList(@Body DefaultReq reqbody);

    /** 获取活动列表 **/
    @POST("room_mgr/get_top_activity_list")
    WeTalkListDataCall<ActivityInfo> getTopActivityList(@Body GuildIdReq reqbody);

    /** 请求关联话题列表 **/
    @POST("game_topic_mgr/recommend_topic")
    WeTalkListDataCall<TopicInfo> recommendTopic(@Body RecommendTopicReq reqbody);

    /** 获取上传签名 **/
    @POST("gchat_uploadsvr/get_upload_sig")
    WeTalkDataCall<VideoUploadInfo> getUploadSignature();

    /** 获取房间角色 **/
    @POST("room_role_mgr/get_roles_in_guild")
    WeTalkListDataCall<RoleInfo> getRolesInGuild(@Body GuildIdReq reqbody);

    /** 拉取用户通知动态列表 **/
    @POST("moment/get_new_user_moment")
    WeTalkCall<GetMomentNewMsgResp> getNewUserMoment(@Body GuildIdReq reqbody);

    /** 获取开黑房间下的子房间列表 **/
    @POST("room_mgr/get_kaihei_channel_list")
    WeTalkListDataCall<ChannelInfo> getKaiheiChannelList(@Body GuildIdReq reqbody);

    /** 获取排序后的房间子频道列表 **/
    @POST("room_mgr/get_sorted_channel_list")
    WeTalkCall<QueryChannelResp> getSortedChannelList(@Body GuildIdReq reqbody);
}
