/*
 * Lets the user pick a guild to add a bot to, then returns the bot and guild id to the caller as
 * an OK result. onCreate reads the bot from the launching intent, builds the action bar and list,
 * and starts loading guilds, while the list adapter tracks one selected row. For push bots,
 * choosing a guild opens BotSetPushChannelActivity, whose OK result is forwarded back through
 * onActivityResult; for other bots it runs a coroutine. Static access$ helpers let other classes
 * in the package reach the private bot, selection, result and list-display members.
 */
package com.tencent.wetalk.bot;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;
import com.tencent.wetalk.core.appbase.SimpleListAdapter;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildInfoExtend;
import com.tencent.wetalk.widget.LoadingPage;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

public final class AddBotToRoomActivity extends ActionBarBaseActivity {
    /**
     * Intent extra key under which the caller must pass a BotInfo; readBotInfoFromIntent throws
     * when it is absent.
     */
    public static final String EXTRA_BOT_INFO = "bot_info";
    /**
     * The same two result keys are also read from the push-channel screen's result in
     * onActivityResult.
     */
    public static final String RESULT_BOT_INFO = "RESULT_BOT_INFO";
    public static final String RESULT_GUILD_ID = "RESULT_GUILD_ID";

    /**
     * Maps a view id to its looked-up view for _$_findCachedViewById, and is created on the first
     * lookup.
     */
    private HashMap _$_findViewCache;

    /**
     * Each Lazy builds its value on the first getter call and reuses it after that.
     */
    private final Lazy roomListAdapter$delegate = LazyKt.lazy(new AddBotToRoomLazyInitializer(this));
    /**
     * Set by readBotInfoFromIntent during onCreate; setupActionBar and onSelectGuild read it, so
     * it must be set before either runs.
     */
    BotInfo botInfo;
    private final Lazy commitActionBarItem$delegate = LazyKt.lazy(CoreObjectFactory.INSTANCE);
    private final Lazy loadingPage$delegate = LazyKt.lazy(new LoadingPageFactory(this));


    public final class GuildListAdapter extends SimpleListAdapter<GuildInfoExtend> {

        /**
         * -1 means no row is selected; otherwise it holds a zero-based adapter position.
         */
        private int selectedPosition = -1;

        public GuildListAdapter() {
            super(AddBotToRoomActivity.this, R.layout.item_guild_to_add_bot);
        }

        public final boolean isSelected(int position) {
            return position == selectedPosition;
        }

        public final void setSelectedPosition(int position) {
            this.selectedPosition = position;
            // Rebinds every row, so a previously selected row loses its checkmark as the new one
            // gains it.
            notifyDataSetChanged();
        }

        public final GuildInfoExtend getSelectedGuild() {
            // Returns null while nothing is selected.
            return selectedPosition == -1 ? null : getItem(selectedPosition);
        }

