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

import unnamed.RequestBody;
import unnamed.Multipart;
import unnamed.ApiPath;
import unnamed.FilePart;

public interface RoomApi {

    /** 获取房间内弹框设置 **/
    @ApiPath("room_mgr/get_popup_config")
    WeTalkCall<PopupConfigResp> getPopupConfig();

    /** 添加机器人到房间 **/
    @ApiPath("bot_mgr/add_guild_bot")
    WeTalkCall<BaseResp> addGuildBot(@RequestBody AddGuildBotReq reqbody);

    /** 添加到播放列表 **/
    @ApiPath("channel_video/add_play_list")
    WeTalkCall<BaseResp> addPlayList(@RequestBody AddPlayListReq reqbody);

    /** 添加用户贴纸 **/
    @ApiPath("gchat_stickers_mgr/add_user_sticker")
    WeTalkCall<AddStickerResp> addUserSticker(@RequestBody AddStickerReq reqbody);

    /** 封禁用户 **/
    @ApiPath("room_member_mgr/ban_guild_member")
    WeTalkCall<BaseResp> banGuildMember(@RequestBody BanGuildMemberReq reqbody);

    /** 批量设置房间角色 **/
    @ApiPath("room_role_mgr/bt_set_member_role")
    WeTalkCall<BtSetRoleMemberResp> setMemberRoles(@RequestBody BtSetMembersRoleReq reqBody);

    /** 频道视频操作 **/
    @ApiPath("channel_video/channel_video_operate")
    WeTalkCall<BaseResp> operateChannelVideo(@RequestBody ChannelVideoOperateInfoReq reqbody);

    /** 创建开黑语音房间 **/
    @ApiPath("gchat_lego/create_kaihei_voice")
    WeTalkCall<CreateGangUpVoiceResp> createGangUpVoice(@RequestBody CreateGangUpVoiceReq reqbody);

    /** 添加评论 **/
    @ApiPath("moment/add_comment")
    WeTalkCall<CreateMomentCommentResp> addMomentComment(@RequestBody CreateMomentCommentReq reqbody);
    /** 创建作品 **/
    @ApiPath("moment/add_moment")
    WeTalkCall<CreateMomentResp> addMoment(@RequestBody CreateMomentReq reqbody);

    /** 创建房间角色 **/
    @ApiPath("room_role_mgr/create_role")
    WeTalkCall<CreateRoleResp> createRole(@RequestBody CreateRoleReq reqbody);

    /** 删除播放列表 **/
    @ApiPath("channel_video/del_play_list")
    WeTalkCall<BaseResp> deletePlayList(@RequestBody DelPlayListReq reqbody);

    /** 删除子房间 **/
    @ApiPath("room_mgr/delete_channel")
    WeTalkCall<BaseResp> deleteChannel(@RequestBody DeleteChannelReq reqbody);

    /** 删除房间成员 **/
    @ApiPath("room_member_mgr/rem_guild_member")
    WeTalkCall<BaseResp> removeGuildMember(@RequestBody DeleteGuildMemberReq reqbody);

    /** 删除用户贴纸 **/
    @ApiPath("gchat_stickers_mgr/del_user_sticker")
    WeTalkCall<BaseResp> deleteUserStickers(@RequestBody DeleteStickerBatchReq reqbody);

    /** 播放列表调整顺序 **/
    @ApiPath("channel_video/drag_play_list")
    WeTalkCall<BaseResp> dragPlayList(@RequestBody DragVideoReq reqbody);

    /** 获取开黑匹配信息 **/
    @ApiPath("gchat_lego/get_kaihei_match_info")
    WeTalkCall<GetGangUpMatchInfoResp> getGangUpMatchInfo(@RequestBody GetGangUpMatchInfoReq reqbody);

    /** 获取评论列表 **/
    @ApiPath("moment/get_comment")
    WeTalkCall<GetMomentCommentResp> getMomentComment(@RequestBody GetMomentCommentReq reqbody);
    /** 获取作品信息**/
    @ApiPath("moment/get_moment_info")
    WeTalkCall<GetMomentInfoResp> getMomentInfo(@RequestBody GetMomentInfoReq reqbody);

