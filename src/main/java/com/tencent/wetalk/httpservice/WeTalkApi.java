package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.core.httpservice.WeTalkCall;
import com.tencent.wetalk.core.httpservice.WeTalkDataCall;
import com.tencent.wetalk.core.httpservice.WeTalkListDataCall;
import com.tencent.wetalk.httpservice.model.ActivityInfo;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.httpservice.model.ChannelAuthToken;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GameInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildInfoExtend;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.InviteDetailInfo;
import com.tencent.wetalk.httpservice.model.InviteInfo;
import com.tencent.wetalk.httpservice.model.LotteryInfo;
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.MsgInfo;
import com.tencent.wetalk.httpservice.model.NoticeInfo;
import com.tencent.wetalk.httpservice.model.OperationRecord;
import com.tencent.wetalk.httpservice.model.PicInfo;
import com.tencent.wetalk.httpservice.model.RoleInfo;
import com.tencent.wetalk.httpservice.model.TopicInfo;
import com.tencent.wetalk.httpservice.model.VideoUploadInfo;
import com.tencent.wetalk.main.chat.bot.BotReq;
import com.tencent.wetalk.main.chat.bot.BotResp;
import com.tencent.wetalk.main.chat.emotion.sticker.favorite.FavoriteSticker;
import com.tencent.wetalk.main.chat.emotion.sticker.favorite.FavoriteStickerSet;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;
import com.tencent.wetalk.main.voice.personal.UserVoiceChannelInfo;
import com.tencent.wetalk.minepage.follow.NewFollowerInfo;
import com.tencent.wetalk.minepage.follow.UserFollowInfo;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Each method pairs one endpoint path with one request type and one call wrapper. The path string,
 * not the method name, selects the server operation: renaming a method leaves the request
 * unchanged, but editing a path sends it elsewhere. Several request types are shared between
 * methods, so a field added to one reaches every endpoint that uses it.
 */
public interface WeTalkApi {
   /**
    * Takes no request object. getPluginList, getNewFollower and getUploadSignature are declared
    * the same way.
    */
   @POST("room_mgr/get_popup_config")
   WeTalkCall<PopupConfigResp> getPopupConfig();

   @POST("bot_mgr/add_guild_bot")
   WeTalkCall<BaseResp> addGuildBot(@Body AddGuildBotReq req);

   @POST("channel_video/add_play_list")
   WeTalkCall<BaseResp> addPlayList(@Body AddPlayListReq req);

   @POST("gchat_stickers_mgr/add_user_sticker")
   WeTalkCall<AddStickerResp> addSticker(@Body AddStickerReq req);

   @POST("room_member_mgr/ban_guild_member")
   WeTalkCall<BaseResp> banGuildMember(@Body BanGuildMemberReq req);

   @POST("room_role_mgr/bt_set_member_role")
   WeTalkCall<BtSetRoleMemberResp> setMemberRoles(@Body BtSetMembersRoleReq req);

   @POST("channel_video/channel_video_operate")
   WeTalkCall<BaseResp> operateChannelVideo(@Body ChannelVideoOperateInfoReq req);

   @POST("moment/add_comment")
   WeTalkCall<CreateMomentCommentResp> addMomentComment(@Body CreateMomentCommentReq req);

   @POST("moment/add_moment")
   WeTalkCall<CreateMomentResp> addMoment(@Body CreateMomentReq req);

   @POST("room_role_mgr/create_role")
   WeTalkCall<CreateRoleResp> createRole(@Body CreateRoleReq req);

   @POST("channel_video/del_play_list")
   WeTalkCall<BaseResp> deletePlayList(@Body DelPlayListReq req);

   @POST("room_mgr/delete_channel")
   WeTalkCall<BaseResp> deleteChannel(@Body DeleteChannelReq req);

   /**
    * Uses rem_guild_member with DeleteGuildMemberReq. deleteGuildMember below uses
    * del_guild_member with GuildOperateReq, so the two cannot be swapped.
    */
   @POST("room_member_mgr/rem_guild_member")
   WeTalkCall<BaseResp> removeGuildMember(@Body DeleteGuildMemberReq req);

   @POST("gchat_stickers_mgr/del_user_sticker")
   WeTalkCall<BaseResp> deleteStickers(@Body DeleteStickerBatchReq req);

