/*
 * Picture preview screen for changing a guild's room cover, built on PreviewActivity. It supplies
 * the image type, title and failure tip. When a picture URL is committed, it launches
 * GuildIconCommitCoroutine on the activity's lifecycle. The guild is read once through a lazy
 * delegate and then cached, and found views are cached by id in a map.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.settings.SettingsUrls;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GuildIconPreviewActivity extends PreviewActivity {
    public static final Companion Companion;
    private HashMap viewCache;
    public static final String KEY_GUILD_INFO = "guild_info";
    /**
     * GuildInfoExtractor runs only on the first getGuildInfo() call; later calls get the same
     * instance.
     */
    private final Lazy guildInfoDelegate = LazyKt.lazy(new GuildInfoExtractor(this));
    /**
     * Property metadata for the guildInfo delegate, filled once in the static block.
     */
    static final KProperty[] delegatedProperties;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GuildIconPreviewActivity.class), "guildInfo", "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.property1(property);
        delegatedProperties = new KProperty[]{property};
        Companion = new Companion(null);
    }

    final GuildInfo getGuildInfo() {
        Lazy lazy = this.guildInfoDelegate;
        KProperty typedSource = delegatedProperties[0];
        return (GuildInfo)lazy.getValue();
    }

    @Override
    public SettingsUrls.ImageType getImageType() {
        return SettingsUrls.ImageType.RoomCover;
    }

    @Override
    public void onCommit(String string) {
        Intrinsics.checkParameterIsNotNull(string, "picUrl");
        GuildIconCommitCoroutine guildIconCommitCoroutine = new GuildIconCommitCoroutine(this, string, null);
        LifecycleCoroutinesKt.launchLifecycle(this, guildIconCommitCoroutine);
    }

    @Override
    public View _$_findCachedViewById(int n) {
        View view;
        if (this.viewCache == null) {
            HashMap hashMap;
            this.viewCache = hashMap = new HashMap();
        }
        // A null lookup is stored but reads back as null, so an id that is not in the layout is
        // searched again on each call.
        if ((view = (View)this.viewCache.get(n)) == null) {
            view = this.findViewById(n);
            this.viewCache.put(n, (Object)view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Clearing does nothing before the first lookup creates the map.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.room_cover;
    }

    @Override
    public int getUploadFailTipRes() {
        return R.string.room_cover_modify_fail;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