        public final boolean isBotJoined(int position) {
            GuildInfoExtend data = getItem(position);
            // Any non-zero botJoined value counts as joined.
            return data.getBotJoined() != 0;
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder holder, int position) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            super.onBindViewHolder(holder, position);
            GuildInfoExtend data = getItem(position);
            boolean botJoined = data.getBotJoined() != 0;
            View view = holder.itemView;
            TextView textView = (TextView) view.findViewById(ViewIds.guildName);
            Intrinsics.checkExpressionValueIsNotNull(textView, "guildName");
            textView.setText(data.getGuildName());
            ImageView checkedView = (ImageView) view.findViewById(ViewIds.checkedView);
            Intrinsics.checkExpressionValueIsNotNull(checkedView, "checkedView");
            // The checkmark shows only on the selected row and only when the bot is not yet in
            // that guild. For example, selected position 2 with botJoined 1 shows the added sign
            // and no checkmark.
            ViewProfileExtensionsKt.setVisibleOrGone(checkedView, !botJoined && isSelected(position));
            TextView addedSign = (TextView) view.findViewById(ViewIds.addedSign);
            Intrinsics.checkExpressionValueIsNotNull(addedSign, "addedSign");
            ViewProfileExtensionsKt.setVisibleOrGone(addedSign, botJoined);
        }
    }

    /**
     * Hands the bot and guild id back as an OK result and closes the screen; it is called directly
     * and also when the push-channel screen returns OK.
     */
    private final void onAddBot(BotInfo botInfo, String guildId) {
        setResult(Activity.RESULT_OK,
                new Intent()
                        .putExtra(RESULT_BOT_INFO, botInfo)
                        .putExtra(RESULT_GUILD_ID, guildId));
        finish();
    }

    /**
     * Throws UninitializedPropertyAccessException if botInfo has not been read from the intent
     * yet.
     */
    public static final BotInfo access$getBotInfo$p(AddBotToRoomActivity activity) {
        BotInfo botInfo = activity.botInfo;
        if (botInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("botInfo");
            throw null;
        }
        return botInfo;
    }

    public static final void access$onAddBot(AddBotToRoomActivity activity, BotInfo botInfo, String guildId) {
        activity.onAddBot(botInfo, guildId);
    }

    public static final void access$onSelectGuild(AddBotToRoomActivity activity, GuildInfo guild) {
        activity.onSelectGuild(guild);
    }

    public static final void access$setBotInfo$p(AddBotToRoomActivity activity, BotInfo botInfo) {
        activity.botInfo = botInfo;
    }

    public static final void access$showRoomList(AddBotToRoomActivity activity, List discoveries) {
        activity.showRoomList(discoveries);
    }

    /**
     * The launching intent must carry EXTRA_BOT_INFO, because a missing extra makes the null check
     * throw.
     */
    private final void readBotInfoFromIntent() {
        Parcelable botInfoExtra = getIntent().getParcelableExtra(EXTRA_BOT_INFO);
        Intrinsics.checkExpressionValueIsNotNull(botInfoExtra, "intent.getParcelableExtra(EXTRA_BOT_INFO)");
        botInfo = (BotInfo) botInfoExtra;
    }

    private final void setupActionBar() {
        SimpleActionBarView actionbarView = getActionBarView();
        // The back button is hidden, and the cancel item plus the right-hand commit item take its
        // place.
        actionbarView.setBackButtonVisible(false);
        //Add cancel action
        CommonTextActionBarItem cancelActionBarItem = new CommonTextActionBarItem(getString(R.string.cancel));
        cancelActionBarItem.setClickListener(new CancelClickListener(this));
        actionbarView.addItem(cancelActionBarItem);
        //Add select action
        CommonTextActionBarItem nextActionBarItem = getCommitActionBarItem();
        // Push bots need a further screen, so the button reads next step for them and finish
        // otherwise; it starts disabled.
        nextActionBarItem.setText2(getString(botInfo.isPushBot() ? R.string.next_step : R.string.finish));
        nextActionBarItem.setEnabledFlag(false);
        nextActionBarItem.setClickListener(new SelectGuildClickListener(this));
        actionbarView.addRightItem(getCommitActionBarItem());
        //Config room list
        RecyclerView roomList = (RecyclerView) _$_findCachedViewById(ViewIds.roomList);
        Intrinsics.checkExpressionValueIsNotNull(roomList, "roomList");
        GuildListAdapter listAdapter = getRoomListAdapter();
        listAdapter.setItemClickListener(new RoomItemClickListener(listAdapter, this));
        roomList.setAdapter(listAdapter);
    }

    final void loadGuilds() {
        // Starts a coroutine tied to this activity's lifecycle, which runs the guild request with
        // the activity and its continuation.
        LifecycleCoroutinesKt.launchLifecycle(this, (scope, cont) -> RequestGuildListContinuationKt.requestGuildListContinuation(this, cont));
    }


    @Override
    public void finish() {
        super.finish();
        // The exit slides down, matching the slide-in-up set in onCreate; onAddBot also closes
        // through this override.
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_slide_out_down);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Forward the result of the push channel selection screen
        if (requestCode == 10000 && data != null) {
            // 10000 is the request code onSelectGuild uses for BotSetPushChannelActivity, and both
            // extras must be present or nothing happens.
            BotInfo botInfo = (BotInfo) data.getParcelableExtra(RESULT_BOT_INFO);
            if (botInfo != null) {
                String guildId = data.getStringExtra(RESULT_GUILD_ID);
                if (guildId != null) {
                    onAddBot(botInfo, guildId);
                }
            }
        }
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Order matters: the bot must be read before setupActionBar uses it, and the layout must
        // be set before any view lookup.
        setContentView(R.layout.activity_add_bot_to_room);
        setTitle(R.string.add_bot_title);
        readBotInfoFromIntent();
        setupActionBar();
        loadGuilds();
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation);
    }

    private final void onSelectGuild(GuildInfo guild) {
        if (botInfo.isPushBot()) {
            // Push bots continue on BotSetPushChannelActivity, which gets the guild id, the bot
            // and the guild's system channel id as extras. Its result comes back to
            // onActivityResult under request code 10000.
            AnkoInternals.internalStartActivityForResult(this, BotSetPushChannelActivity.class, 10000, new Pair[]{TuplesKt.to("EXTRA_GUILD_ID", guild.getGuildId()), TuplesKt.to("EXTRA_BOT_INFO", botInfo), TuplesKt.to("EXTRA_PUSH_CHANNEL_ID", guild.getSystemChannelId())});
        } else {
            // Other bots are handled by a lifecycle-bound coroutine that is given this activity
            // and the chosen guild.
            LifecycleCoroutinesKt.launchLifecycle(this, (scope, cont) -> OnSelectGuildContinuationKt.onSelectGuildContinuation(this, guild, cont));
        }
    }

    private final void showRoomList(List<GuildInfoExtend> discoveries) {
        // The adapter is updated first, even when the list is null or empty.
        getRoomListAdapter().diffUpdateItems(discoveries);
        // With no guilds the tip text replaces the list; otherwise the tip is hidden and the list
        // is shown.
        if (discoveries == null || discoveries.isEmpty()) {
            TextView tipsView = (TextView) _$_findCachedViewById(ViewIds.tipsView);
            Intrinsics.checkExpressionValueIsNotNull(tipsView, "tipsView");
            ViewProfileExtensionsKt.setVisibleOrGone(tipsView, true);
            TextView tipsView2 = (TextView) _$_findCachedViewById(ViewIds.tipsView);
            Intrinsics.checkExpressionValueIsNotNull(tipsView2, "tipsView");
            tipsView2.setText(getString(R.string.no_room_to_add));
            RecyclerView roomList = (RecyclerView) _$_findCachedViewById(ViewIds.roomList);
            Intrinsics.checkExpressionValueIsNotNull(roomList, "roomList");
            ViewProfileExtensionsKt.setVisibleOrGone(roomList, false);
        } else {
            TextView tipsView3 = (TextView) _$_findCachedViewById(ViewIds.tipsView);
            Intrinsics.checkExpressionValueIsNotNull(tipsView3, "tipsView");
            ViewProfileExtensionsKt.setVisibleOrGone(tipsView3, false);
            RecyclerView roomList2 = (RecyclerView) _$_findCachedViewById(ViewIds.roomList);
            Intrinsics.checkExpressionValueIsNotNull(roomList2, "roomList");
            ViewProfileExtensionsKt.setVisibleOrGone(roomList2, true);
        }
    }

    final CommonTextActionBarItem getCommitActionBarItem() {
        Lazy delegate = this.commitActionBarItem$delegate;
        // Indexes into $$delegatedProperties are 0 for roomListAdapter, 1 for commitActionBarItem
        // and 2 for loadingPage; the fetched reference is not otherwise used.
        KProperty kProperty = $$delegatedProperties[1];
        return (CommonTextActionBarItem) delegate.getValue();
    }

    final LoadingPage getLoadingPage() {
        Lazy delegate = this.loadingPage$delegate;
        KProperty kProperty = $$delegatedProperties[2];
        return (LoadingPage) delegate.getValue();
    }

    final GuildListAdapter getRoomListAdapter() {
        Lazy delegate = this.roomListAdapter$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (GuildListAdapter) delegate.getValue();
    }

    /**
     * Empties the cache, so later lookups go back to findViewById.
     */
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    /**
     * Looks a view up once per id and caches it. A null result is stored too, but since get then
     * returns null again, the lookup repeats next time.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    // Property references of the lazily initialized members
    static final KProperty[] $$delegatedProperties;

    static {
        // The array's order must match the indexes used by the three getters.
        PropertyReference1Impl roomListAdapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AddBotToRoomActivity.class), "roomListAdapter", "getRoomListAdapter()Lcom/tencent/wetalk/bot/AddBotToRoomActivity$GuildListAdapter;");
        Reflection.property1(roomListAdapterProperty);
        PropertyReference1Impl commitActionBarItemProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AddBotToRoomActivity.class), "commitActionBarItem", "getCommitActionBarItem()Lcom/tencent/wetalk/core/appbase/CommonTextActionBarItem;");
        Reflection.property1(commitActionBarItemProperty);
        PropertyReference1Impl loadingPageProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AddBotToRoomActivity.class), "loadingPage", "getLoadingPage()Lcom/tencent/wetalk/widget/LoadingPage;");
        Reflection.property1(loadingPageProperty);
        $$delegatedProperties = new KProperty[]{roomListAdapterProperty, commitActionBarItemProperty, loadingPageProperty};
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Companion holds no members, and this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