   @POST("channel_video/drag_play_list")
   WeTalkCall<BaseResp> dragPlayList(@Body DragVideoReq req);

   @POST("moment/get_comment")
   WeTalkCall<GetMomentCommentResp> getMomentComment(@Body GetMomentCommentReq req);

   @POST("moment/get_moment_info")
   WeTalkCall<GetMomentInfoResp> getMomentInfo(@Body GetMomentInfoReq req);

   @POST("moment/get_user_moment_msg")
   WeTalkCall<GetMomentMsgResp> getUserMomentMsg(@Body GetMomentMsgReq req);

   @POST("profile_mgr/get_user_voice_room")
   WeTalkCall<UserVoiceChannelInfo> getPersonalVoiceChannel(@Body GetPersonalVoiceChannelReq req);

   @POST("room_role_mgr/get_role_member")
   WeTalkCall<GetRoleMemberResp> getRoleMembers(@Body GetRoleMemberReq req);

   @POST("immsg/get_user_msg_attr")
   WeTalkCall<GetUserMsgAttrResp> getUserMsgAttr(@Body GetUserMsgAttrReq req);

   @POST("moment/get_room_moment_summary")
   WeTalkCall<GetGuildMomentSummaryResp> getGuildMomentSummary(@Body GuildIdReq req);

   /**
    * Shares GuildOperateReq with deleteGuildMember. The same request type serves both adding and
    * deleting, and only the path differs.
    */
   @POST("room_member_mgr/add_guild_member")
   WeTalkCall<DataResponse<GuildInfo>> addGuildMember(@Body GuildOperateReq req);

   @POST("gchat_lottery_mgr/join_lottery")
   WeTalkCall<BaseResp> joinLottery(@Body JoinLotteryReq req);

   @POST("moment/jump_comment")
   WeTalkCall<JumpMomentCommentResp> jumpMomentComment(@Body JumpMomentCommentReq req);

   @POST("profile_mgr/mgr_user_channel_member")
   WeTalkCall<BaseResp> managePersonalChannelMember(@Body MgrPersonalChannelMemberReq req);

   @POST("room_mgr/modify_channel")
   WeTalkCall<BaseResp> modifyChannel(@Body ModifyChannelInfoReq req);

   @POST("room_mgr/modify_guild")
   WeTalkCall<BaseResp> modifyGuild(@Body ModifyGuildInfoReq req);

   @POST("room_mgr/update_notice")
   WeTalkCall<BaseResp> updateNotice(@Body ModifyNoticeReq req);

   /**
    * The request type is ModifyPlacardReq although the path sets member info. The path decides
    * what the server does.
    */
   @POST("room_member_mgr/set_guild_member_info")
   WeTalkCall<BaseResp> setGuildMemberInfo(@Body ModifyPlacardReq req);

   @POST("room_role_mgr/update_role")
   WeTalkCall<BaseResp> updateRole(@Body ModifyRoleReq req);

   @POST("room_member_mgr/forbid_guild_member")
   WeTalkCall<BaseResp> forbidGuildMember(@Body ModifyVoiceStateReq req);

   @POST("moment/comment_like")
   WeTalkCall<BaseResp> likeMomentComment(@Body MomentCommentLikeReq req);

   @POST("moment/del_moment")
   WeTalkCall<BaseResp> deleteMoment(@Body MomentDeleteReq req);

   @POST("moment/like")
   WeTalkCall<BaseResp> likeMoment(@Body MomentLikeReq req);

   @POST("moment/video_play")
   WeTalkCall<BaseResp> reportMomentVideoPlay(@Body MomentVideoPlayReq req);

   @POST("room_member_mgr/mute_guild_member")
   WeTalkCall<BaseResp> muteGuildMember(@Body MuteGuildMemberReq req);

   @POST("room_mgr/del_notice")
   WeTalkCall<BaseResp> deleteNotice(@Body NoticeBaseReq req);

   @POST("gchat_xg_msg/set_user_push_options")
   WeTalkCall<SetPushOptionsResp> setPushOptions(@Body PushOptionsReq req);

   @POST("immsg/query_1v1_session_read_status")
   WeTalkCall<Query1v1SessionReadStatusResp> queryReadStatus1v1(@Body Query1v1SessionReadStatusReq req);

