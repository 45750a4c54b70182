/*
 * A screen with two switch rows: accepting private messages from followed users, and from
 * strangers. onCreate sets the layout and row titles, then starts loading the saved attributes in
 * a lifecycle coroutine. showSettings stores a loaded value in userMsgAttr and ticks the switches
 * from it. On back, hasChanges compares each switch with the stored value; if either differs, the
 * current pair is committed in another coroutine instead of leaving.
 */
package com.tencent.wetalk.systemsettings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.httpservice.GetUserMsgAttrResp;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrivateMessageSettingActivity extends ActionBarBaseActivity {
    private HashMap viewCache;
    /**
     * Last shown attributes. While this is null, both switches count as off for comparison.
     */
    private GetUserMsgAttrResp userMsgAttr;

    private final void showSettings(GetUserMsgAttrResp attr){
        this.userMsgAttr = attr;
        CheckBox txtOnOff;
        View clientContentView = getContentView();
        View acceptFollowing = clientContentView.findViewById(ViewIds.acceptFollowing);
        CheckBox txtOnOff1;
        txtOnOff1 = (CheckBox)acceptFollowing.findViewById(ViewIds.switchValue);
        // Only a value of exactly 1 ticks a switch; a null attr or any other value leaves it off.
        txtOnOff1.setChecked(attr != null && attr.getAllowMsgFromFollow() == 1);

        clientContentView = getContentView();
        View acceptStranger = clientContentView.findViewById(ViewIds.acceptStranger);
        txtOnOff = (CheckBox)acceptStranger.findViewById(ViewIds.switchValue);
        txtOnOff.setChecked(attr != null && attr.getAllowMsgFromStranger() == 1);
        return;
    }

    /**
     * These static bridges let code outside the class reach the private requestCommitAttr and
     * showSettings.
     */
    public static final void access$requestCommitAttr(PrivateMessageSettingActivity activity, boolean allowMsgFromFollow, boolean allowMsgFromStranger) {
        activity.requestCommitAttr(allowMsgFromFollow, allowMsgFromStranger);
    }

    public static final void access$showSettings(PrivateMessageSettingActivity activity, GetUserMsgAttrResp attr) {
        activity.showSettings(attr);
    }

    private final void loadAttr(){
        LifecycleCoroutinesKt.launchLifecycle(this, (scope, continuation) -> new PrivateMessageGetAttrCoroutine(this).run(continuation));
    }

    private final void initViews() {

        View clientContentView = getContentView();
        View acceptFollowing = clientContentView.findViewById(ViewIds.acceptFollowing);
        // Both rows share the title and switchValue ids, so each lookup goes through its row view
        // rather than the whole content view.
        TextView title = (TextView)acceptFollowing.findViewById(ViewIds.title);
        title.setText(this.getString(R.string.private_message_setting_accept_following));

        clientContentView = getContentView();
        View acceptStranger = clientContentView.findViewById(ViewIds.acceptStranger);
        title = (TextView)acceptStranger.findViewById(ViewIds.title);
        title.setText(this.getString(R.string.private_message_setting_accept_stranger));

        SimpleActionBarView actionBarView = getActionBarView();
        actionBarView.setBackButtonClick(new PrivateMessageBackListener(this));
        return;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View findView = (View)this.viewCache.get(id);
        if (findView == null) {
            findView = this.findViewById(id);
            this.viewCache.put(id, findView);
        }

        return findView;
    }

    /**
     * Returns true when either switch differs from its stored state, treating a null attr as both
     * off. The stranger check runs only if the follow check matched. Example: stored follow 1 and
     * stranger 0, with the user ticking stranger, gives follow equal and stranger unequal, so the
     * result is true.
     */
    final boolean hasChanges(){
        GetUserMsgAttrResp attr = this.userMsgAttr;
        boolean savedFollowState = attr != null && (attr.getAllowMsgFromFollow() == 1);
        View clientContentView = getContentView();
        View acceptFollowing = clientContentView.findViewById(ViewIds.acceptFollowing);
        CheckBox txtOnOff1 = (CheckBox)acceptFollowing.findViewById(ViewIds.switchValue);
        boolean rc = true;
        if(savedFollowState == txtOnOff1.isChecked()){
            attr = this.userMsgAttr;
            boolean savedStrangeState = attr != null && (attr.getAllowMsgFromStranger() == 1);

            clientContentView = getContentView();
            View acceptStranger = clientContentView.findViewById(ViewIds.acceptStranger);
            CheckBox txtOnOff = (CheckBox)acceptStranger.findViewById(ViewIds.switchValue);
            if(savedStrangeState == txtOnOff.isChecked()){
                rc = false;
            }
        }
        return rc;
    }

    private final void requestCommitAttr(boolean allowMsgFromFollow, boolean allowMsgFromStranger){
        LifecycleCoroutinesKt.launchLifecycle(this, (scope, continuation) -> new PrivateMessageCommitAttrCoroutine(this, allowMsgFromFollow, allowMsgFromStranger).run(continuation));
    }
    @Override
    public void onBackPressed(){
        // With changes, back commits the current switch states and returns without calling super,
        // so this method does not close the screen in that case.
        if(hasChanges()) {
            CheckBox txtOnOff;
            View clientContentView = getContentView();
            View acceptFollowing = clientContentView.findViewById(ViewIds.acceptFollowing);
            CheckBox txtOnOff1 = (CheckBox) acceptFollowing.findViewById(ViewIds.switchValue);
            boolean allowMsgFromFollow = txtOnOff1.isChecked();

            clientContentView = getContentView();
            View acceptStranger = clientContentView.findViewById(ViewIds.acceptStranger);
            txtOnOff = (CheckBox) acceptStranger.findViewById(ViewIds.switchValue);
            boolean allowMsgFromStranger = txtOnOff.isChecked();
            requestCommitAttr(allowMsgFromFollow, allowMsgFromStranger);
            return;
        }
        // With no changes, back leaves at once; this also covers the case where nothing has loaded
        // and both switches are off.
        super.onBackPressed();
        return;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.setContentView(R.layout.activity_private_message_setting);
        this.setTitle(R.string.private_message_setting_accept);
        // Titles are filled before the load starts, so the rows show text while the attributes are
        // fetched.
        initViews();
        loadAttr();
        return;
    }

    public static final PrivateMessageSettingCompanion Companion;

    static {
        Companion = new PrivateMessageSettingCompanion(null);
    }

    public static final class PrivateMessageSettingCompanion {
        private PrivateMessageSettingCompanion() {
        }

        public PrivateMessageSettingCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
