/*
 * Shows the chat plugins for one type as a paged grid and launches the tapped one. newInstance
 * stores the type and extra info in the arguments, where two lazy delegates read them once on
 * first use. onViewCreated configures the pager and then subscribes to a PluginViewModel scoped to
 * this fragment; each list it emits rebuilds the adapter and binds it to the pager and its page
 * indicator. Views are looked up through a per-id cache that is emptied when the view is
 * destroyed.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.BaseFragment;
import com.tencent.wetalk.widget.GridViewPager;
import com.tencent.wetalk.widget.PageIndicator;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class PluginFragment extends BaseFragment {
    /**
     * Holds the property references for type at index 0 and pluginExtraInfo at index 1, matching
     * the lookups in getType and getPluginExtraInfo.
     */
    static final /* synthetic */ KProperty[] $$delegatedProperties;
    public static final PluginFragmentCompanion Companion;
    /**
     * Maps a view id to its found view; created on first lookup and cleared in onDestroyView.
     */
    private HashMap _$_findViewCache;
    private final Lazy pluginExtraInfoDelegate = LazyKt.lazy(new ExtraInfoLazyInitializer(this));
    /**
     * Stays unset until the first plugin list arrives; reading it earlier through the accessor
     * throws.
     */
    private PluginListAdapter pluginListAdapter;
    private PluginViewModel pluginViewModel;
    private final Lazy typeDelegate = LazyKt.lazy(new TypeLazyInitializer(this));

    public static final class PluginFragmentCompanion {
        private PluginFragmentCompanion() {
        }

        /**
         * The type selects the plugin set (1 or 2 in the registry); a null extra info is stored
         * and later read back as null.
         */
        public final PluginFragment newInstance(int i, PluginExtraInfo pluginExtraInfo) {
            PluginFragment pluginFragment = new PluginFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("extra.data.type", i);
            bundle.putParcelable("extra.data", pluginExtraInfo);
            pluginFragment.setArguments(bundle);
            return pluginFragment;
        }

        public PluginFragmentCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl typeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PluginFragment.class), "type", "getType()I");
        Reflection.property1(typeProperty);
        properties[0] = typeProperty;
        PropertyReference1Impl pluginExtraInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PluginFragment.class), "pluginExtraInfo", "getPluginExtraInfo()Lcom/tencent/wetalk/main/chat/plugin/PluginExtraInfo;");
        Reflection.property1(pluginExtraInfoProperty);
        properties[1] = pluginExtraInfoProperty;
        $$delegatedProperties = properties;
        Companion = new PluginFragmentCompanion(null);
    }

    public static final /* synthetic */ PluginExtraInfo access$getPluginExtraInfo(PluginFragment $this) {
        return $this.getPluginExtraInfo();
    }

    public static final /* synthetic */ PluginListAdapter access$getPluginListAdapter$p(PluginFragment $this) {
        PluginListAdapter pluginListAdapter = $this.pluginListAdapter;
        if (pluginListAdapter != null) {
            return pluginListAdapter;
        }
        // Thrown when the adapter is asked for before setPlugins has built it.
        Intrinsics.throwUninitializedPropertyAccessException("pluginListAdapter");
        throw null;
    }

    public static final /* synthetic */ int access$getType$p(PluginFragment $this) {
        return $this.getType();
    }

    public static final /* synthetic */ void access$setPlugins(PluginFragment $this, List list) {
        $this.setPlugins(list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The grid configuration and click listener are set before the plugin list is requested,
        // so the adapter bound later lands on a configured pager.
        setupPager();
        setupViewModel();
    }

    private final void setupViewModel() {
        // The factory passes the fragment's type to the view model; ViewModelProviders reuses an
        // existing instance for this fragment, so the type only matters on first creation.
        ViewModel viewModel = ViewModelProviders.of(this, new PluginViewModel.PluginViewModelFactory(getType())).get(PluginViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026ginViewModel::class.java)");
        this.pluginViewModel = (PluginViewModel) viewModel;
        PluginViewModel pluginViewModel = this.pluginViewModel;
        if (pluginViewModel != null) {
            // getPlugins starts loading for the type on each call; the observer is tied to this
            // fragment's lifecycle.
            pluginViewModel.getPlugins().observe(this, new PluginListObserver<>(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pluginViewModel");
            throw null;
        }
    }

    private final void setPlugins(List<? extends Plugin> list) {
        // A detached fragment has no context and throws a NullPointerException here.
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // A new adapter is made for every emitted list rather than updating the old one, and
            // the indicator is re-bound to the pager after the adapter changes.
            this.pluginListAdapter = new PluginListAdapter(context, list);
            GridViewPager gridViewPager = (GridViewPager) _$_findCachedViewById(ViewIds.plugin_pager);
            PluginListAdapter adapter = this.pluginListAdapter;
            if (adapter != null) {
                gridViewPager.setGridAdapter(adapter);
                ((PageIndicator) _$_findCachedViewById(ViewIds.pageIndicator)).setViewPager((GridViewPager) _$_findCachedViewById(ViewIds.plugin_pager));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pluginListAdapter");
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    private final PluginExtraInfo getPluginExtraInfo() {
        Lazy lazy = this.pluginExtraInfoDelegate;
        KProperty property = $$delegatedProperties[1];
        return (PluginExtraInfo) lazy.getValue();
    }

    private final int getType() {
        Lazy lazy = this.typeDelegate;
        KProperty property = $$delegatedProperties[0];
        // The lazy value is computed once from the arguments; it is 0 when they hold no type.
        return ((Number) lazy.getValue()).intValue();
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A miss looks the view up under the root view and stores the result; with no root view
        // yet, null is returned and nothing is cached.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views of the destroyed hierarchy so a recreated view is not served stale
        // children.
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout resource; the pager and indicator are looked up from it once
        // onViewCreated runs.
        setContentLayout(R.layout.fragment_plugin);
    }

    private final void setupPager() {
        GridViewPager gridViewPager = (GridViewPager) _$_findCachedViewById(ViewIds.plugin_pager);
        Context context = gridViewPager.getContext();
        if (context != null) {
            // Cell padding comes from the D3 dimension resource, in pixels.
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.D3);
            GridViewPager.GridConfiguration gridConfiguration = new GridViewPager.GridConfiguration();
            // Four columns by two rows gives eight cells a page; ten plugins would span two pages,
            // eight and then two.
            gridConfiguration.setNumColumns(4);
            gridConfiguration.setNumRows(2);
            gridConfiguration.setPadding(dimensionPixelSize);
            gridViewPager.setConfiguration(gridConfiguration);
            // Clicks resolve through this fragment's adapter, which setPlugins replaces with each
            // new list.
            gridViewPager.setOnItemClickListener(new PagerItemClickListener(gridViewPager, this));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