    /** 获取用户作品通知 **/
    @ApiPath("moment/get_user_moment_msg")
    WeTalkCall<GetMomentMsgResp> getUserMomentMsg(@RequestBody GetMomentMsgReq reqbody);

    /** 获取房间角色成员 **/
    @ApiPath("room_role_mgr/get_role_member")
    WeTalkCall<GetRoleMemberResp> getRoleMembers(@RequestBody GetRoleMemberReq reqbody);

    /**
     * 获取房间作品概要
     */
    @ApiPath("moment/get_room_moment_summary")
    WeTalkCall<GetGuildMomentSummaryResp> getGuildMomentSummary(@RequestBody GuildIdReq reqbody);

    /** 添加房间 **/
    @ApiPath("room_member_mgr/add_guild_member")
    WeTalkCall<DataResponse<GuildInfo>> addGuildMember(@RequestBody GuildOperateReq reqbody);

    /** 加入语音房间 **/
    @ApiPath("gchat_lego/join_kaihei_voice")
    WeTalkCall<JoinGangUpVoiceResp> joinGangUpVoice(@RequestBody JoinGangUpVoiceReq reqbody);

    /** 抽奖 **/
    @ApiPath("gchat_lottery_mgr/join_lottery")
    WeTalkCall<BaseResp> joinLottery(@RequestBody JoinLotteryReq reqbody);

    /** 评论跳转 **/
    @ApiPath("moment/jump_comment")
    WeTalkCall<JumpMomentCommentResp> jumpMomentComment(@RequestBody JumpMomentCommentReq reqbody);

    /** 修改子房间信息 **/
    @ApiPath("room_mgr/modify_channel")
    WeTalkCall<BaseResp> modifyChannel(@RequestBody ModifyChannelInfoReq reqbody);

    /** 修改房间信息 **/
    @ApiPath("room_mgr/modify_guild")
    WeTalkCall<BaseResp> modifyGuild(@RequestBody ModifyGuildInfoReq reqbody);

    /** 房间member信息设置 **/
    @ApiPath("room_member_mgr/set_guild_member_info")
    WeTalkCall<BaseResp> setGuildMemberInfo(@RequestBody ModifyPlacardReq reqbody);

    /** 修改房间角色信息 **/
    @ApiPath("room_role_mgr/update_role")
    WeTalkCall<BaseResp> updateRole(@RequestBody ModifyRoleReq reqbody);

    /** 修改用户语音状态 **/
    @ApiPath("room_member_mgr/forbid_guild_member")
    WeTalkCall<BaseResp> forbidGuildMember(@RequestBody ModifyVoiceStateReq reqbody);

    /**
     * 评论点赞
     */
    @ApiPath("moment/comment_like")
    WeTalkCall<BaseResp> likeMomentComment(@RequestBody MomentCommentLikeReq reqbody);
    /** 删除作品 **/
    @ApiPath("moment/del_moment")
    WeTalkCall<BaseResp> deleteMoment(@RequestBody MomentDeleteReq reqbody);

    /**
     * 作品点赞
     */
    @ApiPath("moment/like")
    WeTalkCall<BaseResp> likeMoment(@RequestBody MomentLikeReq reqbody);

    /**
     * app上报作品播放数据
     */
    @ApiPath("moment/video_play")
    WeTalkCall<BaseResp> reportMomentVideoPlay(@RequestBody MomentVideoPlay reqbody);

    /** 禁言 **/
    @ApiPath("room_member_mgr/mute_guild_member")
    WeTalkCall<BaseResp> muteGuildMember(@RequestBody MuteGuildMemberReq reqbody);

    /** 获取房间成员列表 **/
    @ApiPath("room_member_list/get_guild_member_list")
    WeTalkCall<QueryGuildMemberResp> getGuildMemberList(@RequestBody QueryGuildMemberReq reqbody);

