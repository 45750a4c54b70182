/*
 * Guild variant of the personal page, started by PersonalActivity.Companion.launchGuild with guild
 * info and a guild nickname read lazily through PersonalGuildInfoArg and GuildNickArg. It adds a
 * guild nickname header in place of the standard one and keeps the last bound profile so
 * getDisplayNickName can fall back to its nickname. Because isSelfProfile returns true, the parent
 * always adds the operate item. showOperateMenu offers the edit entry only on the viewer's own
 * profile and a settings entry to everyone.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import com.tencent.wetalk.core.alert.ActionSheetDialog.TextItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.UserProfile;

public final class PersonalGuildActivity extends PersonalActivity {

    private final Lazy guildInfoLazy = LazyKt.lazy(new PersonalGuildInfoArg(this));
    private final Lazy guildNickNameLazy = LazyKt.lazy(new GuildNickArg(this));
    /**
     * Null until the header reports a profile through bindUserProfile.
     */
    private UserProfile userProfile;

    // Prefers the guild nickname, falls back to the profile nickname
    final String getDisplayNickName() {
        String displayName;
        CharSequence guildNickName = getGuildNickName();
        // An empty guild nickname counts as absent: "" falls back to the profile nickname, and
        // with no profile bound yet the result is null.
        if (guildNickName != null && guildNickName.length() != 0) {
            displayName = getGuildNickName();
        } else {
            UserProfile profile = this.userProfile;
            displayName = profile != null ? profile.getNickName() : null;
        }

        return displayName;
    }

    @Override
    protected void bindUserProfile(UserProfile userProfile) {
        // Throws on a null profile before anything is bound.
        Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
        super.bindUserProfile(userProfile);
        // Stored after the parent has updated the tabs and title, so that getDisplayNickName can
        // read it.
        this.userProfile = userProfile;
    }

    @Override
    protected void addInfoFragment() {
        // Passes the guild info and guild nickname to the guild header fragment, which fills the
        // same container as the standard header.
        GuildNickNameFragment guildNickNameFragment = PersonalInfoFragment.Companion.newGuildInstance(getUserId(), getGuildInfo(), getGuildNickName());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.personalInfoContent, guildNickNameFragment).commit();
    }

    @Override
    protected void showOperateMenu() {
        List<TextItem> actionList = new ArrayList<>();
        // super.isSelfProfile runs the real user id comparison, bypassing this class's override
        // that always returns true.
        if (super.isSelfProfile()) {
            actionList.add(new TextItem(R.string.modify_user, false, new GuildEditClickListener(this)));
        }
        // The settings entry is added whether or not the profile is the viewer's own.
        actionList.add(new TextItem(R.string.setting, false, new GuildSettingClickListener(this)));
        ActionSheetDialog.Companion.build(actionList).show(getSupportFragmentManager(), "showOperateDialog");
    }

    @Override
    protected boolean isSelfProfile() {
        // Returning true makes the parent's initViews always add the operate item. Which entries
        // appear is decided in showOperateMenu.
        return true;
    }

    /**
     * Casts the value from the lazy holder, which PersonalGuildInfoArg fills on the first call.
     */
    final GuildInfo getGuildInfo() {
        return (GuildInfo) guildInfoLazy.getValue();
    }

    private final String getGuildNickName() {
        return (String) guildNickNameLazy.getValue();
    }

    // Metadata of the lazily delegated properties
    static final KProperty[] delegatedProperties;

    static {
        PropertyReference1Impl guildInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PersonalGuildActivity.class), "guildInfo", "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.property1(guildInfoProperty);
        PropertyReference1Impl guildNickNameProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PersonalGuildActivity.class), "guildNickName", "getGuildNickName()Ljava/lang/String;");
        Reflection.property1(guildNickNameProperty);
        // Metadata for the two lazy guild fields, in declaration order.
        delegatedProperties = new KProperty[]{guildInfoProperty, guildNickNameProperty};
    }

    /**
     * This cache belongs to this class, separate from the parent's viewCache.
     */
    private HashMap viewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
