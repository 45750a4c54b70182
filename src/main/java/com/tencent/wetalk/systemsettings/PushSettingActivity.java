/*
 * Push notification settings screen whose six switch rows mirror a PushOptionsInfo held as int
 * flags. onCreate inflates the layout, labels the rows and the action bar, then observes the
 * repository's live data for the current user through PushOptionsObserver. bindData copies a
 * non-null value into both the switches and the pushOptions field. On back press the switches are
 * read into a fresh PushOptionsInfo and compared with that field; only a difference is stored and
 * sent through a lifecycle-scoped commit coroutine before the screen closes.
 */
package com.tencent.wetalk.systemsettings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.gpframework.actionbar.ActionIconItem;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.PushOptionsInfo;
import com.tencent.wetalk.repository.PushOptionsRepo;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class PushSettingActivity extends ActionBarBaseActivity {

    /**
     * Baseline for change detection in onBackPressed: starts as a default instance and is replaced
     * by each non-null bound value and by each committed snapshot.
     */
    PushOptionsInfo pushOptions = new PushOptionsInfo();

    /**
     * Built once by HelpMenuItemFactory on first access and reused afterwards.
     */
    private final Lazy operateActionBarItem$delegate =
            LazyKt.lazy(HelpMenuItemFactory.INSTANCE);
    private com.tencent.gpframework.actionbar.ActionIconItem getOperateActionBarItem() {
        Lazy operateActionBarItem$delegate = this.operateActionBarItem$delegate;
        KProperty k = $$delegatedProperties[0];

        return (com.tencent.gpframework.actionbar.ActionIconItem) operateActionBarItem$delegate.getValue();
    }

    private final void commitPushOptions() {
        // Runs PushOptionsCommitCoroutine in this activity's lifecycle scope; its success callback
        // toasts through this activity.
        LifecycleCoroutinesKt.launchLifecycle(
                this, (scope, continuation) -> new PushOptionsCommitCoroutine(this).run(continuation));
    }

    private final void bindData(PushOptionsInfo value) {
        // A null value leaves both the switches and the pushOptions baseline untouched.
        if (value != null) {
            // Storing the bound value as baseline means a screen the user did not change compares
            // equal on back press and sends nothing.
            this.pushOptions = value;

            CheckBox privateMessage = (CheckBox) this.getContentView().findViewById(ViewIds.privateMessage).findViewById(ViewIds.switchValue);
            Intrinsics.checkExpressionValueIsNotNull(privateMessage, "contentView.privateMessage.switchValue");
            // isOpen turns the stored int flag into the checked state; the same pattern repeats
            // for all six rows.
            privateMessage.setChecked(value.isOpen(value.getRecvPrivateMsg()));

            CheckBox atMeMessage = (CheckBox) this.getContentView().findViewById(ViewIds.atMeMessage).findViewById(ViewIds.switchValue);
            Intrinsics.checkExpressionValueIsNotNull(atMeMessage, "contentView.atMeMessage.switchValue");
            atMeMessage.setChecked(value.isOpen(value.getRecvAtMsg()));

            CheckBox systemPush = (CheckBox) this.getContentView().findViewById(ViewIds.systemPush).findViewById(ViewIds.switchValue);
            Intrinsics.checkExpressionValueIsNotNull(systemPush, "contentView.systemPush.switchValue");
            systemPush.setChecked(value.isOpen(value.getRecvSysNotify()));

            CheckBox momentPush = (CheckBox) this.getContentView().findViewById(ViewIds.momentPush).findViewById(ViewIds.switchValue);
            Intrinsics.checkExpressionValueIsNotNull(momentPush, "contentView.momentPush.switchValue");
            momentPush.setChecked(value.isOpen(value.getRecvMomentNotify()));

            CheckBox beep = (CheckBox) this.getContentView().findViewById(ViewIds.beep).findViewById(ViewIds.switchValue);
            Intrinsics.checkExpressionValueIsNotNull(beep, "contentView.beep.switchValue");
            beep.setChecked(value.isOpen(value.getSoundNotify()));

            CheckBox vibration = (CheckBox) this.getContentView().findViewById(ViewIds.vibration).findViewById(ViewIds.switchValue);
            Intrinsics.checkExpressionValueIsNotNull(vibration, "contentView.vibration.switchValue");
            vibration.setChecked(value.isOpen(value.getVibrateNotify()));
        }
    }

    /**
     * Static entry point so other classes in this package can reach the private bindData.
     */
    public static final void access$bindData(PushSettingActivity activity, PushOptionsInfo info) {
        activity.bindData(info);
    }

    /**
     * Replaces the baseline without touching the switches.
     */
    public static final void access$setPushOptionsInfo$p(PushSettingActivity activity, PushOptionsInfo info) {
        activity.pushOptions = info;
    }

    private final void setupActionBar() {
        this.getActionBarView().setBackButtonClick(new BackPressClickListener(this));

        // The help icon gets its click listener before it is added to the action bar.
        ActionIconItem helpMenuItem = this.getOperateActionBarItem();
        helpMenuItem.setOnClickListener(new NoticeClickListener(this));
        this.getActionBarView().addActionItem(helpMenuItem);
    }

    private void initViews() {

        ((TextView)this.getContentView().findViewById(ViewIds.privateMessage).findViewById(ViewIds.title)).setText(getString(R.string.private_message));
        ((TextView)this.getContentView().findViewById(ViewIds.atMeMessage).findViewById(ViewIds.title)).setText(getString(R.string.at_me_message));
        ((TextView)this.getContentView().findViewById(ViewIds.systemPush).findViewById(ViewIds.title)).setText(getString(R.string.system_push));
        ((TextView)this.getContentView().findViewById(ViewIds.momentPush).findViewById(ViewIds.title)).setText(getString(R.string.dynamic_push));
        ((TextView)this.getContentView().findViewById(ViewIds.beep).findViewById(ViewIds.title)).setText(getString(R.string.beep_mode));
        ((TextView)this.getContentView().findViewById(ViewIds.vibration).findViewById(ViewIds.title)).setText(getString(R.string.vibration_mode));

        // This row navigates instead of toggling: its switch is hidden, its arrow shown, and a
        // click goes to PrivateMessageClickListener.
        View git = this.getContentView().findViewById(ViewIds.privateMessageSettingAccept);
        View title = git.findViewById(ViewIds.title);
        ((TextView)title).setText(getString(R.string.private_message_setting_accept));
        View switchValue = git.findViewById(ViewIds.switchValue);
        ViewProfileExtensionsKt.setVisibleOrGone((CheckBox) switchValue, false);
        View arrow = git.findViewById(ViewIds.arrow);
        ViewProfileExtensionsKt.setVisibleOrGone((ImageView) arrow, true);
        git.setOnClickListener(new PrivateMessageClickListener(this));

        this.setupActionBar();
    }

    @Override
    public void onBackPressed() {
        // Snapshot of the switches: with only the private-message switch on, recvPrivateMsg is 1
        // and the other five fields are 0.
        PushOptionsInfo pushOptions = new PushOptionsInfo();
        this.getContentView();
        // Rows here are found through the id cache, while bindData and initViews look them up
        // through contentView.
        int privateMessageSwitch = this.isSwitchChecked(this._$_findCachedViewById(ViewIds.privateMessage));
        pushOptions.setRecvPrivateMsg(privateMessageSwitch);
        int atMeMessageSwitch = this.isSwitchChecked(this._$_findCachedViewById(ViewIds.atMeMessage));
        pushOptions.setRecvAtMsg(atMeMessageSwitch);
        int momentPushSwitch = this.isSwitchChecked(this._$_findCachedViewById(ViewIds.momentPush));
        pushOptions.setRecvMomentNotify(momentPushSwitch);
        int systemPushSwitch = this.isSwitchChecked(this._$_findCachedViewById(ViewIds.systemPush));
        pushOptions.setRecvSysNotify(systemPushSwitch);
        int beepSwitch = this.isSwitchChecked(this._$_findCachedViewById(ViewIds.beep));
        pushOptions.setSoundNotify(beepSwitch);
        int vibrationSwitch = this.isSwitchChecked(this._$_findCachedViewById(ViewIds.vibration));
        pushOptions.setVibrateNotify(vibrationSwitch);
        // Compared with a null-safe equals; if the snapshot equals the baseline, no commit is
        // launched.
        if (!Intrinsics.areEqual(pushOptions, this.pushOptions)) {
            // Baseline is updated before the commit so it holds exactly what was sent.
            this.pushOptions = pushOptions;
            commitPushOptions();
        }

        // The screen closes whether or not a commit was launched; the commit is not awaited.
        super.onBackPressed();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_push_setting);
        setTitle(R.string.push_setting);
        initViews();
        // Observation starts after initViews, so the rows are labelled before any data is bound.
        observeMsgAttr();
    }

    // Maps the row's switch state to 1 (on) or 0 (off).
    private final int isSwitchChecked(View view) {
        // Every row passed in must contain a CheckBox with the switchValue id, or the cast fails.
        View switchView = view.findViewById(ViewIds.switchValue);

        boolean isChecked = ((CheckBox) switchView).isChecked();
        // Starts at 1 for a checked switch and drops to 0 when unchecked.
        int result = 1;
        if (!isChecked) {
            if (isChecked) {
                throw new NoWhenBranchMatchedException();
            }
            result = 0;
        }
        return result;
    }

    private final void observeMsgAttr() {
        // Watches the options of the current user id, with true passed as the second argument;
        // this activity is the lifecycle owner of the observation.
        PushOptionsRepo.INSTANCE.asLiveData(AppInfoKt.getUserId(), true)
                .observe(this, new PushOptionsObserver<>(this));
    }

    public static final class PushSettingCompanion {
        private PushSettingCompanion() {
        }

        public PushSettingCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
    /**
     * Created on first use; maps a view id to the view found for it.
     */
    private HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Checks the cache first, then falls back to findViewById and stores the result; a null result
     * is stored too but is not treated as a hit, so the next call for that id searches again.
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

    /**
     * Holds one entry, the operateActionBarItem property reference that getOperateActionBarItem
     * reads.
     */
    static final KProperty[] $$delegatedProperties;
    public static final PushSettingActivity.PushSettingCompanion Companion;

    static {
        // Fills the property table and creates the companion once, when the class is initialized.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PushSettingActivity.class), "operateActionBarItem", "getOperateActionBarItem()Lcom/tencent/gpframework/actionbar/ActionIconItem;");
        Reflection.property1(property);
        properties[0] = property;
        $$delegatedProperties = properties;
        Companion = new PushSettingActivity.PushSettingCompanion((DefaultConstructorMarker)null);
    }
}
