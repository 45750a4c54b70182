/*
 * Runs the shared video panel of one guild channel. The constructor inflates a layout into the
 * given container, wires its add button and registers an app-state callback. `videoInfoResp` holds
 * the current video info; `updateVideoInfo` uses it either to show a `WebVoiceView` or to reset
 * the panel. Play-list requests run as coroutines bound to the host fragment's lifecycle, and
 * playback events are reported from the same stored info. Callers forward `onResume`, `onPause`
 * and `onStop` to it and must call `destroy` last, which unregisters the callback and tears the
 * views down.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.gpsproto.channel_video_protos.ChannelVideoInfo;
import com.tencent.gpsproto.channel_video_protos.ChannelVideoInfoNotify;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.core.appbase.BaseFragment;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.EnvironmentManager;
import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import unnamed.ChannelVideoBlankScreenEvent;
import unnamed.ChannelVideoBufferingEvent;
import unnamed.ChannelVideoPlayEvent;
import unnamed.ChannelVideoStatEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger3;
import unnamed.StringUtils;

public final class VoiceBaseSession {
    /**
     * Shared stateless helpers for formatting durations, picking a value per duration and building
     * share text; created once in the static initializer.
     */
    public static final VoiceUtils utils;
    /**
     * Fixed at construction. It decides whether the add button shows after a reset, and it is the
     * fallback answer of `isPlayable`. It is also reported as a 0/1 flag when a play session
     * starts.
     */
    private boolean canAddVoice;
    /**
     * True after construction and whenever `showWebView` has to create a new web view. False when
     * an existing web view is reused. Reported with each play session.
     */
    private boolean firstLoad;
    private CoreApplication.AppStateCallback appStateCallback;
    private ViewGroup container;
    private Context context;
    private ChannelInfo channelInfo;
    private GuildInfo guildInfo;
    private GetChannelVideoInfoResp videoInfoResp;
    /**
     * Every network coroutine is launched on this fragment's lifecycle. If the reference is null
     * or already cleared, the request is silently skipped.
     */
    private WeakReference<BaseFragment> hostFragment;
    private VoiceListView voiceListView;
    private VoiceBaseSession.VisibilityListener visibilityListener;
    private WebVoiceView webVoiceView;
    /**
     * Counts retries queued by `scheduleRetry`, which only queues while this is below 1.
     */
    private int retryCount;
    /**
     * Set to 30 in the constructor; it is the default page size of `requestVoiceUpdate$default`.
     */
    private final int maxListSize;
    /**
     * Play event opened by `startPlaySession`. It is closed and cleared by `stopPlaySession` or
     * `onPlayFailed`.
     */
    private ChannelVideoPlayEvent playSession;
    /**
     * Read and cleared by the next `onResume`, so it suppresses at most one automatic info fetch.
     */
    private boolean skipAutoPlay;
    /**
     * Inflated panel added to `container`. All visibility changes look up child views in it, and
     * every use tolerates null.
     */
    private ViewGroup rootView;

    // Static accessors to private state
    public static final Context access$getContext$p(VoiceBaseSession session) {
        return session.context;
    }

    public static final int access$getMaxListSize$p(VoiceBaseSession session) {
        return session.maxListSize;
    }

    public static final VoiceListView access$getVoiceListView$p(VoiceBaseSession session) {
        return session.voiceListView;
    }

    public static final WebVoiceView access$getWebVoiceView$p(VoiceBaseSession session) {
        return session.webVoiceView;
    }

    public static final void access$hideVoiceList(VoiceBaseSession session) {
        session.hideVoiceList();
    }

    public static final void access$scheduleRetry(VoiceBaseSession session) {
        session.scheduleRetry();
    }

    public static final void access$resetVoiceView(VoiceBaseSession session) {
        session.resetVoiceView();
    }

    public static final void access$showVoiceList(VoiceBaseSession session, boolean addMode, Context hostContext) {
        session.showVoiceList(addMode, hostContext);
    }

    public final ChannelInfo getChannelInfo() {
        return this.channelInfo;
    }

    public final GuildInfo getGuildInfo() {
        return this.guildInfo;
    }

    public final GetChannelVideoInfoResp getVideoInfo() {
        return this.videoInfoResp;
    }

    /**
     * True whenever a `WebVoiceView` object exists, even if its layout is currently hidden.
     */
    public final boolean isWebViewShowing() {
        return this.webVoiceView != null;
    }

    public final boolean hasWebView() {
        return this.webVoiceView != null;
    }

    public final void onStop() {
        WebVoiceView view = this.webVoiceView;
        if (view != null) {
            view.markPendingStatus();
        }

    }

    /**
     * A live web view is told the window resumed. Without one, a fresh info fetch is started
     * unless `skipAutoPlay` was set for this resume.
     */
    public final void onResume() {
        WebVoiceView view = webVoiceView;
        if (view != null) {
            view.onWindowResumed();
        } else if (!skipAutoPlay) {
            fetchVideoInfo$default(this, null, 1, null);
        }

        // Cleared here so the skip applies only to the resume that follows `setSkipAutoPlay`.
        skipAutoPlay = false;
    }

    public final void onPause() {
        WebVoiceView view = webVoiceView;
        if (view != null) {
            view.releaseResources();
        }

    }

    /**
     * Sends a blank-screen event built from the current info. With no info, the ids become empty
     * strings, duration 0 and source -1.
     */
    public final void reportPlayStart() {
        GetChannelVideoInfoResp resp = videoInfoResp;
        String guildId = resp != null ? resp.getGuild_id() : null;
        if (guildId == null) {
            guildId = "";
        }

        String channelId = resp != null ? resp.getChannel_id() : null;
        if (channelId == null) {
            channelId = "";
        }

        // Falls back to the origin vid when vid is null, and to an empty string when both are
        // null.
        String vid = resp != null ? resp.getVid() : null;
        if (vid == null) {
            vid = resp != null ? resp.getOrigin_vid() : null;
            if (vid == null) {
                vid = "";
            }
        }

        int duration = resp != null ? resp.getDuration() : 0;
        int source = resp != null ? resp.getSource() : -1;
        (new ChannelVideoBlankScreenEvent(guildId, channelId, vid, duration, source)).send();
    }

    /**
     * Finishes the open event, if any, then reports and clears it through `releasePlaySession`.
     */
    public final void stopPlaySession() {
        ChannelVideoPlayEvent session = playSession;
        if (session != null) {
            session.finish();
        }

        releasePlaySession();
    }

    /**
     * Opens a play event from the current info and stores it so a later stop or failure can close
     * it. A missing field becomes an empty string, duration 0, source -1 and progress -1.
     */
    public final void startPlaySession() {
        GetChannelVideoInfoResp resp = videoInfoResp;
        String guildId = resp != null ? resp.getGuild_id() : null;
        if (guildId == null) {
            guildId = "";
        }

        String channelId = resp != null ? resp.getChannel_id() : null;
        if (channelId == null) {
            channelId = "";
        }

        String originVid = resp != null ? resp.getOrigin_vid() : null;
        if (originVid == null) {
            originVid = "";
        }

        String name = resp != null ? resp.getName() : null;
        if (name == null) {
            name = "";
        }

        int duration = resp != null ? resp.getDuration() : 0;
        int source = resp != null ? resp.getSource() : -1;
        int progress = resp != null ? resp.getProgress() : -1;
        // The booleans are passed to the event as 0 or 1.
        int canAddVoiceFlag = canAddVoice ? 1 : 0;
        ViewProfileExtensionsKt.toInt(canAddVoiceFlag != 0);
        int firstLoadFlag = firstLoad ? 1 : 0;
        ViewProfileExtensionsKt.toInt(firstLoadFlag != 0);
        ChannelVideoPlayEvent session = new ChannelVideoPlayEvent(guildId, channelId, originVid, name, duration, source, progress, canAddVoiceFlag, firstLoadFlag);
        session.start();
        playSession = session;
    }

    public static final void setSkipAutoPlay(VoiceBaseSession session, boolean skip) {
        session.skipAutoPlay = skip;
    }

    /**
     * Bit 1 of `mask` drops the callback to null. `onResume` passes mask 1, so its fetch runs
     * without a callback.
     */
    public static void fetchVideoInfo$default(VoiceBaseSession session, VoiceBaseSession.InfoCallback callback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            callback = null;
        }

        session.fetchVideoInfo(callback);
    }

    /**
     * When no web view exists, marks a first load, reports type 0 through `applyVideoInfo` and
     * creates the view inside the `voiceView` layout. The new view gets a weak reference to this
     * session and the host's child fragment manager. An existing view is reused with `firstLoad`
     * false. In both cases the listener is told the panel is visible, the view receives the info,
     * the layout is shown and the add button is hidden.
     */
    private final void showWebView(GetChannelVideoInfoResp resp) {
        // The page address is the current environment's base URL plus a fixed path.
        String pageUrl = EnvironmentManager.INSTANCE.getBaseUrl() + "/v.html#/";
        if (webVoiceView == null) {
            firstLoad = true;
            applyVideoInfo(0, resp);
            WebVoiceView.Companion companion = WebVoiceView.Companion;
            View root = rootView;
            RelativeLayout voiceLayout = null;
            if (root != null) {
                voiceLayout = (RelativeLayout) root.findViewById(ViewIds.voiceView);
            }

            Context hostContext = context;
            // The view holds the session only weakly.
            WeakReference<VoiceBaseSession> reference = new WeakReference<>(this);
            FragmentManager fragmentManager = null;
            WeakReference<BaseFragment> fragmentRef = hostFragment;
            if (fragmentRef != null) {
                BaseFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    // Stays null when the host fragment reference is missing or already cleared.
                    fragmentManager = fragment.getChildFragmentManager();
                }
            }

            webVoiceView = companion.create(voiceLayout, pageUrl, hostContext, reference, fragmentManager, new WebVoiceViewCallback(this));
        } else {
            firstLoad = false;
        }

        VoiceBaseSession.VisibilityListener listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(true);
        }

        WebVoiceView view = webVoiceView;
        if (view != null) {
            view.setupViewWithInfoData(resp);
        }

        View root = rootView;
        if (root != null) {
            RelativeLayout voiceLayout = (RelativeLayout) root.findViewById(ViewIds.voiceView);
            if (voiceLayout != null) {
                // 0 is View.VISIBLE.
                voiceLayout.setVisibility(0);
            }
        }

        if (root != null) {
            ImageView addButton = (ImageView) root.findViewById(ViewIds.addVoice);
            if (addButton != null) {
                // 8 is View.GONE; the add button stays hidden while a video panel is shown.
                addButton.setVisibility(8);
            }
        }

    }

    /**
     * When both vid and operator id are non-empty, the result is true only if the operator is the
     * current user. Otherwise it falls back to `canAddVoice`. Example: vid "a", operator "u1",
     * current user "u2" gives false; an empty vid returns `canAddVoice`.
     */
    public final boolean isPlayable(GetChannelVideoInfoResp resp) {
        boolean playable = true;
        CharSequence vid = resp != null ? resp.getVid() : null;
        boolean hasVid = vid != null && vid.length() > 0;
        CharSequence operatorId = resp != null ? resp.getOp_userid() : null;
        boolean hasOperator = operatorId != null && operatorId.length() > 0;

        if (hasVid && hasOperator) {
            if (!StringUtils.equalsDefault(resp != null ? resp.getOp_userid() : null, AppInfoKt.getUserId(), false, 2, null)) {
                playable = false;
            }
        } else {
            playable = canAddVoice;
        }

        return playable;
    }

    /**
     * The guild owner always gets true. Anyone else gets true only when the info names them as
     * operator. A null info or null operator id gives false for non-owners.
     */
    public final boolean isOwnerOrOperator(GetChannelVideoInfoResp resp) {
        boolean isOperator = (resp != null ? resp.getOp_userid() : null) != null
                && StringUtils.equalsDefault(resp.getOp_userid(), AppInfoKt.getUserId(), false, 2, null);
        return StringUtils.equalsDefault(guildInfo.getOwnerId(), AppInfoKt.getUserId(), false, 2, null) ? true : isOperator;
    }

    /**
     * Only stores the info. Unlike `updateVideoInfo`, it touches no views.
     */
    public final void setVideoInfo(GetChannelVideoInfoResp resp) {
        videoInfoResp = resp;
    }

    /**
     * Shows the web view only when the info is non-null, its status is not 3, and both vid and
     * origin vid are non-empty. Every other case, including null, resets the panel.
     */
    public final void updateVideoInfo(GetChannelVideoInfoResp resp) {
        videoInfoResp = resp;
        GetChannelVideoInfoResp current = videoInfoResp;
        if (current != null && current.getStatus() != 3) {
            CharSequence vid = current.getVid();
            if (vid != null && vid.length() != 0) {
                CharSequence originVid = current.getOrigin_vid();
                if (originVid != null && originVid.length() != 0) {
                    this.showWebView(current);
                    return;
                }
            }
        }

        this.resetVoiceView();
    }

    public static final void setVoiceListView(VoiceBaseSession session, VoiceListView view) {
        session.voiceListView = view;
    }

    public final void setVisibilityListener(VoiceBaseSession.VisibilityListener listener) {
        visibilityListener = listener;
    }

    /**
     * Bit 2 of `mask` replaces `hostContext` with null, which `showVoiceList` then replaces with
     * the session's context.
     */
    static void showVoiceList$default(VoiceBaseSession session, boolean addMode, Context hostContext, int mask, Object marker) {
        session.showVoiceList(addMode, (mask & 2) != 0 ? null : hostContext);
    }

    /**
     * Hides the soft keyboard for the container's window, then picks a parent for the list: the
     * first child of the activity's content view, or else the window's decor view. If the host
     * context is not an Activity, the parent passed on is null. The list is shown with the
     * session's own context as its activity.
     */
    private final void showVoiceList(boolean addMode, Context hostContext) {
        Context ownContext = context;
        Object systemService = ownContext != null ? ownContext.getSystemService("input_method") : null;
        InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (manager != null) {
            ViewGroup parent = container;
            // A null token is passed when the container is gone.
            manager.hideSoftInputFromWindow(parent != null ? parent.getWindowToken() : null, 0);
        }

        if (hostContext == null) {
            hostContext = context;
        }

        boolean isActivity = hostContext instanceof Activity;
        Activity activity = isActivity ? (Activity) hostContext : null;
        View firstChild = null;
        if (activity != null) {
            View content = activity.findViewById(android.R.id.content);
            ViewGroup contentGroup = content instanceof ViewGroup ? (ViewGroup) content : null;
            if (contentGroup != null) {
                firstChild = contentGroup.getChildAt(0);
            }
        }

        // Used only if the content view's first child is itself a ViewGroup; otherwise the decor
        // view below is used.
        ViewGroup listParent = firstChild instanceof ViewGroup ? (ViewGroup) firstChild : null;
        if (listParent == null) {
            View decorView = null;
            Window window;
            if (activity != null && (window = activity.getWindow()) != null) {
                decorView = window.getDecorView();
            }
            listParent = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
        }

        VoiceListView.Companion companion = VoiceListView.Companion;
        Context sessionContext = context;
        Activity sessionActivity = sessionContext instanceof Activity ? (Activity) sessionContext : null;
        // Stored so `hideVoiceList` and `onVideoInfoNotify` can release or refresh the list later.
        voiceListView = companion.show(listParent, sessionActivity, new WeakReference<>(this), addMode, null);
    }

    /**
     * Releases the list, hides the panel layout and drops both the web view and the info, then
     * runs `resetVoiceView`. Because `webVoiceView` is already null by then, `resetVoiceView`'s
     * release step does not run. It still notifies the listener and sets the add button.
     */
    private final void hideVoiceList() {
        VoiceListView listView = voiceListView;
        if (listView != null) {
            listView.release(false);
        }

        voiceListView = null;
        View root = rootView;
        if (root != null) {
            RelativeLayout voiceLayout = (RelativeLayout) root.findViewById(ViewIds.voiceView);
            if (voiceLayout != null) {
                voiceLayout.setVisibility(8);
            }
        }

        webVoiceView = null;
        videoInfoResp = null;
        resetVoiceView();
    }

    /**
     * Like the other list requests below, this launches its coroutine on the host fragment's
     * lifecycle and passes the callback through to it. Nothing runs when the fragment is gone.
     */
    public final void addVoices(List<String> addList, VoiceBaseSession.PlayCallback callback) {
        WeakReference<BaseFragment> fragmentRef = hostFragment;
        if (fragmentRef != null) {
            BaseFragment fragment = fragmentRef.get();
            if (fragment != null) {
                LifecycleCoroutinesKt.launchLifecycle(fragment, new AddVideoPlayListCoroutine(this, addList, callback, null));
            }
        }

    }

    public final void removeVoices(List<String> delList, VoiceBaseSession.PlayCallback callback) {
        WeakReference<BaseFragment> fragmentRef = hostFragment;
        if (fragmentRef != null) {
            BaseFragment fragment = fragmentRef.get();
            if (fragment != null) {
                LifecycleCoroutinesKt.launchLifecycle(fragment, new DelVideoPlayListCoroutine(this, delList, callback, null));
            }
        }

    }

    public final void searchVoices(String keyWord, int page, VoiceBaseSession.PlayCallback callback) {
        WeakReference<BaseFragment> fragmentRef = hostFragment;
        if (fragmentRef != null) {
            BaseFragment fragment = fragmentRef.get();
            if (fragment != null) {
                LifecycleCoroutinesKt.launchLifecycle(fragment, new SearchVideoCoroutine(this, keyWord, page, callback, null));
            }
        }

    }

    /**
     * Launches the drag coroutine with the two vids and the flag; skipped without a live host
     * fragment.
     */
    public final void switchVoice(String vid, String targetVid, boolean flag) {
        WeakReference<BaseFragment> fragmentRef = hostFragment;
        if (fragmentRef != null) {
            BaseFragment fragment = fragmentRef.get();
            if (fragment != null) {
                LifecycleCoroutinesKt.launchLifecycle(fragment, new DragVideoCoroutine(this, vid, targetVid, flag, null));
            }
        }

    }

    /**
     * Null input is ignored. The current vid comes from the stored info or, if that is empty, from
     * the chosen item. Example: current "a" and chosen "b" sends ("a", 3, 0, "b"). With no current
     * vid, the chosen "b" becomes the vid and ("b", 1, 0, "") is sent.
     */
    public final void playVideo(PlayVideoInfo info) {
        if (info == null) {
            return;
        }

        GetChannelVideoInfoResp resp = videoInfoResp;
        String vid = resp != null ? resp.getVid() : null;
        if (vid == null) {
            vid = "";
        }

        if (vid.equals("")) {
            vid = info.getVid();
            if (vid == null) {
                vid = "";
            }
        }

        String targetVid;
        int action;
        if (!vid.equals(info.getVid())) {
            targetVid = info.getVid();
            action = 3;
        } else {
            targetVid = "";
            action = 1;
        }

        sendVoiceAction(vid, action, 0, targetVid, new VoiceEventHandler(this));
    }

    /**
     * Launches one operate coroutine with all arguments, unchanged; skipped without a live host
     * fragment.
     */
    public final void sendVoiceAction(String vid, int action, int position, String targetVid, VoiceBaseSession.PlayCallback callback) {
        WeakReference<BaseFragment> fragmentRef = hostFragment;
        if (fragmentRef != null) {
            BaseFragment fragment = fragmentRef.get();
            if (fragment != null) {
                LifecycleCoroutinesKt.launchLifecycle(fragment, new ChannelVideoOperateCoroutine(this, vid, action, position, targetVid, callback, null));
            }
        }

    }

    /**
     * Bit 8 of `mask` drops `targetVid` to null and bit 16 drops the callback.
     */
    public static void sendVoiceAction$default(VoiceBaseSession session, String vid, int action, int position, String targetVid, VoiceBaseSession.PlayCallback callback, int mask, Object marker) {
        if ((mask & 8) != 0) {
            targetVid = null;
        }

        if ((mask & 16) != 0) {
            callback = null;
        }

        session.sendVoiceAction(vid, action, position, targetVid, callback);
    }

    /**
     * The coroutine takes the page size before the page number, the reverse of this method's
     * parameters.
     */
    public final void requestVoiceUpdate(int page, VoiceBaseSession.PlayCallback callback, int pageSize) {
        WeakReference<BaseFragment> fragmentRef = hostFragment;
        if (fragmentRef != null) {
            BaseFragment fragment = fragmentRef.get();
            if (fragment != null) {
                LifecycleCoroutinesKt.launchLifecycle(fragment, new GetVideoPlayListCoroutine(this, pageSize, page, callback, null));
            }
        }

    }

    /**
     * Bit 4 of `mask` replaces `pageSize` with `maxListSize`, which is 30.
     */
    public static void requestVoiceUpdate$default(VoiceBaseSession session, int page, VoiceBaseSession.PlayCallback callback, int pageSize, int mask, Object marker) {
        if ((mask & 4) != 0) {
            pageSize = session.maxListSize;
        }

        session.requestVoiceUpdate(page, callback, pageSize);
    }

    public final void requestVoicePage(int page, VoiceBaseSession.PlayCallback callback) {
        WeakReference<BaseFragment> fragmentRef = hostFragment;
        if (fragmentRef != null) {
            BaseFragment fragment = fragmentRef.get();
            if (fragment != null) {
                LifecycleCoroutinesKt.launchLifecycle(fragment, new GetRecommendVideoPlayListCoroutine(this, page, callback, null));
            }
        }

    }

    /**
     * Launches the info check on the host fragment's lifecycle. `onResume` reaches this through
     * `fetchVideoInfo$default`.
     */
    public final void fetchVideoInfo(VoiceBaseSession.InfoCallback callback) {
        WeakReference<BaseFragment> fragmentRef = hostFragment;
        if (fragmentRef != null) {
            BaseFragment fragment = fragmentRef.get();
            if (fragment != null) {
                LifecycleCoroutinesKt.launchLifecycle(fragment, new CheckVoiceInfoCoroutine(this, callback, null));
            }
        }

    }

    /**
     * Runs in GlobalScope, so unlike the fragment-bound requests it is not cancelled when the host
     * goes away.
     */
    public final void loadVoiceList(VoiceBaseSession.ResultCallback callback) {
        BuildersKt.launch$default(GlobalScope.INSTANCE, null, null, new RequireVideoOfCmsCoroutine(this, callback, null), 3, null);
    }

    /**
     * Bit 2 of `mask` drops `resp` to null; `destroy` uses this to report type 1 without info.
     */
    public static void applyVideoInfo$default(VoiceBaseSession session, int type, GetChannelVideoInfoResp resp, int mask, Object marker) {
        if ((mask & 2) != 0) {
            resp = null;
        }

        session.applyVideoInfo(type, resp);
    }

    /**
     * Reporting runs in GlobalScope so it can outlive the host. `showWebView` calls it with type 0
     * and `destroy` with type 1.
     */
    public final void applyVideoInfo(int type, GetChannelVideoInfoResp resp) {
        BuildersKt.launch$default(GlobalScope.INSTANCE, null, null, new ReportVideoCoroutine(this, resp, type, null), 3, null);
    }

    public final void loadVoiceState(int state) {
        BuildersKt.launch$default(GlobalScope.INSTANCE, null, null, new ReportVideoFullScrCoroutine(this, state, null), 3, null);
    }

    /**
     * Reports the event once and clears it, so a second stop or failure reports nothing.
     */
    private final void releasePlaySession() {
        ChannelVideoPlayEvent session = playSession;
        if (session != null) {
            session.report();
        }

        playSession = null;
    }

    /**
     * A null message becomes a default text. The session is released even when no event was open.
     */
    public final void onPlayFailed(int code, String message) {
        ChannelVideoPlayEvent session = playSession;
        if (session != null) {
            if (message == null) {
                message = "Play failed";
            }

            session.fail(code, message);
        }

        releasePlaySession();
    }

    /**
     * Uses the same fallbacks as `reportPlayStart`; the two integers are passed through unchanged.
     */
    public final void reportBuffering(int first, int second) {
        GetChannelVideoInfoResp resp = videoInfoResp;
        String guildId = resp != null ? resp.getGuild_id() : null;
        if (guildId == null) {
            guildId = "";
        }

        String channelId = resp != null ? resp.getChannel_id() : null;
        if (channelId == null) {
            channelId = "";
        }

        String vid = resp != null ? resp.getVid() : null;
        if (vid == null) {
            vid = resp != null ? resp.getOrigin_vid() : null;
            if (vid == null) {
                vid = "";
            }
        }

        int duration = resp != null ? resp.getDuration() : 0;
        int source = resp != null ? resp.getSource() : -1;
        (new ChannelVideoBufferingEvent(guildId, channelId, vid, duration, source, first, second)).send();
    }

    /**
     * Takes the vid from the caller rather than from the stored info; ids and numbers fall back as
     * in the other reports.
     */
    public final void reportVideoStat(String vid) {
        GetChannelVideoInfoResp resp = videoInfoResp;
        String guildId = resp != null ? resp.getGuild_id() : null;
        if (guildId == null) {
            guildId = "";
        }

        String channelId = resp != null ? resp.getChannel_id() : null;
        if (channelId == null) {
            channelId = "";
        }

        int duration = resp != null ? resp.getDuration() : 0;
        int source = resp != null ? resp.getSource() : -1;
        (new ChannelVideoStatEvent(guildId, channelId, vid, duration, source)).report();
    }

    /**
     * Acts only when the notice's channel and guild match this session. It creates empty info if
     * there is none, then overwrites every field from the notice. A missing number becomes 0,
     * including source, where the reports use -1. `updateVideoInfo` then decides whether to show
     * or reset, and an open list is refreshed.
     */
    public final void onVideoInfoNotify(ChannelVideoInfoNotify notify) {
        if (notify == null) {
            return;
        }

        if (notify.channel_id.equals(channelInfo.channelId) && notify.guild_id.equals(guildInfo.getGuildId())) {
            if (videoInfoResp == null) {
                videoInfoResp = new GetChannelVideoInfoResp();
            }

            ChannelVideoInfo info = notify.info;
            String infoText = info != null ? info.toString() : null;
            if (infoText == null) {
                infoText = "";
            }

            // Logs the notice contents, or an empty string when the notice has no info.
            Logger3.log("H5\u8c03\u8bd5 \u63a8\u9001", infoText);
            GetChannelVideoInfoResp resp = videoInfoResp;
            if (resp != null) {
                resp.setChannel_id(info != null ? info.channel_id : null);
                resp.setGuild_id(info != null ? info.guild_id : null);
                resp.setStatus(info != null && info.status != null ? info.status : 0);
                resp.setVid(info != null ? info.vid : null);
                resp.setOrigin_vid(info != null ? info.origin_vid : null);
                resp.setName(info != null ? info.name : null);
                resp.setDuration(info != null && info.duration != null ? info.duration : 0);
                resp.setSource(info != null && info.source != null ? info.source : 0);
                resp.setUrl(info != null ? info.url : null);
                resp.setProgress(info != null && info.progress != null ? info.progress : 0);
                resp.setOp_userid(info != null ? info.op_userid : null);
            }

            updateVideoInfo(videoInfoResp);
            VoiceListView listView = voiceListView;
            if (listView != null) {
                listView.refresh();
            }
        }
    }

    /**
     * Queues one refresh task on a new Handler after 1000 ms. The Handler binds to the calling
     * thread's Looper, so this must run on a thread that has one.
     */
    private final void scheduleRetry() {
        if (retryCount < 1) {
            ++retryCount;
            (new Handler()).postDelayed(new VoicePlaybackRefreshTask(this), 1000L);
        }

    }

    /**
     * Tells the listener the panel is hidden, releases and drops any web view, and hides the
     * layout. The add button is then shown only if this session may add videos.
     */
    private final void resetVoiceView() {
        VoiceBaseSession.VisibilityListener listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(false);
        }

        WebVoiceView view = webVoiceView;
        if (view != null) {
            view.release();
        }

        webVoiceView = null;
        View root = rootView;
        if (root != null) {
            RelativeLayout voiceLayout = (RelativeLayout) root.findViewById(ViewIds.voiceView);
            if (voiceLayout != null) {
                voiceLayout.setVisibility(8);
            }
        }

        if (canAddVoice) {
            if (root != null) {
                ImageView addButton = (ImageView) root.findViewById(ViewIds.addVoice);
                if (addButton != null) {
                    addButton.setVisibility(0);
                }
            }
        } else {
            if (root != null) {
                ImageView addButton = (ImageView) root.findViewById(ViewIds.addVoice);
                if (addButton != null) {
                    addButton.setVisibility(8);
                }
            }
        }

    }

    /**
     * Order matters: it reports type 1, unregisters the app-state callback, releases the web view
     * and drops its references, and empties the container. Only after clearing the context does it
     * call `hideVoiceList`, which needs only `rootView` and the list view.
     */
    public final void destroy() {
        applyVideoInfo$default(this, 1, null, 2, null);
        if (appStateCallback != null) {
            CoreApplication application = CoreApplication.get();
            if (application != null) {
                application.unregisterAppStateCallback(appStateCallback);
            }
        }

        appStateCallback = null;
        WebVoiceView view = webVoiceView;
        if (view != null) {
            view.release();
        }

        webVoiceView = null;
        hostFragment = null;
        playSession = null;
        ViewGroup parent = container;
        if (parent != null) {
            parent.removeAllViews();
        }

        context = null;
        hideVoiceList();
    }

    /**
     * Must be paired with `destroy`, since it registers a callback with the application object.
     */
    public VoiceBaseSession(ViewGroup container, Context context, ChannelInfo channelInfo, GuildInfo guildInfo, boolean canAddVoice, WeakReference<BaseFragment> hostFragment) {
        this.container = container;
        this.context = context;
        this.channelInfo = channelInfo;
        this.guildInfo = guildInfo;
        this.canAddVoice = canAddVoice;
        this.hostFragment = hostFragment;
        maxListSize = 30;
        firstLoad = true;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View inflated = null;
        if (inflater != null) {
            // Inflated without a parent, so layout params are set explicitly below.
            inflated = inflater.inflate(R.layout.view_handlevoice, (ViewGroup) null);
        }

        rootView = inflated instanceof ViewGroup ? (ViewGroup) inflated : null;
        // -1 is MATCH_PARENT for width and -2 is WRAP_CONTENT for height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
        ViewGroup root = rootView;
        if (root != null) {
            root.setLayoutParams(params);
        }

        ViewGroup parent = this.container;
        if (parent != null) {
            parent.addView(rootView);
        }

        if (root != null) {
            ImageView addButton = (ImageView) root.findViewById(ViewIds.addVoice);
            if (addButton != null) {
                addButton.setOnClickListener(new VideoAddClickListener(this));
            }
        }

        // The listener keeps this session. Only `destroy` unregisters it.
        appStateCallback = new ForegroundListener(this);
        if (appStateCallback != null) {
            CoreApplication application = CoreApplication.get();
            if (application != null) {
                application.registerAppStateCallback(appStateCallback);
            }
        }

    }

    static {
        utils = new VoiceUtils((DefaultConstructorMarker) null);
    }

    public static final class VoiceUtils {
        private VoiceUtils() {
        }

        /**
         * Returns "mm:ss", or "hh:mm:ss" from one hour up. Example: 3725 gives minutes =
         * floor(3725 / 60) = 62 and seconds = 5. Since 62 ≥ 60, hours = 1 and minutes = 2, giving
         * "01:02:05".
         */
        public final String formatDuration(int totalSeconds) {
            double unit = 60.0F;
            int minutes = (int) Math.floor(totalSeconds / unit);
            int seconds = totalSeconds % 60;
            String prefix = "";
            if (minutes >= 60) {
                int hours = (int) Math.floor(minutes / unit);
                minutes %= 60;
                prefix = this.twoDigits(hours) + ":";
            }

            return prefix + this.twoDigits(minutes) + ":" + this.twoDigits(seconds);
        }

        /**
         * Pads values below 10 with a leading zero, so 5 gives "05" and 12 gives "12".
         */
        private final String twoDigits(int value) {
            String text;
            if (value >= 10) {
                text = String.valueOf(value);
            } else {
                text = "0" + value;
            }

            return text;
        }

        /**
         * Maps a duration in seconds to a step value. 10800 and up gives 40, 7200 and up 30, 3600
         * and up 20, 1800 and up 15, and any other non-zero value 10. Zero keeps 40. Example: 5000
         * falls in the 3600 band and returns 20.
         */
        public final int qualityForDuration(int durationSeconds) {
            int result = 40;
            if (durationSeconds < 10800) {
                if (durationSeconds >= 7200) {
                    result = 30;
                } else if (durationSeconds >= 3600) {
                    result = 20;
                } else if (durationSeconds >= 1800) {
                    result = 15;
                } else if (durationSeconds != 0) {
                    result = 10;
                }
            }

            WebVoiceView.Companion companion = WebVoiceView.Companion;
            Log.d(companion.getTag(), "duration_s == " + durationSeconds + "   result == " + result);
            return result;
        }

        /**
         * Appends a fixed suffix to the name, or to a fixed default when the name is null.
         */
        public final String buildShareText(String name) {
            StringBuilder builder = (new StringBuilder()).append(name != null ? name : "\u5471\u5927\u9f13");
            return builder.append("\u5206\u4eab").toString();
        }

        public VoiceUtils(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface ResultCallback {
        void onResult(String data, int code, String message);
    }

    public interface InfoCallback {
        void onInfoLoaded(int code, GetChannelVideoInfoResp resp);
    }

    public interface PlayCallback {
        /**
         * Reports one loaded page: the items, whether more follow, the next index and any error.
         */
        void onListLoaded(List<PlayVideoInfo> videos, boolean hasMore, int nextIndex, Throwable error);

        void onResponseError(BaseResp resp, Throwable error);

        void onError(int code, Throwable error);
    }

    public interface VisibilityListener {
        /**
         * Called with true from `showWebView` and with false from `resetVoiceView`.
         */
        void onVisibilityChanged(boolean visible);
    }
}
