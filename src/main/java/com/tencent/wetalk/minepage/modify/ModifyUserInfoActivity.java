/*
 * Shows the current user's profile as a column of rows (avatar, nickname, gender, birthday, area
 * and signature), each with its own click listener. onCreate first labels the rows and attaches
 * the listeners, then observes the cached profile. Each emitted profile goes through
 * updateUserProfiles, which stores it in currentProfile and fills the rows. The area row, the
 * gender picker and the static accessors all read currentProfile, so they need a profile to have
 * arrived first. Gender changes go through modifyGender, whose result is observed for this
 * activity's lifecycle.
 */
package com.tencent.wetalk.minepage.modify;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.appbase.BaseActivity;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;
import com.tencent.wetalk.core.appbase.StatusBarUtils;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.repository.CachedRepository;
import com.tencent.wetalk.repository.Db;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;
import kotlin.text.StringsKt;
import unnamed.UserProfile;
import kotlin.collections.CollectionsKt;

public final class ModifyUserInfoActivity extends BaseActivity {
    /**
     * Lazily created map from view id to found view; only _$_findCachedViewById fills it.
     */
    private HashMap _$_findViewCache;
    /**
     * Null until the first profile arrives; reads through the accessor bridge throw until then.
     */
    UserProfile currentProfile;
    /**
     * Order matters: index 0 is male and 1 is female, matching the gender value the picker selects
     * by.
     */
    private final ArrayList<Integer> genderOptions = CollectionsKt.arrayListOf(Integer.valueOf(R.string.male), Integer.valueOf(R.string.female));

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_modify_user_info);
        // Rows are labeled and wired before the profile is observed, so the placeholder signature
        // shows until data arrives.
        initPreferences();
        loadProfile();
    }

    /**
     * 将用户的属性更新到页面上
     */
    private final void updateUserProfiles(UserProfile profile) {
        // Stored first because updateAreaPreference below reads currentProfile, not this argument.
        currentProfile = profile;

        // 头像
        ImageLoader.Companion imageLoader = ImageLoader.Companion;
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
        // The avatar loads from the head URL, with the default avatar as placeholder and a circle
        // crop, into the row's headIcon view.
        ImageLoader.ImageRequest requestBuilder = imageLoader.of(context).load((Object)profile.getHeadUrl());
        requestBuilder.placeholder(R.drawable.ic_default_avatar);
        requestBuilder.circleCrop(0.0f, 0);
        View headIconPreference = _$_findCachedViewById(R.id.headIconPreference);
        Intrinsics.checkExpressionValueIsNotNull((Object) headIconPreference, "headIconPreference");
        ImageView headIconView = (ImageView) headIconPreference.findViewById(R.id.headIcon);
        Intrinsics.checkExpressionValueIsNotNull((Object) headIconView, "headIconPreference.headIcon");
        requestBuilder.into(headIconView);

        //昵称
        View nickNamePreference = _$_findCachedViewById(R.id.nickNamePreference);
        Intrinsics.checkExpressionValueIsNotNull((Object) nickNamePreference, "nickNamePreference");
        TextView nickNameMessage = (TextView) nickNamePreference.findViewById(R.id.message);
        Intrinsics.checkExpressionValueIsNotNull((Object) nickNameMessage, "nickNamePreference.message");
        nickNameMessage.setText(profile.getNickName());
        View nickNamePreference2 = _$_findCachedViewById(R.id.nickNamePreference);
        Intrinsics.checkExpressionValueIsNotNull((Object) nickNamePreference2, "nickNamePreference");
        // The nickname row is enabled here, once the name has been filled in.
        nickNamePreference2.setEnabled(true);

        //性别
        View genderPreference = _$_findCachedViewById(R.id.genderPreference);
        Intrinsics.checkExpressionValueIsNotNull((Object) genderPreference, "genderPreference");
        TextView genderMessage = (TextView) genderPreference.findViewById(R.id.message);
        Intrinsics.checkExpressionValueIsNotNull((Object) genderMessage, "genderPreference.message");
        // Only isMale is consulted, so any profile that is not male shows the female label.
        int gender = profile.isMale() ? R.string.male : R.string.female;
        genderMessage.setText(getString(gender));

        //生日
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        // The birthday is shown as year-month-day, e.g. 1990-05-01.
        String birthDate = sdf.format(profile.getBirthDate());
        View birthdayPreference = _$_findCachedViewById(R.id.birthdayPreference);
        Intrinsics.checkExpressionValueIsNotNull((Object) birthdayPreference, "birthdayPreference");
        TextView birthdayMessage = (TextView) birthdayPreference.findViewById(R.id.message);
        Intrinsics.checkExpressionValueIsNotNull((Object) birthdayMessage, "birthdayPreference.message");
        birthdayMessage.setText(birthDate);

        // 所在地
        updateAreaPreference();

        // 个性签名
        View userSignature = _$_findCachedViewById(R.id.userSignature);
        Intrinsics.checkExpressionValueIsNotNull((Object) userSignature, "userSignature");
        TextView signatureMessage = (TextView) userSignature.findViewById(R.id.message);
        Intrinsics.checkExpressionValueIsNotNull((Object) signatureMessage, "userSignature.message");
        signatureMessage.setText(profile.getSignature());

        //个性签名: 若为空, 则显示默认文案
        String signature = profile.getSignature();
        // Null or blank signatures show the default text; "   " counts as blank. Any other
        // signature is shown as stored.
        if (signature == null || StringsKt.isBlank((CharSequence) signature)) {
            View userSignature2 = _$_findCachedViewById(R.id.userSignature);
            Intrinsics.checkExpressionValueIsNotNull((Object) userSignature2, "userSignature");
            TextView signatureMessage2 = (TextView) userSignature2.findViewById(R.id.message);
            Intrinsics.checkExpressionValueIsNotNull((Object) signatureMessage2, "userSignature.message");
            signatureMessage2.setText(getText(R.string.user_signature_own_default_value));
        } else {
            View userSignature3 = _$_findCachedViewById(R.id.userSignature);
            Intrinsics.checkExpressionValueIsNotNull((Object) userSignature3, "userSignature");
            TextView signatureMessage3 = (TextView) userSignature3.findViewById(R.id.message);
            Intrinsics.checkExpressionValueIsNotNull((Object) signatureMessage3, "userSignature.message");
            signatureMessage3.setText(profile.getSignature());
        }
    }

    // 更新地区
    private final void updateAreaPreference() {
        // The area text starts empty on each update, before the lookup fills it.
        View areaPreference = _$_findCachedViewById(R.id.areaPreference);
        Intrinsics.checkExpressionValueIsNotNull((Object) areaPreference, "areaPreference");
        TextView areaMessage = (TextView) areaPreference.findViewById(R.id.message);
        Intrinsics.checkExpressionValueIsNotNull((Object) areaMessage, "areaPreference.message");
        areaMessage.setText("");

        AreaRepository areaRepository = AreaRepository.INSTANCE;
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
        UserProfile userProfile = currentProfile;
        // currentProfile must already be set; updateUserProfiles sets it before calling here.
        if (userProfile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentProfile");
            throw null;
        }
        String hometownCountry = userProfile.getCountry();
        UserProfile userProfile2 = currentProfile;
        if (userProfile2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentProfile");
            throw null;
        }
        String hometownProvince = userProfile2.getProvince();
        UserProfile userProfile3 = currentProfile;
        if (userProfile3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentProfile");
            throw null;
        }
        // findArea receives the profile's country, province and city, in that order. Only the
        // province and city validity of the result decides what is shown.
        Location location = areaRepository.findArea(context, hometownCountry, hometownProvince, userProfile3.getCity());
        // Both names valid show "Guangdong-Shenzhen"; only a valid province shows "Guangdong";
        // only a valid city shows "Shenzhen"; neither falls back to the country name.
        if (ModifyAreaValidationKt.isProvinceNameValid(location) || ModifyAreaValidationKt.isCityNameValid(location)) {
            if (ModifyAreaValidationKt.isProvinceNameValid(location) && ModifyAreaValidationKt.isCityNameValid(location)) {
                View areaPreference2 = _$_findCachedViewById(R.id.areaPreference);
                Intrinsics.checkExpressionValueIsNotNull((Object) areaPreference2, "areaPreference");
                TextView areaMessage2 = (TextView) areaPreference2.findViewById(R.id.message);
                Intrinsics.checkExpressionValueIsNotNull((Object) areaMessage2, "areaPreference.message");
                areaMessage2.setText(location.getProvinceName() + "-" + location.getCityName());
            } else if (ModifyAreaValidationKt.isProvinceNameValid(location)) {
                View areaPreference3 = _$_findCachedViewById(R.id.areaPreference);
                Intrinsics.checkExpressionValueIsNotNull((Object) areaPreference3, "areaPreference");
                TextView areaMessage3 = (TextView) areaPreference3.findViewById(R.id.message);
                Intrinsics.checkExpressionValueIsNotNull((Object) areaMessage3, "areaPreference.message");
                areaMessage3.setText(location.getProvinceName());
            } else if (ModifyAreaValidationKt.isCityNameValid(location)) {
                View areaPreference4 = _$_findCachedViewById(R.id.areaPreference);
                Intrinsics.checkExpressionValueIsNotNull((Object) areaPreference4, "areaPreference");
                TextView areaMessage4 = (TextView) areaPreference4.findViewById(R.id.message);
                Intrinsics.checkExpressionValueIsNotNull((Object) areaMessage4, "areaPreference.message");
                areaMessage4.setText(location.getCityName());
            }
        } else {
            View areaPreference5 = _$_findCachedViewById(R.id.areaPreference);
            Intrinsics.checkExpressionValueIsNotNull((Object) areaPreference5, "areaPreference");
            TextView areaMessage5 = (TextView) areaPreference5.findViewById(R.id.message);
            Intrinsics.checkExpressionValueIsNotNull((Object) areaMessage5, "areaPreference.message");
            areaMessage5.setText(location.getCountryName());
        }
    }

    // 初始化偏好设置
    private final void initPreferences() {
        // Sets the title and makes the status bar translucent. Color 0 is fully transparent as an
        // ARGB int, and dark mode is turned off.
        SimpleActionBarView simpleActionBarView = (SimpleActionBarView) _$_findCachedViewById(R.id.actionBarView);
        simpleActionBarView.setTitleText(getString(R.string.modify_user_info));
        StatusBarUtils.setTranslucentStatus(getWindow(), true);
        StatusBarUtils.setStatusBarColor(getWindow(), 0);
        StatusBarUtils.setStatusBarDarkMode(this, false);

        //HeadIcon
        View headIconPreference = _$_findCachedViewById(R.id.headIconPreference);
        Intrinsics.checkExpressionValueIsNotNull((Object) headIconPreference, "headIconPreference");
        // The avatar row labels itself through preferenceTitle, while the other rows use title.
        TextView headIconTitle = (TextView) headIconPreference.findViewById(R.id.preferenceTitle);
        Intrinsics.checkExpressionValueIsNotNull((Object) headIconTitle, "headIconPreference.preferenceTitle");
        headIconTitle.setText(getString(R.string.head_icon));
        // Every row gets its own listener, each holding this activity.
        _$_findCachedViewById(R.id.headIconPreference).setOnClickListener(new HeadIconClickListener(this));

        //Nick name
        View nickNamePreference = _$_findCachedViewById(R.id.nickNamePreference);
        Intrinsics.checkExpressionValueIsNotNull((Object) nickNamePreference, "nickNamePreference");
        TextView nickNameTitle = (TextView) nickNamePreference.findViewById(R.id.title);
        Intrinsics.checkExpressionValueIsNotNull((Object) nickNameTitle, "nickNamePreference.title");
        nickNameTitle.setText(getString(R.string.nick_name));
        _$_findCachedViewById(R.id.nickNamePreference).setOnClickListener(new NickNameClickListener(this));

        //gender
        View genderPreference = _$_findCachedViewById(R.id.genderPreference);
        Intrinsics.checkExpressionValueIsNotNull((Object) genderPreference, "genderPreference");
        TextView genderTitle = (TextView) genderPreference.findViewById(R.id.title);
        Intrinsics.checkExpressionValueIsNotNull((Object) genderTitle, "genderPreference.title");
        genderTitle.setText(getString(R.string.gender));

        _$_findCachedViewById(R.id.genderPreference).setOnClickListener(new ProfileClickListener(this));

        //birthday
        View birthdayPreference = _$_findCachedViewById(R.id.birthdayPreference);
        Intrinsics.checkExpressionValueIsNotNull((Object) birthdayPreference, "birthdayPreference");
        TextView birthdayTitle = (TextView) birthdayPreference.findViewById(R.id.title);
        Intrinsics.checkExpressionValueIsNotNull((Object) birthdayTitle, "birthdayPreference.title");
        birthdayTitle.setText(getString(R.string.birthday));

        _$_findCachedViewById(R.id.birthdayPreference).setOnClickListener(new AgeClickListener(this));

        //location
        View areaPreference = _$_findCachedViewById(R.id.areaPreference);
        Intrinsics.checkExpressionValueIsNotNull((Object) areaPreference, "areaPreference");
        TextView areaTitle = (TextView) areaPreference.findViewById(R.id.title);
        Intrinsics.checkExpressionValueIsNotNull((Object) areaTitle, "areaPreference.title");
        areaTitle.setText(getString(R.string.area_title));

        _$_findCachedViewById(R.id.areaPreference).setOnClickListener(new AreaClickListener(this));

        //userSignature
        View userSignature = _$_findCachedViewById(R.id.userSignature);
        TextView signatureTitle = (TextView) userSignature.findViewById(R.id.title);
        Intrinsics.checkExpressionValueIsNotNull((Object) signatureTitle, "title");
        signatureTitle.setText(getString(R.string.user_signature));
        View dividerLine = userSignature.findViewById(R.id.dividerLine);
        Intrinsics.checkExpressionValueIsNotNull((Object) dividerLine, "dividerLine");
        // Only this row hides its divider; the other rows keep theirs as laid out.
        ViewProfileExtensionsKt.setVisibleOrGone(dividerLine, false);
        TextView signatureMessage = (TextView) userSignature.findViewById(R.id.message);
        Intrinsics.checkExpressionValueIsNotNull((Object) signatureMessage, "message");
        // Placeholder text, replaced once updateUserProfiles runs.
        signatureMessage.setText(getString(R.string.user_signature_own_default_value));
        userSignature.setOnClickListener(new SettingDetailClickListener(this));
    }

    private final void loadProfile() {
        // Observes the current user's profile for this activity's lifecycle; each emission is
        // handled by UserProfileObserver.
        CachedRepository.loadUserProfile$default(Db.INSTANCE, AppInfoKt.getUserId(), false, 2, null).observe(this, new UserProfileObserver<>(this));
    }

    final void showGenderDialog() {
        // A non-cyclic picker showing three rows at a time.
        OptionsPickerDialog picker = new OptionsPickerDialog();
        picker.setLineColor(getResources().getColor(R.color.C9));
        picker.setLineWidth(0.5f);
        picker.setLineVisible(true);
        picker.setVisibleCount(3);
        picker.setSelectedTextColor(getResources().getColor(R.color.C2));
        picker.setTextSize(15.0f);
        picker.setTextColor(getResources().getColor(R.color.C8));
        picker.setItemHeight(25.0f);
        picker.setCyclic(false);
        // Reads currentProfile directly, so a profile must have loaded before the dialog opens.
        logger.info("current gender = " + currentProfile.getGender());
        // The gender value doubles as the list index: 0 selects the male entry and 1 the female.
        picker.setSelectedIndex(currentProfile.getGender());
        Iterable<Integer> options = genderOptions;
        // Presized to the option count: the list is a collection, so its size (2) is used, and 10
        // applies only to other iterables.
        Collection genderTextList = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (Object option : options) {
            // Resource ids become display strings in the same order, so indexes stay aligned with
            // genderOptions.
            genderTextList.add(getString(((Number)option).intValue()));
        }
        List genderTexts = (List)genderTextList;
        picker.setItems(genderTexts);
        // The chosen index is handled by GenderSelectListener.
        picker.setOnOptionSelectedListener(new GenderSelectListener(this));
        picker.show(getSupportFragmentManager(), "genderView");
    }

    public View _$_findCachedViewById(int i) {
        // The map is built on the first lookup.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View)_$_findViewCache.get(i);
        // A null result is stored but still reads back as null, so a missing id is looked up again
        // on every call.
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    /**
     * Clearing forces later lookups to search the view tree again.
     */
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    private final void modifyGender(int gender) {
        // The gender is passed as the third argument and the rest as null; a null LiveData means
        // nothing is observed.
        LiveData liveData = Db.searchUsers(Db.INSTANCE, null, null, Integer.valueOf(gender), null, null, null, null, null, 248, null);
        if (liveData != null) {
            // The outcome is handled by ModifyUserInfoStatusObserver for this activity's
            // lifecycle.
            liveData.observe(this, new ModifyUserInfoStatusObserver<>(this));
        }
    }

    /**
     * Static bridges let code outside the class reach private members; this reader throws while no
     * profile has loaded.
     */
    public static final UserProfile access$getCurrentProfile$p(ModifyUserInfoActivity activity) {
        UserProfile profile = activity.currentProfile;
        if (profile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentProfile");
            throw null;
        }
        return profile;
    }

    public static final void access$modifyGender(ModifyUserInfoActivity activity, int gender) {
        activity.modifyGender(gender);
    }

    /**
     * Setter bridge; it stores whatever it is given, null included.
     */
    public static final void access$setCurrentProfile$p(ModifyUserInfoActivity activity, UserProfile profile) {
        activity.currentProfile = profile;
    }

    /**
     * Lets outside callbacks feed a new profile through the same update path onCreate uses.
     */
    public static final void access$updateUserProfiles(ModifyUserInfoActivity activity, UserProfile profile) {
        activity.updateUserProfiles(profile);
    }

    /**
     * The companion only hands out the shared logger.
     */
    public static final class Companion  {
        private Companion(){}

        public final Logger3.TaggedLogger getLogger() {
            return logger;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The logger's tag is the same string as the public TAG constant.
     */
    private static final Logger3.TaggedLogger logger = new Logger3.TaggedLogger("ModifyUserInfoActivityTag");
    public static final String TAG = "ModifyUserInfoActivityTag";
    public static final Companion Companion = new Companion(null);
}
