/*
 * Shows a screen where a channel's color is chosen, and hands the chosen color back to the calling
 * activity as JSON. Launcher.start opens it for a result, passing a guild id and the channel info.
 * Lazy providers supply the finish button, the grid, the adapter and the channel's previous color.
 * onCreate builds the action bar and the list, then observes the repository's color list. The
 * preview TextView's tag holds the color currently shown, and finishWithColor reads it to build
 * the result. A GuildEvent for the same guild closes the screen.
 */
package com.tencent.wetalk.channel;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem;
import com.tencent.wetalk.core.appbase.TextActionButton;
import com.tencent.wetalk.core.extension.EventBusExtensionsKt;
import com.tencent.wetalk.httpservice.model.ChannelColorInfo;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.repository.ChannelColorRepo;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.anko.internals.AnkoInternals;
import unnamed.GuildEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class ChannelColorSetActivity extends ActionBarBaseActivity {

    /**
     * Each Lazy builds its value once, on first access through its getter, using a provider that
     * receives this activity.
     */
    private final Lazy rightBar$delegate = LazyKt.lazy(new FinishMenuItemProvider(this));
    private final Lazy layoutManager$delegate = LazyKt.lazy(new GridLayoutManagerProvider(this));
    private final Lazy listAdapter$delegate = LazyKt.lazy(new ColorPanelProvider(this));
    private final Lazy guildId$delegate = LazyKt.lazy(new ColorSetGuildIdProvider(this));
    private final Lazy channelInfo$delegate = LazyKt.lazy(new ColorSetChannelInfoProvider(this));
    private final Lazy lastColorInfo$delegate = LazyKt.lazy(new ChannelColorValueProvider(this));
    private HashMap _$_findViewCache;

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_channel_color_set);
        // Registers this activity with EventBus; without it onEvent would never run and the screen
        // would stay open after a matching GuildEvent.
        EventBusExtensionsKt.enableEventBus(this);
        setupActionBar();
        setupRecyclerView();
        observeColorInfo();
    }

    private void setupActionBar() {
        setTitle(R.string.channel_color_set);
        // The system back button is hidden, and a left-hand cancel item takes its place, so
        // leaving goes through ColorSetBackClickListener.
        getActionBarView().setBackButtonVisible(false);
        CommonTextActionBarItem cancelItem = new CommonTextActionBarItem(getString(R.string.cancel));
        cancelItem.setClickListener(new ColorSetBackClickListener(this));
        getActionBarView().addLeftItem(cancelItem);
        getActionBarView().addActionItem(getRightBar());
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(getListAdapter());

        TextView previewView = (TextView) getContentView().findViewById(ViewIds.previewView);
        previewView.setText(getString(R.string.channel_name, getChannelInfo().channelName));

        getListAdapter().setSelectedColor(getLastColorInfo());
        // With no previous color the preview starts at DEFAULT, so after setup the preview tag
        // always holds a ChannelColorInfo.
        updateColorPreview(getLastColorInfo() == null ? ChannelColorInfo.Companion.getDEFAULT() : getLastColorInfo());
    }

    private void observeColorInfo() {
        // ColorListObserver is tied to this activity's lifecycle, so updates stop once the screen
        // is destroyed.
        ChannelColorRepo.INSTANCE.getColors(false).observe(this, new ColorListObserver<>(this));
    }

    // Leave when the event refers to the guild being edited
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull final GuildEvent event) {
        // areEqual copes with a null on either side, so a missing guild id never throws.
        if (Intrinsics.areEqual((Object) event.getGuildId(), (Object) getGuildId())) {
            finish();
        }
    }

    private void updateColorListView(@NonNull List<ChannelColorInfo> colorInfoList) {
        getListAdapter().setColors(colorInfoList);
    }

    /**
     * These static bridges let code outside this class body call the private update methods.
     */
    public static final void access$updateColorListView(ChannelColorSetActivity activity, List list) {
        activity.updateColorListView(list);
    }

    public static final void access$updateColorPreview(ChannelColorSetActivity activity, ChannelColorInfo colorInfo) {
        activity.updateColorPreview(colorInfo);
    }

    private void updateColorPreview(@Nullable ChannelColorInfo colorInfo) {
        TextView previewView = (TextView) getContentView().findViewById(ViewIds.previewView);
        // A null color clears the background instead of drawing one.
        previewView.setBackground(colorInfo != null ? colorInfo.toDrawable(9f) : null);
        // The tag is the only place the current choice is stored; finishWithColor reads it back.
        previewView.setTag(colorInfo);

        // Finish is enabled when there was no previous color or the shown color differs from it.
        // For example, if the previous color is red and red is shown again, the button is
        // disabled; if blue is shown, it is enabled.
        getRightBar().setEnabledFlag(getLastColorInfo() == null || !Intrinsics.areEqual(getLastColorInfo(), colorInfo));
    }

    void finishWithColor() {
        TextView preview = (TextView) getContentView().findViewById(ViewIds.previewView);
        Object tmp = preview.getTag();
        // Any tag that is not a ChannelColorInfo, including null, falls back to DEFAULT, so a
        // result is always returned.
        ChannelColorInfo colorInfo = tmp instanceof ChannelColorInfo ? (ChannelColorInfo) tmp : null;
        colorInfo = colorInfo != null ? colorInfo : ChannelColorInfo.Companion.getDEFAULT();

        Intent data = new Intent();
        // The caller gets the color as a JSON string under EXTRA_OUT_COLOR_INFO, along with
        // RESULT_OK.
        data.putExtra(EXTRA_OUT_COLOR_INFO, colorInfo.toJson());
        setResult(RESULT_OK, data);
        finish();
    }

    ChannelInfo getChannelInfo() {
        return (ChannelInfo) channelInfo$delegate.getValue();
    }

    private String getGuildId() {
        return (String) guildId$delegate.getValue();
    }

    private ChannelColorInfo getLastColorInfo() {
        return (ChannelColorInfo) lastColorInfo$delegate.getValue();
    }

    private TextActionButton getRightBar() {
        return (TextActionButton) rightBar$delegate.getValue();
    }

    private GridLayoutManager getLayoutManager() {
        return (GridLayoutManager) layoutManager$delegate.getValue();
    }

    ModifyChannelColorAdapter getListAdapter() {
        return (ModifyChannelColorAdapter) listAdapter$delegate.getValue();
    }

    static public final Launcher Companion = new Launcher();

    static public final class Launcher {

        private Launcher() {
        }

        public final void start(@NonNull Activity context, @NonNull String guildId, @NonNull ChannelInfo channelInfo) {
            // Starting for a result with REQUEST_COLOR lets the caller match the reply in
            // onActivityResult. The guild id and the channel info go in as intent extras.
            AnkoInternals.internalStartActivityForResult(context, ChannelColorSetActivity.class, REQUEST_COLOR,
                    new Pair[]{TuplesKt.to("extra.guild.id", guildId), TuplesKt.to("extra.channel.info", channelInfo)});
        }

    }

    static public final int REQUEST_COLOR = 3003;

    static public final String EXTRA_OUT_COLOR_INFO = "extra.out.color";

    /**
     * Found views are kept per id. A lookup that returns null stores null, so later calls search
     * with findViewById again.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Clearing makes later lookups search the view tree again, for example after the layout is
     * replaced.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

}
