/*
 * Shows a user's profile page: a header info fragment above a three-page ViewPager (moments,
 * rooms, about) with a tab indicator, a collapsing app bar and an action bar. onCreate sets the
 * layout and calls initViews, which sets up the status bar, action bar, header fragment, pager
 * listeners and tab titles. onCreate then builds the three page fragments and the adapter, so the
 * pager gets its adapter only after its listeners are attached. The user id is read lazily through
 * PersonalUserIdArg, and launch passes it as the "user_id" extra. When the header fragment reports
 * a loaded profile through onUserProfile, bindUserProfile retitles the tabs and the action bar.
 */
package com.tencent.wetalk.minepage;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.tencent.gpframework.actionbar.IconActionBarItem;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.appbase.BaseActivity;
import com.tencent.wetalk.core.appbase.BaseFragment;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;
import com.tencent.wetalk.core.appbase.StatusBarUtils;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.view.ViewPagerIndicator;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.minepage.moment.MomentFragment;
import com.tencent.wetalk.minepage.moment.MomentReporter;
import com.tencent.wetalk.minepage.userguild.UserGuildFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import com.tencent.wetalk.core.alert.ActionSheetDialog.TextItem;
import org.jetbrains.anko.internals.AnkoInternals;
import unnamed.AboutUserFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Lazy;
import kotlin.LazyKt;
import unnamed.Logging.Logger;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;
import unnamed.UserProfile;

/**
 * Implements UserProfileListener so the header fragment can hand the loaded profile back to this
 * activity.
 */
public class PersonalActivity extends BaseActivity implements PersonalInfoFragment.UserProfileListener {

    private static final Logger logger = new Logger("PersonalActivity");
    /**
     * Resolved on the first getUserId call and then reused, so every fragment, report and self
     * check here sees the same id.
     */
    private final Lazy userIdLazy = LazyKt.lazy(new PersonalUserIdArg(this));
    /**
     * Created once on first access, so the same item object gets the click listener and is added
     * to the action bar in initViews.
     */
    private final Lazy operateActionBarItemLazy = LazyKt.lazy(PersonalActionBarProvider.INSTANCE);
    private AboutUserFragment aboutUserFragment;
    private FragmentListPagerAdapter pagerAdapter;

