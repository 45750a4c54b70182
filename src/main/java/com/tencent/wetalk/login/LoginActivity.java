/*
 * Login screen with an agreement check box and QQ and WX buttons; a login starts only when the box
 * is checked and no login is running. The box state is read from the
 * "user_agreement_and_privacy_policy" preferences under "agree" and written back on every toggle.
 * Clicks reach startLogin through FunctionClickListener wrapping LoginWithQQFunction or
 * LoginWithWXFunction, which call the static access$ bridges. Activity results go on to
 * LoginResolver, and Back opens the home screen instead of closing.
 */
package com.tencent.wetalk.login;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.core.appbase.BaseActivity;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.widget.WebLinkSpan;
import com.tencent.wglogin.datastruct.AuthType;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;
import unnamed.CommonToast;
import unnamed.DisplayUtils;
import unnamed.Logger3;
import unnamed.Preferences;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Entrance activity
 */
public final class LoginActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    public static final String USER_AGREEMENT_AND_PRIVACY_POLICY = "user_agreement_and_privacy_policy";
    public static final String AGREE = "agree";

    /**
     * Holds the single property reference for progressDialog, built in the static block below.
     */
    static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl progressDialogReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class), "progressDialog", "getProgressDialog()Landroid/app/Dialog;");
        Reflection.property1(progressDialogReference);
        properties[0] = progressDialogReference;
        $$delegatedProperties = properties;
    }

    /**
     * ProgressDialogFactory creates the dialog on the first getProgressDialog call, and the same
     * dialog is returned after that.
     */
    private final Lazy progressDialog$delegate = LazyKt.lazy(new ProgressDialogFactory(this));

    /**
     * Maps view ids to looked-up views. It is created on first lookup and emptied by
     * _$_clearFindViewByIdCache.
     */
    private HashMap _$_findViewCache;

    /**
     * Never assigned in this class and visible to the package; while it is true, startLogin stops
     * after its agreement check.
     */
    boolean isLogin;

    private final void loginWithQQ(View view) {
        startLogin(AuthType.OPEN_QQ);
    }

    private final void loginWithWX(View view) {
        startLogin(AuthType.WX);
    }

    /**
     * Static bridges that let the listener and function classes in this package reach this
     * activity's members.
     */
    public static final boolean access$isLogin$p(LoginActivity activity) {
        return activity.isLogin;
    }

    public static final void access$loginWithQQ(LoginActivity activity, View view) {
        activity.loginWithQQ(view);
    }

    public static final void access$loginWithWX(LoginActivity activity, View view) {
        activity.loginWithWX(view);
    }

    public static final void access$updateAgreement(LoginActivity activity, boolean accepted) {
        activity.updateAgreement(accepted);
    }

    /**
     * Defaults to false, so the box starts unchecked until the user has accepted once.
     */
    private final boolean isAgreementAccepted() {
        return AppCore.getStorage().getPreferences(USER_AGREEMENT_AND_PRIVACY_POLICY).getBoolean(AGREE, false);
    }

    /**
     * Both spans use the primary color and link to URLs from string resources. The span ranges are
     * fixed character offsets into login_agreement (9 to 13 and 14 to 18, end exclusive), so that
     * text must keep those positions, and setSpan throws if it is shorter than 18 characters.
     */
    private final void setupAgreementText() {
        WebLinkSpan agreementSpan = new WebLinkSpan(
                this,
                getResources().getColor(R.color.colorPrimary),
                getString(R.string.user_agreement_url),
                false,
                8,
                null);
        WebLinkSpan privacySpan = new WebLinkSpan(
                this,
                getResources().getColor(R.color.colorPrimary),
                getString(R.string.privacy_policy_url),
                false,
                8,
                null);

        SpannableString spannableString = new SpannableString(getString(R.string.login_agreement));
        spannableString.setSpan(agreementSpan, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((CheckBox) _$_findCachedViewById(ViewIds.agreement)).setText(spannableString);
        ((CheckBox) _$_findCachedViewById(ViewIds.agreement)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The base class handles the result first, then LoginResolver gets the same request code,
        // result code and data.
        LoginResolver.INSTANCE.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The layout must be set before any cached lookup. The box is restored before its listener
        // is attached, so restoring does not write the preference back.
        setContentView(R.layout.activity_login);

        ((CheckBox) _$_findCachedViewById(ViewIds.agreement)).setChecked(isAgreementAccepted());
        ((CheckBox) _$_findCachedViewById(ViewIds.agreement)).setOnCheckedChangeListener(new AgreementCheckedListener(this));

        // A click on either container calls loginWithQQ or loginWithWX through its function
        // object, and so reaches startLogin.
        _$_findCachedViewById(ViewIds.qqContainer).setOnClickListener(new FunctionClickListener(new LoginWithQQFunction(this)));
        _$_findCachedViewById(ViewIds.wxContainer).setOnClickListener(new FunctionClickListener(new LoginWithWXFunction(this)));

        setupAgreementText();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the launcher home with CLEAR_TOP and consumes the key, so the default back
        // handling never runs for this activity.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The guards run in order. A finishing activity only logs. An unchecked box shows a toast
     * anchored to it with a -10 dp offset. A set isLogin flag returns silently.
     */
    private final void startLogin(final AuthType authType) {
        if (isFinishing()) {
            Logger3.info(LoginActivity.class.getSimpleName(), "is finishing, ignore");
            return;
        }

        if (!((CheckBox) _$_findCachedViewById(ViewIds.agreement)).isChecked()) {
            CommonToast.getInstance().setLayoutId(R.layout.toast_dialog_style)
                    .setOffsetFrom((CheckBox) _$_findCachedViewById(ViewIds.agreement), DisplayUtils.dpToPxSystem(-10.0f), 0)
                    .showText(getString(R.string.login_disagree_tip));
            return;
        }

        if (isLogin) {
            return;
        }

        // The login runs in LoginAttemptCoroutine, launched through launchLifecycle on this
        // activity with the chosen auth type.
        LifecycleCoroutinesKt.launchLifecycle(this, (scope, continuation) -> new LoginAttemptCoroutine(this, authType).run(continuation));
    }

    private final void updateAgreement(boolean accepted) {
        // commit writes to the same preferences and key that isAgreementAccepted reads.
        Preferences.Editor kvEditor = AppCore.getStorage().getPreferences(USER_AGREEMENT_AND_PRIVACY_POLICY).editor();
        kvEditor.putBoolean(AGREE, accepted);
        kvEditor.commit();
    }

    final Dialog getProgressDialog() {
        Lazy lazy = this.progressDialog$delegate;
        KProperty typedSource = $$delegatedProperties[0];

        return (Dialog) lazy.getValue();
    }

    public void _$_clearFindViewByIdCache() {
        if(this._$_findViewCache!= null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * A missing id yields null, and that id is searched again on each call because a stored null
     * reads the same as no entry.
     */
    public View _$_findCachedViewById(int id) {
        View view;
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        view = (View)this._$_findViewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected boolean isStatusBarTranslucent() {
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