    /** 查询用户在线状态 **/
    @ApiPath("room_member_mgr/bt_get_user_online_status ")
    WeTalkCall<QueryOnlineStatusResp> getOnlineStatus(@RequestBody QueryOnlineStatusReq reqbody);

    /** 获取用户的自建房间列表 **/
    @ApiPath("room_member_mgr/get_user_owner_guild")
    WeTalkCall<GuildListResponse> getUserOwnedGuilds(@RequestBody QueryUserGuildListReq reqbody);

    /** 注册话题 **/
    @ApiPath("game_topic_mgr/register_topic")
    WeTalkCall<BaseResp> registerTopic(@RequestBody RegisterTopicReq reqbody);

    /**
     * 移除语音房用户
     */
    @ApiPath("room_member_mgr/kick_guild_member")
    WeTalkCall<BaseResp> kickGuildMember(@RequestBody RemoveVoiceUserReq reqbody);

    /** 设置频道发言角色 **/
    @ApiPath("room_mgr/set_channel_msg_role_id_list")
    WeTalkCall<BaseResp> setChannelTalkRoles(@RequestBody SetChnTalkPermissionReq reqbody);

    /** 设置房间机器人 **/
    @ApiPath("bot_mgr/set_guild_bot_info")
    WeTalkCall<BaseResp> setGuildBotInfo(@RequestBody SetGuildBotInfoReq reqbody);

    /** 批量给用户设置角色 **/
    @ApiPath("room_role_mgr/set_user_roles")
    WeTalkCall<BaseResp> setUserRoles(@RequestBody SetUserRolesReq reqbody);

    /** 申请开始开黑匹配 **/
    @ApiPath("gchat_lego/kaihei_match")
    WeTalkCall<StartGangUpMatchResp> startGangUpMatch(@RequestBody StartGangUpMatchReq reqbody);

    /** 设置 房间/子房间 置顶 **/
    @ApiPath("room_mgr/set_user_top_channel")
    WeTalkCall<BaseResp> setUserTopChannel(@RequestBody ToppingChannelReq reqbody);

    /** 获取子房间成员列表 **/
    @ApiPath("room_mgr/get_channel_member_list")
    WeTalkCall<ChannelMemberListResp> getChannelMemberList(@RequestBody GetChannelMemberListReq reqbody);

    /** 获取房间信息 **/
    @ApiPath("gchat_lego/get_kaihei_room_info")
    WeTalkCall<GetGangUpRoomInfoResp> getGangUpRoomInfo(@RequestBody GetGangUpRoomInfoReq reqbody);

    /** 获取用户在该房间的签到信息 **/
    @ApiPath("gchat_sign/guild_sign_history")
    WeTalkCall<CheckInHistoryResp> getGuildSignHistory(@RequestBody GetGuildSignHistoryReq reqbody);

    /** 获取机器人首页跳转 key **/
    @ApiPath("bot_mgr/get_bot_page_key")
    WeTalkCall<GetPageKeyResp> getBotPageKey(@RequestBody GetPageKeyReq reqbody);

    /** 房间内用户签到 **/
    @ApiPath("gchat_sign/guild_sign")
    WeTalkCall<SignInfoResp> guildSign(@RequestBody GuildSignReq reqbody);

    /** 与机器人交互 **/
    @ApiPath("bot_mgr/interact_with_bot")
    WeTalkCall<InteractBotResp> interactWithBot(@RequestBody InteractBotReq reqbody);

    /** 是否需要显示签到按钮 **/
    @ApiPath("gchat_sign/is_show_sign")
    WeTalkCall<IsShowSignResp> isShowSign(@RequestBody IsShowSignReq reqbody);

    /** 从房间里面删除机器人 **/
    @ApiPath("bot_mgr/rem_guild_bot")
    WeTalkCall<BaseResp> removeGuildBot(@RequestBody RemoveGuildBotReq reqbody);

    /**
     * This method uses the same path, bot_mgr/interact_with_bot, as interactWithBot above, but
     * with the BotReq and BotResp models. Both methods send to one endpoint, so a path change made
     * to one should be matched in the other, or they will diverge.
     */
    @ApiPath("bot_mgr/interact_with_bot")
    WeTalkCall<BotResp> interactWithBotResp(@RequestBody BotReq reqbody);

