/*
 * Shows and edits a room's settings: its name, cover, topics, announcement, privacy, default
 * channel, log and roles, plus leaving the room. onCreate lays out the rows, hides the content and
 * asks the lazily built RoomSettingModel for the settings, which come back through the
 * RoomSettingView callbacks. showGuildSettings stores the server's guild and member info, applies
 * permissions and fills each row. Each row's click listener opens an editor, and onActivityResult
 * writes the returned value into both the row and the stored GuildInfo. Rows are found through an
 * id-keyed view cache.
 */
package com.tencent.wetalk.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.TopicInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;
import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wetalk.repository.CachedRepository;
import com.tencent.wetalk.repository.GuildInfoRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.collections.CollectionsKt;
import unnamed.CommonToast;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Logger3;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

/**
 * 房间设置界面
 * <p>
 * 聊天室详情-聊天室设置
 */
public final class RoomSettingActivity extends ActionBarBaseActivity implements RoomSettingView {

    /**
     * Guild data from the last showGuildSettings call; stays null until then, and onActivityResult
     * ignores all results while it is null.
     */
    GuildInfo guildInfoFromServer;
    /**
     * The current user's member record in this guild, set with guildInfoFromServer; canManageGuild
     * reads its permissions.
     */
    private GuildMemberInfo memberInfoFromServer;

    /**
     * Computed by GuildIdReader on first access to getGuildId, then kept for the activity's life.
     */
    private final Lazy guildIdDelegate = LazyKt.lazy(new GuildIdReader(this));
    final String getGuildId() {
        return (String) guildIdDelegate.getValue();
    }

    /**
     * Resolved once by GuildInfoReader; canManageGuild reads the owner id from this value rather
     * than from guildInfoFromServer.
     */
    private final Lazy guildInfoDelegate = LazyKt.lazy(new GuildInfoReader(this));
    final GuildInfo getGuildInfo() {
        return (GuildInfo) guildInfoDelegate.getValue();
    }

    /**
     * Resolved once by DefaultChannelIdReader; initViews uses it only for the default channel
     * row's first text.
     */
    private final Lazy defaultChannelNameDelegate = LazyKt.lazy(new DefaultChannelIdReader(this));
    private String getDefaultChannelName() {
        return (String) defaultChannelNameDelegate.getValue();
    }

    /**
     * The model is built on first use by SettingsPresenterFactory; onCreate's queryAllGuildSetting
     * call is what creates it.
     */
    private final Lazy roomSettingModelDelegate = LazyKt.lazy(new SettingsPresenterFactory(this));
    final RoomSettingModel getRoomSettingModel() {
        return (RoomSettingModel) roomSettingModelDelegate.getValue();
    }

    /**
     * True for the guild owner, compared against AppInfoKt.getUserId, or for a member holding
     * MANAGE_GUILD. The owner check short-circuits, so only non-owners need memberInfoFromServer,
     * which is null until showGuildSettings runs.
     */
    final boolean canManageGuild() {
        if(Intrinsics.areEqual(getGuildInfo().getOwnerId(), AppInfoKt.getUserId()) ||
                PermissionChecksKt.hasPermission(memberInfoFromServer.permissions, GuildPermission.MANAGE_GUILD)) {
            return true;
        }
        return false;
    }

    /**
     * Static accessor that lets code outside this class read the server guild info.
     */
    public static final GuildInfo access$getGuildInfoFromServer$p(RoomSettingActivity activity) {
        return activity.guildInfoFromServer;
    }

    /**
     * Static accessor that lets code outside this class redraw the announcement rows.
     */
    public static final void access$setAnnouncement(RoomSettingActivity activity, String notice) {
        activity.setAnnouncement(notice);
    }

    /**
     * Static accessor that lets code outside this class replace the stored server guild info.
     */
    public static final void access$setGuildInfoFromServer$p(RoomSettingActivity activity, GuildInfo guildInfo) {
        activity.guildInfoFromServer = guildInfo;
    }

