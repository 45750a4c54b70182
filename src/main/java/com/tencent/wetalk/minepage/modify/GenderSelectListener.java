/*
 * Handles the gender picker's confirm. Only the first wheel index i is taken as the new gender, i2
 * and i3 are ignored, and no change request is sent when i equals the current profile's gender.
 */
package com.tencent.wetalk.minepage.modify;

public final class GenderSelectListener implements OptionsPickerDialog.OnOptionsSelectedListener {
    final ModifyUserInfoActivity activity;

    GenderSelectListener(ModifyUserInfoActivity modifyUserInfoActivity) {
        this.activity = modifyUserInfoActivity;
    }

    @Override
    public void onOptionsSelected(int i, int i2, int i3) {
        ModifyUserInfoActivity.Companion.getLogger().info("select gender = " + i);
        if (i != this.activity.getCurrentProfile().getGender()) {
            this.activity.modifyGender(i);
        }
    }
}
