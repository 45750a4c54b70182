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

import unnamed.LM;
import unnamed.hR;
import unnamed.qR;
import unnamed.tR;
import unnamed.vR;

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
   @tR("room_mgr/get_popup_config")
   WeTalkCall<PopupConfigResp> getPopupConfig();

   @tR("bot_mgr/add_guild_bot")
   WeTalkCall<BaseResp> addGuildBot(@hR AddGuildBotReq req);

   @tR("channel_video/add_play_list")
   WeTalkCall<BaseResp> addPlayList(@hR AddPlayListReq req);

   @tR("gchat_stickers_mgr/add_user_sticker")
   WeTalkCall<AddStickerResp> addSticker(@hR AddStickerReq req);

   @tR("room_member_mgr/ban_guild_member")
   WeTalkCall<BaseResp> banGuildMember(@hR BanGuildMemberReq req);

   @tR("room_role_mgr/bt_set_member_role")
   WeTalkCall<BtSetRoleMemberResp> setMemberRoles(@hR BtSetMembersRoleReq req);

   @tR("channel_video/channel_video_operate")
   WeTalkCall<BaseResp> operateChannelVideo(@hR ChannelVideoOperateInfoReq req);

   @tR("moment/add_comment")
   WeTalkCall<CreateMomentCommentResp> addMomentComment(@hR CreateMomentCommentReq req);

   @tR("moment/add_moment")
   WeTalkCall<CreateMomentResp> addMoment(@hR CreateMomentReq req);

   @tR("room_role_mgr/create_role")
   WeTalkCall<CreateRoleResp> createRole(@hR CreateRoleReq req);

   @tR("channel_video/del_play_list")
   WeTalkCall<BaseResp> deletePlayList(@hR DelPlayListReq req);

   @tR("room_mgr/delete_channel")
   WeTalkCall<BaseResp> deleteChannel(@hR DeleteChannelReq req);

   /**
    * Uses rem_guild_member with DeleteGuildMemberReq. deleteGuildMember below uses
    * del_guild_member with GuildOperateReq, so the two cannot be swapped.
    */
   @tR("room_member_mgr/rem_guild_member")
   WeTalkCall<BaseResp> removeGuildMember(@hR DeleteGuildMemberReq req);

   @tR("gchat_stickers_mgr/del_user_sticker")
   WeTalkCall<BaseResp> deleteStickers(@hR DeleteStickerBatchReq req);

   @tR("channel_video/drag_play_list")
   WeTalkCall<BaseResp> dragPlayList(@hR DragVideoReq req);

   @tR("moment/get_comment")
   WeTalkCall<GetMomentCommentResp> getMomentComment(@hR GetMomentCommentReq req);

   @tR("moment/get_moment_info")
   WeTalkCall<GetMomentInfoResp> getMomentInfo(@hR GetMomentInfoReq req);

   @tR("moment/get_user_moment_msg")
   WeTalkCall<GetMomentMsgResp> getUserMomentMsg(@hR GetMomentMsgReq req);

   @tR("profile_mgr/get_user_voice_room")
   WeTalkCall<UserVoiceChannelInfo> getPersonalVoiceChannel(@hR GetPersonalVoiceChannelReq req);

   @tR("room_role_mgr/get_role_member")
   WeTalkCall<GetRoleMemberResp> getRoleMembers(@hR GetRoleMemberReq req);

   @tR("immsg/get_user_msg_attr")
   WeTalkCall<GetUserMsgAttrResp> getUserMsgAttr(@hR GetUserMsgAttrReq req);

   @tR("moment/get_room_moment_summary")
   WeTalkCall<GetGuildMomentSummaryResp> getGuildMomentSummary(@hR GuildIdReq req);

   /**
    * Shares GuildOperateReq with deleteGuildMember. The same request type serves both adding and
    * deleting, and only the path differs.
    */
   @tR("room_member_mgr/add_guild_member")
   WeTalkCall<DataResponse<GuildInfo>> addGuildMember(@hR GuildOperateReq req);

   @tR("gchat_lottery_mgr/join_lottery")
   WeTalkCall<BaseResp> joinLottery(@hR JoinLotteryReq req);

   @tR("moment/jump_comment")
   WeTalkCall<JumpMomentCommentResp> jumpMomentComment(@hR JumpMomentCommentReq req);

   @tR("profile_mgr/mgr_user_channel_member")
   WeTalkCall<BaseResp> managePersonalChannelMember(@hR MgrPersonalChannelMemberReq req);

   @tR("room_mgr/modify_channel")
   WeTalkCall<BaseResp> modifyChannel(@hR ModifyChannelInfoReq req);

   @tR("room_mgr/modify_guild")
   WeTalkCall<BaseResp> modifyGuild(@hR ModifyGuildInfoReq req);

   @tR("room_mgr/update_notice")
   WeTalkCall<BaseResp> updateNotice(@hR ModifyNoticeReq req);

   /**
    * The request type is ModifyPlacardReq although the path sets member info. The path decides
    * what the server does.
    */
   @tR("room_member_mgr/set_guild_member_info")
   WeTalkCall<BaseResp> setGuildMemberInfo(@hR ModifyPlacardReq req);

   @tR("room_role_mgr/update_role")
   WeTalkCall<BaseResp> updateRole(@hR ModifyRoleReq req);

   @tR("room_member_mgr/forbid_guild_member")
   WeTalkCall<BaseResp> forbidGuildMember(@hR ModifyVoiceStateReq req);

   @tR("moment/comment_like")
   WeTalkCall<BaseResp> likeMomentComment(@hR MomentCommentLikeReq req);

   @tR("moment/del_moment")
   WeTalkCall<BaseResp> deleteMoment(@hR MomentDeleteReq req);

   @tR("moment/like")
   WeTalkCall<BaseResp> likeMoment(@hR MomentLikeReq req);

   @tR("moment/video_play")
   WeTalkCall<BaseResp> reportMomentVideoPlay(@hR MomentVideoPlayReq req);

   @tR("room_member_mgr/mute_guild_member")
   WeTalkCall<BaseResp> muteGuildMember(@hR MuteGuildMemberReq req);

   @tR("room_mgr/del_notice")
   WeTalkCall<BaseResp> deleteNotice(@hR NoticeBaseReq req);

   @tR("gchat_xg_msg/set_user_push_options")
   WeTalkCall<SetPushOptionsResp> setPushOptions(@hR PushOptionsReq req);

   @tR("immsg/query_1v1_session_read_status")
   WeTalkCall<Query1v1SessionReadStatusResp> queryReadStatus1v1(@hR Query1v1SessionReadStatusReq req);

   @tR("gchat_ranklist_mgr/get_kaihei_list")
   WeTalkCall<QueryGangUpListResp> getGangUpList(@hR QueryGangUpListReq req);

   /**
    * Shares QueryGuildMemberReq with getMembersWithPermission. That method hits
    * room_member_list/get_members and returns a different response type.
    */
   @tR("room_member_list/get_guild_member_list")
   WeTalkCall<QueryGuildMemberResp> getGuildMemberList(@hR QueryGuildMemberReq req);

   @tR("room_member_mgr/bt_get_user_online_status ")
   WeTalkCall<QueryOnlineStatusResp> queryOnlineStatus(@hR QueryOnlineStatusReq req);

   /**
    * Shares both request and response types with getEnteredGuilds. Only the path tells owned
    * guilds from entered guilds.
    */
   @tR("room_member_mgr/get_user_owner_guild")
   WeTalkCall<UserGuildListResp> getOwnedGuilds(@hR QueryUserGuildListReq req);

   /**
    * RegisterTopicReq is also the body of addSearchHistory, so a field change here affects both
    * endpoints.
    */
   @tR("game_topic_mgr/register_topic")
   WeTalkCall<BaseResp> registerTopic(@hR RegisterTopicReq req);

   /**
    * The request type is RemoveVoiceUserReq, but the path is kick_guild_member.
    */
   @tR("room_member_mgr/kick_guild_member")
   WeTalkCall<BaseResp> kickGuildMember(@hR RemoveVoiceUserReq req);

   @tR("room_mgr/set_channel_msg_role_id_list")
   WeTalkCall<BaseResp> setChannelTalkPermission(@hR SetChnTalkPermissionReq req);

   @tR("bot_mgr/set_guild_bot_info")
   WeTalkCall<BaseResp> setGuildBotInfo(@hR SetGuildBotInfoReq req);

   @tR("profile_mgr/set_user_voice_room")
   WeTalkCall<BaseResp> setPersonalVoiceChannel(@hR SetPersonalVoiceChannelReq req);

   @tR("immsg/set_user_msg_attr")
   WeTalkCall<BaseResp> setUserMsgAttr(@hR SetUserMsgAttrReq req);

   @tR("room_role_mgr/set_user_roles")
   WeTalkCall<BaseResp> setUserRoles(@hR SetUserRolesReq req);

   @tR("moment/share_moment")
   WeTalkCall<BaseResp> shareMoment(@hR ShareMomentReq req);

   @tR("gchat_lego/kaihei_match")
   WeTalkCall<StartGangUpMatchResp> startGangUpMatch(@hR StartGangUpMatchReq req);

   @tR("profile_mgr/set_global_status")
   WeTalkCall<BaseResp> setGlobalStatus(@hR SuperAdminActionReq req);

   @tR("room_mgr/set_user_top_channel")
   WeTalkCall<BaseResp> setTopChannel(@hR ToppingChannelReq req);

   @tR("immsg/update_all_session_readed")
   WeTalkCall<BaseResp> updateAllSessionsRead(@hR UpdateAllSessionReadedReq req);

   @tR("immsg/update_user_readed_msg_seq")
   WeTalkCall<BaseResp> updateReadedMsgSeq(@hR UpdateUserReadedMsgSeqReq req);

   @tR("profile_mgr/set_user_device_info")
   WeTalkCall<BaseResp> setUserDeviceInfo(@hR UserDeviceInfo req);

   @tR("room_mgr/get_channel_member_list")
   WeTalkCall<ChannelMemberListResp> getChannelMemberList(@hR GetChannelMemberListReq req);

   @tR("gchat_sign/guild_sign_history")
   WeTalkCall<GetGuildSignHistoryResp> getSignHistory(@hR GetGuildSignHistoryReq req);

   @tR("bot_mgr/get_bot_page_key")
   WeTalkCall<GetPageKeyResp> getBotPageKey(@hR GetPageKeyReq req);

   @tR("gchat_sign/guild_sign")
   WeTalkCall<SignInfoResp> signGuild(@hR GuildSignReq req);

   /**
    * Uses the same path as interactWithBot, but with InteractBotReq and InteractBotResp. Changing
    * this path without also changing that one splits the two.
    */
   @tR("bot_mgr/interact_with_bot")
   WeTalkCall<InteractBotResp> interactWithBotEvent(@hR InteractBotReq req);

   @tR("gchat_sign/is_show_sign")
   WeTalkCall<IsShowSignResp> isShowSign(@hR IsShowSignReq req);

   @tR("bot_mgr/rem_guild_bot")
   WeTalkCall<BaseResp> removeGuildBot(@hR RemoveGuildBotReq req);

   /**
    * Uses the same endpoint as interactWithBotEvent, with the BotReq and BotResp types. Both
    * declarations must keep the same path.
    */
   @tR("bot_mgr/interact_with_bot")
   WeTalkCall<BotResp> interactWithBot(@hR BotReq req);

   // Multipart upload of a single file part.
   @qR
   @tR("gchat_uploadsvr/upload")
   WeTalkDataCall<PicInfo> upload(@vR LM.b body);

   @tR("room_mgr/check_password")
   WeTalkDataCall<ChannelAuthToken> checkChannelPassword(@hR CheckPwdReq req);

   @tR("room_mgr/create_channel")
   WeTalkDataCall<ChannelInfo> createChannel(@hR CreateChannelReq req);

   @tR("room_mgr/create_guild")
   WeTalkDataCall<GuildInfo> createGuild(@hR CreateGuildReq req);

   @tR("gchat_lottery_mgr/create_lottery")
   WeTalkDataCall<LotteryInfo> createLottery(@hR CreateLotteryReq req);

   @tR("room_mgr/create_notice")
   WeTalkDataCall<NoticeInfo> createNotice(@hR CreateNoticeReq req);

   @tR("gchat_ranklist_mgr/quick_match")
   WeTalkDataCall<MatchGangUpResp> quickMatchGangUp(@hR GameIdReq req);

   @tR("room_member_mgr/get_invite_url")
   WeTalkDataCall<InviteInfo> generateInviteUrl(@hR GenerateInviteUrlReq req);

   @tR("room_mgr/get_channel")
   WeTalkDataCall<ChannelInfo> getChannel(@hR GetChannelReq req);

   @tR("channel_video/get_channel_video_info")
   WeTalkDataCall<GetChannelVideoInfoResp> getChannelVideoInfo(@hR GetChannelVideoInfoReq req);

   @tR("room_mgr/get_channel_msg_role_id_list")
   WeTalkDataCall<GetChnTalkPermissionResp> getChannelTalkPermission(@hR GetChnTalkPermissionReq req);

   @tR("room_member_mgr/get_invite_info")
   WeTalkDataCall<InviteDetailInfo> getInviteInfo(@hR GetInviteInfoReq req);

   @tR("gchat_lottery_mgr/get_lottery_info")
   WeTalkDataCall<LotteryInfo> getLotteryInfo(@hR GetLotteryInfoReq req);

   @tR("gchat_open_auth/get_third_ticket")
   WeTalkDataCall<OpenAuthToken> getThirdTicket(@hR GetTickerForThirdReq req);

   @tR("room_mgr/gen_voice_room_sig")
   WeTalkDataCall<VoiceRoomSignature> generateVoiceRoomSignature(@hR GenVoiceRoomSigReq req);

   /**
    * List endpoints are typed by their element model. ChannelInfo here comes back for a top-member
    * query.
    */
   @tR("room_mgr/bt_get_channel_top_member")
   WeTalkListDataCall<ChannelInfo> getChannelTopMembers(@hR BatchGetChannelTopMemberReq req);

   @tR("room_mgr/get_guild")
   WeTalkListDataCall<GuildInfo> getGuildsBatch(@hR BatchGetGuildInfoReq req);

   @tR("room_member_mgr/bt_get_guild_member_info")
   WeTalkListDataCall<GuildMemberInfo> getGuildMembersBatch(@hR BatchGetMemberInfoReq req);

   @tR("friendship/get_relation")
   WeTalkListDataCall<UserFollowInfo> getUserRelations(@hR BtGetUserRelationshipReq req);

   @tR("profile_mgr/get_game_list")
   WeTalkListDataCall<GameInfo> getGameList(@hR DefaultReq req);

   @tR("bot_mgr/get_bot_list")
   WeTalkListDataCall<BotInfo> getBotList(@hR GetBotListReq req);

   @tR("gchat_lottery_mgr/get_guild_lottery_list")
   WeTalkListDataCall<LotteryInfo> getGuildLotteryList(@hR GetGuildLotteryListReq req);

   @tR("gchat_lottery_mgr/get_lottery_user_win_list")
   WeTalkListDataCall<LotteryPrizeInfo> getLotteryWinners(@hR GetLotteryUserWinListReq req);

   @tR("channel_video/get_play_list")
   WeTalkListDataCall<PlayVideoInfo> getPlayList(@hR GetPlayListReq req);

   @tR("video_mgr/get_recommend_video")
   WeTalkListDataCall<PlayVideoInfo> getRecommendVideos(@hR GetRecommendVideoReq req);

   @tR("gchat_stickers_mgr/get_user_stickers_set")
   WeTalkListDataCall<FavoriteStickerSet> getStickerSets(@hR GetStickerSetReq req);

   @tR("gchat_stickers_mgr/get_set_stickers")
   WeTalkListDataCall<FavoriteSticker> getStickers(@hR GetStickersReq req);

   @tR("friendship/get_following")
   WeTalkListDataCall<UserFollowInfo> getFollowing(@hR GetUserFollowReq req);

   @tR("room_role_mgr/get_user_role")
   WeTalkListDataCall<RoleInfo> getUserRoles(@hR GetUserRoleReq req);

   /**
    * Shares GetVoiceMembersReq with getVoiceMembers. That method uses a different path and returns
    * GetVoiceMembersResp instead of a list.
    */
   @tR("room_member_mgr/get_mic_members")
   WeTalkListDataCall<GuildMemberInfo> getMicMembers(@hR GetVoiceMembersReq req);

   @tR("room_mgr/get_guild_log")
   WeTalkListDataCall<OperationRecord> getGuildLog(@hR GuildLogReq req);

   @tR("room_mgr/get_guild_channels")
   WeTalkListDataCall<ChannelInfo> getGuildChannels(@hR QueryChannelListReq req);

   @tR("gchat_ranklist_mgr/get_rank_list")
   WeTalkListDataCall<GuildInfo> getDiscoverGuilds(@hR QueryDiscoveryListReq req);

   @tR("room_member_mgr/get_user_guilds")
   WeTalkListDataCall<GuildInfo> getUserGuilds(@hR QueryGuildListReq req);

   @tR("room_mgr/get_notice_list")
   WeTalkListDataCall<NoticeInfo> getNoticeList(@hR QueryNoticeListReq req);

   @tR("immsg/query_1v1_session_list")
   WeTalkListDataCall<MsgInfo> getSessionList(@hR QuerySessionListReq req);

   /**
    * RecommendTopicReq also drives recommendTopics. Search history and recommendations take the
    * same body.
    */
   @tR("game_topic_mgr/get_search_history")
   WeTalkListDataCall<TopicInfo> getSearchHistory(@hR RecommendTopicReq req);

   @tR("room_member_mgr/search_guild_member")
   WeTalkListDataCall<MemberInfoNew> searchGuildMembers(@hR SearchGuildMemberReq req);

   @tR("room_mgr/search_guild")
   WeTalkListDataCall<GuildInfo> searchGuilds(@hR SearchRoomReq req);

   @tR("game_topic_mgr/search_topic")
   WeTalkListDataCall<TopicInfo> searchTopics(@hR SearchTopicReq req);

   @tR("video_mgr/search_video")
   WeTalkListDataCall<PlayVideoInfo> searchVideos(@hR SearchVideoReq req);

   @tR("bot_mgr/bt_get_bot_info")
   WeTalkListDataCall<BotInfo> getBotInfo(@hR BatchGetBotInfoReq req);

   @tR("bot_mgr/get_guild_bot_list")
   WeTalkListDataCall<BotInfo> getGuildBotList(@hR GetGuildBotListReq req);

   @tR("bot_mgr/get_guilds_can_mgr_bot")
   WeTalkListDataCall<GuildInfoExtend> getManageableGuildBots(@hR GetGuildListWithBotPermissionReq req);

   @tR("room_mgr/get_plugin_list")
   WeTalkCall<DynamicPluginListResp> getPluginList();

   @tR("gchat_xg_msg/get_user_push_options")
   WeTalkCall<GetPushOptionsResp> getPushOptions(@hR DefaultReq req);

   @tR("room_member_mgr/get_voice_members")
   WeTalkCall<GetVoiceMembersResp> getVoiceMembers(@hR GetVoiceMembersReq req);

   @tR("room_member_mgr/del_guild_member")
   WeTalkCall<BaseResp> deleteGuildMember(@hR GuildOperateReq req);

   @tR("room_member_list/get_members")
   WeTalkCall<QueryGuildMemberWithPermissionResp> getMembersWithPermission(@hR QueryGuildMemberReq req);

   @tR("room_member_mgr/get_user_enter_guild")
   WeTalkCall<UserGuildListResp> getEnteredGuilds(@hR QueryUserGuildListReq req);

   @tR("game_topic_mgr/add_search_history")
   WeTalkCall<BaseResp> addSearchHistory(@hR RegisterTopicReq req);

   @tR("room_mgr/get_notice")
   WeTalkDataCall<NoticeInfo> getNotice(@hR NoticeBaseReq req);

   /**
    * Shares GetUserFollowReq with getFollowing. Only the path chooses followers versus following.
    */
   @tR("friendship/get_follower")
   WeTalkListDataCall<UserFollowInfo> getFollowers(@hR GetUserFollowReq req);

   @tR("room_mgr/get_top_activity_list")
   WeTalkListDataCall<ActivityInfo> getTopActivityList(@hR GuildIdReq req);

   @tR("game_topic_mgr/recommend_topic")
   WeTalkListDataCall<TopicInfo> recommendTopics(@hR RecommendTopicReq req);

   /**
    * follow and unfollow both send a DefaultReq, so the two differ only by path.
    */
   @tR("friendship/follow")
   WeTalkCall<BaseResp> follow(@hR DefaultReq req);

   @tR("gchat_ranklist_mgr/get_kaihei_summary")
   WeTalkCall<GetGangUpSummaryResp> getKaiheiSummary(@hR GuildIdReq req);

   @tR("room_mgr/read_notice")
   WeTalkCall<BaseResp> readNotice(@hR NoticeBaseReq req);

   @tR("friendship/get_new_follower")
   WeTalkDataCall<NewFollowerInfo> getNewFollower();

   @tR("gchat_uploadsvr/get_upload_sig")
   WeTalkDataCall<VideoUploadInfo> getUploadSignature();

   @tR("gchat_ranklist_mgr/get_top_guild")
   WeTalkListDataCall<GuildInfo> getTopGuilds(@hR DefaultReq req);

   @tR("room_role_mgr/get_roles_in_guild")
   WeTalkListDataCall<RoleInfo> getRolesInGuild(@hR GuildIdReq req);

   @tR("moment/get_new_user_moment")
   WeTalkCall<GetMomentNewMsgResp> getNewUserMoment(@hR GuildIdReq req);

   @tR("room_mgr/get_channel_color_list")
   WeTalkListDataCall<GetChannelColorResultInfo> getChannelColors(@hR DefaultReq req);

   @tR("friendship/unfollow")
   WeTalkCall<BaseResp> unfollow(@hR DefaultReq req);

   @tR("room_mgr/get_pop_notice")
   WeTalkDataCall<NoticeInfo> getPopNotice(@hR GuildIdReq req);

   @tR("room_mgr/get_sorted_channel_list")
   WeTalkCall<QueryChannelResp> getSortedChannels(@hR GuildIdReq req);

   /**
    * Holds static default-argument bridges. getGameList is the only method with one, so every
    * other method needs an explicit request.
    */
   final class DefaultImpls {
      // Default-argument bridge for getGameList: bit 0 of the mask selects a fresh DefaultReq.
      @tR("profile_mgr/get_game_list")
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
