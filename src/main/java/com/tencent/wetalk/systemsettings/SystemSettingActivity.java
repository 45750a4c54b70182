/*
 * System settings screen. onCreate inflates the layout, sets the title and runs initViews, which
 * fills the app name and version header, then gives each row its title, arrow visibility and click
 * listener. The version row starts disabled with an "already latest" message and is handed, with
 * the activity, to VersionUpdateObserver along with the update check result. The clean-cache row
 * shows the size reported by CacheManager, and clearCache launches the cleaning coroutine in the
 * activity's lifecycle scope.
 */
package com.tencent.wetalk.systemsettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.repository.VersionUpdateRepo;

import java.util.HashMap;

import kotlinx.coroutines.Job;

import unnamed.PackageInfoUtils;
import com.tencent.wetalk.minepage.cache.CacheManager;
import unnamed.StringUtils;

public final class SystemSettingActivity extends ActionBarBaseActivity {

    /**
     * Returns the Job so a caller can track or cancel it; the coroutine is tied to this activity's
     * lifecycle.
     */
    final Job clearCache() {
        return LifecycleCoroutinesKt.launchLifecycle(this, (scope, continuation) -> new CleanCacheUiCoroutine(this).run(continuation));
    }

    private void initViews() {
        TextView appNameView = (TextView)this.getContentView().findViewById(ViewIds.appName);
        String appName = this.getString(R.string.app_name);
        // For a name such as "Foo Bar" the first space is at index 3, so "Foo" is shown; with no
        // space, or a space at index 0, the index is not above 0 and the full name is shown.
        CharSequence appNameText = appName;
        // Only the part before the first space is shown as the app name.
        appNameView.setText(StringUtils.indexOf(appNameText, " ", 0, false) > 0
                ? appName.subSequence(0, StringUtils.indexOf(appNameText, " ", 0, false)) : appNameText);
        // The version name is inserted into the system_settings_version_format string below.
        String versionName = PackageInfoUtils.getVersionName(this.getContext2());

        final TextView versionView = (TextView)this.getContentView().findViewById(ViewIds.appVersion);
        versionView.setText((CharSequence)this.getContext2().getString(R.string.system_settings_version_format, versionName));

        View git = this.getContentView().findViewById(ViewIds.versionUpdate);
        View title = git.findViewById(ViewIds.title);
        ((TextView)title).setText(git.getContext().getString(R.string.version_update));
        View message = git.findViewById(ViewIds.message);
        ((TextView)message).setText(git.getContext().getString(R.string.version_update_already_latest));
        View arrow = git.findViewById(ViewIds.arrow);
        ViewProfileExtensionsKt.setVisibleOrGone((ImageView) arrow, false);
        // The row starts disabled with its arrow hidden; the row and activity go to
        // VersionUpdateObserver together with the update check result.
        git.setEnabled(false);
        VersionUpdateRepo.INSTANCE.checkUpdate(this).observe(this, new VersionUpdateObserver<>(git, this));

        // The git variable is reused for each following row, which all repeat the title, arrow and
        // listener pattern.
        git = this.getContentView().findViewById(ViewIds.featuresIntroduction);
        title = git.findViewById(ViewIds.title);
        ((TextView)title).setText(git.getContext().getString(R.string.features_introduction));
        arrow = git.findViewById(ViewIds.arrow);
        ViewProfileExtensionsKt.setVisibleOrGone((ImageView) arrow, true);
        git.setOnClickListener(new FeaturesClickListener(this));

        git = this.getContentView().findViewById(ViewIds.cleanCache);
        title = git.findViewById(ViewIds.title);
        ((TextView)title).setText(git.getContext().getString(R.string.clean_cache));
        arrow = git.findViewById(ViewIds.arrow);
        ViewProfileExtensionsKt.setVisibleOrGone((ImageView) arrow, false);
        git.setOnClickListener(new ShowLogoutDialogClickListener(this));
        // Fills the message slot of the clean-cache row with the current cache size.
        showCacheSize();

        git = this.getContentView().findViewById(ViewIds.userAgreement);
        title = git.findViewById(ViewIds.title);
        ((TextView)title).setText(git.getContext().getString(R.string.user_agreement));
        arrow = git.findViewById(ViewIds.arrow);
        ViewProfileExtensionsKt.setVisibleOrGone((ImageView) arrow, true);
        // This listener and the privacy-policy one receive the row view as well as the activity.
        git.setOnClickListener(new UserAgreementClickListener(git, this));

        git = this.getContentView().findViewById(ViewIds.privacyPolicy);
        title = git.findViewById(ViewIds.title);
        ((TextView)title).setText(git.getContext().getString(R.string.privacy_policy));
        arrow = git.findViewById(ViewIds.arrow);
        ViewProfileExtensionsKt.setVisibleOrGone((ImageView) arrow, true);
        git.setOnClickListener(new PrivacyPolicyClickListener(git, this));

        git = this.getContentView().findViewById(ViewIds.pushSetting);
        title = git.findViewById(ViewIds.title);
        ((TextView)title).setText(git.getContext().getString(R.string.push_setting));
        arrow = git.findViewById(ViewIds.arrow);
        ViewProfileExtensionsKt.setVisibleOrGone((ImageView) arrow, true);
        // This listener receives only the row view, not the activity.
        git.setOnClickListener(new PushSettingClickListener(git));

        View btnLogout = this.getContentView().findViewById(ViewIds.logout);
        ((TextView)btnLogout).setOnClickListener(new LogoutClickListener(this));
    }

    private final void showCacheSize() {
        View git = this.getContentView().findViewById(ViewIds.cleanCache);
        View message = git.findViewById(ViewIds.message);
        TextView messageView = (TextView)message;
        CacheManager cacheHelper = CacheManager.INSTANCE;
        // The total from totalSize is formatted by describeSize, which also receives a
        // CleanCacheToggle bound to this activity.
        messageView.setText(cacheHelper.describeSize(
                cacheHelper.totalSize(), new CleanCacheToggle(this)));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.setContentView(R.layout.activity_system_settings);
        this.setTitle(R.string.system_settings);
        this.initViews();
    }

    private HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Checks the cache first, then falls back to findViewById and stores the result; a stored null
     * is not treated as a hit, so that id is searched again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View target = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (target == null) {
            target = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), target);
        }

        return target;
    }

    public static final class SystemSettingCompanion {}

    /**
     * Posted on EventBus once the user confirmed the logout; MainMenuFragment then resets the session.
     */
    public static final class SystemSettingHolder {}
}