    /**
     * Shows the create-moment button only on the viewer's own page and only while page 0 (moments)
     * is selected; on one's own profile at page 1, for example, the button is hidden.
     */
    final void updateCreateMomentButton() {
        ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.createMoment);
        boolean isShownVisible = Intrinsics.areEqual(getUserId(), AppInfoKt.getUserId()) &&
                ((ViewPager) _$_findCachedViewById(ViewIds.viewPager)).getCurrentItem() == 0;
        ViewProfileExtensionsKt.setVisible(imageView, isShownVisible);
    }

    protected void bindUserProfile(final UserProfile userProfile) {
        // The third tab title depends on gender: about_she when isFemale, otherwise about_he. It
        // replaces the neutral about_user title set in initViews, and the indicator then
        // re-selects the pager's current page so the highlight matches.
        String[] tabs = new String[]{getString(R.string.moment), getString(R.string.room), getString(userProfile.isFemale() ? R.string.about_she : R.string.about_he)};
        ((ViewPagerIndicator) _$_findCachedViewById(ViewIds.viewPagerIndicator)).setTitles(tabs);
        ((ViewPagerIndicator) _$_findCachedViewById(ViewIds.viewPagerIndicator)).setCurrentTab(((ViewPager) _$_findCachedViewById(ViewIds.viewPager)).getCurrentItem());
        ((SimpleActionBarView) _$_findCachedViewById(ViewIds.actionBarView)).setTitleText(userProfile.getNickName());
        ((CollapsingToolbarLayout) _$_findCachedViewById(ViewIds.collapsingLayout)).setContentScrimColor(Color.parseColor(userProfile.isMale() ? "#ff7bad" : "#1ba8ed"));
    }

    /**
     * Puts the header fragment into personalInfoContent; subclasses override this to add a
     * different header in the same container.
     */
    protected void addInfoFragment() {
        PersonalInfoFragment personalInfoFragment = PersonalInfoFragment.Companion.newInstance(getUserId());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.personalInfoContent, personalInfoFragment).commit();
    }

    protected void initViews() {
        // Makes the status bar translucent with color 0 (fully transparent) so the header shows
        // beneath it, and switches dark mode off.
        StatusBarUtils.setTranslucentStatus(getWindow(), true);
        StatusBarUtils.setStatusBarColor(getWindow(), 0);
        StatusBarUtils.setStatusBarDarkMode(this, false);

        SimpleActionBarView actionBarView = (SimpleActionBarView) _$_findCachedViewById(ViewIds.actionBarView);
        // A transparent action bar lets the collapsing header show through it.
        actionBarView.setBackgroundColor(Color.TRANSPARENT);
        actionBarView.setBackButtonClick(new PersonalActivity$PersonalBackListener(this));
        // The operate item and its click listener are added only when isSelfProfile is true, and
        // subclasses can widen this by overriding isSelfProfile.
        if (isSelfProfile()) {
            getOperateActionBarItem().setOnClickListener(new PersonalActivity$PersonalActionClickListener(this));
            actionBarView.addActionBarItem(getOperateActionBarItem());
        }

        // After the header is added, the pager keeps up to 5 pages offscreen, which is more than
        // its three pages, so no page fragment is torn down when switching tabs.
        addInfoFragment();

        ((AppBarLayout) _$_findCachedViewById(ViewIds.appBarLayout)).addOnOffsetChangedListener(new PersonalActivity$PersonalOffsetListener(this));
        ((ViewPager) _$_findCachedViewById(ViewIds.viewPager)).setOffscreenPageLimit(5);
        ((ViewPager) _$_findCachedViewById(ViewIds.viewPager)).addOnPageChangeListener(new PersonalActivity$PersonalPageChangeListener(this));
        ((ViewPager) _$_findCachedViewById(ViewIds.viewPager)).setCurrentItem(0);
        // Records the moment entry, matching the pager starting on page 0 just above.
        MomentReporter.INSTANCE.reportOwnerPageOperate(
                getUserId(),
                MomentReporter.OwnerOperateEntry.MOMENT
        );
        // Neutral titles are used until a profile arrives; bindUserProfile then replaces the third
        // title with a gendered one.
        String[] tabs = new String[]{getString(R.string.moment), getString(R.string.room), getString(R.string.about_user)};
        ((ViewPagerIndicator) _$_findCachedViewById(ViewIds.viewPagerIndicator)).setTitles(tabs);
        ((ViewPagerIndicator) _$_findCachedViewById(ViewIds.viewPagerIndicator)).setOnTabClickListener(new PersonalActivity$PersonalTabListener(this));
        // Runs after setCurrentItem(0) and before onCreate attaches the adapter, so this first
        // check sees page 0.
        updateCreateMomentButton();
        ((ImageView) _$_findCachedViewById(ViewIds.createMoment)).setOnClickListener(new PersonalActivity$CreateMomentClickListener(this));
    }

    /**
     * Compares the page's user id with the app-wide user id from AppInfoKt; PersonalGuildActivity
     * overrides this to return true.
     */
    protected boolean isSelfProfile() {
        return Intrinsics.areEqual(getUserId(), AppInfoKt.getUserId());
    }

    /**
     * Builds a one-entry action sheet (modify_user) and shows it with the fragment tag
     * "showOperateDialog".
     */
    protected void showOperateDialog() {
        List<TextItem> actionList = new ArrayList<>();
        // mask 2: the second argument takes its default value
        actionList.add(new TextItem(R.string.modify_user, false, new PersonalActivity$PersonalMenuItemListener(this)));
        ActionSheetDialog.Companion.build(actionList).show(getSupportFragmentManager(), "showOperateDialog");
    }

    private final IconActionBarItem getOperateActionBarItem() {
        return (IconActionBarItem) this.operateActionBarItemLazy.getValue();
    }

    /**
     * Casts the value from the lazy holder, which PersonalUserIdArg fills on the first call.
     */
    protected final String getUserId() {
        return (String) this.userIdLazy.getValue();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The layout must be in place before initViews, because every cached view lookup there
        // calls findViewById, which would return null without it.
        setContentView(R.layout.activity_personal);
        initViews();

        // All three pages use the same user id. Their order in the list below fixes the page
        // indices (0 moments, 1 rooms, 2 about) that updateCreateMomentButton and the tab titles
        // rely on.
        momentFragment = MomentFragment.Companion.newInstance(getUserId());
        userGuildFragment = UserGuildFragment.Companion.newInstance(getUserId());
        aboutUserFragment = AboutUserFragment.Companion.newInstance(getUserId());

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Throws if the fragment manager is null, before the adapter is built on it.
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        pagerAdapter = new FragmentListPagerAdapter(supportFragmentManager);
        pagerAdapter.setFragments(CollectionsKt.listOf(new BaseFragment[]{momentFragment, userGuildFragment, aboutUserFragment}));
        ((ViewPager) _$_findCachedViewById(ViewIds.viewPager)).setAdapter(pagerAdapter);
        // Tells the pager that the fragment list set above is now its content.
        pagerAdapter.notifyDataSetChanged();

        MomentReporter.INSTANCE.reportEnterPersonalPage(getUserId());
    }

    // Metadata of the lazily delegated properties
    static final KProperty[] delegatedProperties;

    static {
        // Metadata for the two lazy fields, kept in their declaration order, with each entry
        // holding the property name and the getter signature.
        PropertyReference1Impl userIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PersonalActivity.class), "userId", "getUserId()Ljava/lang/String;");
        Reflection.property1(userIdProperty);
        PropertyReference1Impl operateActionBarItemProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PersonalActivity.class), "operateActionBarItem", "getOperateActionBarItem()Lcom/tencent/gpframework/actionbar/IconActionBarItem;");
        Reflection.property1(operateActionBarItemProperty);
        delegatedProperties = new KProperty[]{userIdProperty, operateActionBarItemProperty};
    }

    /**
     * These are the same strings that launchGuild passes as extra keys.
     */
    public static final String KEY_GUILD_INFO = "guild_info";
    public static final String KEY_GUILD_NICK = "guild_nick";
    public static final PersonalActivity.Companion Companion;

    /**
     * Forwards to bindUserProfile, so a subclass override of bindUserProfile also receives the
     * profile.
     */
    @Override
    public void onUserProfile(UserProfile userProfile) {
        this.bindUserProfile(userProfile);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Used only by the static initializer to create the single Companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws on a null context or userId, then starts this activity with the id as the
         * "user_id" extra.
         */
        public final void launch(Context context, String userId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            AnkoInternals.internalStartActivity(context, PersonalActivity.class, new Pair[]{TuplesKt.to("user_id", userId)});
        }

        /**
         * Starts PersonalGuildActivity, not this class, adding the "guild_info" and "guild_nick"
         * extras. guildNick is the only argument not null-checked and may be null.
         */
        public final void launchGuild(Context context, String userId, GuildInfo guildInfo, String guildNick) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            AnkoInternals.internalStartActivity(context, PersonalGuildActivity.class, new Pair[]{TuplesKt.to("user_id", userId), TuplesKt.to("guild_info", guildInfo), TuplesKt.to("guild_nick", guildNick)});
        }

        /**
         * Bit 8 of mask marks the fourth parameter, guildNick, as omitted, so it is replaced by
         * null; with mask 8, for example, any passed guildNick is ignored.
         */
        public static void launchGuild$default(PersonalActivity.Companion companion, Context context, String userId, GuildInfo guildInfo, String guildNick, int mask, Object marker) {
            if ((mask & 8) != 0) {
                guildNick = null;
            }
            companion.launchGuild(context, userId, guildInfo, guildNick);
        }
    }

    private UserGuildFragment userGuildFragment;
    /**
     * Maps a view id to its view; it is created on the first lookup.
     */
    private HashMap viewCache;
    MomentFragment momentFragment;

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Looks each id up once and keeps the result. A null result is stored too, but since null
     * counts as a miss, the next call tries findViewById again.
     */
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

    static {
        // Creates the single Companion through the marker constructor.
        Companion = new PersonalActivity.Companion((DefaultConstructorMarker) null);
    }
}
