/*
 * Shows the details of a bot: its avatar, name, author, joined-room count, brief, topics and push
 * channel. It lets a user who may manage bots add the bot to the current room or another room,
 * remove it, or set its push channel. onCreate reads the bot, guild and added flag from the
 * Intent, renders them through setBotInfo, and then observes the bot-info and guild-member
 * repositories. Two flags, botAdded and canManageBot, drive updateViewVisibility. Results from
 * child screens come back through onActivityResult and go into onAddBot or updatePushChannel.
 */
package com.tencent.wetalk.bot;

import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.ActionBarIconButton;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewExtensionsKt;
import com.tencent.wetalk.core.view.TagAdapterFactory;
import com.tencent.wetalk.core.view.TagViewGroup;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.TopicInfo;
import com.tencent.wetalk.repository.ChannelRepository;
import com.tencent.wetalk.repository.GuildMemberRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.collections.CollectionsKt;
import unnamed.CommonToast;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import unnamed.NumberFormatter;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.StringUtils;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;

/**
 * 机器人详情
 */
public final class BotInfoActivity extends ActionBarBaseActivity {

    /**
     * Intent key for the Parcelable BotInfo. It is required: setBotInfo and observeBotSettings
     * dereference it without a null check.
     */
    public static final String EXTRA_BOT_INFO = "bot_info";

    /**
     * Intent key for the GuildInfo. When it is absent, getGuildId returns null and the
     * guild-dependent actions do nothing.
     */
    public static final String EXTRA_GUILD_INFO = "guild_info";

    /**
     * Intent key for whether the bot is already in this guild. It falls back to the current
     * botAdded value, which is false.
     */
    public static final String EXTRA_BOT_ADDED = "bot_added";

    /* package */ BotInfo botInfo;

    /**
     * Supplies the guild id and the system channel id that is passed as the initial push channel.
     */
    private GuildInfo guildInfo;

    /**
     * Change it only through updateBotAdded, so the views are refreshed on each real change.
     */
    private boolean botAdded = false;

    /* package */ boolean canManageBot = false;

    /**
     * Holds the LiveData of the current push channel. It is read and written through
     * propertyDelegates[0].
     */
    private final ReadWriteProperty pushChannelInfoDelegate;

    /**
     * Lazy, so the settings action-bar button is built by MoreMenuFactory on the first
     * getSettingMenu call only.
     */
    private final Lazy settingMenuDelegate;


    public BotInfoActivity() {
        pushChannelInfoDelegate = new LiveDataObserverDelegate(null, null, this);
        settingMenuDelegate = LazyKt.lazy(new MoreMenuFactory(this));
    }

    /**
     * A repeated value is ignored, so setting the same state twice does not re-run the visibility
     * logic or re-add the menu.
     */
    private void updateBotAdded(boolean added) {
        if (botAdded != added) {
            botAdded = added;
            updateViewVisibility();
        }
    }

    /**
     * Same guard as updateBotAdded: the view refresh runs only when the permission actually flips.
     */
    private void setCanManageBot(boolean manage) {
        if (canManageBot != manage) {
            canManageBot = manage;
            updateViewVisibility();
        }
    }

    // Static accessors for other classes
    public static final BotInfo access$getBotInfo$p(BotInfoActivity activity) {
        // Static bridges that let other classes reach the private state and methods of a given
        // activity instance.
        return activity.botInfo;
    }

    public static final void access$onAddBot(BotInfoActivity activity, BotInfo bot, String guildId) {
        activity.onAddBot(bot, guildId);
    }

    public static final void access$onRemoveBot(BotInfoActivity activity, BotInfo bot) {
        activity.onRemoveBot(bot);
    }

    public static final void access$setBotInfo(BotInfoActivity activity, BotInfo bot) {
        activity.setBotInfo(bot);
    }

    public static final void access$setBotInfo$p(BotInfoActivity activity, BotInfo bot) {
        activity.botInfo = bot;
    }

    public static final void access$setCanManageBot$p(BotInfoActivity activity, boolean manage) {
        activity.setCanManageBot(manage);
    }

    /* package */ void onSetPushChannelClick() {
        // Without a guild there is nothing to configure, so the click is ignored.
        String guildId = getGuildId();
        if (guildId != null) {
            // Push bots go straight to the channel picker. Other bots instead launch the coroutine
            // in refreshPushChannel for this guild.
            if (botInfo.isPushBot()) {
                openPushChannelSetting();
            } else {
                refreshPushChannel(guildId);
            }
        }
    }

