/*
 * Hosts a settings-detail fragment chosen by an integer type; only type 1001 (user signature)
 * builds content, a UserSignatureFragment made from the user id, current value and modifiable
 * flag. These four inputs are Lazy values whose providers are shown the activity, and the static
 * KProperty array is indexed in the same order. The back key goes through confirmExitOrFinish,
 * which asks before leaving when the fragment reports itself disabled. Launcher starts the screen
 * for a result and uses the type as the request code.
 */
package com.tencent.wetalk.settings;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.TextActionButton;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

public final class CommonSettingDetailActivity extends ActionBarBaseActivity {

    /**
     * Extra keys that Launcher.launchWithType writes into the launch Intent.
     */
    public static final String KEY_COMMON_TYPE = "key.common.type";
    public static final String KEY_COMMON_MODIFIABLE = "key.common.modifiable";
    public static final String KEY_COMMON_USER_ID = "key.common.user.id";
    public static final String KEY_COMMON_CURRENT_VALUE = "key.common.current_value";
    /**
     * Each Lazy runs its provider on first access and keeps the value; index order in
     * delegatedProperties is 0 type, 1 user id, 2 current value, 3 modifiable.
     */
    private final Lazy activityTypeDelegate = LazyKt.lazy(new SettingDetailTypeProvider(this));
    private final Lazy userIdDelegate = LazyKt.lazy(new SettingDetailUserIdProvider(this));
    private final Lazy curValueDelegate = LazyKt.lazy(new SettingDetailCurValueProvider(this));
    /**
     * Null until onCreate builds the signature fragment; confirmExitOrFinish throws while it is
     * null.
     */
    private Fragment currentFragment;
    private final Lazy canModifyDelegate = LazyKt.lazy(new SettingDetailCanModifyProvider(this));
    public static final Launcher Companion = new Launcher(null);

    /**
     * Only an ItemStateChecker fragment decides: if it reports disabled, the give-up dialog is
     * shown, with CommonDialogDismissListener on the positive button; otherwise the screen
     * finishes. A fragment of any other type leaves the screen open.
     */
    final void confirmExitOrFinish() {
        Fragment currentFragment = this.currentFragment;
        if (currentFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            throw null;
        }
        if (currentFragment instanceof ItemStateChecker) {
            if (((ItemStateChecker) currentFragment).isDisabled()) {
                DialogBuilder dialog = DialogBuilder.create(getContext());
                dialog.setMessage(getString(R.string.give_up_modify_moment_title));
                dialog.setPositiveClickListener(new CommonDialogDismissListener(this));
                dialog.setNegativeClickListener(DismissOnlyListener.INSTANCE);
                dialog.show();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_room_setting_detail);
        // Types other than 1001 leave the content area empty.
        if (getActivityType() != REQUEST_TYPE_USER_SIGNATURE) {
            return;
        }
        UserSignatureFragment.Companion companion = UserSignatureFragment.companion;
        String userId = getUserId();
        Intrinsics.checkExpressionValueIsNotNull((Object) userId, "userId");
        // First read of the three lazy values happens here.
        this.currentFragment = companion.newInstance(userId, getCurValue(), getCanModify());
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = this.currentFragment;
        if (currentFragment != null) {
            // commitAllowingStateLoss lets the commit go through even after state was saved, at
            // the cost of the change not being kept across a restore.
            beginTransaction.replace(R.id.content_layout, currentFragment).commitAllowingStateLoss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            throw null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; back is consumed and routed through the confirmation, and
        // other keys go to the default handling.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        confirmExitOrFinish();
        return true;
    }

    /**
     * Puts ActionBarListener on the back button, adds the given button on the right, and returns
     * the created view.
     */
    public final View setActionBarRight(TextActionButton view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        getActionBaseView().setBackButtonClick(new ActionBarListener(this));
        View itemView = getActionBaseView().addActionBarItemRight(view);
        Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "actionBaseView.addActionBarItemRight(view)");
        return itemView;
    }


    private final int getActivityType() {
        Lazy lazy = this.activityTypeDelegate;
        KProperty property = delegatedProperties[0];
        return ((Number) lazy.getValue()).intValue();
    }

    private final boolean getCanModify() {
        Lazy lazy = this.canModifyDelegate;
        KProperty property = delegatedProperties[3];
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    private final String getCurValue() {
        Lazy lazy = this.curValueDelegate;
        KProperty property = delegatedProperties[2];
        return (String) lazy.getValue();
    }

    private final String getUserId() {
        Lazy lazy = this.userIdDelegate;
        KProperty property = delegatedProperties[1];
        return (String) lazy.getValue();
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Starts the screen for the user-signature type, 1001.
         */
        public void launch(@org.jetbrains.annotations.NotNull Activity context, @org.jetbrains.annotations.NotNull String userId, @org.jetbrains.annotations.Nullable String curValue, boolean canModify) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            launchWithType(context, userId, curValue, 1001, canModify);
        }

        /**
         * type is both the request code and the KEY_COMMON_TYPE extra, so a caller can match the
         * result by type.
         */
        private void launchWithType(Activity activity, String userId, String curValue, int type, boolean canModify) {
            AnkoInternals.internalStartActivityForResult(activity, CommonSettingDetailActivity.class, type, new Pair[]{TuplesKt.to(CommonSettingDetailActivity.KEY_COMMON_TYPE, Integer.valueOf(type)), TuplesKt.to(CommonSettingDetailActivity.KEY_COMMON_USER_ID, userId), TuplesKt.to(CommonSettingDetailActivity.KEY_COMMON_CURRENT_VALUE, curValue), TuplesKt.to(CommonSettingDetailActivity.KEY_COMMON_MODIFIABLE, Boolean.valueOf(canModify))});
        }

        /**
         * Lets the outer class build Companion despite the private constructor; the marker
         * argument is ignored.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // Property references for the four delegated values, in the order the getters index them.
        PropertyReference1Impl activityType2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommonSettingDetailActivity.class), "activityType", "getActivityType()I");
        Reflection.property1(activityType2);
        PropertyReference1Impl userId2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommonSettingDetailActivity.class), "userId", "getUserId()Ljava/lang/String;");
        Reflection.property1(userId2);
        PropertyReference1Impl curValue2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommonSettingDetailActivity.class), "curValue", "getCurValue()Ljava/lang/String;");
        Reflection.property1(curValue2);
        PropertyReference1Impl canModify2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommonSettingDetailActivity.class), "canModify", "getCanModify()Z");
        Reflection.property1(canModify2);
        delegatedProperties = new KProperty[]{activityType2, userId2, curValue2, canModify2};
    }

    static final KProperty[] delegatedProperties;
    public static final int REQUEST_TYPE_USER_SIGNATURE = 1001;

    /**
     * View cache by id, created on first lookup and emptied by _$_clearFindViewByIdCache.
     */
    private HashMap viewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Each id is looked up once and cached; a null lookup is stored but reads as a miss, so it is
     * retried on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

}
