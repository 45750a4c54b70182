package com.tencent.wetalk.login;

import android.view.View;

import unnamed.BJ;
import unnamed.aJ;
import unnamed.eK;
import unnamed.kH;
import unnamed.lJ;

/**
 * Function bound to a LoginActivity; invoking it with a View calls loginWithQQ; f and i return
 * that method's name and signature.
 */
final class LoginWithQQFunction extends lJ implements aJ {

    @Override
    public Object a(Object p1) {
        // The argument must be a View, or the cast throws.
        this.onQqClick((View)p1);
        return kH.a;
    }

    public final void onQqClick(View p1) {
        LoginActivity.access$loginWithQQ((LoginActivity)this.receiver, p1);
    }

    @Override
    public final String f() {
        return "loginWithQQ";
    }

    @Override
    public final eK g() {
        return BJ.a(LoginActivity.class);
    }

    @Override
    public final String i() {
        return "loginWithQQ(Landroid/view/View;)V";
    }

    LoginWithQQFunction(LoginActivity activity) {
        super(1, activity);
    }

}