   @POST("gchat_ranklist_mgr/get_kaihei_list")
   WeTalkCall<QueryGangUpListResp> getGangUpList(@Body QueryGangUpListReq req);

   /**
    * Shares QueryGuildMemberReq with getMembersWithPermission. That method hits
    * room_member_list/get_members and returns a different response type.
    */
   @POST("room_member_list/get_guild_member_list")
   WeTalkCall<QueryGuildMemberResp> getGuildMemberList(@Body QueryGuildMemberReq req);

   @POST("room_member_mgr/bt_get_user_online_status ")
   WeTalkCall<QueryOnlineStatusResp> queryOnlineStatus(@Body QueryOnlineStatusReq req);

   /**
    * Shares both request and response types with getEnteredGuilds. Only the path tells owned
    * guilds from entered guilds.
    */
   @POST("room_member_mgr/get_user_owner_guild")
   WeTalkCall<UserGuildListResp> getOwnedGuilds(@Body QueryUserGuildListReq req);

   /**
    * RegisterTopicReq is also the body of addSearchHistory, so a field change here affects both
    * endpoints.
    */
   @POST("game_topic_mgr/register_topic")
   WeTalkCall<BaseResp> registerTopic(@Body RegisterTopicReq req);

   /**
    * The request type is RemoveVoiceUserReq, but the path is kick_guild_member.
    */
   @POST("room_member_mgr/kick_guild_member")
   WeTalkCall<BaseResp> kickGuildMember(@Body RemoveVoiceUserReq req);

   @POST("room_mgr/set_channel_msg_role_id_list")
   WeTalkCall<BaseResp> setChannelTalkPermission(@Body SetChnTalkPermissionReq req);

   @POST("bot_mgr/set_guild_bot_info")
   WeTalkCall<BaseResp> setGuildBotInfo(@Body SetGuildBotInfoReq req);

   @POST("profile_mgr/set_user_voice_room")
   WeTalkCall<BaseResp> setPersonalVoiceChannel(@Body SetPersonalVoiceChannelReq req);

   @POST("immsg/set_user_msg_attr")
   WeTalkCall<BaseResp> setUserMsgAttr(@Body SetUserMsgAttrReq req);

   @POST("room_role_mgr/set_user_roles")
   WeTalkCall<BaseResp> setUserRoles(@Body SetUserRolesReq req);

   @POST("moment/share_moment")
   WeTalkCall<BaseResp> shareMoment(@Body ShareMomentReq req);

   @POST("gchat_lego/kaihei_match")
   WeTalkCall<StartGangUpMatchResp> startGangUpMatch(@Body StartGangUpMatchReq req);

   @POST("profile_mgr/set_global_status")
   WeTalkCall<BaseResp> setGlobalStatus(@Body SuperAdminActionReq req);

   @POST("room_mgr/set_user_top_channel")
   WeTalkCall<BaseResp> setTopChannel(@Body ToppingChannelReq req);

   @POST("immsg/update_all_session_readed")
   WeTalkCall<BaseResp> updateAllSessionsRead(@Body UpdateAllSessionReadedReq req);

   @POST("immsg/update_user_readed_msg_seq")
   WeTalkCall<BaseResp> updateReadedMsgSeq(@Body UpdateUserReadedMsgSeqReq req);

   @POST("profile_mgr/set_user_device_info")
   WeTalkCall<BaseResp> setUserDeviceInfo(@Body UserDeviceInfo req);

   @POST("room_mgr/get_channel_member_list")
   WeTalkCall<ChannelMemberListResp> getChannelMemberList(@Body GetChannelMemberListReq req);

   @POST("gchat_sign/guild_sign_history")
   WeTalkCall<GetGuildSignHistoryResp> getSignHistory(@Body GetGuildSignHistoryReq req);

   @POST("bot_mgr/get_bot_page_key")
   WeTalkCall<GetPageKeyResp> getBotPageKey(@Body GetPageKeyReq req);

   @POST("gchat_sign/guild_sign")
   WeTalkCall<SignInfoResp> signGuild(@Body GuildSignReq req);

   /**
    * Uses the same path as interactWithBot, but with InteractBotReq and InteractBotResp. Changing
    * this path without also changing that one splits the two.
    */
   @POST("bot_mgr/interact_with_bot")
   WeTalkCall<InteractBotResp> interactWithBotEvent(@Body InteractBotReq req);

