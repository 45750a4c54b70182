/*
 * Screen for changing the user's birth date. onCreate inflates the layout, labels the age and
 * constellation rows, subscribes to the profile for AppInfoKt.getUserId() and starts a background
 * read of network time. ProfileObserver fills both rows, stores the profile in currentProfile and
 * opens the lazily built birth-date picker on the first profile. modifyBirth, reachable through
 * access$modifyBirth, sends a date to SuperAdminRepo, and BirthModifyObserver turns the returned
 * LiveData into progress and error feedback.
 */
package com.tencent.wetalk.minepage.modify;

import android.arch.lifecycle.LiveData;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.appbase.BaseActivity;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;
import com.tencent.wetalk.core.appbase.StatusBarUtils;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.repository.SuperAdminRepo;

import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Logger3;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.UserProfile;

public final class ModifyAgeActivity extends BaseActivity {
    public static final String TAG = "ModifyAgeActivityTag";
    /**
     * Holds the property reference for birthPickerView, filled once in the static block.
     */
    static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    private static final Logger3.TaggedLogger logTag;
    /**
     * Set by ProfileObserver on every non-null profile and null until the first one arrives;
     * showBirthPicker checks it before use.
     */
    UserProfile currentProfile;
    /**
     * Maps view ids to views for _$_findCachedViewById; it is created on the first lookup and
     * emptied by _$_clearFindViewByIdCache.
     */
    private HashMap findViewCache;
    /**
     * True until the first profile arrives; ProfileObserver then opens the picker once and sets
     * this to false.
     */
    boolean needsBirthRefresh = true;
    /**
     * The TimePickerView is built by BirthPickerFactory on the first getBirthPickerView call, not
     * when the activity is constructed.
     */
    private final Lazy birthPickerLazy = LazyKt.lazy(new BirthPickerFactory(this));
    final OnTimeSelectListener dateCallback = new BirthDateSelectListener(this);
    /**
     * "Now" from the server's HTTP Date header, read off the main thread by fetchNetworkTime; null
     * until it is read or when reading fails.
     */
    volatile Date networkNowDate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ModifyAgeActivity.class), "birthPickerView",
                "getBirthPickerView()Lcom/bigkoo/pickerview/view/TimePickerView;");
        Reflection.property1(property);
        properties[0] = property;
        delegatedProperties = properties;
        Companion = new Companion(null);
        logTag = new Logger3.TaggedLogger("ModifyAgeActivityTag");
    }

    private final void modifyBirth(Date date) {
        // Only the date argument is filled and the others are null. If the repository returns
        // null, no observer is attached and the screen shows no progress or error.
        LiveData data = SuperAdminRepo.searchUsers$default(SuperAdminRepo.INSTANCE, null, null, null, date, null, null, null, null, 240, null);
        if (data != null) {
            // With this activity as lifecycle owner, LiveData drops the observer once the activity
            // is destroyed.
            data.observe(this, new BirthModifyObserver<>(this));
        }
    }

    /**
     * Unlike a direct field read, this accessor throws UninitializedPropertyAccessException if no
     * profile has arrived yet.
     */
    public static final UserProfile access$getCurrentProfile$p(ModifyAgeActivity activity) {
        UserProfile profile = activity.currentProfile;
        if (profile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentProfile");
            throw null;
        }
        return profile;
    }

    public static final void access$modifyBirth(ModifyAgeActivity activity, Date date) {
        activity.modifyBirth(date);
    }

    /**
     * The age and constellation rows use the same preference layout, with title, message, arrow
     * and divider. Both arrows are hidden, and the constellation row also hides its divider.
     */
    private final void initViews() {
        ((SimpleActionBarView) _$_findCachedViewById(ViewIds.actionBarView))
                .setTitleText(getString(R.string.select_birth));
        StatusBarUtils.setTranslucentStatus(getWindow(), true);
        // Colour 0 is a fully transparent ARGB value, so content shows through the translucent
        // status bar.
        StatusBarUtils.setStatusBarColor(getWindow(), 0);
        StatusBarUtils.setStatusBarDarkMode(this, false);
        View agePreference = _$_findCachedViewById(ViewIds.agePreference);
        Intrinsics.checkExpressionValueIsNotNull(agePreference, "agePreference");
        TextView ageTitle = (TextView) agePreference.findViewById(ViewIds.title);
        Intrinsics.checkExpressionValueIsNotNull(ageTitle, "agePreference.title");
        ageTitle.setText(getString(R.string.age_title));
        View agePreference2 = _$_findCachedViewById(ViewIds.agePreference);
        Intrinsics.checkExpressionValueIsNotNull(agePreference2, "agePreference");
        ImageView ageArrow = (ImageView) agePreference2.findViewById(ViewIds.arrow);
        Intrinsics.checkExpressionValueIsNotNull(ageArrow, "agePreference.arrow");
        ViewProfileExtensionsKt.setVisibleOrGone(ageArrow, false);
        _$_findCachedViewById(ViewIds.agePreference).setOnClickListener(new ModifyAgeBackClickListener(this));
        View constellationPreference = _$_findCachedViewById(ViewIds.constellationPreference);
        Intrinsics.checkExpressionValueIsNotNull(constellationPreference, "constellationPreference");
        TextView constellationTitle = (TextView) constellationPreference.findViewById(ViewIds.title);
        Intrinsics.checkExpressionValueIsNotNull(constellationTitle, "constellationPreference.title");
        constellationTitle.setText(getString(R.string.constellation_title));
        View constellationPreference2 = _$_findCachedViewById(ViewIds.constellationPreference);
        Intrinsics.checkExpressionValueIsNotNull(constellationPreference2, "constellationPreference");
        ImageView constellationArrow = (ImageView) constellationPreference2.findViewById(ViewIds.arrow);
        Intrinsics.checkExpressionValueIsNotNull(constellationArrow, "constellationPreference.arrow");
        ViewProfileExtensionsKt.setVisibleOrGone(constellationArrow, false);
        View constellationPreference3 = _$_findCachedViewById(ViewIds.constellationPreference);
        Intrinsics.checkExpressionValueIsNotNull(constellationPreference3, "constellationPreference");
        View dividerLine = constellationPreference3.findViewById(ViewIds.dividerLine);
        Intrinsics.checkExpressionValueIsNotNull(dividerLine, "constellationPreference.dividerLine");
        ViewProfileExtensionsKt.setVisibleOrGone(dividerLine, false);
        _$_findCachedViewById(ViewIds.constellationPreference).setOnClickListener(new ModifyAgeCloseClickListener(this));
    }

    /**
     * Each profile emitted for the current user id reaches ProfileObserver while this activity is
     * at least started.
     */
    private final void observeProfile() {
        SuperAdminRepo.INSTANCE.loadLiveData(AppInfoKt.getUserId(), false)
                .observe(this, new ProfileObserver<>(this));
    }

    /**
     * Does nothing until a profile is received. Otherwise it presets the picker to the profile's
     * birth date before showing it, so the wheel opens on the stored date.
     */
    final void showBirthPicker() {
        if ((this.currentProfile != null ? 1 : 0) == 0) {
            return;
        }
        TimePickerView pickerView = getBirthPickerView();
        Calendar date = Calendar.getInstance();
        UserProfile profile = this.currentProfile;
        if (profile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentProfile");
            throw null;
        }
        date.setTime(profile.getBirthDate());
        pickerView.setDate(date);
        pickerView.show();
    }

    /**
     * setContentView must run before initViews and observeProfile, because findViewById returns
     * null before it and the non-null checks in initViews would then throw.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_modify_age);
        initViews();
        observeProfile();
        fetchNetworkTime();
    }

    /**
     * Reads the Date header of an HTTP response on a new thread, because Android refuses network
     * I/O on the main thread. Any exception is logged and leaves networkNowDate unchanged.
     */
    private final void fetchNetworkTime() {
        new Thread(() -> {
            try {
                URLConnection openConnection = new URL("https://www.portal.example/").openConnection();
                openConnection.connect();
                // URLConnection.getDate returns 0 when the response has no Date header; in that
                // case this stores the epoch rather than null.
                networkNowDate = new Date(openConnection.getDate());
            } catch (Exception unused) {
                logTag.info("get network time fail");
            }
        }).start();
    }

    /**
     * Returns the same TimePickerView on every call; BirthPickerFactory builds it on the first
     * call.
     */
    final TimePickerView getBirthPickerView() {
        Lazy lazy = this.birthPickerLazy;
        KProperty property = delegatedProperties[0];
        return (TimePickerView) lazy.getValue();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * The id is boxed as the map key. A miss calls findViewById and stores the result, even null,
     * but a stored null reads as a miss, so that id is searched again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Gives other classes access to the private static logTag.
     */
    public static final class Companion {
        private Companion() {}

        public final Logger3.TaggedLogger getLogTag() {
            return ModifyAgeActivity.logTag;
        }

        /**
         * Marker-taking constructor used by the static block with a null argument.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