    // --------------------------------------------- WDATA -----------------------------------------
    /** 校验子房间密码 **/
    @ApiPath("room_mgr/check_password")
    WeTalkDataCall<ChannelAuthToken> checkChannelPassword(@RequestBody CheckPwdReq reqbody);

    /** 创建子房间 **/
    @ApiPath("room_mgr/create_channel")
    WeTalkDataCall<ChannelInfo> createChannel(@RequestBody CreateChannelReq reqbody);

    /** 创建房间 **/
    @ApiPath("room_mgr/create_guild")
    WeTalkDataCall<GuildInfo> createGuild(@RequestBody CreateGuildReq reqbody);

    /** 添加抽奖 **/
    @ApiPath("gchat_lottery_mgr/create_lottery")
    WeTalkDataCall<LotteryInfo> createLottery(@RequestBody CreateLotteryReq reqbody);

    /** 获取房间邀请 URL **/
    @ApiPath("room_member_mgr/get_invite_url")
    WeTalkDataCall<InviteInfo> generateInviteUrl(@RequestBody GenerateInviteUrlReq reqbody);

    /** 获取子房间信息 **/
    @ApiPath("room_mgr/get_channel")
    WeTalkDataCall<ChannelInfo> getChannel(@RequestBody GetChannelReq reqbody);

    /** 获取频道视频信息 **/
    @ApiPath("channel_video/get_channel_video_info")
    WeTalkDataCall<GetChannelVideoInfoResp> getChannelVideoInfo(@RequestBody GetChannelVideoInfoReq reqbody);

    /**
     * 获取子房间可发言的角色列表
     */
    @ApiPath("room_mgr/get_channel_msg_role_id_list")
    WeTalkDataCall<GetChnTalkPermissionResp> getChannelTalkRoles(@RequestBody GetChnTalkPermissionReq reqbody);

    /** 获取邀请信息 **/
    @ApiPath("room_member_mgr/get_invite_info")
    WeTalkDataCall<GuildSummary> getInviteInfo(@RequestBody GetInviteInfoReq reqbody);

    /** 获取抽奖 **/
    @ApiPath("gchat_lottery_mgr/get_lottery_info")
    WeTalkDataCall<LotteryInfo> getLotteryInfo(@RequestBody GetLotteryInfoReq reqbody);

    /**
     * 获取第三方授权票据
     */
    @ApiPath("gchat_open_auth/get_third_ticket")
    WeTalkDataCall<ThirdTicketInfo> getThirdTicket(@RequestBody GetTickerForThirdReq reqBody);

    /** 获取语音房签名 **/
    @ApiPath("room_mgr/gen_voice_room_sig")
    WeTalkDataCall<VoiceRoomSignature> genVoiceRoomSignature(@RequestBody GenVoiceRoomSigReq reqbody);

    /** 上传图片 **/
    @Multipart
    @ApiPath("gchat_uploadsvr/upload")
    WeTalkDataCall<PicInfo> uploadPicture(@FilePart MultipartBody.Part file);
    // --------------------------------------------- WLIST -----------------------------------------

    /**
     * 批量获取频道房间内被置顶的用户列表
     */
    @ApiPath("room_mgr/bt_get_channel_top_member")
    WeTalkListDataCall<ChannelInfo> batchGetChannelTopMembers(@RequestBody BatchGetChannelTopMemberReq reqbody);
    /**
     * 批量获取房间信息
     */
    @ApiPath("room_mgr/get_guild")
    WeTalkListDataCall<GuildInfo> batchGetGuilds(@RequestBody BatchGetGuildInfoReq reqbody);

    /**
     * 批量获取房间成员信息
     */
    @ApiPath("room_member_mgr/bt_get_guild_member_info")
    WeTalkListDataCall<GuildMemberInfo> batchGetMemberInfo(@RequestBody BatchGetMemberInfoReq reqbody);

