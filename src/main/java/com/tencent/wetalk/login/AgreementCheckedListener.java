/*
 * Writes each change of the login agreement check box to preferences through
 * LoginActivity.access$updateAgreement, so the choice is restored on the next onCreate.
 */
package com.tencent.wetalk.login;

import android.widget.CompoundButton;

final class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final LoginActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        LoginActivity.access$updateAgreement(this.activity, isChecked);
    }

    AgreementCheckedListener(LoginActivity activity) {
        this.activity = activity;
    }
}