   @POST("gchat_sign/is_show_sign")
   WeTalkCall<IsShowSignResp> isShowSign(@Body IsShowSignReq req);

   @POST("bot_mgr/rem_guild_bot")
   WeTalkCall<BaseResp> removeGuildBot(@Body RemoveGuildBotReq req);

   /**
    * Uses the same endpoint as interactWithBotEvent, with the BotReq and BotResp types. Both
    * declarations must keep the same path.
    */
   @POST("bot_mgr/interact_with_bot")
   WeTalkCall<BotResp> interactWithBot(@Body BotReq req);

   // Multipart upload of a single file part.
   @Multipart
   @POST("gchat_uploadsvr/upload")
   WeTalkDataCall<PicInfo> upload(@Part MultipartBody.b body);

   @POST("room_mgr/check_password")
   WeTalkDataCall<ChannelAuthToken> checkChannelPassword(@Body CheckPwdReq req);

   @POST("room_mgr/create_channel")
   WeTalkDataCall<ChannelInfo> createChannel(@Body CreateChannelReq req);

   @POST("room_mgr/create_guild")
   WeTalkDataCall<GuildInfo> createGuild(@Body CreateGuildReq req);

   @POST("gchat_lottery_mgr/create_lottery")
   WeTalkDataCall<LotteryInfo> createLottery(@Body CreateLotteryReq req);

   @POST("room_mgr/create_notice")
   WeTalkDataCall<NoticeInfo> createNotice(@Body CreateNoticeReq req);

   @POST("gchat_ranklist_mgr/quick_match")
   WeTalkDataCall<MatchGangUpResp> quickMatchGangUp(@Body GameIdReq req);

   @POST("room_member_mgr/get_invite_url")
   WeTalkDataCall<InviteInfo> generateInviteUrl(@Body GenerateInviteUrlReq req);

   @POST("room_mgr/get_channel")
   WeTalkDataCall<ChannelInfo> getChannel(@Body GetChannelReq req);

   @POST("channel_video/get_channel_video_info")
   WeTalkDataCall<GetChannelVideoInfoResp> getChannelVideoInfo(@Body GetChannelVideoInfoReq req);

   @POST("room_mgr/get_channel_msg_role_id_list")
   WeTalkDataCall<GetChnTalkPermissionResp> getChannelTalkPermission(@Body GetChnTalkPermissionReq req);

   @POST("room_member_mgr/get_invite_info")
   WeTalkDataCall<InviteDetailInfo> getInviteInfo(@Body GetInviteInfoReq req);

   @POST("gchat_lottery_mgr/get_lottery_info")
   WeTalkDataCall<LotteryInfo> getLotteryInfo(@Body GetLotteryInfoReq req);

   @POST("gchat_open_auth/get_third_ticket")
   WeTalkDataCall<OpenAuthToken> getThirdTicket(@Body GetTickerForThirdReq req);

   @POST("room_mgr/gen_voice_room_sig")
   WeTalkDataCall<VoiceRoomSignature> generateVoiceRoomSignature(@Body GenVoiceRoomSigReq req);

   /**
    * List endpoints are typed by their element model. ChannelInfo here comes back for a top-member
    * query.
    */
   @POST("room_mgr/bt_get_channel_top_member")
   WeTalkListDataCall<ChannelInfo> getChannelTopMembers(@Body BatchGetChannelTopMemberReq req);

   @POST("room_mgr/get_guild")
   WeTalkListDataCall<GuildInfo> getGuildsBatch(@Body BatchGetGuildInfoReq req);

   @POST("room_member_mgr/bt_get_guild_member_info")
   WeTalkListDataCall<GuildMemberInfo> getGuildMembersBatch(@Body BatchGetMemberInfoReq req);

   @POST("friendship/get_relation")
   WeTalkListDataCall<UserFollowInfo> getUserRelations(@Body BtGetUserRelationshipReq req);

   @POST("profile_mgr/get_game_list")
   WeTalkListDataCall<GameInfo> getGameList(@Body DefaultReq req);

   @POST("bot_mgr/get_bot_list")
   WeTalkListDataCall<BotInfo> getBotList(@Body GetBotListReq req);

