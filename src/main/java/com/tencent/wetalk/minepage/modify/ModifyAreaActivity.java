/*
 * Shows a country and a province/city choice as rows and lets the user change them.
 * Companion.start passes three codes as intent extras, and onCreate reads them, wires up the rows
 * and calls refreshPreferenceSummaries. That method turns the codes into names through
 * AreaRepository and stores the country's province list in provinceList. updatePickerData then
 * feeds that list to a lazily built picker, with two columns (province, city) or one column
 * (cities only). An activity result replaces the country and clears province and city, and
 * requestLocation starts location updates. countryCode must be set before any method that reads
 * it, or that method throws.
 */
package com.tencent.wetalk.minepage.modify;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.BaseActivity;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;
import com.tencent.wetalk.core.appbase.StatusBarUtils;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.repository.SuperAdminRepo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.collections.CollectionsKt;
import unnamed.CommonToast;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Logger3;
import com.bigkoo.pickerview.view.OptionsPickerView;
import kotlin.Pair;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

public final class ModifyAreaActivity extends BaseActivity {
    public static final String TAG = "ModifyAreaActivityTag";
    private static final Logger3.TaggedLogger logTag = new Logger3.TaggedLogger(TAG);
    public static final Companion Companion = new Companion(null);
    /**
     * Holds one property reference, for cityPickerView, which is filled in by the static block
     * below and read by getCityPickerView.
     */
    static final KProperty[] propertyDelegates;
    private HashMap viewCache;
    /**
     * Nullable, and so is provinceCode; a null code simply matches no picker entry, so index 0 is
     * preselected.
     */
    String cityCode;
    /**
     * The picker is built by AreaPickerFactory on the first getCityPickerView call and reused
     * after that.
     */
    private final Lazy cityPickerDelegate = LazyKt.lazy(new AreaPickerFactory(this));
    /**
     * Set from the intent in readIntentExtras, and later from an activity result; every reader
     * throws if it is still null.
     */
    String countryCode;
    /**
     * Filled by refreshPreferenceSummaries, and possibly by other classes through
     * access$setProvinceList$p; updatePickerData does nothing while it is null or empty.
     */
    List<CountryInfo> provinceList;
    /**
     * The option-select listener handed to other code; AreaSelectListener is created with a
     * reference to this activity.
     */
    final OnOptionsSelectListener permissionCallback = new AreaSelectListener(this);
    String provinceCode;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ModifyAreaActivity.class), "cityPickerView", "getCityPickerView()Lcom/bigkoo/pickerview/view/OptionsPickerView;");
        Reflection.property1(reference);
        properties[0] = reference;
        propertyDelegates = properties;
    }

    final void loadAreaData(String country, String province, String city) {
        // Passes the three codes into the repository call; every other argument is left to its
        // default.
        LiveData data = SuperAdminRepo.searchUsers$default(SuperAdminRepo.INSTANCE, null, null, null, null, country, province, city, null, 128, null);
        // A null LiveData means there is nothing to observe, and the method quietly returns.
        if (data != null) {
            // Observing with this activity as lifecycle owner ties the observer to the screen, and
            // the observer also receives the three requested codes.
            data.observe(this, new AreaModifyObserver<>(this, country, province, city));
        }
    }

    /**
     * Static accessors let helper classes read or write the private-state fields from outside the
     * instance.
     */
    public static final String access$getCityCode$p(ModifyAreaActivity activity) {
        return activity.cityCode;
    }

    public static final String access$getCountryCode$p(ModifyAreaActivity activity) {
        String code = activity.countryCode;
        // Fails loudly instead of handing a null country code to callers.
        if (code == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryCode");
            throw null;
        }
        return code;
    }

    public static final String access$getProvinceCode$p(ModifyAreaActivity activity) {
        return activity.provinceCode;
    }

    public static final void access$setProvinceList$p(ModifyAreaActivity activity, List list) {
        activity.provinceList = list;
    }

    /**
     * Both summaries are cleared first, so a lookup that finds no name leaves the row blank
     * instead of showing the previous country's text.
     */
    final void refreshPreferenceSummaries() {
        ((TextView) _$_findCachedViewById(ViewIds.countryPreference).findViewById(ViewIds.message)).setText("");
        ((TextView) _$_findCachedViewById(ViewIds.cityPreference).findViewById(ViewIds.message)).setText("");
        AreaRepository areaRepository = AreaRepository.INSTANCE;
        Context context = getContext2();
        String code = this.countryCode;
        if (code == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryCode");
            throw null;
        }
        // The country code is required, while province and city codes may be null.
        Location area = areaRepository.findArea(context, code, this.provinceCode, this.cityCode);
        String countryName = area.getCountryName();
        if (countryName != null) {
            ((TextView) _$_findCachedViewById(ViewIds.countryPreference).findViewById(ViewIds.message)).setText(countryName);
        }
        // The area counts only if at least one of its province or city names passes validation;
        // otherwise the city row stays empty.
        boolean hasAreaName = ModifyAreaValidationKt.isProvinceNameValid(area) || ModifyAreaValidationKt.isCityNameValid(area);
        if (!hasAreaName) {
            area = null;
        }
        if (area != null) {
            // With both names valid the row reads like "Guangdong-Shenzhen"; with only one valid,
            // only that name is shown.
            if (ModifyAreaValidationKt.isProvinceNameValid(area) && ModifyAreaValidationKt.isCityNameValid(area)) {
                ((TextView) _$_findCachedViewById(ViewIds.cityPreference).findViewById(ViewIds.message)).setText(Intrinsics.stringPlus(area.getProvinceName(), (Object) "-") + area.getCityName());
            } else if (ModifyAreaValidationKt.isProvinceNameValid(area)) {
                ((TextView) _$_findCachedViewById(ViewIds.cityPreference).findViewById(ViewIds.message)).setText(area.getProvinceName());
            } else if (ModifyAreaValidationKt.isCityNameValid(area)) {
                ((TextView) _$_findCachedViewById(ViewIds.cityPreference).findViewById(ViewIds.message)).setText(area.getCityName());
            }
        }
        areaRepository = AreaRepository.INSTANCE;
        context = getContext2();
        code = this.countryCode;
        if (code == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryCode");
            throw null;
        }
        // The list is reloaded here for the current country, so after a country change the picker
        // offers that country's provinces.
        this.provinceList = areaRepository.getStates(context, code);
        // The city row is only selectable when there is more than one province or city to pick from
        View cityPreference = _$_findCachedViewById(ViewIds.cityPreference);
        boolean cityEnabled = false;
        List<CountryInfo> provinces = this.provinceList;
        if (!(provinces == null || provinces.isEmpty())) {
            // For example, one province with a single city leaves the row disabled, while one
            // province with two cities, or two provinces, enables it.
            if (provinces.size() > 1) {
                cityEnabled = true;
            } else {
                List<CityItem> cities = provinces.get(0).getCities();
                if (!(cities == null || cities.isEmpty()) && cities.size() > 1) {
                    cityEnabled = true;
                }
            }
        }
        cityPreference.setEnabled(cityEnabled);
        // The title's enabled state follows the same rule as the row, so both look disabled
        // together.
        TextView cityTitle = (TextView) _$_findCachedViewById(ViewIds.cityPreference).findViewById(ViewIds.title);
        boolean titleEnabled = false;
        provinces = this.provinceList;
        if (!(provinces == null || provinces.isEmpty())) {
            if (provinces.size() > 1) {
                titleEnabled = true;
            } else {
                List<CityItem> cities = provinces.get(0).getCities();
                if (!(cities == null || cities.isEmpty()) && cities.size() > 1) {
                    titleEnabled = true;
                }
            }
        }
        cityTitle.setEnabled(titleEnabled);
    }

    private final void setupViews() {
        ((SimpleActionBarView) _$_findCachedViewById(ViewIds.actionBarView)).setTitleText(getString(R.string.area_title));
        // The status bar is made translucent with color 0, which is fully transparent ARGB.
        StatusBarUtils.setTranslucentStatus(getWindow(), true);
        StatusBarUtils.setStatusBarColor(getWindow(), 0);
        StatusBarUtils.setStatusBarDarkMode(this, false);
        ((TextView) _$_findCachedViewById(ViewIds.locationPreference).findViewById(ViewIds.title)).setText(getString(R.string.use_location));
        ((TextView) _$_findCachedViewById(ViewIds.locationPreference).findViewById(ViewIds.title)).setCompoundDrawablePadding(DisplayUtils.dpToPxSystem(6.0f));
        Drawable drawable = getDrawable(R.drawable.ic_location);
        if (drawable != null) {
            // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to
            // its minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else {
            drawable = null;
        }
        ((TextView) _$_findCachedViewById(ViewIds.locationPreference).findViewById(ViewIds.title)).setCompoundDrawables(drawable, null, null, null);
        // The location row has no arrow because it acts at once instead of opening another screen.
        ViewProfileExtensionsKt.setVisibleOrGone((ImageView) _$_findCachedViewById(ViewIds.locationPreference).findViewById(ViewIds.arrow), false);
        _$_findCachedViewById(ViewIds.locationPreference).setOnClickListener(new ShowPickerClickListener(this));
        ((TextView) _$_findCachedViewById(ViewIds.countryPreference).findViewById(ViewIds.title)).setText(getString(R.string.country));
        _$_findCachedViewById(ViewIds.countryPreference).setOnClickListener(new CountryClickListener(this));
        ((TextView) _$_findCachedViewById(ViewIds.cityPreference).findViewById(ViewIds.title)).setText(getString(R.string.city));
        ViewProfileExtensionsKt.setVisibleOrGone(_$_findCachedViewById(ViewIds.cityPreference).findViewById(ViewIds.dividerLine), false);
        // Clicking the city row runs ReloadClickListener; the row is only clickable when
        // refreshPreferenceSummaries has enabled it.
        _$_findCachedViewById(ViewIds.cityPreference).setOnClickListener(new ReloadClickListener(this));
    }

    private final void readIntentExtras() {
        String stringExtra = getIntent().getStringExtra("country");
        // The country extra must be present: Companion.start with a null country makes this check
        // fail during onCreate.
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(KEY_COUNTRY)");
        this.countryCode = stringExtra;
        this.provinceCode = getIntent().getStringExtra("province");
        this.cityCode = getIntent().getStringExtra("city");
    }

    /**
     * Shows the picker for provinceList. The one-column form is used only when the list holds a
     * single province with a null name; otherwise there are two columns.
     */
    final void updatePickerData() {
        List<CountryInfo> list = this.provinceList;
        int cityIndex = 0;
        int isEmpty = (list == null || list.isEmpty()) ? 1 : 0;
        // An empty or null list ends here with no picker shown.
        if ((isEmpty ^ 1) == 0) {
            list = null;
        }
        if (list != null) {
            if (list.size() != 1 || list.get(0).getName() != null) {
                Iterable<CountryInfo> iterable = list;
                // The two columns are built in parallel: provinceNames[i] is the name of province
                // i, and cityNames[i] is the list of its city names, or null when it has no city
                // list.
                Collection provinceNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CountryInfo province : iterable) {
                    provinceNames.add(province.getName());
                }
                Collection cityNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CountryInfo province : iterable) {
                    Iterable<CityItem> cities = province.getCities();
                    Collection names;
                    if (cities != null) {
                        names = new ArrayList(CollectionsKt.collectionSizeOrDefault(cities, 10));
                        for (CityItem city : cities) {
                            names.add(city.getName());
                        }
                    } else {
                        names = null;
                    }
                    cityNames.add(names);
                }
                OptionsPickerView<String> cityPickerView = getCityPickerView();
                Iterator<CountryInfo> iterator = list.iterator();
                CountryInfo selectedProvince;
                while (true) {
                    if (!iterator.hasNext()) {
                        selectedProvince = null;
                        break;
                    }
                    selectedProvince = iterator.next();
                    if (Intrinsics.areEqual((Object) selectedProvince.getCode(), (Object) this.provinceCode)) {
                        break;
                    }
                }
                // Example: for provinces [A(a1, a2), B(b1)] with provinceCode equal to B's code
                // and cityCode equal to b1's code, provinceIndex is 1 and cityIndex is 0. An
                // unknown province code gives 0, 0.
                int provinceIndex = selectedProvince == null ? 0 : list.indexOf(selectedProvince);
                CityItem selectedCity = null;
                if (selectedProvince != null) {
                    Iterable<CityItem> cities = selectedProvince.getCities();
                    if (cities != null) {
                        for (CityItem city : cities) {
                            if (Intrinsics.areEqual((Object) city.getCode(), (Object) this.cityCode)) {
                                selectedCity = city;
                                break;
                            }
                        }
                    }
                }
                if (selectedCity != null && selectedProvince != null) {
                    List<CityItem> cities = selectedProvince.getCities();
                    if (cities != null) {
                        cityIndex = cities.indexOf(selectedCity);
                    }
                }
                // Selections are set before the data and shown straight away, and the picker is
                // reused between calls.
                cityPickerView.setSelectOptions(provinceIndex, cityIndex);
                cityPickerView.setPicker((List) provinceNames, (List) cityNames);
                cityPickerView.show();
                return;
            }
            // The single unnamed province means the country has no province level, so its cities
            // are offered directly.
            List<CityItem> cities = list.get(0).getCities();
            if (cities != null) {
                OptionsPickerView<String> cityPickerView = getCityPickerView();
                Iterator<CityItem> iterator = cities.iterator();
                CityItem selectedCity = null;
                while (iterator.hasNext()) {
                    CityItem city = iterator.next();
                    if (Intrinsics.areEqual((Object) city.getCode(), (Object) this.cityCode)) {
                        selectedCity = city;
                        break;
                    }
                }
                // A city code not found in the list falls back to the first city, because
                // cityIndex is still 0.
                cityPickerView.setSelectOptions(selectedCity != null ? cities.indexOf(selectedCity) : cityIndex);
                ArrayList<String> cityNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cities, 10));
                for (CityItem city : cities) {
                    cityNames.add(city.getName());
                }
                cityPickerView.setPicker(cityNames);
                cityPickerView.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; only an OK result carrying data is used.
        if (resultCode == RESULT_OK && data != null) {
            String stringExtra = data.getStringExtra("country");
            Intrinsics.checkExpressionValueIsNotNull(stringExtra, "data.getStringExtra(CountryActivity.KEY_COUNTRY)");
            this.countryCode = stringExtra;
            // Province and city belong to the old country, so both are cleared before the
            // summaries are redrawn.
            this.provinceCode = null;
            this.cityCode = null;
            refreshPreferenceSummaries();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_modify_area);
        // Extras must be read before refreshPreferenceSummaries, because that method needs
        // countryCode.
        readIntentExtras();
        setupViews();
        refreshPreferenceSummaries();
    }

    public final void onNeverAskAgain() {
        // Both permission callbacks post their work to the UI thread, so they may be called from
        // any thread.
        runOnUiThread(new LocationNeverAskRunnable(this));
    }

    public final void onPermissionDenied() {
        runOnUiThread(new LocationDeniedRunnable(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base class handles the result first, then it is forwarded with this activity to the
        // permission helper.
        ModifyAreaPermissionsKt.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public final void requestLocation() {
        TencentLocationRequest request = TencentLocationRequest.create();
        // Updates are requested every 1000 ms, and cached fixes are refused so that a fresh
        // position is reported.
        request.setInterval(1000);
        request.setRequestLevel(3);
        request.setAllowCache(false);
        TencentLocationManager locationManager = TencentLocationManager.getInstance(getContext2());
        // The spinner is shown before registration, so it appears even if registration fails at
        // once.
        ViewProfileExtensionsKt.setVisibleOrGone((ProgressBar) _$_findCachedViewById(ViewIds.locationPreference).findViewById(ViewIds.loadingView), true);
        Integer result = locationManager.requestLocationUpdates(request, new AreaLocationListener(this, locationManager));
        // A result of 0 means the updates were registered; anything else is a failure
        if (result.intValue() == 0) {
            result = null;
        }
        // A non-zero result means failure, so the spinner is hidden again and a failure toast is
        // shown.
        if (result != null) {
            result.intValue();
            ViewProfileExtensionsKt.setVisibleOrGone((ProgressBar) _$_findCachedViewById(ViewIds.locationPreference).findViewById(ViewIds.loadingView), false);
            CommonToast.showToast(getActivity2(), getString(R.string.use_location_fail));
        }
    }

    final OptionsPickerView<String> getCityPickerView() {
        Lazy lazy = this.cityPickerDelegate;
        KProperty property = propertyDelegates[0];
        return (OptionsPickerView) lazy.getValue();
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Lookups are cached by view id; a null result is stored as null, so that id is searched again
     * on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Logger3.TaggedLogger getLogTag() {
            return ModifyAreaActivity.logTag;
        }

        public final void start(Context context, String countryCode, String provinceCode, String cityCode) {
            AnkoInternals.internalStartActivity(context, ModifyAreaActivity.class,
                    new Pair[]{TuplesKt.to("country", countryCode), TuplesKt.to("province", provinceCode), TuplesKt.to("city", cityCode)});
        }
    }
}
