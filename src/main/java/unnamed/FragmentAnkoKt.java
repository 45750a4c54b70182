/*
 * Kotlin-style helpers for support Fragments. One packs key-value pairs into the fragment's
 * arguments bundle and returns the same fragment for chaining. The other builds an Anko UI context
 * bound to the fragment's activity and the fragment, runs the builder function on it, and returns
 * that context.
 */
package unnamed;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.Arrays;

public final class FragmentAnkoKt {

    public static final <T extends Fragment> T withArguments(T fragment, Pair<String, ? extends Object>... params) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The varargs array is copied before it is handed to bundleOf.
        fragment.setArguments(org.jetbrains.anko.IntentsKt.bundleOf(Arrays.copyOf(params, params.length)));
        return fragment;
    }

    public static final org.jetbrains.anko.AnkoContext<Fragment> fragmentUi(Fragment fragment, Function1<? super org.jetbrains.anko.AnkoContext<? extends Fragment>, Unit> init) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(init, "init");
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // fragmentUi only works on an attached fragment.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        org.jetbrains.anko.AnkoContextImpl ui = new org.jetbrains.anko.AnkoContextImpl<>(activity, fragment, false);
        ((Function1) init).invoke(ui);
        return ui;
    }
}
