package unnamed;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.Arrays;

public final class FragmentAnkoKt {

    /**
     * Replaces the fragment's arguments with a bundle built from the pairs. Returns the same
     * fragment for chaining.
     */
    public static final <T extends Fragment> T withArguments(T $receiver, Pair<String, ? extends Object>... params) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(params, "params");
        $receiver.setArguments(org.jetbrains.anko.IntentsKt.bundleOf(Arrays.copyOf(params, params.length)));
        return $receiver;
    }

    public static final org.jetbrains.anko.AnkoContext<Fragment> fragmentUi(Fragment $receiver, Mapper<? super org.jetbrains.anko.AnkoContext<? extends Fragment>, Unit> init) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(init, "init");
        ActivityLauncher launcher = ActivityLauncher.INSTANCE;
        // requireActivity throws if the fragment is not attached, so this works only after
        // attachment.
        FragmentActivity activity = $receiver.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        org.jetbrains.anko.AnkoContextImpl ui = new org.jetbrains.anko.AnkoContextImpl<>(activity, $receiver, false);
        ((Mapper) init).invoke(ui);
        return ui;
    }
}
