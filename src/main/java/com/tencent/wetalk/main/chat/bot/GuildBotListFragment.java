/*
 * Shows a guild's bots as a paged grid of four columns by two rows, linked to a page indicator.
 * onActivityCreated configures the pager first, then observes the view model's bot list for the
 * guild id, then requests a refresh. Each emission builds a fresh BotListAdapter: an all-bots tile
 * of type 1 comes first, followed by one type 2 wrap per bot. The pager listeners read the adapter
 * and the host's BotItemListener back through static accessors. The guild id is read lazily from
 * the arguments that Companion.newInstance stores.
 */
package com.tencent.wetalk.main.chat.bot;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.BaseFragment;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.widget.GridViewPager;
import com.tencent.wetalk.widget.PageIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.anko.Sdk25PropertiesKt;

import kotlin.collections.CollectionsKt;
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

public final class GuildBotListFragment extends BaseFragment {
    //视图缓存
    private HashMap viewCache;
    /**
     * Finds a view under the fragment root once and keeps it by id. It returns null without
     * caching while getView is null, so calls made before the view exists store nothing.
     */
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            View root = this.getView();
            if(root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null lookup result is stored as well, but get returns null for it, so that id is
            // searched again on the next call.
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed view tree. Clearing them here keeps a recreated
        // view from being served the old instances.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Callbacks the host installs through setListener. The pager listeners skip every call while
     * it is null.
     */
    public interface BotItemListener {

        void onAllBotsSelected();
        void onBotSelected(BotInfo bot);

        /**
         * Returns whether the long press was handled; BotPagerLongClickListener returns this value
         * unchanged as its own result.
         */
        boolean onBotLongPressed(BotInfo bot);
    }

    public static final class Companion {
        /**
         * Stores the guild id under the arg.guildid key that GuildIdArgumentProvider reads. A
         * fragment built without this factory lacks the key and throws on its first guild id
         * access.
         */
        public final com.tencent.wetalk.main.chat.bot.GuildBotListFragment newInstance(String guildId) {
            Intrinsics.checkParameterIsNotNull(guildId, "guildId");
            GuildBotListFragment fragment = new GuildBotListFragment();
            FragmentAnkoKt.withArguments(fragment, TuplesKt.to("arg.guildid", guildId));
            return fragment;
        }
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Grid adapter over the wrap list passed at construction; the list is kept as given, not
     * copied. Each position doubles as its item id.
     */
    public static final class BotListAdapter extends BaseAdapter {
        private final List<GuildBotListFragment.BotInfoWrap> botInfoWrapList;
        private final Context context;

        @Override
        public int getCount() {
            return this.botInfoWrapList.size();
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }
        @Override
        public GuildBotListFragment.BotInfoWrap getItem(int position) {
            return this.botInfoWrapList.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GuildBotListFragment.BotInfoWrap wrap = this.getItem(position);
            View view;
            // Reuses the recycled view when one is given. Both branches below overwrite the name
            // and the icon, so nothing from the earlier item stays visible.
            if(convertView == null) {
                view = LayoutInflater.from(context).inflate( R.layout.item_guild_bot, parent, false);
            } else  {
                view = convertView;
            }

            // Type 1 is the all-bots tile, with a fixed label and drawable. Any other type is
            // treated as a bot and must carry BotInfo, otherwise it throws below.
            if(wrap.getType() == 1) {
                TextView v = (TextView) view.findViewById(ViewIds.bot_name);
                v.setText(view.getContext().getString(R.string.all_bot));
                ImageView iv = (ImageView) view.findViewById(ViewIds.bot_icon);
                Sdk25PropertiesKt.setImageResource(iv, R.drawable.btn_all_bot);
            } else {
                final BotInfo info = wrap.getBotInfo();
                if(info == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                TextView v = (TextView) view.findViewById(ViewIds.bot_name);
                v.setText(info.getBotName());
                ImageLoader.Companion loader = ImageLoader.Companion;
                // The request loads the bot's head URL. The placeholder and circle crop are set on
                // it before into targets the icon view.
                ImageLoader.ImageRequest request = loader.of(view.getContext()).load((Object) info.getHeadUrl());
                request.placeholder(R.drawable.default_bot_avatar);
                request.circleCrop(0.0f, 0);
                ImageView iv = (ImageView) view.findViewById(ViewIds.bot_icon);
                request.into(iv);
            }

            return view;
        }

        public BotListAdapter(Context context, List<GuildBotListFragment.BotInfoWrap> botInfoWrapList) {
            super();
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(botInfoWrapList, "botInfoWrapList");
            this.context = context;
            this.botInfoWrapList = botInfoWrapList;
        }
    }

    /**
     * Computed by GuildIdArgumentProvider on first access and then reused, so the arguments are
     * read at most once.
     */
    private final Lazy guildId$delegate = LazyKt.lazy(new GuildIdArgumentProvider(this));
    private BotItemListener listener;

    /**
     * Holds the guildId property reference that the static initializer creates.
     */
    static final KProperty[] $$delegatedProperties;
    public static final GuildBotListFragment.Companion Companion;

    public final void setListener(GuildBotListFragment.BotItemListener listener) {
        this.listener = listener;
    }

    private BotListAdapter botListAdapter;

    /**
     * Static accessor used by the pager listeners. It throws if bindBotList has not yet assigned
     * the adapter.
     */
    public static final GuildBotListFragment.BotListAdapter getBotListAdapter(GuildBotListFragment fragment) {

        BotListAdapter adapter = fragment.botListAdapter;
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("botListAdapter");
            throw null;
        }
        return adapter;
    }

    public static final GuildBotListFragment.BotItemListener getListener(GuildBotListFragment fragment) {
        return fragment.listener;
    }
    private GuildBotViewModel viewModel;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pager gets its grid configuration and listeners before the observer is attached, so
        // they are in place whenever the first list is bound.
        this.setupPager();
        this.setupViewModel();
        // setupViewModel must run before this line because it assigns viewModel; a null value
        // throws here.
        GuildBotViewModel model = this.viewModel;
        if(model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildBotViewModel");
            throw null;
        }

        // Requests a refresh for the same guild id that setupViewModel used when it started
        // observing.
        model.refreshGuildBots(this.getGuildId());
    }


    /**
     * Pairs a tile type with optional BotInfo. bindBotList builds type 1 with null for the
     * all-bots tile and type 2 with one bot.
     */
    public static final class BotInfoWrap {
        public static final Companion Companion = new Companion(null);
        private final int type;
        private final BotInfo botInfo;

        @Override
        public boolean equals(Object o) {
            if(this != o) {
                if(o instanceof BotInfoWrap) {
                    BotInfoWrap other = (BotInfoWrap) o;
                    // Two wraps are equal only when both type and botInfo match; areEqual counts
                    // two null botInfo values as equal.
                    if(this.type == other.type && Intrinsics.areEqual(this.botInfo, other.botInfo)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final BotInfo getBotInfo() {
            return this.botInfo;
        }

        @Override
        public int hashCode() {
            // Example: type 2 with null botInfo hashes to 2 * 31 + 0 = 62, and type 1 with null
            // botInfo hashes to 31.
            int result = this.type * 31;
            BotInfo info = this.botInfo;
            int infoHash;
            if(info != null) {
                infoHash = info.hashCode();
            } else {
                infoHash = 0;
            }

            return result + infoHash;
        }

        public final int getType() {
            return this.type;
        }

        @Override
        public String toString() {
            return "BotInfoWrap(type=" + this.type + ", botInfo=" + this.botInfo + ")";
        }

        public BotInfoWrap(int type, BotInfo botInfo) {
            this.type = type;
            this.botInfo = botInfo;
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

        }
    }

    /**
     * Sets up a grid of 4 columns by 2 rows, so each page holds up to eight tiles. Padding comes
     * from the D3 dimension, and the tap and long-press listeners are attached.
     */
    private final void setupPager() {
        // Needs the fragment view to exist already. A null lookup here would fail at getResources.
        GridViewPager pager = ((GridViewPager) findCachedView(ViewIds.bot_list_pager));
        Resources res = pager.getResources();

        GridViewPager.GridConfiguration config = new GridViewPager.GridConfiguration();
        config.setNumColumns(4);
        config.setNumRows(2);
        int padding = res.getDimensionPixelSize(R.dimen.D3);
        config.setPadding(padding);
        pager.setConfiguration(config);
        pager.setOnItemClickListener(new BotPagerClickListener(this));
        pager.setOnItemLongClickListener(new BotPagerLongClickListener(this));
    }


    /**
     * Builds a new wrap list and a new adapter on every emission instead of updating the existing
     * ones. Example: two bots give three tiles, with the all-bots tile at position 0 and the bots
     * at positions 1 and 2 in their given order.
     */
    private void bindBotList(List<BotInfo> bots) {
        ArrayList wraps = new ArrayList();
        // The all-bots tile is added first, even when the bot list is null, so position 0 always
        // holds type 1.
        wraps.add(new BotInfoWrap(1, (BotInfo)null));
        if(bots != null) {
            Iterable botIterable = (Iterable)bots;
            // collectionSizeOrDefault sizes the list to the bot count, falling back to 10 only for
            // an iterable that is not a Collection.
            ArrayList botWraps = new ArrayList(CollectionsKt.collectionSizeOrDefault(botIterable, 10));
            Iterator iterator = botIterable.iterator();

            while(iterator.hasNext()) {
                Object next = iterator.next();
                BotInfo bot = (BotInfo)next;
                Collection target = (Collection)botWraps;
                BotInfoWrap wrap = new BotInfoWrap(2, bot);
                target.add(wrap);
            }

            // Appends the bot wraps after the all-bots tile and keeps their order.
            CollectionsKt.toCollection((Iterable)botWraps, (Collection)wraps);
        }

        Context context = this.getContext();
        // This runs from the observer; a fragment with no context throws here.
        if(context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // Replacing the field also changes what the pager listeners see, because they fetch the
        // adapter on each event.
        this.botListAdapter = new BotListAdapter(context, wraps);
        ((GridViewPager)this.findCachedView(ViewIds.bot_list_pager)).setGridAdapter((BaseAdapter)this.botListAdapter);
        ((PageIndicator)this.findCachedView(ViewIds.pageIndicator)).setViewPager((GridViewPager)this.findCachedView(ViewIds.bot_list_pager));
    }

    /**
     * Gets the view model from ViewModelProviders scoped to this fragment. The observer is tied to
     * this fragment's lifecycle, and each emission rebinds the list through updateBots.
     */
    private final void setupViewModel() {
        ViewModel model = ViewModelProviders.of(this).get(GuildBotViewModel.class);
        GuildBotViewModel botViewModel = (GuildBotViewModel)model;
        botViewModel.getGuildBots(this.getGuildId()).observe(this, new BotListObserver<>(this));
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th…\n            })\n        }");
        viewModel = botViewModel;
    }

    /**
     * Static entry point used by BotListObserver to reach the private bindBotList. Null bots
     * produce only the all-bots tile.
     */
    public static final void updateBots(GuildBotListFragment fragment, List bots) {
        fragment.bindBotList(bots);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutRes( R.layout.fragment_guild_bot_list);
    }

    /**
     * Returns the lazy delegate's value, so the first call reads the fragment arguments.
     */
    private final String getGuildId() {
        Lazy delegate = this.guildId$delegate;
        KProperty property = $$delegatedProperties[0];
        return (String)delegate.getValue();
    }



    static {
        // Creates the reflective guildId property reference that $$delegatedProperties holds. It
        // also creates the Companion that callers use for newInstance.
        PropertyReference1Impl guildIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GuildBotListFragment.class), "guildId", "getGuildId()Ljava/lang/String;");
        Reflection.property1(guildIdProperty);
        $$delegatedProperties = new KProperty[]{guildIdProperty};
        Companion = new GuildBotListFragment.Companion((DefaultConstructorMarker)null);
    }
}
