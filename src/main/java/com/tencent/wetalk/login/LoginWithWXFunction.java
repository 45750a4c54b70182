/*
 * Lets LoginActivity hand its loginWithWX to FunctionClickListener as a one-argument function. The
 * reference is built with arity 1 and the activity as receiver. invoke casts the argument to View
 * and the receiver to LoginActivity, then goes through the static access$loginWithWX bridge.
 */
package com.tencent.wetalk.login;

import android.view.View;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

/**
 * Function bound to a LoginActivity; invoking it with a View calls loginWithWX; getName and
 * getSignature return that method's name and signature.
 */
final class LoginWithWXFunction extends FunctionReference implements Function1 {

    @Override
    public Object invoke(Object view) {
        // An argument that is not a View throws ClassCastException here.
        this.onWxClick((View)view);
        // Returns Unit because the wrapped method returns nothing; FunctionClickListener drops the
        // value.
        return Unit.INSTANCE;
    }

    public final void onWxClick(View view) {
        LoginActivity.access$loginWithWX((LoginActivity)this.receiver, view);
    }

    @Override
    public final String getName() {
        return "loginWithWX";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LoginActivity.class);
    }

    @Override
    public final String getSignature() {
        return "loginWithWX(Landroid/view/View;)V";
    }

    LoginWithWXFunction(LoginActivity activity) {
        super(1, activity);
    }

}
