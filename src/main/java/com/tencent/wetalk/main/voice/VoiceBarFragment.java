/*
 * Compact voice bar fragment bound to a VoiceBarViewModel. The observers registered in
 * bindViewModel drive every view update: visibility, the room title and the connection-quality
 * indicator. Tapping the bar opens the session's full page, and the hangout button releases the
 * session. Views are found through a per-fragment cache that is cleared when the view is
 * destroyed. Reading the view model before bindViewModel has run throws.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.BaseFragment;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceBarFragment extends BaseFragment {
    /**
     * Assigned only in bindViewModel, and every reader throws an uninitialized-property error
     * while it is still null.
     */
    private VoiceBarViewModel viewModel;
    /**
     * Maps a view id to the view found for it. The map is created on first lookup and emptied in
     * onDestroyView.
     */
    private HashMap cachedViews;

    /**
     * Static accessor used by the listener classes. Like the internal readers, it throws when the
     * view model is not yet bound.
     */
    public static final VoiceBarViewModel getViewModel(VoiceBarFragment voiceBarFragment) {
        VoiceBarViewModel voiceBarViewModel = voiceBarFragment.viewModel;
        if (voiceBarViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voiceBarViewModel");
            throw null;
        }
        return voiceBarViewModel;
    }

    // The bar is shown only while the current session is connected and the page is visible to the user.
    private final void updateVisibility(boolean z) {
        VoiceBarViewModel voiceBarViewModel = this.viewModel;
        VoiceBaseSession.ConnectionState connectionState = null;
        if (voiceBarViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voiceBarViewModel");
            throw null;
        }
        // A null session skips to the GONE branch below.
        if (voiceBarViewModel.getSessionLiveData().getValue() != null) {
            voiceBarViewModel = this.viewModel;
            if (voiceBarViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("voiceBarViewModel");
                throw null;
            }
            VoiceBaseSession voiceBaseSession = voiceBarViewModel.getSessionLiveData().getValue();
            if (voiceBaseSession != null) {
                LiveData<VoiceBaseSession.ConnectionState> connectionStateData = voiceBaseSession.getConnectionState();
                if (connectionStateData != null) {
                    connectionState = connectionStateData.getValue();
                }
            }
            // For example, a Connected session with hint false reaches GONE, and so does hint true
            // with any state other than Connected.
            if (connectionState == VoiceBaseSession.ConnectionState.Connected && z) {
                View view = getView();
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
        // When getView is null, because there is no view yet or it has been torn down, visibility
        // is left as it is.
        View view = getView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Registers five observers tied to this fragment's lifecycle, and the field is assigned only
     * after they are registered. LiveData delivers only to started owners and this runs from
     * onActivityCreated, so callbacks that read the field arrive after it is set.
     */
    private final void bindViewModel() {
        VoiceBarViewModel voiceBarViewModel = ViewModelProviders.of(this).get(VoiceBarViewModel.class);
        voiceBarViewModel.getSessionLiveData().observe(this, new VisibilityObserver<>(this));
        voiceBarViewModel.getConnectionState().observe(this, new ConnectionStateObserver<>(voiceBarViewModel, this));
        voiceBarViewModel.getSessionProvider().observe(this, new ConnectionIndicatorObserver<>(this));
        voiceBarViewModel.getChannelInfoLiveData().observe(this, new ChannelInfoObserver<>(voiceBarViewModel, this));
        voiceBarViewModel.getGuildInfoLiveData().observe(this, new GuildInfoObserver<>(voiceBarViewModel, this));
        Intrinsics.checkExpressionValueIsNotNull(voiceBarViewModel, "ViewModelProviders.of(th…\n            })\n        }");
        this.viewModel = voiceBarViewModel;
    }

    /**
     * Throws if the fragment has no view. It is called from onActivityCreated, which comes after
     * the view is created.
     */
    private final void setupClickListeners() {
        View view = getView();
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A tap anywhere on the bar's root opens the session page, while the hangout icon has its
        // own listener that releases the session.
        view.setOnClickListener(new BarClickListener(this));
        ((ImageView) findCachedView(ViewIds.hangout)).setOnClickListener(new HangoutClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        bindViewModel();
        setupClickListeners();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout resource is set in onCreate, before the view is created.
        setLayoutRes(R.layout.content_voice_bar);
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Visibility is recomputed on every hint change, so moving between pages shows or hides
        // the bar at once.
        updateVisibility(z);
    }

    /**
     * Each name falls back to an empty string when its info or the name is null. For example,
     * guild info present with null channel info still formats the title, with an empty channel
     * part.
     */
    private final void setRoomTitle(ChannelInfo channelInfo, GuildInfo guildInfo) {
        TextView textView = (TextView) findCachedView(ViewIds.roomName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "roomName");
        Object[] formatArgs = new Object[2];
        String guildName;
        if (guildInfo == null || (guildName = guildInfo.getGuildName()) == null) {
            guildName = "";
        }
        formatArgs[0] = guildName;
        String channelName;
        if (channelInfo == null || (channelName = channelInfo.channelName) == null) {
            channelName = "";
        }
        formatArgs[1] = channelName;
        textView.setText(getString(R.string.voice_room_title, formatArgs));
    }

    /**
     * Returns null without caching while the fragment has no view. A null result from findViewById
     * is stored, but it is looked up again on the next call, because only non-null hits skip the
     * search.
     */
    public View findCachedView(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here stops a recreated view from being handed views from the
        // destroyed hierarchy.
        clearViewCache();
    }

    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    /**
     * These static bridges let the observer classes in this package reach the private visibility
     * and title methods.
     */
    public static final void applyVisibility(VoiceBarFragment voiceBarFragment, boolean z) {
        voiceBarFragment.updateVisibility(z);
    }

    public static final void applyRoomTitle(VoiceBarFragment voiceBarFragment, ChannelInfo channelInfo, GuildInfo guildInfo) {
        voiceBarFragment.setRoomTitle(channelInfo, guildInfo);
    }
}
