/*
 * Hosts the shared web voice player full screen in landscape, with a chat message list overlaid
 * and a button that opens a chat input dialog. The player view lives in a static field, so
 * onCreate detaches it from wherever it sits and adds it to this activity's content layout, and
 * onDestroy removes it only if it is still there. Guild info, channel info and the user's mute
 * state are lazy properties built from the launch intent on first use; the mute state decides
 * whether chat is hidden on the player. When a player exists, back calls setFullScreen(false) on
 * it instead of finishing.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.channel.UserMuteStateLiveData;
import com.tencent.wetalk.core.appbase.BaseActivity;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.login.LoginResolver;
import com.tencent.wetalk.main.chat.landscape.LandscapeChatFragment;
import com.tencent.wetalk.widget.InterceptTouchEventFrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class VoiceFullScrActivity extends BaseActivity {
    /**
     * Weak reference to the current instance, set in onCreate, so static callers can reach it
     * without keeping a destroyed activity alive.
     */
    private static WeakReference<VoiceFullScrActivity> activityRef;
    public static final Companion Companion;
    public static final String EXTRA_CHANNEL_INFO = "channel_info";
    public static final String EXTRA_GUILD_INFO = "guild_info";
    static final KProperty[] $$delegatedProperties;
    /**
     * Shared across instances and outliving them: the player view is moved into each new activity
     * rather than recreated, and MuteStateObserver reaches it through Companion.
     */
    private static WebVoiceView webVoiceView;
    /**
     * Id-to-view cache used by _$_findCachedViewById, created on first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * Computed once on first read from the intent extra and then reused for the activity's life.
     */
    private final Lazy channelInfoDelegate = LazyKt.lazy(new ChannelInfoProvider(this));
    /**
     * Set in onCreate after the login check, so it stays null for a user who was not logged in.
     */
    LandscapeChatFragment chatFragment;
    private final Lazy guildInfoDelegate = LazyKt.lazy(new GuildInfoProvider(this));
    /**
     * Built from the user id and the channel's ids; it is first read by observeSelfMuteState at
     * the start of onCreate.
     */
    private final Lazy selfMuteStateDelegate = LazyKt.lazy(new ChannelViewModelFactory(this));

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final WebVoiceView getWebVoiceView() {
            return VoiceFullScrActivity.webVoiceView;
        }

        public final void setWebVoiceView(WebVoiceView webVoiceView) {
            VoiceFullScrActivity.webVoiceView = webVoiceView;
        }

        public final WeakReference<VoiceFullScrActivity> getActivityRef() {
            return VoiceFullScrActivity.activityRef;
        }

        public final void setActivityRef(WeakReference<VoiceFullScrActivity> weakReference) {
            VoiceFullScrActivity.activityRef = weakReference;
        }
    }

    public static final void access$setChatFragment$p(VoiceFullScrActivity voiceFullScrActivity,
            LandscapeChatFragment landscapeChatFragment) {
        voiceFullScrActivity.chatFragment = landscapeChatFragment;
    }

    private final void hideSystemUi() {
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "decorView");
        // Immersive sticky full screen: hide navigation and status bars.
        decorView.setSystemUiVisibility(4102);
    }

    /**
     * Observation is bound to this activity's lifecycle, so MuteStateObserver stops getting
     * updates once the activity is destroyed.
     */
    private final void observeSelfMuteState() {
        getSelfMuteState().observe(this, MuteStateObserver.INSTANCE);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs before setContentView and forces the lazy mute state, and through it the channel
        // info, so a launch without the channel_info extra fails here first.
        observeSelfMuteState();
        hideSystemUi();
        // -3 is PixelFormat.TRANSLUCENT.
        getWindow().setFormat(-3);
        // 0 requests landscape orientation.
        setRequestedOrientation(0);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN; passing it as both value and mask
        // changes only that flag.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_fullsrc_voice);
        // Set before the login check, so even an instance that finishes at once becomes the
        // referenced one.
        activityRef = new WeakReference<>(this);
        View findViewById = findViewById(R.id.contentLayout);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "this.findViewById(R.id.contentLayout)");
        ViewGroup viewGroup = (ViewGroup) findViewById;
        // The player view is reused from an earlier screen. A view can have only one parent, so it
        // is removed from its current one first; otherwise addView would throw
        // IllegalStateException.
        if (webVoiceView != null) {
            if ((webVoiceView != null ? webVoiceView.getParent() : null) != null) {
                FrameLayout frameLayout = webVoiceView;
                ViewParent parent = null;
                ViewParent parent2 = frameLayout != null ? frameLayout.getParent() : null;
                if (parent2 instanceof ViewGroup) {
                    parent = parent2;
                }
                ViewGroup viewGroup2 = (ViewGroup) parent;
                if (viewGroup2 != null) {
                    viewGroup2.removeView(webVoiceView);
                }
            }
            // -1 by -1 is MATCH_PARENT in both directions, so the player fills the content layout.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            FrameLayout frameLayout2 = webVoiceView;
            if (frameLayout2 != null) {
                frameLayout2.setLayoutParams(layoutParams);
            }
            viewGroup.addView(webVoiceView);
        }
        // Checked after the player has been moved in, so a user who is not logged in still has it
        // attached here until onDestroy takes it back out.
        if (!LoginResolver.INSTANCE.ensureLoggedIn(this)) {
            finish();
            return;
        }
        LandscapeChatFragment.Companion companion = LandscapeChatFragment.Companion;
        GuildInfo guildInfo = getGuildInfo();
        Intrinsics.checkExpressionValueIsNotNull(guildInfo, "guildInfo");
        ChannelInfo channelInfo = getChannelInfo();
        Intrinsics.checkExpressionValueIsNotNull(channelInfo, "channelInfo");
        // The result is null-checked before it is added, but chatFragment gets it either way.
        LandscapeChatFragment newInstance = companion.newInstance(guildInfo, channelInfo);
        if (newInstance != null) {
            addFragment(R.id.message_list_layout, newInstance);
        }
        chatFragment = newInstance;
        InterceptTouchEventFrameLayout interceptTouchEventFrameLayout = (InterceptTouchEventFrameLayout) _$_findCachedViewById(ViewIds.message_list_layout);
        if (interceptTouchEventFrameLayout != null) {
            // Touches on the message list area are handed to the player's web view through
            // TouchForwardListener.
            interceptTouchEventFrameLayout.setOnTouchListener(TouchForwardListener.INSTANCE);
        }
        ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.chatBtn);
        if (imageView != null) {
            // The chat button opens the input dialog, whose text is sent through chatFragment.
            imageView.setOnClickListener(new ShareDialogClickListener(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the chat fragment and the button's listener before the player is detached.
        clearView();
        View contentLayout = findViewById(R.id.contentLayout);
        // Detaches only while the player's parent is still this activity's content layout; if a
        // newer activity has already taken the player, removing it here would pull it out of that
        // one.
        if (webVoiceView != null && contentLayout instanceof ViewGroup && webVoiceView.getParent() == contentLayout) {
            ((ViewGroup) contentLayout).removeView(webVoiceView);
        }
    }

    @Override
    public void onBackPressed() {
        // The static field is read once into a local, so the null check and the call use the same
        // value.
        WebVoiceView webVoiceView = VoiceFullScrActivity.webVoiceView;
        if (webVoiceView != null) {
            webVoiceView.setFullScreen(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Caches lookups by id. A null result is stored too, but reading it back gives null again, so
     * a missing view is looked up anew on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    static {
        // Property references for the three lazy delegates, in slots 0 guildInfo, 1 channelInfo
        // and 2 selfMuteState; the getters below read these slots by index, so the order must
        // match.
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl guildInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VoiceFullScrActivity.class), "guildInfo",
                "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.property1(guildInfoProperty);
        properties[0] = guildInfoProperty;
        PropertyReference1Impl channelInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VoiceFullScrActivity.class), "channelInfo",
                "getChannelInfo()Lcom/tencent/wetalk/httpservice/model/ChannelInfo;");
        Reflection.property1(channelInfoProperty);
        properties[1] = channelInfoProperty;
        PropertyReference1Impl selfMuteStateProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VoiceFullScrActivity.class), "selfMuteState",
                "getSelfMuteState()Lcom/tencent/wetalk/channel/UserMuteStateLiveData;");
        Reflection.property1(selfMuteStateProperty);
        properties[2] = selfMuteStateProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    /**
     * Null when the intent lacks guild_info; callers in this class pass the result to
     * checkExpressionValueIsNotNull, which then throws.
     */
    final GuildInfo getGuildInfo() {
        Lazy lazy = this.guildInfoDelegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (GuildInfo) lazy.getValue();
    }

    /**
     * Null when the intent lacks channel_info; onCreate and the click and factory code read its
     * fields or assert it, so a missing extra throws.
     */
    final ChannelInfo getChannelInfo() {
        Lazy lazy = this.channelInfoDelegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (ChannelInfo) lazy.getValue();
    }

    private final UserMuteStateLiveData getSelfMuteState() {
        Lazy lazy = this.selfMuteStateDelegate;
        KProperty kProperty = $$delegatedProperties[2];
        return (UserMuteStateLiveData) lazy.getValue();
    }

    /**
     * Called from onDestroy. It does nothing to the fragment when none sits in
     * message_list_layout.
     */
    public final void clearView() {
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.message_list_layout);
        if (findFragmentById != null) {
            removeFragment(findFragmentById);
        }
        ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.chatBtn);
        if (imageView != null) {
            imageView.setOnClickListener(null);
        }
    }

    /**
     * Passes visibility to the fragment in the message list container as its user-visible hint,
     * and does nothing when none is attached.
     */
    public final void setMessageListVisible(boolean z) {
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.message_list_layout);
        if (findFragmentById != null) {
            findFragmentById.setUserVisibleHint(z);
        }
    }
}