    /**
     * Each settings row shares one item layout with a txvTitle label and a txvValue slot; this
     * fills the labels and attaches the click listeners. Values come later from showGuildSettings.
     */
    private final void initViews() {
        // 房间名
        {
            View view = _$_findCachedViewById(ViewIds.roomName);
            TextView textView = view.findViewById(ViewIds.txvTitle);
            textView.setText(getText(R.string.room_name));
            // Tapping the name row goes through RoomNameClickListener; its result arrives in
            // onActivityResult with request code 103.
            view.setOnClickListener(new RoomNameClickListener(this));
        }
        // 房间封面
        {
            View view = _$_findCachedViewById(ViewIds.roomCover);
            TextView textView = view.findViewById(ViewIds.txvTitle);
            textView.setText(getText(R.string.room_cover));

            ImageView imageView = view.findViewById(ViewIds.imgValue);
            // The cover row shows an image in place of text, so the image view is made visible and
            // the text value is hidden.
            ViewProfileExtensionsKt.setVisibleOrGone(imageView, true);
            TextView texValue = view.findViewById(ViewIds.txvValue);
            ViewProfileExtensionsKt.setVisibleOrGone(texValue, false);
            view.setOnClickListener(new GuildIconClickListener(this));
        }
        // 房间话题
        {
            View view = _$_findCachedViewById(ViewIds.roomTopic);
            TextView textView = view.findViewById(ViewIds.txvTitle);
            textView.setText(getText(R.string.room_topic));

            // 初始为空
            TextView txvValue = view.findViewById(ViewIds.txvValue);
            // Topics start empty so no layout placeholder shows before setTopics runs.
            txvValue.setText("");

            view.setOnClickListener(new TopicEditClickListener(this));
        }
        // 房间公告
        {
            View view = _$_findCachedViewById(ViewIds.roomAnnouncement);
            TextView textView = view.findViewById(ViewIds.txvTitle);
            textView.setText(getText(R.string.room_announcement));

            // Two announcement rows exist, one for an unset notice and one with content;
            // setAnnouncement keeps exactly one visible.
            view.setOnClickListener(new NoticeListClickListener(view, this));
        }
        // 房间公告(有内容)
        {
            View view = _$_findCachedViewById(ViewIds.roomAnnouncementWithContent);
            TextView textView = view.findViewById(ViewIds.txvTitle);
            textView.setText(getText(R.string.room_announcement));

            view.setOnClickListener(new NoticeListOpenClickListener(view, this));
        }
        // 房间私密类型
        {
            View view = _$_findCachedViewById(ViewIds.roomPrivacy);
            TextView textView = view.findViewById(ViewIds.txvTitle);
            textView.setText(getText(R.string.room_privacy));

            view.setOnClickListener(new JoinTypeClickListener(this));
        }
        // 房间默认进入频道
        {
            View view = _$_findCachedViewById(ViewIds.roomDefaultChannel);
            TextView textView = view.findViewById(ViewIds.txvTitle);
            textView.setText(getText(R.string.room_default_channel));

            TextView txvValue = view.findViewById(ViewIds.txvValue);
            // An empty or null name shows "..."; otherwise the name gets a "#" prefix, so
            // "general" becomes "#general".
            txvValue.setText(!TextUtils.isEmpty(getDefaultChannelName()) ? "#" + getDefaultChannelName() : "...");
            view.setOnClickListener(new DefaultChannelClickListener(this));
        }
        // 房间日志
        {
            View view = _$_findCachedViewById(ViewIds.roomLog);
            TextView textView = view.findViewById(ViewIds.txvTitle);
            textView.setText(getText(R.string.room_log));

            TextView txvValue = view.findViewById(ViewIds.txvValue);
            // Shows the no-log text until showGuildSettings gets a non-empty last log topic or a
            // 1001 result brings a non-empty log.
            txvValue.setText(getText(R.string.room_log_none));
            view.setOnClickListener(new LogClickListener(this));
        }
        // 管理角色
        {
            View view = _$_findCachedViewById(ViewIds.roomManageRole);
            TextView textView = view.findViewById(ViewIds.txvTitle);
            textView.setText(getText(R.string.room_manage_role));
            view.setOnClickListener(new RoleClickListener(this));
        }
        // 退出房间
        TextView txvExit = (TextView) _$_findCachedViewById(ViewIds.roomExit);
        txvExit.setOnClickListener(new ExitRoomClickListener(this));

        // The error layout's group forwards taps to RoomActionClickListener.
        View errorLayout = _$_findCachedViewById(ViewIds.errorLayout);
        ((Group) errorLayout.findViewById(ViewIds.errorGroup)).setOnClickListener(new RoomActionClickListener(this));

        View contentView = getContentView();
        ScrollView scrollView = contentView.findViewById(ViewIds.contentLayout);
        // The scroll view stays hidden until showGuildSettings gets data, so empty rows never
        // show.
        ViewProfileExtensionsKt.setVisibleOrGone(scrollView, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The layout must be set before initViews, since every row lookup goes through
        // findViewById.
        setContentView(R.layout.activity_room_setting);
        setTitle(R.string.room_setting);
        initViews();
        // Starts loading; the model reports back through showLoadingProgress, showErrLayout or
        // showGuildSettings.
        getRoomSettingModel().queryAllGuildSetting();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arriving before the settings are loaded are dropped, since there is no guild
        // info to update.
        if(guildInfoFromServer == null) {
            return;
        }
        // Cancelled editors or results without data change nothing.
        if(resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            // New name from the rename editor: written to the row and into the stored guild info.
            case 103: {
                String newName = data.getStringExtra("new_name");
                View view = _$_findCachedViewById(ViewIds.roomName);
                TextView textView = view.findViewById(ViewIds.txvValue);
                textView.setText(newName);
                guildInfoFromServer.setGuildName(newName);
                break;
            }
            // New cover URL: loaded with the same placeholder, cross-fade and 4-unit rounded
            // corners as in showGuildSettings, then saved on the guild info.
            case 200: {
                String newPicUrl = data.getStringExtra("new_pic_url");
                ImageLoader.Companion imageLoaderHolder = ImageLoader.Companion;
                Context context = getContext();
                ImageLoader.ImageRequest requestBuilder = imageLoaderHolder.of(context).load(newPicUrl);
                requestBuilder.placeholder(R.drawable.ic_default_room_cover);
                requestBuilder.setCrossFade(true, false);
                requestBuilder.setRoundedCorners(4);

                View view = _$_findCachedViewById(ViewIds.roomCover);
                ImageView imageView = view.findViewById(ViewIds.imgValue);
                requestBuilder.into(imageView);

                guildInfoFromServer.setGuildIcon(newPicUrl);
                break;
            }
            case 10001: {
                // The chosen topic list replaces both the displayed topics and the stored list; a
                // missing extra gives null, which setTopics shows as an empty row.
                List<TopicInfo> topicList = data.getParcelableArrayListExtra("selected_topic");
                setTopics(topicList);
                guildInfoFromServer.setTopicInfoList(topicList);
                break;
            }
            case 1003: {
                // -1 is returned when the extra is absent; any negative value leaves the privacy
                // row and the stored join type unchanged.
                int newJoinType = data.getIntExtra("key.new.join.type", -1);
                if (newJoinType >= 0) {
                    setJoinType(newJoinType);
                    guildInfoFromServer.setJoinType(newJoinType);
                }
                break;
            }
            case 1005: {
                ChannelInfo newChannelInfo = data.getParcelableExtra("key.new.default.channel");
                View view = _$_findCachedViewById(ViewIds.roomDefaultChannel);
                TextView textView = view.findViewById(ViewIds.txvValue);
                // The channel name goes through the channel_name format string, and its id is
                // saved as the guild's system channel id.
                textView.setText(getString(R.string.channel_name, newChannelInfo.channelName));
                guildInfoFromServer.setSystemChannelId(newChannelInfo.channelId);
                break;
            }
            case 1001: {
                String newLog = data.getStringExtra("key.new.log");
                // An empty or missing log leaves the row's current text in place.
                if (!TextUtils.isEmpty(newLog)) {
                    View view = _$_findCachedViewById(ViewIds.roomLog);
                    TextView textView = view.findViewById(ViewIds.txvValue);
                    textView.setText(newLog);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showLoadingProgress() {
        showProgress();
    }

    @Override
    public void hideLoadingProgress() {
        hideProgress();
    }

    @Override
    public void onExitRoom(boolean success, Throwable e) {
        if (success) {
            // 显示推出房间成功
            CommonToast.showToast(getString(R.string.exit_room_success));
            finish();
        } else {
            // 显示推出房间失败
            CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(this, e));
        }
    }

    @Override
    public void showErrLayout(boolean show) {
        View contentView = getContentView();
        View contentErrLayout = contentView.findViewById(ViewIds.errorLayout);
        // Toggles the error layout inside the content view; the error view is only set up when the
        // layout is shown.
        ViewProfileExtensionsKt.setVisibleOrGone(contentErrLayout, show);
        if (show) {
            ErrorViews.INSTANCE.showErrorView(false, getContentView(), false);
        }
    }

    @Override
    public void showGuildSettings(GuildInfo guildInfo, GuildMemberInfo memberInfo, String lastLogTopic) {
        // If the name row can't be found, the screen has no views to fill, so the data is dropped
        // without being stored.
        if(_$_findCachedViewById(ViewIds.roomName) == null) {
            return;
        }

        View contentView = getContentView();
        ScrollView scrollView = contentView.findViewById(ViewIds.contentLayout);
        ViewProfileExtensionsKt.setVisibleOrGone(scrollView, true);

        // The fields are stored before anything else reads them, so canManageGuild and
        // onActivityResult see this data from here on.
        this.guildInfoFromServer = guildInfo;
        this.memberInfoFromServer = memberInfo;

        // Permissions run before the rows are filled; they only change which rows are visible, not
        // their contents.
        applyPermissions(guildInfo, memberInfo);

        // 房间名
        {
            View view = _$_findCachedViewById(ViewIds.roomName);
            TextView textView = view.findViewById(ViewIds.txvValue);
            textView.setText(guildInfo.getGuildName());
        }
        // 房间封面
        {
            ImageLoader.Companion imageLoaderHolder = ImageLoader.Companion;
            Context context = getContext();
            ImageLoader.ImageRequest requestBuilder = imageLoaderHolder.of(context).load(guildInfo.getGuildIcon());
            requestBuilder.placeholder(R.drawable.ic_default_room_cover);
            requestBuilder.setCrossFade(true, false);
            requestBuilder.setRoundedCorners(4);

            View view = _$_findCachedViewById(ViewIds.roomCover);
            ImageView imageView = view.findViewById(ViewIds.imgValue);
            requestBuilder.into(imageView);
        }
        // 房间话题
        {
            setTopics(guildInfo.getTopicInfoList());
        }
        // 房间公告
        {
            GuildInfoRepository repository = GuildInfoRepository.INSTANCE;
            // Watches the cached guild entry for this guild's key, bound to this activity's
            // lifecycle, so later cache changes reach AnnouncementObserver. The call below draws
            // the current notice right away.
            CachedRepository.liveDataFor(repository, repository.getKey(guildInfo))
                    .observe(this, new AnnouncementObserver<>(this));
            setAnnouncement(guildInfo.getNotice());
        }
        // 房间私密类型
        {
            setJoinType(guildInfo.getJoinType());
        }
        // An empty last log topic keeps the text from initViews or from an earlier 1001 result.
        if (!TextUtils.isEmpty(lastLogTopic)) {
            // 房间日志
            View view = _$_findCachedViewById(ViewIds.roomLog);
            TextView textView = view.findViewById(ViewIds.txvValue);
            textView.setText(lastLogTopic);
        }
    }

    /**
     * The owner, matched here through the auth manager's user id, keeps every row and only loses
     * the exit button. Any other member sees privacy, default channel and log only with
     * MANAGE_GUILD, and roles only with MANAGE_ROLES.
     */
    private void applyPermissions(GuildInfo guildInfo, GuildMemberInfo memberInfo) {
        String userId = guildInfo.getOwnerId();
        if (Intrinsics.areEqual(userId, CoreContext.getWGAuthManager().getUserId())) {
            TextView view = (TextView) _$_findCachedViewById(ViewIds.roomExit);
            ViewProfileExtensionsKt.setVisibleOrGone(view, false);
        } else {
            boolean canManageGuild = PermissionChecksKt.hasPermission(memberInfo.permissions, GuildPermission.MANAGE_GUILD);
            boolean canManageRole = PermissionChecksKt.hasPermission(memberInfo.permissions, GuildPermission.MANAGE_ROLES);
            View view1 = _$_findCachedViewById(ViewIds.roomPrivacy);
            ViewProfileExtensionsKt.setVisibleOrGone(view1, canManageGuild);
            View view2 = _$_findCachedViewById(ViewIds.roomDefaultChannel);
            ViewProfileExtensionsKt.setVisibleOrGone(view2, canManageGuild);
            View view3 = _$_findCachedViewById(ViewIds.roomLog);
            ViewProfileExtensionsKt.setVisibleOrGone(view3, canManageGuild);
            View view4 = _$_findCachedViewById(ViewIds.roomManageRole);
            ViewProfileExtensionsKt.setVisibleOrGone(view4, canManageRole);

            // When isVisibleOrGone reports false for both the privacy and default channel rows,
            // their shared group is hidden too.
            if (!ViewProfileExtensionsKt.isVisibleOrGone(_$_findCachedViewById(ViewIds.roomPrivacy))
                    && !ViewProfileExtensionsKt.isVisibleOrGone(_$_findCachedViewById(ViewIds.roomDefaultChannel))) {
                RoomSettingItemGroup group = (RoomSettingItemGroup)_$_findCachedViewById(ViewIds.group_join_defaultchannel);
                ViewProfileExtensionsKt.setVisibleOrGone(group, false);
            }
        }
    }

    /**
     * Joins topic names in list order with "、" between them, so A, B and C become "A、B、C", and a
     * single topic gets no separator. A null or empty list clears the row.
     */
    private void setTopics(List<TopicInfo> topics) {
        boolean topicVisible = false;
        if (topics != null && !topics.isEmpty()) {
            // collectionSizeOrDefault gives the list's own size as the capacity; 10 is used only
            // for iterables without a size.
            List<String> nameList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topics, 10));
            for (TopicInfo topicInfo : topics) {
                nameList.add(topicInfo.getTopicName());
            }
            String temp = "";

            for (int i = 0; i < nameList.size(); i++) {
                temp += nameList.get(i);
                if (i < nameList.size() - 1) {
                    temp += "、";
                }
            }

            View view = _$_findCachedViewById(ViewIds.roomTopic);
            TextView txvValue = view.findViewById(ViewIds.txvValue);
            txvValue.setText(temp);
            topicVisible = true;
        }

        if (!topicVisible) {
            View view = _$_findCachedViewById(ViewIds.roomTopic);
            TextView txvValue = view.findViewById(ViewIds.txvValue);
            txvValue.setText("");
        }
    }

    /**
     * Empty or null notice: the plain row shows the not-set text and the content row is hidden.
     * Otherwise the plain row is hidden and the content row shows the notice text.
     */
    void setAnnouncement(String notice) {
        if (TextUtils.isEmpty(notice)) {
            View view = _$_findCachedViewById(ViewIds.roomAnnouncement);
            TextView txvValue = view.findViewById(ViewIds.txvValue);
            txvValue.setText(getText(R.string.room_announcement_no_setting));
            ViewProfileExtensionsKt.setVisibleOrGone(view, true);

            View viewWithContent = _$_findCachedViewById(ViewIds.roomAnnouncementWithContent);
            ViewProfileExtensionsKt.setVisibleOrGone(viewWithContent, false);
        } else {
            View view = _$_findCachedViewById(ViewIds.roomAnnouncement);
            ViewProfileExtensionsKt.setVisibleOrGone(view, false);

            View viewWithContent = _$_findCachedViewById(ViewIds.roomAnnouncementWithContent);
            TextView txvValue = viewWithContent.findViewById(ViewIds.txvValue);
            txvValue.setText(notice);

            ViewProfileExtensionsKt.setVisibleOrGone(viewWithContent, true);
        }
    }

    /**
     * 0 shows the visible privacy text; 1 and every other value, negatives included, show the
     * hidden one.
     */
    private void setJoinType(int joinType) {
        View view = _$_findCachedViewById(ViewIds.roomPrivacy);
        TextView txvValue = view.findViewById(ViewIds.txvValue);
        switch (joinType) {
            case 0:
                txvValue.setText(getText(R.string.room_privacy_show));
                break;
            case 1:
                txvValue.setText(getText(R.string.room_privacy_hide));
                break;
            default:
                txvValue.setText(getText(R.string.room_privacy_hide));
                break;
        }
    }

    /**
     * Kotlin property references for the four lazy properties, filled in the static block in
     * declaration order.
     */
    static final KProperty[] properties;
    public static final Companion Companion;
    /**
     * Logger tagged with this class name.
     */
    private static final Logger3.TagLogger logger;
    /**
     * Cache of views by id, built on first lookup.
     */
    private HashMap _$_cachedViews;

    static {
        // Indexes 0 to 3 match guildId, guildInfo, defaultChannelName and roomSettingModel; each
        // reference holds the getter's JVM signature.
        KProperty[] delegatedProperties = new KProperty[4];
        PropertyReference1Impl guildIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoomSettingActivity.class),
                "guildId", "getGuildId()Ljava/lang/String;");
        Reflection.property1(guildIdProperty);
        delegatedProperties[0] = guildIdProperty;
        PropertyReference1Impl guildInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoomSettingActivity.class),
                "guildInfo", "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.property1(guildInfoProperty);
        delegatedProperties[1] = guildInfoProperty;
        PropertyReference1Impl defaultChannelNameProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoomSettingActivity.class),
                "defaultChannelName", "getDefaultChannelName()Ljava/lang/String;");
        Reflection.property1(defaultChannelNameProperty);
        delegatedProperties[2] = defaultChannelNameProperty;
        PropertyReference1Impl roomSettingModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoomSettingActivity.class),
                "roomSettingModel", "getRoomSettingModel()Lcom/tencent/wetalk/settings/RoomSettingModel;");
        Reflection.property1(roomSettingModelProperty);
        delegatedProperties[3] = roomSettingModelProperty;
        properties = delegatedProperties;
        Companion = new Companion(null);
        logger = new Logger3.TagLogger("RoomSettingActivity");
    }

    /**
     * Empties the cache so the next lookups call findViewById again, e.g. after the view tree is
     * replaced.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_cachedViews != null) {
            this._$_cachedViews.clear();
        }
    }

    /**
     * Returns the cached view for the id, or looks it up and stores it. A null lookup is stored
     * too, but get then returns null, so that id is looked up again on every call.
     */
    public View _$_findCachedViewById(final int viewId) {
        if (this._$_cachedViews == null) {
            this._$_cachedViews = new HashMap<Integer, View>();
        }
        View view = (View) this._$_cachedViews.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_cachedViews.put(viewId, view);
        }
        return view;
    }
    public static final class Companion {
        /**
         * Opens this screen with the guild under "key.guild.info" and the default channel name
         * under "key.default.channel". Context and guildInfo must not be null, while the channel
         * name may be.
         */
        public final void start(final Context context, final GuildInfo guildInfo, final String defaultChannelName) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            AnkoInternals.internalStartActivity(context, RoomSettingActivity.class,
                    new Pair[]{TuplesKt.to("key.guild.info", guildInfo),
                            TuplesKt.to("key.default.channel", defaultChannelName)});
        }

        private Companion() {
        }

        /**
         * Ignores the marker and only delegates to the private constructor; the static block uses
         * this one to build the single Companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