    /* package */ void openAddBotToRoom() {
        // Request code 10002. The result carries the bot and the chosen guild id, which
        // onActivityResult hands to onAddBot.
        AnkoInternals.internalStartActivityForResult(this, AddBotToRoomActivity.class, 10002,
                new Pair[]{TuplesKt.to(EXTRA_BOT_INFO, botInfo)});
    }

    private void openPushChannelSetting() {
        // Request code 10000. It requires a non-null guild id and guildInfo, and it throws
        // otherwise. The guild's system channel id is sent as the push channel.
        AnkoInternals.internalStartActivityForResult(this, BotSetPushChannelActivity.class, 10000, new Pair[]{
                TuplesKt.to("EXTRA_GUILD_ID", Objects.requireNonNull(getGuildId())),
                TuplesKt.to("EXTRA_BOT_INFO", botInfo),
                TuplesKt.to("EXTRA_PUSH_CHANNEL_ID", Objects.requireNonNull(guildInfo).getSystemChannelId())});
    }

    private void observeBotStatus() {
        String guildId = getGuildId();
        if (guildId != null) {
            GuildMemberRepository repository = GuildMemberRepository.INSTANCE;
            // Loads the current user's member record in this guild, keyed by guild id and user id.
            // The observer is tied to this activity's lifecycle.
            repository.loadData(repository.makeKey(guildId, AppInfoKt.getUserId()), true)
                    .observe(this, new ManageBotPermissionObserver<>(this));
        }
    }

    private void removeSettingMenuItem() {
        // Removing first in addSettingMenuItem keeps the button from being added twice when
        // visibility is recomputed.
        getActionBarView().removeItem(getSettingMenu());
    }

    private void addSettingMenuItem() {
        removeSettingMenuItem();
        getActionBarView().addActionItem(getSettingMenu());
    }

    private void readIntentExtras() {
        // Must run before initViews, because setBotInfo reads botInfo unguarded.
        botInfo = getIntent().getParcelableExtra(EXTRA_BOT_INFO);
        guildInfo = getIntent().getParcelableExtra(EXTRA_GUILD_INFO);
        updateBotAdded(getIntent().getBooleanExtra(EXTRA_BOT_ADDED, botAdded));
    }

    /* package */ String getGuildId() {
        return guildInfo != null ? guildInfo.getGuildId() : null;
    }