   @POST("gchat_lottery_mgr/get_guild_lottery_list")
   WeTalkListDataCall<LotteryInfo> getGuildLotteryList(@Body GetGuildLotteryListReq req);

   @POST("gchat_lottery_mgr/get_lottery_user_win_list")
   WeTalkListDataCall<LotteryPrizeInfo> getLotteryWinners(@Body GetLotteryUserWinListReq req);

   @POST("channel_video/get_play_list")
   WeTalkListDataCall<PlayVideoInfo> getPlayList(@Body GetPlayListReq req);

   @POST("video_mgr/get_recommend_video")
   WeTalkListDataCall<PlayVideoInfo> getRecommendVideos(@Body GetRecommendVideoReq req);

   @POST("gchat_stickers_mgr/get_user_stickers_set")
   WeTalkListDataCall<FavoriteStickerSet> getStickerSets(@Body GetStickerSetReq req);

   @POST("gchat_stickers_mgr/get_set_stickers")
   WeTalkListDataCall<FavoriteSticker> getStickers(@Body GetStickersReq req);

   @POST("friendship/get_following")
   WeTalkListDataCall<UserFollowInfo> getFollowing(@Body GetUserFollowReq req);

   @POST("room_role_mgr/get_user_role")
   WeTalkListDataCall<RoleInfo> getUserRoles(@Body GetUserRoleReq req);

   /**
    * Shares GetVoiceMembersReq with getVoiceMembers. That method uses a different path and returns
    * GetVoiceMembersResp instead of a list.
    */
   @POST("room_member_mgr/get_mic_members")
   WeTalkListDataCall<GuildMemberInfo> getMicMembers(@Body GetVoiceMembersReq req);

   @POST("room_mgr/get_guild_log")
   WeTalkListDataCall<OperationRecord> getGuildLog(@Body GuildLogReq req);

   @POST("room_mgr/get_guild_channels")
   WeTalkListDataCall<ChannelInfo> getGuildChannels(@Body QueryChannelListReq req);

   @POST("gchat_ranklist_mgr/get_rank_list")
   WeTalkListDataCall<GuildInfo> getDiscoverGuilds(@Body QueryDiscoveryListReq req);

   @POST("room_member_mgr/get_user_guilds")
   WeTalkListDataCall<GuildInfo> getUserGuilds(@Body QueryGuildListReq req);

   @POST("room_mgr/get_notice_list")
   WeTalkListDataCall<NoticeInfo> getNoticeList(@Body QueryNoticeListReq req);

   @POST("immsg/query_1v1_session_list")
   WeTalkListDataCall<MsgInfo> getSessionList(@Body QuerySessionListReq req);

   /**
    * RecommendTopicReq also drives recommendTopics. Search history and recommendations take the
    * same body.
    */
   @POST("game_topic_mgr/get_search_history")
   WeTalkListDataCall<TopicInfo> getSearchHistory(@Body RecommendTopicReq req);

   @POST("room_member_mgr/search_guild_member")
   WeTalkListDataCall<MemberInfoNew> searchGuildMembers(@Body SearchGuildMemberReq req);

   @POST("room_mgr/search_guild")
   WeTalkListDataCall<GuildInfo> searchGuilds(@Body SearchRoomReq req);

   @POST("game_topic_mgr/search_topic")
   WeTalkListDataCall<TopicInfo> searchTopics(@Body SearchTopicReq req);

   @POST("video_mgr/search_video")
   WeTalkListDataCall<PlayVideoInfo> searchVideos(@Body SearchVideoReq req);

   @POST("bot_mgr/bt_get_bot_info")
   WeTalkListDataCall<BotInfo> getBotInfo(@Body BatchGetBotInfoReq req);

   @POST("bot_mgr/get_guild_bot_list")
   WeTalkListDataCall<BotInfo> getGuildBotList(@Body GetGuildBotListReq req);

   @POST("bot_mgr/get_guilds_can_mgr_bot")
   WeTalkListDataCall<GuildInfoExtend> getManageableGuildBots(@Body GetGuildListWithBotPermissionReq req);

   @POST("room_mgr/get_plugin_list")
   WeTalkCall<DynamicPluginListResp> getPluginList();

