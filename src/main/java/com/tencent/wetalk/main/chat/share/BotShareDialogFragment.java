/*
 * Bottom dialog that shows a share poster with a share button and a close button.
 * Factory.newInstance puts the payload, guild id and poster Uri into the fragment arguments, and
 * three lazy readers pull them back out on first use. When a poster Uri is present it is shown
 * directly; otherwise the payload's popup poster URL is loaded and the share button stays hidden
 * until PosterLoadListener reports the image ready. The click listeners, and other classes through
 * the static access methods, reach back into this fragment for its arguments and progress
 * indicator.
 */
package com.tencent.wetalk.main.chat.share;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.BaseDialogFragment;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentAnkoKt;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

public final class BotShareDialogFragment extends BaseDialogFragment {

    /**
     * Property references in a fixed order, 0 sharePayload, 1 posterUri, 2 guildId, matching the
     * indexes the getters read; the getters fetch them but take the value only from the Lazy.
     */
    static final KProperty[] propertyDelegates;

    public static final Factory FACTORY = new Factory(null);

    /**
     * Each lazy reads its argument once and keeps it, so argument changes after the first read are
     * not seen.
     */
    private final Lazy sharePayloadLazy = LazyKt.lazy(new SharePayloadArgReader(this));

    private final Lazy posterUriLazy = LazyKt.lazy(new PosterUriArgReader(this));

    private final Lazy guildIdLazy = LazyKt.lazy(new GuildIdArgReader(this));

    /**
     * Views found by id, keyed by the boxed id; created on first use and cleared when the view is
     * destroyed.
     */
    private HashMap viewCache;

    public static final class Factory {
        private Factory() {
        }

        /**
         * All three values are checked non-null here, and the keys must match the ones the arg
         * readers use: arg.payload, arg.guildid and arg.uri.
         */
        public final BotShareDialogFragment newInstance(BotSharePayload botSharePayload, String guildId, Uri posterUri) {
            Intrinsics.checkParameterIsNotNull(botSharePayload, "payload");
            Intrinsics.checkParameterIsNotNull(guildId, "guildId");
            Intrinsics.checkParameterIsNotNull(posterUri, "posterUri");
            BotShareDialogFragment instance = new BotShareDialogFragment();
            FragmentAnkoKt.withArguments(instance, TuplesKt.to("arg.payload", botSharePayload), TuplesKt.to("arg.guildid", guildId), TuplesKt.to("arg.uri", posterUri));
            return instance;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        KProperty[] specializedCallbackArrayList = new KProperty[3];
        PropertyReference1Impl propertyReference1ImplSharePayload = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BotShareDialogFragment.class), "sharePayload", "getSharePayload()Lcom/tencent/wetalk/main/chat/share/BotSharePayload;");
        Reflection.property1(propertyReference1ImplSharePayload);
        specializedCallbackArrayList[0] = propertyReference1ImplSharePayload;
        PropertyReference1Impl propertyReference1ImplPosterUri = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BotShareDialogFragment.class), "posterUri", "getPosterUri()Landroid/net/Uri;");
        Reflection.property1(propertyReference1ImplPosterUri);
        specializedCallbackArrayList[1] = propertyReference1ImplPosterUri;
        PropertyReference1Impl propertyReference1ImplGuildId = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BotShareDialogFragment.class), "guildId", "getGuildId()Ljava/lang/String;");
        Reflection.property1(propertyReference1ImplGuildId);
        specializedCallbackArrayList[2] = propertyReference1ImplGuildId;
        propertyDelegates = specializedCallbackArrayList;
    }

    /**
     * Static bridges so other classes can reach private members: dismissSelf calls
     * dismissProgress, setLoadingState calls showProgress, and the two getters return the lazily
     * read guild id and payload.
     */
    public static final void access$dismissSelf(BotShareDialogFragment botShareDialogFragment) {
        botShareDialogFragment.dismissProgress();
    }

    public static final String access$getGuildIdOf(BotShareDialogFragment botShareDialogFragment) {
        return botShareDialogFragment.getGuildId();
    }

    public static final BotSharePayload access$getSharePayloadOf(BotShareDialogFragment botShareDialogFragment) {
        return botShareDialogFragment.getSharePayload();
    }

    public static final void access$setLoadingState(BotShareDialogFragment botShareDialogFragment, boolean z) {
        botShareDialogFragment.showProgress(z);
    }

    private final String getGuildId() {
        Lazy lazy = this.guildIdLazy;
        KProperty property = propertyDelegates[2];
        return (String) lazy.getValue();
    }

    private final Uri getPosterUri() {
        Lazy lazy = this.posterUriLazy;
        KProperty property = propertyDelegates[1];
        return (Uri) lazy.getValue();
    }

    private final BotSharePayload getSharePayload() {
        Lazy lazy = this.sharePayloadLazy;
        KProperty property = propertyDelegates[0];
        return (BotSharePayload) lazy.getValue();
    }

    /**
     * Returns the cached view for the id, looking it up in the current root view on a miss. Before
     * the view exists, or once it is gone, getView is null and this returns null without caching.
     * A lookup that finds nothing stores null, so the next call searches again.
     */
    public View getCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public void onReleaseViews() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public int getFixedHeight() {
        return -2;
    }

    /**
     * Clearing the cache after the view is destroyed keeps a recreated view from being handed
     * references into the old hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onReleaseViews();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_share_score, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // A poster Uri is shown right away, so the share button can be visible at once.
        if (getPosterUri() != null) {
            ImageView imageView = (ImageView) getCachedView(ViewIds.share_score);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "share_score");
            ViewProfileExtensionsKt.setVisibleOrGone(imageView, true);
            ((ImageView) getCachedView(ViewIds.image)).setImageURI(getPosterUri());
        } else {
            // Without a poster Uri the share button starts hidden; PosterLoadListener shows it
            // only when the poster loads, so a failed load leaves just the close button usable.
            ImageView imageView2 = (ImageView) getCachedView(ViewIds.share_score);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "share_score");
            ViewProfileExtensionsKt.setVisibleOrGone(imageView2, false);
            ImageLoader<Drawable> imageLoaderWith = ImageLoader.Companion.of(this);
            BotSharePayload sharePayload = getSharePayload();
            ImageLoader.ImageRequest requestBuilderLoad = imageLoaderWith.load(sharePayload != null ? sharePayload.getPopupPoster() : null);
            requestBuilderLoad.addListener(new PosterLoadListener(this));
            requestBuilderLoad.placeholder(R.drawable.bg_default_image);
            requestBuilderLoad.error(R.drawable.bg_image_load_failed);
            ImageView imageView3 = (ImageView) view.findViewById(ViewIds.image);
            Intrinsics.checkExpressionValueIsNotNull(imageView3, "view.image");
            requestBuilderLoad.into(imageView3);
        }
        ((ImageView) getCachedView(ViewIds.share_score)).setOnClickListener(new ShareClickListener(this));
        ((ImageView) getCachedView(ViewIds.close)).setOnClickListener(new CloseClickListener(this));
    }
}