    /**
     * 获取排行榜顶部房间
     */
    @ApiPath("gchat_ranklist_mgr/get_top_guild")
    WeTalkListDataCall<GuildInfo> getTopGuilds(@RequestBody DefaultReq reqbody);

    /**
     * 获取机器人列表
     */
    @ApiPath("bot_mgr/get_bot_list")
    WeTalkListDataCall<BotInfo> getBotList(@RequestBody GetBotListReq reqbody);

    /** 获取开黑地图 **/
    @ApiPath("gchat_lego/get_kaihei_maps")
    WeTalkListDataCall<GangUpMapInfo> getGangUpMaps(@RequestBody GetGangUpMapsReq reqbody);

    /** 获取房间抽奖列表 **/
    @ApiPath("gchat_lottery_mgr/get_guild_lottery_list")
    WeTalkListDataCall<LotteryInfo> getGuildLotteryList(@RequestBody GetGuildLotteryListReq reqbody);

    /** 获取抽奖中奖名单 **/
    @ApiPath("gchat_lottery_mgr/get_lottery_user_win_list")
    WeTalkListDataCall<LotteryPrizeInfo> getLotteryWinList(@RequestBody GetLotteryUserWinListReq reqbody);

    /**
     * 获取播放列表
     */
    @ApiPath("channel_video/get_play_list")
    WeTalkListDataCall<PlayVideoInfo> getPlayList(@RequestBody GetPlayListReq reqbody);

    /**
     * 获取推荐的视频播放列表
     */
    @ApiPath("video_mgr/get_recommend_video")
    WeTalkListDataCall<PlayVideoInfo> getRecommendVideos(@RequestBody GetRecommendVideoReq reqbody);

    /**
     * 获取用户贴纸集列表
     */
    @ApiPath("gchat_stickers_mgr/get_user_stickers_set")
    WeTalkListDataCall<FavoriteStickerSet> getUserStickerSets(@RequestBody GetStickerSetReq reqbody);

    /** 获取set的贴纸列表 **/
    @ApiPath("gchat_stickers_mgr/get_set_stickers")
    WeTalkListDataCall<FavoriteSticker> getStickerSet(@RequestBody GetStickersReq reqbody);

    /** 获取用户指定房间角色 **/
    @ApiPath("room_role_mgr/get_user_role")
    WeTalkListDataCall<RoleInfo> getUserRoles(@RequestBody GetUserRoleReq reqbody);

    /**
     * 获取房间操作日志
     */
    @ApiPath("room_mgr/get_guild_log")
    WeTalkListDataCall<OperationLog> getGuildLog(@RequestBody GuildLogReq reqbody);

    /** 获取房间子频道列表 **/
    @ApiPath("room_mgr/get_guild_channels")
    WeTalkListDataCall<ChannelInfo> getGuildChannels(@RequestBody QueryChannelListReq reqBody);

    /** 排行榜查询 **/
    @ApiPath("gchat_ranklist_mgr/get_rank_list")
    WeTalkListDataCall<GuildInfo> getRankList(@RequestBody QueryDiscoveryListReq reqbody);


    /**根据用户拉取房间列表 **/
    @ApiPath("room_member_mgr/get_user_guilds")
    WeTalkListDataCall<GuildInfo> getUserGuilds(@RequestBody QueryGuildListReq reqbody);

    /** 获取话题历史搜索记录 **/
    @ApiPath("game_topic_mgr/get_search_history")
    WeTalkListDataCall<TopicInfo> getSearchHistory(@RequestBody RecommendTopicReq reqbody);

    /** 搜索房间成员昵称 **/
    @ApiPath("room_member_mgr/search_guild_member")
    WeTalkListDataCall<MemberInfoNew> searchGuildMembers(@RequestBody SearchGuildMemberReq reqbody);

    /** 搜索房间 **/
    @ApiPath("room_mgr/search_guild")
    WeTalkListDataCall<GuildInfo> searchGuild(@RequestBody SearchRoomReq reqbody);