    private void initViews() {
        setBotInfo(botInfo);
        // Views are looked up through the id cache. The two add buttons share the same slot and
        // are swapped with INVISIBLE, so the layout does not shift.
        _$_findCachedViewById(R.id.setPushChannel).setOnClickListener(new OpenPushChannelClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.addBotToCurrentRoom)).setOnClickListener(new BotInfoClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.addBotToOtherRoom)).setOnClickListener(new BotInfoActionClickListener(this));
        updateViewVisibility();
    }

    /* package */ void refreshBotInfo() {
        // Starts a coroutine bound to this activity's lifecycle that runs
        // removeGuildBotContinuation with the activity and the continuation.
        LifecycleCoroutinesKt.launchLifecycle(this, (scope, cont) -> RemoveGuildBotContinuationKt.removeGuildBotContinuation(this, cont));
    }

    /* package */ void showRemoveBotDialog() {
        // A one-item action sheet with the remove entry drawn in the warning colour. The dialog is
        // shown under the fragment tag "bot_setting".
        ActionSheetDialog.TextItem removeItem = new ActionSheetDialog.TextItem(R.string.remove_from_guild, false,
                new RemoveBotDialogHandler(this));
        removeItem.setTextColor(ContextCompat.getColor(this, R.color.action_sheet_warning));
        ActionSheetDialog.Companion.build(CollectionsKt.listOf(removeItem)).show(getSupportFragmentManager(), "bot_setting");
    }

    private void observeBotSettings() {
        // The guild id is passed only when the bot is already added. Otherwise the repository gets
        // null together with the bot passed in as its starting data.
        String guildId = botAdded ? getGuildId() : null;
        BotInfoRepository.INSTANCE.getOrInitBotInfo(botInfo.getBotId(), guildId, botInfo).observe(this, new BotInfoChangeObserver<>(this));
    }

    private void updateViewVisibility() {
        // Manager and added: offer another room and show settings. Manager and not added: offer
        // the current room and hide settings. Non-manager: no settings, other room only, no arrow
        // on the push channel.
        if (canManageBot) {
            if (botAdded) {
                _$_findCachedViewById(R.id.addBotToCurrentRoom).setVisibility(View.INVISIBLE);
                _$_findCachedViewById(R.id.addBotToOtherRoom).setVisibility(View.VISIBLE);
                addSettingMenuItem();
            } else {
                _$_findCachedViewById(R.id.addBotToCurrentRoom).setVisibility(View.VISIBLE);
                _$_findCachedViewById(R.id.addBotToOtherRoom).setVisibility(View.INVISIBLE);
                removeSettingMenuItem();
            }
            ((TextView) _$_findCachedViewById(R.id.pushChannelName)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_right, 0);
        } else {
            removeSettingMenuItem();
            _$_findCachedViewById(R.id.addBotToCurrentRoom).setVisibility(View.INVISIBLE);
            _$_findCachedViewById(R.id.addBotToOtherRoom).setVisibility(View.VISIBLE);
            ((TextView) _$_findCachedViewById(R.id.pushChannelName)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // A bot outside the guild has no push channel, so the channel is cleared and its row is
        // hidden.
        if (!botAdded) {
            updatePushChannel((String) null);
        }
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Result of the push-channel screen. The returned bot is treated as added to the
            // current guild.
            case 10000:
                if (data != null) {
                    BotInfo result = data.getParcelableExtra("RESULT_BOT_INFO");
                    if (result != null) {
                        onAddBot(result, Objects.requireNonNull(getGuildId()));
                    }
                }
                break;
            // Only the push channel id of the returned bot is applied. The rest of the displayed
            // info is kept.
            case 10001:
                if (data != null) {
                    BotInfo result = data.getParcelableExtra("RESULT_BOT_INFO");
                    if (result != null) {
                        updatePushChannel(result.getPushChannelId());
                    }
                }
                break;
            // The returned guild may differ from the current one, and onAddBot handles both cases.
            case 10002:
                if (data != null) {
                    BotInfo result = data.getParcelableExtra("RESULT_BOT_INFO");
                    if (result != null) {
                        String guildId = data.getStringExtra("RESULT_GUILD_ID");
                        onAddBot(result, guildId);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_bot_info);
        setTitle(R.string.bot_info_title);
        // Order matters: extras, then rendering, then observers. observeBotSettings depends on
        // botAdded, which readIntentExtras has already set.
        readIntentExtras();
        initViews();
        observeBotSettings();
        observeBotStatus();
    }

    private void onAddBot(BotInfo bot, String guildId) {
        CommonToast.showToast(getString(R.string.bot_add_success));
        // Same guild: adopt the returned bot and mark it added. Other guild: only the joined count
        // changes, so with a count of 3 returned, the current bot now shows 3 rooms and stays not
        // added here.
        if (Objects.equals(guildId, getGuildId())) {
            setBotInfo(bot);
            updateBotAdded(true);
        } else {
            botInfo.setJoinedGuildNum(bot.getJoinedGuildNum());
            setBotInfo(botInfo);
        }
    }

    private void setBotInfo(BotInfo bot) {
        // Replaces the current bot, so later push-channel updates write into this object.
        botInfo = bot;
        ImageLoader.ImageRequest request = ImageLoader.of(this).load((Object) bot.getHeadUrl());
        request.placeholder(R.drawable.default_bot_avatar);
        request.circleCrop(0.0f, 0);
        request.skipCache(true, false);
        request.into((ImageView) _$_findCachedViewById(R.id.botAvatar));
        ((TextView) _$_findCachedViewById(R.id.botName)).setText(bot.getBotName());
        TextView botCreator = (TextView) _$_findCachedViewById(R.id.botCreator);
        botCreator.setText(getString(R.string.bot_author_format, bot.getAuthorName()));

        // The joined-room row appears only for a positive count. At 0 it is hidden rather than
        // showing zero.
        if (bot.getJoinedGuildNum() > 0) {
            TextView botJoinedRoom = (TextView) _$_findCachedViewById(R.id.botJoinedRoom);
            ViewExtensionsKt.setVisible(botJoinedRoom, true);
            botJoinedRoom.setText(getString(R.string.bot_join_room_count_format, NumberFormatter.format(bot.getJoinedGuildNum())));
        } else {
            ViewExtensionsKt.setVisible(_$_findCachedViewById(R.id.botJoinedRoom), false);
        }

        // The brief section is hidden when the brief is null or empty, but its text is still
        // assigned.
        ViewExtensionsKt.setVisible(_$_findCachedViewById(R.id.botBriefLayout), !StringUtils.isEmpty((CharSequence) bot.getBotBrief()));
        TextView botBrief = (TextView) _$_findCachedViewById(R.id.botBrief);
        botBrief.setText(bot.getBotBrief());

        List<TopicInfo> topics = bot.getTopicInfoList();
        ViewExtensionsKt.setVisible(_$_findCachedViewById(R.id.botTopicsLayout), !(topics == null || topics.isEmpty()));
        // Topic names go into a tag adapter. When the list is null or empty, only the section is
        // hidden and the old adapter stays.
        if (topics != null && !topics.isEmpty()) {
            ArrayList<String> topicNames = new ArrayList<>(topics.size());
            for (TopicInfo topic : topics) {
                topicNames.add(topic.getTopicName());
            }
            ((TagViewGroup) _$_findCachedViewById(R.id.botTopics))
                    .setAdapter(TagAdapterFactory.INSTANCE.createTagAdapter(this, topicNames));
        }
        // Re-syncs the push channel row with the new bot's channel id.
        updatePushChannel(bot.getPushChannelId());
    }

    private void onRemoveBot(BotInfo botInfo) {
        setBotInfo(botInfo);
        updateBotAdded(false);
    }

    private void refreshPushChannel(String guildId) {
        LifecycleCoroutinesKt.launchLifecycle(this, (scope, cont) -> AddCommonBotContinuationKt.addCommonBotContinuation(this, guildId, cont));
    }

    private void updatePushChannel(String channelId) {
        // The id is stored on the bot even when the LiveData is left unchanged.
        botInfo.setPushChannelId(channelId);
        LiveData<ChannelInfo> pushChannel = getPushChannelInfo();
        // The previous id comes from the LiveData's current value. If no value has arrived yet, it
        // counts as null, so any non-null id reloads.
        String oldChannelId = pushChannel == null || pushChannel.getValue() == null ? null : pushChannel.getValue().channelId;
        // The source is swapped only on a real change. For example, going from c1 to c2 loads a
        // new channel, c2 to c2 keeps the source, and c2 to null clears it.
        if (!Objects.equals(oldChannelId, channelId)) {
            LiveData<ChannelInfo> targetChannel;
            if (channelId != null) {
                ChannelRepository repository = ChannelRepository.INSTANCE;
                // Needs a guild id and throws without one. The key combines the guild and the
                // channel.
                targetChannel = repository.loadData(repository.makeKey(
                        Objects.requireNonNull(getGuildId()), channelId), true);
            } else {
                targetChannel = null;
            }
            setPushChannelInfo(targetChannel);
        }
        // The row is shown only for a non-empty id, so an empty string hides it just like null.
        ViewExtensionsKt.setVisible(_$_findCachedViewById(R.id.pushChannelLayout),
                !(channelId == null || StringUtils.isEmpty((CharSequence) channelId)));
    }

    private void setPushChannelInfo(LiveData<ChannelInfo> value) {
        pushChannelInfoDelegate.setValue(this, BotInfoActivity.propertyDelegates[0], value);
    }

    @SuppressWarnings("unchecked")
    private LiveData<ChannelInfo> getPushChannelInfo() {
        return (LiveData<ChannelInfo>) pushChannelInfoDelegate.getValue(this, BotInfoActivity.propertyDelegates[0]);
    }

    private ActionBarIconButton getSettingMenu() {
        return (ActionBarIconButton) settingMenuDelegate.getValue();
    }

    public void _$_clearFindViewByIdCache() {
        // After clearing, the next lookup fetches each view again from the hierarchy.
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    @SuppressWarnings("unchecked")
    public View _$_findCachedViewById(int id) {
        // The map is created on first use and maps view ids to views, so each id is looked up
        // once.
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View view = (View) cachedViews.get(id);
        // A missing cached entry triggers findViewById. A null result is stored too, so that id is
        // looked up again on the next call.
        if (view == null) {
            view = this.findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    public static final BotInfoActivity.Companion Companion = new BotInfoActivity.Companion();
    private HashMap cachedViews;
    /**
     * Index 0 describes pushChannelInfo and is used as the key for the delegate. Index 1 describes
     * settingMenu.
     */
    static final KProperty[] propertyDelegates = new KProperty[]{null, null};

    static {
        // Built once per class load, before any instance reads propertyDelegates.
        MutablePropertyReference1Impl pushChannelInfo = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BotInfoActivity.class), "pushChannelInfo", "getPushChannelInfo()Landroid/arch/lifecycle/LiveData;");
        Reflection.mutableProperty1(pushChannelInfo);
        propertyDelegates[0] = pushChannelInfo;
        PropertyReference1Impl settingMenu = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BotInfoActivity.class), "settingMenu", "getSettingMenu()Lcom/tencent/wetalk/core/appbase/ActionBarIconButton;");
        Reflection.property1(settingMenu);
        propertyDelegates[1] = settingMenu;
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
