package com.tencent.wetalk.login;

import android.view.View;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

/**
 * Function bound to a LoginActivity; invoking it with a View calls loginWithQQ; f and i return
 * that method's name and signature.
 */
final class LoginWithQQFunction extends FunctionReference implements Function1 {

    @Override
    public Object a(Object p1) {
        // The argument must be a View, or the cast throws.
        this.onQqClick((View)p1);
        return Unit.INSTANCE;
    }

    public final void onQqClick(View p1) {
        LoginActivity.access$loginWithQQ((LoginActivity)this.receiver, p1);
    }

    @Override
    public final String f() {
        return "loginWithQQ";
    }

    @Override
    public final KDeclarationContainer g() {
        return Reflection.getOrCreateKotlinClass(LoginActivity.class);
    }

    @Override
    public final String i() {
        return "loginWithQQ(Landroid/view/View;)V";
    }

    LoginWithQQFunction(LoginActivity activity) {
        super(1, activity);
    }

}
