/*
 * Declares the chat service's HTTP API for Retrofit. Retrofit's proxy turns each abstract method
 * into a POST to its relative path and serializes the @Body argument with the configured
 * converter; methods with neither @Body nor @Part send an empty body. Many paths are bound under
 * two to four method names, often overloads called request, send or createCall, so the endpoint a
 * call reaches depends on the method name plus the argument's static type. The wrapper type
 * (WeTalkCall, WeTalkDataCall or WeTalkListDataCall) and its type argument set how each reply is
 * typed for the caller. DefaultImpls supplies getGameList's default body.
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

public interface WeTalkApi {
   /**
    * Takes no request object. getDynamicPlugins, getNewFollowerCount and videoUploadSign are declared
    * the same way.
    */
   @POST("room_mgr/get_popup_config")
   WeTalkCall<PopupConfigResp> appPopupConfig();

   /**
    * Takes an AddGuildBotReq and replies with a bare BaseResp. The reverse, removeGuildBot, posts
    * RemoveGuildBotReq to bot_mgr/rem_guild_bot, and neither call returns bot details, so an
    * updated list has to come from get_guild_bot_list.
    */
   @POST("bot_mgr/add_guild_bot")
   WeTalkCall<BaseResp> addGuildBot(@Body AddGuildBotReq req);

   /**
    * addVideoPlayList and the request overload after it post to the same path. Each play-list
    * operation (add, del, drag, get) has a named method plus a request overload.
    */
   @POST("channel_video/add_play_list")
   WeTalkCall<BaseResp> addVideoPlayList(@Body AddPlayListReq req);

   /**
    * Java chooses among the many request overloads only by the argument's static type. For
    * example, request(JoinLotteryReq) posts to gchat_lottery_mgr/join_lottery and
    * request(SearchVideoReq) posts to video_mgr/search_video, so the reply wrapper also changes
    * with the argument type.
    */
   @POST("channel_video/add_play_list")
   WeTalkCall<BaseResp> request(@Body AddPlayListReq req);

   /**
    * Replies with AddStickerResp rather than BaseResp. Removal goes through del_user_sticker with
    * a DeleteStickerBatchReq, under either deleteStickerBatch or batchDeleteSticker.
    */
   @POST("gchat_stickers_mgr/add_user_sticker")
   WeTalkCall<AddStickerResp> addSticker(@Body AddStickerReq req);

   /**
    * Member discipline is split over several room_member_mgr paths, each with its own request
    * type: ban_guild_member here, forbid_guild_member (modifyVoiceState), mute_guild_member,
    * kick_guild_member (removeVoiceUser) and rem_guild_member.
    */
   @POST("room_member_mgr/ban_guild_member")
   WeTalkCall<BaseResp> banGuildMember(@Body BanGuildMemberReq req);

   /**
    * Batch form of role assignment. setUserRoles goes to set_user_roles and returns only BaseResp,
    * whereas this returns a BtSetRoleMemberResp.
    */
   @POST("room_role_mgr/bt_set_member_role")
   WeTalkCall<BtSetRoleMemberResp> btSetMembersRole(@Body BtSetMembersRoleReq req);

   /**
    * channelVideoOperate and request(ChannelVideoOperateInfoReq) below are the same call, and both
    * reply with BaseResp only.
    */
   @POST("channel_video/channel_video_operate")
   WeTalkCall<BaseResp> channelVideoOperate(@Body ChannelVideoOperateInfoReq req);

   @POST("channel_video/channel_video_operate")
   WeTalkCall<BaseResp> request(@Body ChannelVideoOperateInfoReq req);

   /**
    * Moment comments all sit under moment/. add_comment returns CreateMomentCommentResp,
    * get_comment and jump_comment have their own request and response pairs, and comment_like is
    * bound under three names.
    */
   @POST("moment/add_comment")
   WeTalkCall<CreateMomentCommentResp> addMomentComment(@Body CreateMomentCommentReq req);

   /**
    * addMoment returns CreateMomentResp, while its delete counterpart, del_moment (deleteMoment or
    * momentDelete), returns only BaseResp.
    */
   @POST("moment/add_moment")
   WeTalkCall<CreateMomentResp> addMoment(@Body CreateMomentReq req);

   /**
    * createRole returns CreateRoleResp while modifyRole (update_role) returns only BaseResp. Roles
    * are read back per guild through get_roles_in_guild or per user through get_user_role.
    */
   @POST("room_role_mgr/create_role")
   WeTalkCall<CreateRoleResp> createRole(@Body CreateRoleReq req);

   @POST("channel_video/del_play_list")
   WeTalkCall<BaseResp> delVideoPlayList(@Body DelPlayListReq req);

   @POST("channel_video/del_play_list")
   WeTalkCall<BaseResp> request(@Body DelPlayListReq req);

   /**
    * deleteChannel and send(DeleteChannelReq) are one endpoint. send is overloaded for seven
    * channel requests; for example, send(CreateChannelReq) creates a channel and yields
    * WeTalkDataCall<ChannelInfo> instead of WeTalkCall<BaseResp>.
    */
   @POST("room_mgr/delete_channel")
   WeTalkCall<BaseResp> deleteChannel(@Body DeleteChannelReq req);

   @POST("room_mgr/delete_channel")
   WeTalkCall<BaseResp> send(@Body DeleteChannelReq req);

   /**
    * Uses rem_guild_member with DeleteGuildMemberReq. exitGuild below uses
    * del_guild_member with GuildOperateReq, so the two cannot be swapped.
    */
   @POST("room_member_mgr/rem_guild_member")
   WeTalkCall<BaseResp> removeGuildMember(@Body DeleteGuildMemberReq req);

   /**
    * Second name for rem_guild_member; both names take the same DeleteGuildMemberReq.
    */
   @POST("room_member_mgr/rem_guild_member")
   WeTalkCall<BaseResp> deleteGuildMember(@Body DeleteGuildMemberReq req);

   @POST("gchat_stickers_mgr/del_user_sticker")
   WeTalkCall<BaseResp> deleteStickerBatch(@Body DeleteStickerBatchReq req);

   @POST("gchat_stickers_mgr/del_user_sticker")
   WeTalkCall<BaseResp> batchDeleteSticker(@Body DeleteStickerBatchReq req);

   /**
    * dragVideo posts a DragVideoReq to channel_video/drag_play_list and, like the other play-list
    * edits, replies with BaseResp.
    */
   @POST("channel_video/drag_play_list")
   WeTalkCall<BaseResp> dragVideo(@Body DragVideoReq req);

   @POST("channel_video/drag_play_list")
   WeTalkCall<BaseResp> request(@Body DragVideoReq req);

   /**
    * getMomentComment, getMomentInfo and getMomentMsg each have their own request and response
    * pair, so none of these three shares a body type with another call.
    */
   @POST("moment/get_comment")
   WeTalkCall<GetMomentCommentResp> getMomentComment(@Body GetMomentCommentReq req);

   @POST("moment/get_moment_info")
   WeTalkCall<GetMomentInfoResp> getMomentInfo(@Body GetMomentInfoReq req);

   @POST("moment/get_user_moment_msg")
   WeTalkCall<GetMomentMsgResp> getMomentMsg(@Body GetMomentMsgReq req);

   /**
    * The call's type argument is UserVoiceChannelInfo itself, not a *Resp wrapper. The matching
    * write is setPersonalVoiceChannel at profile_mgr/set_user_voice_room.
    */
   @POST("profile_mgr/get_user_voice_room")
   WeTalkCall<UserVoiceChannelInfo> getPersonalVoiceChannel(@Body GetPersonalVoiceChannelReq req);

   @POST("room_role_mgr/get_role_member")
   WeTalkCall<GetRoleMemberResp> getRoleMember(@Body GetRoleMemberReq req);

   /**
    * getUserMsgAttr and setUserMsgAttr are the read and write pair under immsg/ and use separate
    * request types, GetUserMsgAttrReq and SetUserMsgAttrReq.
    */
   @POST("immsg/get_user_msg_attr")
   WeTalkCall<GetUserMsgAttrResp> getUserMsgAttr(@Body GetUserMsgAttrReq req);

   /**
    * GuildIdReq is the body of eleven methods here, among them getActivityList, getKaiheiSummary,
    * getGuildRoleInfo, queryPopNotice, queryChannels and queryGangUpChannels, so any change to it
    * alters all of them.
    */
   @POST("moment/get_room_moment_summary")
   WeTalkCall<GetGuildMomentSummaryResp> getMomentSummary(@Body GuildIdReq req);

   /**
    * Shares GuildOperateReq with exitGuild. The same request type serves both adding and
    * deleting, and only the path differs.
    */
   @POST("room_member_mgr/add_guild_member")
   WeTalkCall<DataResponse<GuildInfo>> joinGuild(@Body GuildOperateReq req);

   /**
    * createCall is overloaded for five guild requests. This one joins a guild, while
    * createLeaveCall with the same GuildOperateReq leaves it, so calling the wrong name still
    * compiles and does the opposite.
    */
   @POST("room_member_mgr/add_guild_member")
   WeTalkCall<DataResponse<GuildInfo>> createCall(@Body GuildOperateReq req);

   /**
    * joinLottery and request(JoinLotteryReq) post the same body. Every lottery call (create, info,
    * join, guild list, win list) is also reachable through a request overload.
    */
   @POST("gchat_lottery_mgr/join_lottery")
   WeTalkCall<BaseResp> joinLottery(@Body JoinLotteryReq req);

   @POST("gchat_lottery_mgr/join_lottery")
   WeTalkCall<BaseResp> request(@Body JoinLotteryReq req);

   @POST("moment/jump_comment")
   WeTalkCall<JumpMomentCommentResp> jumpMomentComment(@Body JumpMomentCommentReq req);

   /**
    * Sits under profile_mgr beside the get and set calls for the personal voice channel, not under
    * room_member_mgr.
    */
   @POST("profile_mgr/mgr_user_channel_member")
   WeTalkCall<BaseResp> mgrPersonalChannelMember(@Body MgrPersonalChannelMemberReq req);

   /**
    * modifyChannelInfo and send(ModifyChannelInfoReq) are the same call. Channel talk permission
    * is set separately through set_channel_msg_role_id_list.
    */
   @POST("room_mgr/modify_channel")
   WeTalkCall<BaseResp> modifyChannelInfo(@Body ModifyChannelInfoReq req);

   @POST("room_mgr/modify_channel")
   WeTalkCall<BaseResp> send(@Body ModifyChannelInfoReq req);

   /**
    * modifyGuildInfo and createCall(ModifyGuildInfoReq) are one call to modify_guild. Creating a
    * guild is createCall(CreateGuildReq), which goes to create_guild instead.
    */
   @POST("room_mgr/modify_guild")
   WeTalkCall<BaseResp> modifyGuildInfo(@Body ModifyGuildInfoReq req);

   @POST("room_mgr/modify_guild")
   WeTalkCall<BaseResp> createCall(@Body ModifyGuildInfoReq req);

   /**
    * Notice calls are spread over room_mgr: create_notice, update_notice here, del_notice,
    * get_notice, read_notice, get_notice_list and get_pop_notice. NoticeBaseReq is the shared body
    * of the delete, detail and read calls.
    */
   @POST("room_mgr/update_notice")
   WeTalkCall<BaseResp> modifyNotice(@Body ModifyNoticeReq req);

   @POST("room_member_mgr/set_guild_member_info")
   WeTalkCall<BaseResp> modifyPlacard(@Body ModifyPlacardReq req);

   @POST("room_role_mgr/update_role")
   WeTalkCall<BaseResp> modifyRole(@Body ModifyRoleReq req);

   @POST("room_member_mgr/forbid_guild_member")
   WeTalkCall<BaseResp> modifyVoiceState(@Body ModifyVoiceStateReq req);

   /**
    * likeMomentComment, like and request(MomentCommentLikeReq) are three names for
    * moment/comment_like. Liking a moment itself is likeMoment at moment/like, which takes a
    * MomentLikeReq.
    */
   @POST("moment/comment_like")
   WeTalkCall<BaseResp> likeMomentComment(@Body MomentCommentLikeReq req);

   @POST("moment/comment_like")
   WeTalkCall<BaseResp> like(@Body MomentCommentLikeReq req);

   @POST("moment/comment_like")
   WeTalkCall<BaseResp> request(@Body MomentCommentLikeReq req);

   @POST("moment/del_moment")
   WeTalkCall<BaseResp> deleteMoment(@Body MomentDeleteReq req);

   @POST("moment/del_moment")
   WeTalkCall<BaseResp> momentDelete(@Body MomentDeleteReq req);

   @POST("moment/like")
   WeTalkCall<BaseResp> likeMoment(@Body MomentLikeReq req);

   /**
    * reportMomentVideoPlay and momentVideoPlay share moment/video_play but send different body
    * types, MomentVideoPlayReq and MomentVideoPlay, so the JSON the server receives depends on
    * which method is called.
    */
   @POST("moment/video_play")
   WeTalkCall<BaseResp> reportMomentVideoPlay(@Body MomentVideoPlayReq req);

   @POST("moment/video_play")
   WeTalkCall<BaseResp> momentVideoPlay(@Body MomentVideoPlay req);

   @POST("room_member_mgr/mute_guild_member")
   WeTalkCall<BaseResp> muteGuildMember(@Body MuteGuildMemberReq req);

   @POST("room_mgr/del_notice")
   WeTalkCall<BaseResp> deleteNotice(@Body NoticeBaseReq req);

   /**
    * setPushOptions replies with SetPushOptionsResp. Its read side, getPushOptions, takes a
    * DefaultReq and returns GetPushOptionsResp from gchat_xg_msg/get_user_push_options.
    */
   @POST("gchat_xg_msg/set_user_push_options")
   WeTalkCall<SetPushOptionsResp> setPushOptions(@Body PushOptionsReq req);

   /**
    * Replies with its own Query1v1SessionReadStatusResp rather than a list wrapper, while the
    * sessions themselves come from getSessionList.
    */
   @POST("immsg/query_1v1_session_read_status")
   WeTalkCall<Query1v1SessionReadStatusResp> queryReadStatus1v1(@Body Query1v1SessionReadStatusReq req);

   /**
    * The kaihei paths are split between services: get_kaihei_list, get_kaihei_summary and
    * quick_match are under gchat_ranklist_mgr, while matching, maps and voice rooms are under
    * gchat_lego.
    */
   @POST("gchat_ranklist_mgr/get_kaihei_list")
   WeTalkCall<QueryGangUpListResp> queryGangUpList(@Body QueryGangUpListReq req);

   /**
    * Shares QueryGuildMemberReq with queryGuildMemberWithPermission. That method hits
    * room_member_list/get_members and returns a different response type.
    */
   @POST("room_member_list/get_guild_member_list")
   WeTalkCall<QueryGuildMemberResp> queryGuildMember(@Body QueryGuildMemberReq req);

   @POST("room_member_mgr/bt_get_user_online_status ")
   WeTalkCall<QueryOnlineStatusResp> queryOnlineStatus(@Body QueryOnlineStatusReq req);

   /**
    * Shares both request and response types with queryJoinedGuilds. Only the path tells owned
    * guilds from entered guilds.
    */
   @POST("room_member_mgr/get_user_owner_guild")
   WeTalkCall<UserGuildListResp> queryOwnedGuilds(@Body QueryUserGuildListReq req);

   /**
    * RegisterTopicReq is also the body of addSearchTopicHistory, so a field change here affects both
    * endpoints.
    */
   @POST("game_topic_mgr/register_topic")
   WeTalkDataCall<TopicInfo> registerTopic(@Body RegisterTopicReq req);

   /**
    * Posts to room_member_mgr/kick_guild_member, so removing a voice user is a kick at the member
    * manager, not a call on a voice-room path.
    */
   @POST("room_member_mgr/kick_guild_member")
   WeTalkCall<BaseResp> removeVoiceUser(@Body RemoveVoiceUserReq req);

   /**
    * setChannelTalkPermission and send(SetChnTalkPermissionReq) write
    * set_channel_msg_role_id_list. getChnTalkPermission reads that list back from
    * get_channel_msg_role_id_list.
    */
   @POST("room_mgr/set_channel_msg_role_id_list")
   WeTalkCall<BaseResp> setChannelTalkPermission(@Body SetChnTalkPermissionReq req);

   @POST("room_mgr/set_channel_msg_role_id_list")
   WeTalkCall<BaseResp> send(@Body SetChnTalkPermissionReq req);

   /**
    * bot_mgr holds add, remove, set info, batch info, page key, interaction and three list
    * queries. This call writes bot settings and gets only BaseResp back.
    */
   @POST("bot_mgr/set_guild_bot_info")
   WeTalkCall<BaseResp> setGuildBotInfoService(@Body SetGuildBotInfoReq req);

   @POST("profile_mgr/set_user_voice_room")
   WeTalkCall<BaseResp> setPersonalVoiceChannel(@Body SetPersonalVoiceChannelReq req);

   @POST("immsg/set_user_msg_attr")
   WeTalkCall<BaseResp> setUserMsgAttr(@Body SetUserMsgAttrReq req);

   @POST("room_role_mgr/set_user_roles")
   WeTalkCall<BaseResp> setUserRoles(@Body SetUserRolesReq req);

   @POST("moment/share_moment")
   WeTalkCall<BaseResp> shareMoment(@Body ShareMomentReq req);

   /**
    * startGangUpMatch and startGangUpMatchRequest hit gchat_lego/kaihei_match with the same types.
    * getGangUpMatchInfoRequest at get_kaihei_match_info is a separate call with its own pair.
    */
   @POST("gchat_lego/kaihei_match")
   WeTalkCall<StartGangUpMatchResp> startGangUpMatch(@Body StartGangUpMatchReq req);

   @POST("gchat_lego/kaihei_match")
   WeTalkCall<StartGangUpMatchResp> startGangUpMatchRequest(@Body StartGangUpMatchReq req);

   @POST("profile_mgr/set_global_status")
   WeTalkCall<BaseResp> superAdminAction(@Body SuperAdminActionReq req);

   @POST("room_mgr/set_user_top_channel")
   WeTalkCall<BaseResp> toppingChannel(@Body ToppingChannelReq req);

   /**
    * The two immsg read-state writes take different bodies, UpdateAllSessionReadedReq and
    * UpdateUserReadedMsgSeqReq, and both reply with BaseResp.
    */
   @POST("immsg/update_all_session_readed")
   WeTalkCall<BaseResp> updateAllSessionsRead(@Body UpdateAllSessionReadedReq req);

   @POST("immsg/update_user_readed_msg_seq")
   WeTalkCall<BaseResp> updateUserReadedMsgSeq(@Body UpdateUserReadedMsgSeqReq req);

   @POST("profile_mgr/set_user_device_info")
   WeTalkCall<BaseResp> setDeviceInfo(@Body UserDeviceInfo req);

   @POST("room_mgr/get_channel_member_list")
   WeTalkCall<ChannelMemberListResp> getChannelMemberList(@Body GetChannelMemberListReq req);

   /**
    * Calls under gchat_sign: guild_sign (guildSign or sign) returns SignInfoResp, while
    * guild_sign_history and is_show_sign are separate calls with their own types.
    */
   @POST("gchat_sign/guild_sign_history")
   WeTalkCall<GetGuildSignHistoryResp> getGuildSignHistory(@Body GetGuildSignHistoryReq req);

   @POST("bot_mgr/get_bot_page_key")
   WeTalkCall<GetPageKeyResp> getBotPageKey(@Body GetPageKeyReq req);

   @POST("gchat_sign/guild_sign")
   WeTalkCall<SignInfoResp> guildSign(@Body GuildSignReq req);

   @POST("gchat_sign/guild_sign")
   WeTalkCall<SignInfoResp> sign(@Body GuildSignReq req);

   /**
    * Uses the same path as requestBot, but with InteractBotReq and InteractBotResp. Changing
    * this path without also changing that one splits the two.
    */
   @POST("bot_mgr/interact_with_bot")
   WeTalkCall<InteractBotResp> interactWithBotEvent(@Body InteractBotReq req);

   @POST("gchat_sign/is_show_sign")
   WeTalkCall<IsShowSignResp> isShowSign(@Body IsShowSignReq req);

   @POST("bot_mgr/rem_guild_bot")
   WeTalkCall<BaseResp> removeGuildBot(@Body RemoveGuildBotReq req);

   @POST("bot_mgr/interact_with_bot")
   WeTalkCall<BotResp> requestBot(@Body BotReq req);

   // Multipart upload of a single file part.
   @Multipart
   @POST("gchat_uploadsvr/upload")
   WeTalkDataCall<PicInfo> uploadPic(@Part MultipartBody.Part body);

   @Multipart
   @POST("gchat_uploadsvr/upload")
   WeTalkDataCall<PicInfo> uploadImage(@Part MultipartBody.Part body);

   /**
    * checkPassword and checkPwd are one endpoint, and both deliver ChannelAuthToken as the payload
    * of a WeTalkDataCall.
    */
   @POST("room_mgr/check_password")
   WeTalkDataCall<ChannelAuthToken> checkPassword(@Body CheckPwdReq req);

   @POST("room_mgr/check_password")
   WeTalkDataCall<ChannelAuthToken> checkPwd(@Body CheckPwdReq req);

   /**
    * Create calls here return the created object through WeTalkDataCall: createChannel gives
    * ChannelInfo, createGuild gives GuildInfo, createLottery gives LotteryInfo and createNotice
    * gives NoticeInfo. createRole and addMoment use their own *Resp types instead.
    */
   @POST("room_mgr/create_channel")
   WeTalkDataCall<ChannelInfo> createChannel(@Body CreateChannelReq req);

   @POST("room_mgr/create_channel")
   WeTalkDataCall<ChannelInfo> send(@Body CreateChannelReq req);

   @POST("room_mgr/create_guild")
   WeTalkDataCall<GuildInfo> createGuild(@Body CreateGuildReq req);

   @POST("room_mgr/create_guild")
   WeTalkDataCall<GuildInfo> createCall(@Body CreateGuildReq req);

   @POST("gchat_lottery_mgr/create_lottery")
   WeTalkDataCall<LotteryInfo> createLottery(@Body CreateLotteryReq req);

   @POST("gchat_lottery_mgr/create_lottery")
   WeTalkDataCall<LotteryInfo> request(@Body CreateLotteryReq req);

   @POST("room_mgr/create_notice")
   WeTalkDataCall<NoticeInfo> createNotice(@Body CreateNoticeReq req);

   /**
    * Posts a GameIdReq to gchat_ranklist_mgr/quick_match. Unlike startGangUpMatch, its
    * MatchGangUpResp arrives as the payload of a WeTalkDataCall.
    */
   @POST("gchat_ranklist_mgr/quick_match")
   WeTalkDataCall<MatchGangUpResp> matchGangUp(@Body GameIdReq req);

   /**
    * Invite calls: get_invite_url yields InviteInfo and get_invite_info yields InviteDetailInfo,
    * and the two take different request types.
    */
   @POST("room_member_mgr/get_invite_url")
   WeTalkDataCall<InviteInfo> generateInviteUrl(@Body GenerateInviteUrlReq req);

   /**
    * getChannel and send(GetChannelReq) read a single channel. A guild's channels come from
    * queryChannelList, queryChannels or queryGangUpChannels instead.
    */
   @POST("room_mgr/get_channel")
   WeTalkDataCall<ChannelInfo> getChannel(@Body GetChannelReq req);

   @POST("room_mgr/get_channel")
   WeTalkDataCall<ChannelInfo> send(@Body GetChannelReq req);

   @POST("channel_video/get_channel_video_info")
   WeTalkDataCall<GetChannelVideoInfoResp> getChannelVideoInfo(@Body GetChannelVideoInfoReq req);

   @POST("channel_video/get_channel_video_info")
   WeTalkDataCall<GetChannelVideoInfoResp> request(@Body GetChannelVideoInfoReq req);

   @POST("room_mgr/get_channel_msg_role_id_list")
   WeTalkDataCall<GetChnTalkPermissionResp> getChnTalkPermission(@Body GetChnTalkPermissionReq req);

   @POST("room_member_mgr/get_invite_info")
   WeTalkDataCall<InviteDetailInfo> getInviteInfo(@Body GetInviteInfoReq req);

   @POST("gchat_lottery_mgr/get_lottery_info")
   WeTalkDataCall<LotteryInfo> getLotteryInfo(@Body GetLotteryInfoReq req);

   @POST("gchat_lottery_mgr/get_lottery_info")
   WeTalkDataCall<LotteryInfo> request(@Body GetLotteryInfoReq req);

   /**
    * Returns OpenAuthToken, whose openid and token fields keep their defaults when the reply omits
    * them.
    */
   @POST("gchat_open_auth/get_third_ticket")
   WeTalkDataCall<OpenAuthToken> getTickerForThird(@Body GetTickerForThirdReq req);

   /**
    * Three names (generateVoiceRoomSignature, genVoiceRoomSignature, getVoiceRoomSig) for
    * gen_voice_room_sig, all taking GenVoiceRoomSigReq and returning VoiceRoomSignature.
    */
   @POST("room_mgr/gen_voice_room_sig")
   WeTalkDataCall<VoiceRoomSignature> generateVoiceRoomSignature(@Body GenVoiceRoomSigReq req);

   @POST("room_mgr/gen_voice_room_sig")
   WeTalkDataCall<VoiceRoomSignature> genVoiceRoomSignature(@Body GenVoiceRoomSigReq req);

   @POST("room_mgr/gen_voice_room_sig")
   WeTalkDataCall<VoiceRoomSignature> getVoiceRoomSig(@Body GenVoiceRoomSigReq req);

   /**
    * Of the four batch reads here (top members, guild info, member info, relationship), three also
    * have a second name: send, createCall or batchGetMember.
    */
   @POST("room_mgr/bt_get_channel_top_member")
   WeTalkListDataCall<ChannelInfo> batchGetChannelTopMember(@Body BatchGetChannelTopMemberReq req);

   @POST("room_mgr/bt_get_channel_top_member")
   WeTalkListDataCall<ChannelInfo> send(@Body BatchGetChannelTopMemberReq req);

   @POST("room_mgr/get_guild")
   WeTalkListDataCall<GuildInfo> batchGetGuildInfo(@Body BatchGetGuildInfoReq req);

   @POST("room_mgr/get_guild")
   WeTalkListDataCall<GuildInfo> createCall(@Body BatchGetGuildInfoReq req);

   @POST("room_member_mgr/bt_get_guild_member_info")
   WeTalkListDataCall<GuildMemberInfo> batchGetMemberInfo(@Body BatchGetMemberInfoReq req);

   @POST("room_member_mgr/bt_get_guild_member_info")
   WeTalkListDataCall<GuildMemberInfo> batchGetMember(@Body BatchGetMemberInfoReq req);

   /**
    * Relationship calls live under friendship/. get_relation, get_following, get_follower and
    * get_new_follower read; follow and unfollow write.
    */
   @POST("friendship/get_relation")
   WeTalkListDataCall<UserFollowInfo> batchGetUserRelationship(@Body BtGetUserRelationshipReq req);

   /**
    * Callers that leave out the argument go through DefaultImpls.getGameList$default, which
    * substitutes a new DefaultReq.
    */
   @POST("profile_mgr/get_game_list")
   WeTalkListDataCall<GameInfo> getGameList(@Body DefaultReq req);

   /**
    * get_bot_list takes GetBotListReq and is a different path from get_guild_bot_list, which is
    * bound under four names and takes GetGuildBotListReq.
    */
   @POST("bot_mgr/get_bot_list")
   WeTalkListDataCall<BotInfo> getBotListService(@Body GetBotListReq req);

   /**
    * Each lottery list call has a named method plus a request overload. getGuildLotteryList
    * returns LotteryInfo items, and getUserWinList returns LotteryPrizeInfo items.
    */
   @POST("gchat_lottery_mgr/get_guild_lottery_list")
   WeTalkListDataCall<LotteryInfo> getGuildLotteryList(@Body GetGuildLotteryListReq req);

   @POST("gchat_lottery_mgr/get_guild_lottery_list")
   WeTalkListDataCall<LotteryInfo> request(@Body GetGuildLotteryListReq req);

   @POST("gchat_lottery_mgr/get_lottery_user_win_list")
   WeTalkListDataCall<LotteryPrizeInfo> getUserWinList(@Body GetLotteryUserWinListReq req);

   @POST("gchat_lottery_mgr/get_lottery_user_win_list")
   WeTalkListDataCall<LotteryPrizeInfo> request(@Body GetLotteryUserWinListReq req);

   /**
    * The same PlayVideoInfo element type comes from channel play lists, get_recommend_video and
    * search_video.
    */
   @POST("channel_video/get_play_list")
   WeTalkListDataCall<PlayVideoInfo> getPlayList(@Body GetPlayListReq req);

   @POST("channel_video/get_play_list")
   WeTalkListDataCall<PlayVideoInfo> request(@Body GetPlayListReq req);

   @POST("video_mgr/get_recommend_video")
   WeTalkListDataCall<PlayVideoInfo> getRecommendVideoPlayList(@Body GetRecommendVideoReq req);

   @POST("video_mgr/get_recommend_video")
   WeTalkListDataCall<PlayVideoInfo> request(@Body GetRecommendVideoReq req);

   /**
    * get_user_stickers_set lists FavoriteStickerSet items and get_set_stickers lists
    * FavoriteSticker items, each under two method names.
    */
   @POST("gchat_stickers_mgr/get_user_stickers_set")
   WeTalkListDataCall<FavoriteStickerSet> getStickerSets(@Body GetStickerSetReq req);

   @POST("gchat_stickers_mgr/get_user_stickers_set")
   WeTalkListDataCall<FavoriteStickerSet> getMyStickerSet(@Body GetStickerSetReq req);

   @POST("gchat_stickers_mgr/get_set_stickers")
   WeTalkListDataCall<FavoriteSticker> getStickers(@Body GetStickersReq req);

   @POST("gchat_stickers_mgr/get_set_stickers")
   WeTalkListDataCall<FavoriteSticker> recentStickerSet(@Body GetStickersReq req);

   @POST("friendship/get_following")
   WeTalkListDataCall<UserFollowInfo> fetchUserFollowList(@Body GetUserFollowReq req);

   @POST("room_role_mgr/get_user_role")
   WeTalkListDataCall<RoleInfo> getUserRoles(@Body GetUserRoleReq req);

   @POST("room_role_mgr/get_user_role")
   WeTalkListDataCall<RoleInfo> getUserRole(@Body GetUserRoleReq req);

   /**
    * getMicMembers and getVoiceMembers both take GetVoiceMembersReq but hit different paths,
    * get_mic_members and get_voice_members. Their replies differ too: a list of GuildMemberInfo
    * versus a GetVoiceMembersResp.
    */
   @POST("room_member_mgr/get_mic_members")
   WeTalkListDataCall<GuildMemberInfo> getMicMembers(@Body GetVoiceMembersReq req);

   @POST("room_mgr/get_guild_log")
   WeTalkListDataCall<OperationRecord> getGuildLog(@Body GuildLogReq req);

   @POST("room_mgr/get_guild_channels")
   WeTalkListDataCall<ChannelInfo> queryChannelList(@Body QueryChannelListReq req);

   @POST("room_mgr/get_guild_channels")
   WeTalkListDataCall<ChannelInfo> send(@Body QueryChannelListReq req);

   /**
    * get_rank_list, get_user_guilds, search_guild and get_top_guild all return GuildInfo elements;
    * get_top_guild takes only a DefaultReq.
    */
   @POST("gchat_ranklist_mgr/get_rank_list")
   WeTalkListDataCall<GuildInfo> queryDiscoveryList(@Body QueryDiscoveryListReq req);

   @POST("room_member_mgr/get_user_guilds")
   WeTalkListDataCall<GuildInfo> queryGuildList(@Body QueryGuildListReq req);

   @POST("room_member_mgr/get_user_guilds")
   WeTalkListDataCall<GuildInfo> createCall(@Body QueryGuildListReq req);

   @POST("room_mgr/get_notice_list")
   WeTalkListDataCall<NoticeInfo> queryNoticeList(@Body QueryNoticeListReq req);

   /**
    * Lists MsgInfo items from query_1v1_session_list, while read status for those sessions comes
    * from queryReadStatus1v1.
    */
   @POST("immsg/query_1v1_session_list")
   WeTalkListDataCall<MsgInfo> getSessionList(@Body QuerySessionListReq req);

   /**
    * RecommendTopicReq also drives getRecommendTopics. Search history and recommendations take the
    * same body.
    */
   @POST("game_topic_mgr/get_search_history")
   WeTalkListDataCall<TopicInfo> getSearchTopicHistory(@Body RecommendTopicReq req);

   /**
    * Returns MemberInfoNew elements, a different model from the GuildMemberInfo used by the batch
    * and mic member calls.
    */
   @POST("room_member_mgr/search_guild_member")
   WeTalkListDataCall<MemberInfoNew> searchGuildMember(@Body SearchGuildMemberReq req);

   @POST("room_mgr/search_guild")
   WeTalkListDataCall<GuildInfo> searchRoom(@Body SearchRoomReq req);

   @POST("game_topic_mgr/search_topic")
   WeTalkListDataCall<TopicInfo> searchTopic(@Body SearchTopicReq req);

   @POST("video_mgr/search_video")
   WeTalkListDataCall<PlayVideoInfo> searchVideo(@Body SearchVideoReq req);

   @POST("video_mgr/search_video")
   WeTalkListDataCall<PlayVideoInfo> request(@Body SearchVideoReq req);

   /**
    * bt_get_bot_info returns BotInfo elements, the same model the bot list calls use.
    */
   @POST("bot_mgr/bt_get_bot_info")
   WeTalkListDataCall<BotInfo> getBotInfo(@Body BatchGetBotInfoReq req);

   /**
    * Four names for get_guild_bot_list, all taking GetGuildBotListReq, so changing the path means
    * editing all four.
    */
   @POST("bot_mgr/get_guild_bot_list")
   WeTalkListDataCall<BotInfo> getGuildBotList(@Body GetGuildBotListReq req);

   @POST("bot_mgr/get_guild_bot_list")
   WeTalkListDataCall<BotInfo> getBotListFromGuild(@Body GetGuildBotListReq req);

   @POST("bot_mgr/get_guild_bot_list")
   WeTalkListDataCall<BotInfo> getGuildBotListService(@Body GetGuildBotListReq req);

   @POST("bot_mgr/get_guild_bot_list")
   WeTalkListDataCall<BotInfo> request(@Body GetGuildBotListReq req);

   /**
    * Returns GuildInfoExtend elements rather than GuildInfo, under either this name or
    * request(GetGuildListWithBotPermissionReq).
    */
   @POST("bot_mgr/get_guilds_can_mgr_bot")
   WeTalkListDataCall<GuildInfoExtend> getGuildListWithBotPermission(@Body GetGuildListWithBotPermissionReq req);

   @POST("bot_mgr/get_guilds_can_mgr_bot")
   WeTalkListDataCall<GuildInfoExtend> request(@Body GetGuildListWithBotPermissionReq req);

   /**
    * getDynamicPlugins and pluginList take no argument, so Retrofit posts an empty body to
    * room_mgr/get_plugin_list.
    */
   @POST("room_mgr/get_plugin_list")
   WeTalkCall<DynamicPluginListResp> getDynamicPlugins();

   @POST("room_mgr/get_plugin_list")
   WeTalkCall<DynamicPluginListResp> pluginList();

   @POST("gchat_xg_msg/get_user_push_options")
   WeTalkCall<GetPushOptionsResp> getPushOptions(@Body DefaultReq req);

   @POST("room_member_mgr/get_voice_members")
   WeTalkCall<GetVoiceMembersResp> getVoiceMembers(@Body GetVoiceMembersReq req);

   /**
    * Leaving replies with BaseResp while joining returns DataResponse<GuildInfo>, so only the join
    * call hands back the guild.
    */
   @POST("room_member_mgr/del_guild_member")
   WeTalkCall<BaseResp> exitGuild(@Body GuildOperateReq req);

   @POST("room_member_mgr/del_guild_member")
   WeTalkCall<BaseResp> createLeaveCall(@Body GuildOperateReq req);

   @POST("room_member_list/get_members")
   WeTalkCall<QueryGuildMemberWithPermissionResp> queryGuildMemberWithPermission(@Body QueryGuildMemberReq req);

   @POST("room_member_mgr/get_user_enter_guild")
   WeTalkCall<UserGuildListResp> queryJoinedGuilds(@Body QueryUserGuildListReq req);

   @POST("game_topic_mgr/add_search_history")
   WeTalkCall<BaseResp> addSearchTopicHistory(@Body RegisterTopicReq req);

   @POST("room_mgr/get_notice")
   WeTalkDataCall<NoticeInfo> getNoticeDetail(@Body NoticeBaseReq req);

   /**
    * Shares GetUserFollowReq with fetchUserFollowList. Only the path chooses followers versus following.
    */
   @POST("friendship/get_follower")
   WeTalkListDataCall<UserFollowInfo> loadUserFollowList(@Body GetUserFollowReq req);

   @POST("room_mgr/get_top_activity_list")
   WeTalkListDataCall<ActivityInfo> getActivityList(@Body GuildIdReq req);

   @POST("game_topic_mgr/recommend_topic")
   WeTalkListDataCall<TopicInfo> getRecommendTopics(@Body RecommendTopicReq req);

   /**
    * followUser and unfollowUser both send a DefaultReq, so the two differ only by path.
    */
   @POST("friendship/follow")
   WeTalkCall<BaseResp> followUser(@Body DefaultReq req);

   @POST("gchat_ranklist_mgr/get_kaihei_summary")
   WeTalkCall<GetGangUpSummaryResp> getKaiheiSummary(@Body GuildIdReq req);

   @POST("room_mgr/read_notice")
   WeTalkCall<BaseResp> readNotice(@Body NoticeBaseReq req);

   /**
    * getNewFollowerCount and queryFansCount are one call; it sends no body and wraps
    * NewFollowerInfo in a WeTalkDataCall.
    */
   @POST("friendship/get_new_follower")
   WeTalkDataCall<NewFollowerInfo> getNewFollowerCount();

   @POST("friendship/get_new_follower")
   WeTalkDataCall<NewFollowerInfo> queryFansCount();

   /**
    * videoUploadSign and getVideoUploadInfo both fetch VideoUploadInfo from get_upload_sig without
    * a body, whereas pictures use the multipart upload path.
    */
   @POST("gchat_uploadsvr/get_upload_sig")
   WeTalkDataCall<VideoUploadInfo> videoUploadSign();

   @POST("gchat_uploadsvr/get_upload_sig")
   WeTalkDataCall<VideoUploadInfo> getVideoUploadInfo();

   @POST("gchat_ranklist_mgr/get_top_guild")
   WeTalkListDataCall<GuildInfo> getRecommendGuilds(@Body DefaultReq req);

   @POST("room_role_mgr/get_roles_in_guild")
   WeTalkListDataCall<RoleInfo> getGuildRoleInfo(@Body GuildIdReq req);

   @POST("room_role_mgr/get_roles_in_guild")
   WeTalkListDataCall<RoleInfo> getGuildRoleList(@Body GuildIdReq req);

   @POST("moment/get_new_user_moment")
   WeTalkCall<GetMomentNewMsgResp> getNewUserMoment(@Body GuildIdReq req);

   @POST("moment/get_new_user_moment")
   WeTalkCall<GetMomentNewMsgResp> getMomentNewMsg(@Body GuildIdReq req);

   @POST("room_mgr/get_channel_color_list")
   WeTalkListDataCall<GetChannelColorResultInfo> getChannelColors(@Body DefaultReq req);

   @POST("room_mgr/get_channel_color_list")
   WeTalkListDataCall<GetChannelColorResultInfo> getChannelColorList(@Body DefaultReq req);

   @POST("friendship/unfollow")
   WeTalkCall<BaseResp> unfollowUser(@Body DefaultReq req);

   @POST("room_mgr/get_pop_notice")
   WeTalkDataCall<NoticeInfo> queryPopNotice(@Body GuildIdReq req);

   /**
    * queryChannelInfo and queryChannels return QueryChannelResp from get_sorted_channel_list,
    * whereas queryChannelList returns a list of ChannelInfo from get_guild_channels.
    */
   @POST("room_mgr/get_sorted_channel_list")
   WeTalkCall<QueryChannelResp> queryChannelInfo(@Body GuildIdReq req);

   @POST("room_mgr/get_sorted_channel_list")
   WeTalkCall<QueryChannelResp> queryChannels(@Body GuildIdReq req);

   /**
    * In the gchat_lego voice calls, createGangUpVoice and joinGangUpVoiceRequest each have their
    * own request and response pair, and getGangUpRoomInfo reads the room with
    * GetGangUpRoomInfoReq.
    */
   @POST("gchat_lego/create_kaihei_voice")
   WeTalkCall<CreateGangUpVoiceResp> createGangUpVoice(@Body CreateGangUpVoiceReq req);

   /**
    * Returns GangUpMapInfo elements, the only list element model in this interface taken from the
    * gangup package.
    */
   @POST("gchat_lego/get_kaihei_maps")
   WeTalkListDataCall<GangUpMapInfo> getGangUpMaps(@Body GetGangUpMapsReq req);

   @POST("gchat_lego/get_kaihei_match_info")
   WeTalkCall<GetGangUpMatchInfoResp> getGangUpMatchInfoRequest(@Body GetGangUpMatchInfoReq req);

   @POST("gchat_lego/get_kaihei_room_info")
   WeTalkCall<GetGangUpRoomInfoResp> getGangUpRoomInfo(@Body GetGangUpRoomInfoReq req);

   @POST("gchat_lego/join_kaihei_voice")
   WeTalkCall<JoinGangUpVoiceResp> joinGangUpVoiceRequest(@Body JoinGangUpVoiceReq req);

   @POST("room_mgr/get_kaihei_channel_list")
   WeTalkListDataCall<ChannelInfo> queryGangUpChannels(@Body GuildIdReq req);

   final class DefaultImpls {
      // Default-argument bridge for getGameList: bit 0 of the mask selects a fresh DefaultReq.
      @POST("profile_mgr/get_game_list")
      public static WeTalkListDataCall getGameList$default(WeTalkApi api, DefaultReq req, int mask, Object marker) {
         // A non-null marker means a super call, which this bridge cannot serve, so it throws
         // UnsupportedOperationException before any request is made.
         if(marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGameList");
         }
         // Bit 0 set means the caller left req out. Mask 1 sends a new DefaultReq even when req is
         // non-null; mask 0 sends req as passed, null included.
         return api.getGameList((mask & 1) != 0 ? new DefaultReq() : req);
      }
   }
}