   @POST("gchat_xg_msg/get_user_push_options")
   WeTalkCall<GetPushOptionsResp> getPushOptions(@Body DefaultReq req);

   @POST("room_member_mgr/get_voice_members")
   WeTalkCall<GetVoiceMembersResp> getVoiceMembers(@Body GetVoiceMembersReq req);

   @POST("room_member_mgr/del_guild_member")
   WeTalkCall<BaseResp> deleteGuildMember(@Body GuildOperateReq req);

   @POST("room_member_list/get_members")
   WeTalkCall<QueryGuildMemberWithPermissionResp> getMembersWithPermission(@Body QueryGuildMemberReq req);

   @POST("room_member_mgr/get_user_enter_guild")
   WeTalkCall<UserGuildListResp> getEnteredGuilds(@Body QueryUserGuildListReq req);

   @POST("game_topic_mgr/add_search_history")
   WeTalkCall<BaseResp> addSearchHistory(@Body RegisterTopicReq req);

   @POST("room_mgr/get_notice")
   WeTalkDataCall<NoticeInfo> getNotice(@Body NoticeBaseReq req);

   /**
    * Shares GetUserFollowReq with getFollowing. Only the path chooses followers versus following.
    */
   @POST("friendship/get_follower")
   WeTalkListDataCall<UserFollowInfo> getFollowers(@Body GetUserFollowReq req);

   @POST("room_mgr/get_top_activity_list")
   WeTalkListDataCall<ActivityInfo> getTopActivityList(@Body GuildIdReq req);

   @POST("game_topic_mgr/recommend_topic")
   WeTalkListDataCall<TopicInfo> recommendTopics(@Body RecommendTopicReq req);

   /**
    * follow and unfollow both send a DefaultReq, so the two differ only by path.
    */
   @POST("friendship/follow")
   WeTalkCall<BaseResp> follow(@Body DefaultReq req);

   @POST("gchat_ranklist_mgr/get_kaihei_summary")
   WeTalkCall<GetGangUpSummaryResp> getKaiheiSummary(@Body GuildIdReq req);

   @POST("room_mgr/read_notice")
   WeTalkCall<BaseResp> readNotice(@Body NoticeBaseReq req);

   @POST("friendship/get_new_follower")
   WeTalkDataCall<NewFollowerInfo> getNewFollower();

   @POST("gchat_uploadsvr/get_upload_sig")
   WeTalkDataCall<VideoUploadInfo> getUploadSignature();

   @POST("gchat_ranklist_mgr/get_top_guild")
   WeTalkListDataCall<GuildInfo> getTopGuilds(@Body DefaultReq req);

   @POST("room_role_mgr/get_roles_in_guild")
   WeTalkListDataCall<RoleInfo> getRolesInGuild(@Body GuildIdReq req);

   @POST("moment/get_new_user_moment")
   WeTalkCall<GetMomentNewMsgResp> getNewUserMoment(@Body GuildIdReq req);

   @POST("room_mgr/get_channel_color_list")
   WeTalkListDataCall<GetChannelColorResultInfo> getChannelColors(@Body DefaultReq req);

   @POST("friendship/unfollow")
   WeTalkCall<BaseResp> unfollow(@Body DefaultReq req);

   @POST("room_mgr/get_pop_notice")
   WeTalkDataCall<NoticeInfo> getPopNotice(@Body GuildIdReq req);

   @POST("room_mgr/get_sorted_channel_list")
   WeTalkCall<QueryChannelResp> getSortedChannels(@Body GuildIdReq req);

   /**
    * Holds static default-argument bridges. getGameList is the only method with one, so every
    * other method needs an explicit request.
    */
   final class DefaultImpls {
      // Default-argument bridge for getGameList: bit 0 of the mask selects a fresh DefaultReq.
      @POST("profile_mgr/get_game_list")
      public static WeTalkListDataCall getGameList$default(WeTalkApi api, DefaultReq req, int mask, Object marker) {
         // A non-null marker marks a super call with defaults, which this bridge refuses instead
         // of dispatching.
         if(marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGameList");
         }
         // Only bit 0 matters. Mask 1 or 3 discards the caller's req for a new DefaultReq, while
         // mask 0 or 2 passes req through unchanged.
         return api.getGameList((mask & 1) != 0 ? new DefaultReq(null, 1, null) : req);
      }
   }
}
