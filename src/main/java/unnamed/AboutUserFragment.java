/*
 * Shows a read-only profile page for one user, whose id comes from a lazily evaluated delegate and
 * is expected to be supplied through Factory.newInstance. Once the activity exists, the user id,
 * verification and signature rows get their titles. The profile is then requested from
 * SuperAdminRepo and observed, and each delivered profile is passed to bindUserProfile. Row views
 * are found through a per-fragment cache that is emptied whenever the view hierarchy is destroyed,
 * so lookups always go to the current layout.
 */
package unnamed;


import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.appbase.BaseFragment;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.repository.SuperAdminRepo;

import java.util.HashMap;

public final class AboutUserFragment extends BaseFragment {
    /**
     * Describes the userId property for the lazy delegate; getUserId reads entry 0 but takes the
     * value from the Lazy alone.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AboutUserFragment.class), "userId", "getUserId()Ljava/lang/String;"))};
    public static final Factory factory = new Factory();
    private static final AppLog.TaggedLogger logger = new AppLog.TaggedLogger("AboutUserFragment");
    /**
     * Kotlin's lazy runs UserIdProvider on the first getUserId call and reuses the result
     * afterward.
     */
    private final Lazy userIdDelegate = LazyKt.lazy(new UserIdProvider(this));
    private HashMap viewCache;

    public static final class Factory {
        private Factory() {
        }

        public final AboutUserFragment newInstance(String userId) {
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            AboutUserFragment aboutUserFragment = new AboutUserFragment();
            // Pairs the id with the key "user_id" and hands the pair, together with the new
            // fragment, to CQ.a before returning it.
            CQ.a(aboutUserFragment, TuplesKt.to("user_id", userId));
            return (AboutUserFragment) aboutUserFragment;
        }
    }

    public static final String userIdOf(AboutUserFragment fragment) {
        return fragment.getUserId();
    }

    public static final AppLog.TaggedLogger getLogger() {
        return logger;
    }

    /**
     * Each row repeats the child ids txvTitle and txvValue, so the search starts from the row view
     * to reach that row's own title.
     */
    private final void setupUserIdTitle() {
        ((TextView) findCachedView(ViewIds.user_id).findViewById(ViewIds.txvTitle)).setText(getText(R.string.user_id));
    }

    private final void setupSignatureTitle() {
        ((TextView) findCachedView(ViewIds.user_signature).findViewById(ViewIds.txvTitle)).setText(getText(R.string.user_signature));
    }

    private final void setupVerifyInfoTitle() {
        ((TextView) findCachedView(ViewIds.user_verify_info).findViewById(ViewIds.txvTitle)).setText(getText(R.string.user_verification_info));
    }

    private final void observeUserProfile() {
        // Each value emitted for this user id goes to a new UserProfileObserver bound to this
        // fragment.
        SuperAdminRepo.INSTANCE.loadUserProfile(getUserId(), true).observe(this, new UserProfileObserver<>(this));
    }

    private final String getUserId() {
        Lazy lazy = this.userIdDelegate;
        KProperty property = delegatedProperties[0];
        return (String) lazy.getValue();
    }

    /**
     * The map is created on first use. A null getView(), before onCreateView or after
     * onDestroyView, gives null without touching the cache. An id missing from the layout stores
     * null, so the next call searches again instead of reusing the miss.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so getView() is non-null and the title and profile lookups find
        // their rows.
        super.onActivityCreated(savedInstanceState);
        setupUserIdTitle();
        setupVerifyInfoTitle();
        setupSignatureTitle();
        observeUserProfile();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_about_user, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a recreated view would be served the views of the destroyed hierarchy.
        clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Static bridge that lets code outside this class reach the private bindUserProfile.
     */
    public static final void onUserProfileLoaded(AboutUserFragment fragment, UserProfile profile) {
        fragment.bindUserProfile(profile);
    }

    private final void bindUserProfile(UserProfile profile) {
        View user_id = findCachedView(ViewIds.user_id);
        Intrinsics.checkExpressionValueIsNotNull(user_id, "user_id");
        TextView textView = (TextView) user_id.findViewById(ViewIds.txvValue);
        Intrinsics.checkExpressionValueIsNotNull(textView, "user_id.txvValue");
        textView.setText(profile.getShowId());
        View user_verify_info = findCachedView(ViewIds.user_verify_info);
        Intrinsics.checkExpressionValueIsNotNull(user_verify_info, "user_verify_info");
        CharSequence job = profile.getJob();
        // The verification row is shown only for a job that is non-null and not blank: "   " hides
        // it, "Engineer" shows it and fills its value below.
        ViewProfileExtensionsKt.setVisibleOrGone(user_verify_info, !(job == null || StringsKt.isBlank(job)));
        // Starts true and is cleared when the remark is null or only whitespace.
        boolean hasRemark = true;
        CharSequence verifyInfo = profile.getJob();
        if (verifyInfo != null && !StringsKt.isBlank(verifyInfo)) {
            View user_verify_info2 = findCachedView(ViewIds.user_verify_info);
            Intrinsics.checkExpressionValueIsNotNull(user_verify_info2, "user_verify_info");
            TextView textView2 = (TextView) user_verify_info2.findViewById(ViewIds.txvValue);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "user_verify_info.txvValue");
            textView2.setText(profile.getJob());
        }
        CharSequence remark = profile.getRemark();
        if (remark == null || StringsKt.isBlank(remark)) {
            hasRemark = false;
        }
        if (!hasRemark) {
            // With no remark, the default text depends on whether this page's id equals the
            // app-wide id from AppInfoKt: a match shows the own-profile default, any other id
            // shows the client default.
            if (Intrinsics.areEqual(getUserId(), AppInfoKt.getUserId())) {
                View user_signature = findCachedView(ViewIds.user_signature);
                Intrinsics.checkExpressionValueIsNotNull(user_signature, "user_signature");
                TextView textView3 = (TextView) user_signature.findViewById(ViewIds.txvValue);
                Intrinsics.checkExpressionValueIsNotNull(textView3, "user_signature.txvValue");
                textView3.setText(getText(R.string.user_signature_own_default_value));
                return;
            }
            View user_signature2 = findCachedView(ViewIds.user_signature);
            Intrinsics.checkExpressionValueIsNotNull(user_signature2, "user_signature");
            TextView textView4 = (TextView) user_signature2.findViewById(ViewIds.txvValue);
            Intrinsics.checkExpressionValueIsNotNull(textView4, "user_signature.txvValue");
            textView4.setText(getText(R.string.user_signature_client_default_value));
            return;
        }
        // A non-blank remark is shown exactly as received.
        View user_signature3 = findCachedView(ViewIds.user_signature);
        Intrinsics.checkExpressionValueIsNotNull(user_signature3, "user_signature");
        TextView textView5 = (TextView) user_signature3.findViewById(ViewIds.txvValue);
        Intrinsics.checkExpressionValueIsNotNull(textView5, "user_signature.txvValue");
        textView5.setText(profile.getRemark());
    }
}
