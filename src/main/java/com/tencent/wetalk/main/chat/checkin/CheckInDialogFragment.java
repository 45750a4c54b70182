/*
 * Shows a guild's check-in result as a dialog that slides up from the bottom. newInstance stores
 * the guild id and a from value as arguments, and lazy delegates read them on first use.
 * onActivityCreated wires the rules and record links, builds a CheckInViewModel from those two
 * values, observes its results and starts a refresh. While the request runs, the dialog stays
 * hidden behind a BotDialog progress dialog. A result fills the texts and shows the dialog again;
 * an error cancels the progress dialog, which dismisses the whole fragment, and shows a toast.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.app.Dialog;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.BaseDialogFragment;
import com.tencent.wetalk.httpservice.SignInfoResp;
import com.tencent.wetalk.httpservice.model.EventReporter;
import com.tencent.wetalk.httpservice.model.ReportEventId;
import com.tencent.wetalk.main.menu.ErrorViews;

import java.util.HashMap;

import unnamed.BotDialog;
import unnamed.CommonToast;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentAnkoKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LiveDataKt;
import unnamed.ObserverBuilder;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.Resource;
import unnamed.ResultState;
import kotlin.TuplesKt;

public final class CheckInDialogFragment extends BaseDialogFragment {
    /**
     * Property descriptors for the two lazy delegates: index 0 is guildId and index 1 is from, as
     * the getters use them.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CheckInDialogFragment.class), "guildId", "getGuildId()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CheckInDialogFragment.class), "from", "getFrom()I"))};
    public static final Companion Companion = new Companion(null);
    /**
     * View lookups by id for the current view, filled by _$_findCachedViewById and emptied in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;
    private CheckInViewModel viewModel;
    /**
     * Created on first use by showProgressDialog and kept for the fragment's lifetime; onDestroy
     * dismisses it.
     */
    private BotDialog progressDialog;

    /**
     * Both values are read from the arguments once, on first access, so the arguments must be set
     * before getGuildId or getFrom is first called.
     */
    private final Lazy guildIdDelegate = LazyKt.lazy(new GuildIdArgumentReader(this));

    private final Lazy fromDelegate = LazyKt.lazy(new FromArgumentReader(this));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the arguments under the keys guild_id and from, the same keys
         * GuildIdArgumentReader and FromArgumentReader read back.
         */
        public final CheckInDialogFragment newInstance(String str, int i) {
            Intrinsics.checkParameterIsNotNull(str, "guildId");
            CheckInDialogFragment checkInDialogFragment = new CheckInDialogFragment();
            FragmentAnkoKt.withArguments(checkInDialogFragment, TuplesKt.to("guild_id", str), TuplesKt.to("from", Integer.valueOf(i)));
            return checkInDialogFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final void bindClickListeners() {
        ((TextView) _$_findCachedViewById(ViewIds.check_in_rules)).setOnClickListener(new RulesClickListener(this));
        ((TextView) _$_findCachedViewById(ViewIds.check_in_record)).setOnClickListener(new RecordClickListener(this));
    }

    private final void initViewModel() {
        // The factory passes the guild id and from value to the view model, and ViewModelProviders
        // returns the instance it already holds for this fragment if there is one.
        ViewModel viewModel = ViewModelProviders.of(this, new CheckInViewModel.CheckInViewModelFactory(getGuildId(), getFrom())).get(CheckInViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…kInViewModel::class.java)");
        this.viewModel = (CheckInViewModel) viewModel;
        CheckInViewModel checkInViewModel = this.viewModel;
        if (checkInViewModel != null) {
            // The observers are tied to this fragment's lifecycle: a refresh shows the progress
            // dialog, a result fills the dialog and an error reports it.
            ObserverBuilder<SignInfoResp> observerBuilder = LiveDataKt.toObserverBuilder(checkInViewModel.getResults());
            observerBuilder.onRefresh(new CheckInRefreshHandler(this));
            observerBuilder.onResult(new CheckInResultHandler(this));
            observerBuilder.onError(new CheckInErrorHandler(this));
            observerBuilder.observe(this);
            // Each onActivityCreated, including the one after the activity is recreated, starts a
            // new request.
            checkInViewModel.refresh();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("checkInViewModel");
        throw null;
    }

    private final void showProgressDialog() {
        // The check-in dialog is hidden, not dismissed, so it can be shown again once the result
        // arrives.
        getDialog().hide();
        // Built once; later refreshes reuse the same BotDialog and its cancel listener, which
        // dismisses this fragment.
        if (this.progressDialog == null) {
            BotDialog botDialog = new BotDialog(getContext());
            botDialog.setOnCancelListener(new DialogCancelListener(this));
            this.progressDialog = botDialog;
        }
        Dialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.show();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        bindClickListeners();
        initViewModel();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // Makes the dialog slide in from the bottom; a dialog without a window throws instead.
            window.setWindowAnimations(R.style.DialogAnimationBottomUp);
            Intrinsics.checkExpressionValueIsNotNull(onCreateDialog, "super.onCreateDialog(sav…mationBottomUp)\n        }");
            return onCreateDialog;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.check_in_success_dialog, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Dialog dialog = this.progressDialog;
        // The progress dialog is a separate window that this fragment does not dismiss along with
        // itself, so it is closed here to keep it from outliving the fragment.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog again, which is why the loading check below must come
        // after it.
        super.onStart();
        CheckInViewModel checkInViewModel = this.viewModel;
        if (checkInViewModel != null) {
            Resource<SignInfoResp> value = checkInViewModel.getResults().getValue();
            // Keep the dialog hidden while the check-in request is still running
            if ((value != null ? value.getStatus() : null) == ResultState.LOADING) {
                getDialog().hide();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("checkInViewModel");
        throw null;
    }

    private final void showError(Throwable th) {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            // cancel, unlike dismiss, runs DialogCancelListener, so an error also dismisses this
            // fragment.
            dialog.cancel();
        }
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // ErrorViews builds the toast text from the throwable and the check-in info failure
            // string.
            CommonToast.showToast(errorViews.errorMessage(context, th, null, getString(R.string.get_check_in_info_failed)));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    private final void showCheckInResult(SignInfoResp signInfoResp) {
        // The progress dialog is dismissed, not cancelled, so its cancel listener does not close
        // this fragment.
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        getDialog().show();
        // Status chooses the title: 0 uses already_check_in_title, 1 uses check_in_success_title,
        // and 2 uses check_in_continuous_title with continueDays (status 2 with continueDays 5
        // passes 5). Any other status, say 3, toasts the code and dismisses the dialog before the
        // shared texts below are set.
        int status = signInfoResp.getStatus();
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    CommonToast.showToast(getString(R.string.get_check_in_status_failed, Integer.valueOf(signInfoResp.getStatus())));
                    dismiss();
                    return;
                }
                TextView textView = (TextView) _$_findCachedViewById(ViewIds.check_in_title);
                Intrinsics.checkExpressionValueIsNotNull(textView, "check_in_title");
                textView.setText(getString(R.string.check_in_continuous_title, Integer.valueOf(signInfoResp.getContinueDays())));
            } else {
                TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.check_in_title);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "check_in_title");
                textView2.setText(getString(R.string.check_in_success_title));
            }
        } else {
            TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.check_in_title);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "check_in_title");
            textView3.setText(getString(R.string.already_check_in_title));
        }
        // Subtitle, message and badge are set the same way for statuses 0 to 2, and the message
        // and badge both format the same score.
        TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.check_in_subtitle);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "check_in_subtitle");
        textView4.setText(getString(R.string.check_in_subtitle, Integer.valueOf(signInfoResp.getTotalDays())));
        TextView textView5 = (TextView) _$_findCachedViewById(ViewIds.check_in_message);
        Intrinsics.checkExpressionValueIsNotNull(textView5, "check_in_message");
        textView5.setText(getString(R.string.check_in_point_format, Integer.valueOf(signInfoResp.getScore())));
        TextView textView6 = (TextView) _$_findCachedViewById(ViewIds.check_in_badge);
        Intrinsics.checkExpressionValueIsNotNull(textView6, "check_in_badge");
        textView6.setText(getString(R.string.check_in_badge, Integer.valueOf(signInfoResp.getScore())));
        // Both entry events carry the guild id as room_id and fire each time a result is shown.
        EventReporter.reportEvent(ReportEventId.SHOW_CHECK_IN_RECORD_ENTRY, TuplesKt.to("room_id", getGuildId()));
        EventReporter.reportEvent(ReportEventId.SHOW_CHECK_IN_RULES_ENTRY, TuplesKt.to("room_id", getGuildId()));
    }

    private final String getGuildId() {
        Lazy lazy = this.guildIdDelegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (String) lazy.getValue();
    }

    private final int getFrom() {
        Lazy lazy = this.fromDelegate;
        KProperty kProperty = $$delegatedProperties[1];
        // The lazy value is boxed, so it is unboxed through Number.
        return ((Number) lazy.getValue()).intValue();
    }

    /**
     * Returns the cached view for the id; otherwise it looks the id up in the current view and
     * caches the result. With no view yet, it returns null and caches nothing. A cached null is
     * looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied along with the view, so a recreated view never serves views from
        // the old one.
        clearViewCache();
    }

    /**
     * Static bridges that let the handler and listener classes in this package reach the private
     * members.
     */
    public static final void onLoadError(CheckInDialogFragment checkInDialogFragment, Throwable th) {
        checkInDialogFragment.showError(th);
    }

    public static final void onCheckInResult(CheckInDialogFragment checkInDialogFragment, SignInfoResp signInfoResp) {
        checkInDialogFragment.showCheckInResult(signInfoResp);
    }

    public static final String guildIdOf(CheckInDialogFragment checkInDialogFragment) {
        return checkInDialogFragment.getGuildId();
    }

    public static final void showProgressDialogOf(CheckInDialogFragment checkInDialogFragment) {
        checkInDialogFragment.showProgressDialog();
    }
}
