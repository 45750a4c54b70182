/*
 * Personal info screen for a member seen inside a guild, adding the member's guild nickname to the
 * inherited profile. The nickname is first set from the "guild_nick_name" argument in
 * onActivityCreated. It is then refreshed from the member record that GuildMemberRepository loads
 * and GuildMemberObserver pushes into setNickName. The fragment also listens on EventBus for a
 * GuildUserKey and finishes its activity when the key matches its own guild and user. Guild info
 * comes lazily from the arguments, and both loadGuildInfo and onEvent throw when it is absent.
 */
package com.tencent.wetalk.minepage;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.repository.GuildMemberRepository;

import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.GuildUserKey;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KProperty;

public final class GuildNickNameFragment extends PersonalInfoFragment {
    /**
     * Computed on first access, so the arguments must be set before getGuildInfo is first called;
     * later argument changes are not picked up.
     */
    private final Lazy guildInfoDelegate = LazyKt.lazy(new GetGuildInfoArgument(this));
    /**
     * Last value given to setNickName, including a null or empty one that was not displayed.
     */
    private String nickName;
    /**
     * View cache for getChildView, keyed by view id; it is created on first use and cleared in
     * onDestroyView so views from a destroyed hierarchy are not returned.
     */
    private HashMap cachedViews;
    /**
     * Property reference table; index 0 is the guildInfo reference built in the static block.
     */
    static final KProperty[] PROPERTIES;

    private final void loadGuildInfo() {
        GuildMemberRepository repository = GuildMemberRepository.INSTANCE;
        GuildInfo guildInfo = this.getGuildInfo();
        if (guildInfo != null) {
            // The key pairs the guild id with this fragment's user id. Observing with the fragment
            // as lifecycle owner delivers updates only while it is started and drops the observer
            // on destroy.
            LiveData liveData = repository.loadLiveData(repository.makeKey(guildInfo.getGuildId(), this.getUserId()), true);
            liveData.observe(this, new GuildMemberObserver(this));
        } else {
            // A fragment without a "guild_info" argument fails here during onCreate.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = this.getArguments();
        // No arguments or no key gives null, which setNickName treats as nothing to display.
        this.setNickName(arguments != null ? arguments.getString("guild_nick_name") : null);
    }

    @Override
    public View getChildView(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view;
        Object result;
        // On a cache hit the view is returned at once. On a miss the root view is searched and
        // only non-null finds are cached, so an absent id is searched again on the next call.
        // Before a view exists the result is null.
        if ((view = (View)((HashMap)this.cachedViews).get(viewId)) == null) {
            View rootView = this.getView();
            if (rootView != null) {
                if ((view = rootView.findViewById(viewId)) != null) {
                    ((HashMap)this.cachedViews).put(viewId, view);
                    result = view;
                    return (View)result;
                }

                result = null;
                return (View)result;
            }

            view = null;
        }

        result = view;
        return (View)result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so events are received even while the view is
        // destroyed.
        EventBus.getDefault().register(this);
        this.loadGuildInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearChildViews();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(GuildUserKey event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        String guildId = event.getGuildId();
        GuildInfo guildInfo = this.getGuildInfo();
        if (guildInfo != null) {
            if (Intrinsics.areEqual((Object) guildId, (Object) guildInfo.getGuildId()) && Intrinsics.areEqual((Object) event.getUserId(), (Object) this.getUserId())) {
                Activity activity;
                // A detached fragment has no activity, so there is nothing to finish.
                if ((activity = this.getActivity()) == null) {
                    return;
                }

                activity.finish();
            }

        } else {
            // Receiving an event without guild info in the arguments throws.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    private final void setNickName(String name) {
        boolean isEmpty;
        // Example: "Ann" makes the label visible and sets it to the guild_nick_name format applied
        // to "Ann"; null or "" leaves the label's visibility and text as they were.
        if (name != null && name.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        CharSequence shownName;
        if (!isEmpty) {
            shownName = name;
        } else {
            shownName = null;
        }

        if (shownName != null) {
            // Needs the view hierarchy: with no root view getChildView returns null and the
            // following check throws.
            TextView nickNameView = (TextView)this.getChildView(ViewIds.roomNickName);
            Intrinsics.checkExpressionValueIsNotNull(nickNameView, "roomNickName");
            ViewProfileExtensionsKt.setVisibleOrGone((View) nickNameView, true);
            nickNameView = (TextView)this.getChildView(ViewIds.roomNickName);
            Intrinsics.checkExpressionValueIsNotNull(nickNameView, "roomNickName");
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = this.getString(R.string.guild_nick_name);
            Intrinsics.checkExpressionValueIsNotNull(format, "getString(R.string.guild_nick_name)");
            Object[] formatArgs = new Object[1];
            formatArgs[0] = shownName;
            String text = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
            nickNameView.setText((CharSequence)text);
        }

        // Stored whether or not anything was shown.
        this.nickName = name;
    }

    private final GuildInfo getGuildInfo() {
        Lazy delegate = this.guildInfoDelegate;
        KProperty property = PROPERTIES[0];

        // The value comes from the lazy delegate; the property reference read just above is not
        // passed to it.
        return (GuildInfo)delegate.getValue();
    }

    @Override
    public void clearChildViews() {
        HashMap cache = this.cachedViews;
        if (cache != null) {
            cache.clear();
        }

    }

    // Lets GuildMemberObserver reach the private nick name setter.
    public static final void updateNickName(GuildNickNameFragment fragment, String name) {
        fragment.setNickName(name);
    }

    static {
        // Builds the reflective reference for the guildInfo property used to index PROPERTIES.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl guildInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GuildNickNameFragment.class), "guildInfo", "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.property1(guildInfoProperty);
        properties[0] = guildInfoProperty;
        PROPERTIES = properties;
    }
}