    /** 搜索话题 **/
    @ApiPath("game_topic_mgr/search_topic")
    WeTalkListDataCall<TopicInfo> searchTopic(@RequestBody SearchTopicReq reqbody);

    /** 搜索视频 **/
    @ApiPath("video_mgr/search_video")
    WeTalkListDataCall<PlayVideoInfo> searchVideo(@RequestBody SearchVideoReq reqbody);

    /** 批量获取机器人信息 **/
    @ApiPath("bot_mgr/bt_get_bot_info")
    WeTalkListDataCall<BotInfo> getBotInfo(@RequestBody BatchGetBotInfoReq reqbody);

    /**获取房间中机器人列表**/
    @ApiPath("bot_mgr/get_guild_bot_list")
    WeTalkListDataCall<BotInfo> getGuildBotList(@RequestBody GetGuildBotListReq reqbody);

    /**获取当前登录用户有权限管理机器人的房间**/
    @ApiPath("bot_mgr/get_guilds_can_mgr_bot")
    WeTalkListDataCall<GuildInfoExtend> getGuildsCanManageBot(@RequestBody GetGuildListWithBotPermissionReq reqbody);

    /**获取游戏插件信息**/
    @ApiPath("room_mgr/get_plugin_list")
    WeTalkCall<PluginListResp> getPluginList();

    /** 删除房间成员 **/
    @ApiPath("room_member_mgr/del_guild_member")
    WeTalkCall<BaseResp> deleteGuildMember(@RequestBody GuildOperateReq reqbody);

    /**
     * 获取房间内成员的信息，带权限列表
     */
    @ApiPath("room_member_list/get_members")
    WeTalkCall<QueryGuildMemberWithPermissionResp> getGuildMembersWithPermission(@RequestBody QueryGuildMemberReq reqbody);

    /** 获取用户的加入房间列表 **/
    @ApiPath("room_member_mgr/get_user_enter_guild")
    WeTalkCall<GuildListResponse> getUserEnterGuilds(@RequestBody QueryUserGuildListReq reqbody);

    /** 添加话题历史搜索记录 **/
    @ApiPath("game_topic_mgr/add_search_history")
    WeTalkCall<BaseResp> addSearchHistory(@RequestBody RegisterTopicReq reqbody);

    /** 获取频道颜色列表 **/
    @ApiPath("room_mgr/get_channel_color_list")
    WeTalkListDataCall<GetChannelColorResultInfo> getChannelColorList(@RequestBody DefaultReq reqbody);

    /** 获取活动列表 **/
    @ApiPath("room_mgr/get_top_activity_list")
    WeTalkListDataCall<ActivityInfo> getTopActivityList(@RequestBody GuildIdReq reqbody);

    /** 请求关联话题列表 **/
    @ApiPath("game_topic_mgr/recommend_topic")
    WeTalkListDataCall<TopicInfo> recommendTopic(@RequestBody RecommendTopicReq reqbody);

    /** 获取上传签名 **/
    @ApiPath("gchat_uploadsvr/get_upload_sig")
    WeTalkDataCall<VideoUploadInfo> getUploadSignature();

    /** 获取房间角色 **/
    @ApiPath("room_role_mgr/get_roles_in_guild")
    WeTalkListDataCall<RoleInfo> getRolesInGuild(@RequestBody GuildIdReq reqbody);

    /** 拉取用户通知动态列表 **/
    @ApiPath("moment/get_new_user_moment")
    WeTalkCall<GetMomentNewMsgResp> getNewUserMoment(@RequestBody GuildIdReq reqbody);

    /** 获取开黑房间下的子房间列表 **/
    @ApiPath("room_mgr/get_kaihei_channel_list")
    WeTalkListDataCall<ChannelInfo> getKaiheiChannelList(@RequestBody GuildIdReq reqbody);

    /** 获取排序后的房间子频道列表 **/
    @ApiPath("room_mgr/get_sorted_channel_list")
    WeTalkCall<QueryChannelResp> getSortedChannelList(@RequestBody GuildIdReq reqbody);
}
