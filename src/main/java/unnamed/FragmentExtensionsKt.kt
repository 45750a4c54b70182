/*
 * Two Anko helpers for fragments. One builds an AnkoContext on the fragment's activity and runs
 * the given layout block in it. The other stores key-value pairs as the fragment's arguments and
 * returns the same fragment for chaining.
 */
package unnamed


import kotlin.Pair
import kotlin.Unit
import android.support.v4.app.Fragment

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.AnkoContextImpl
import org.jetbrains.anko.bundleOf

/**
 * requireActivity throws if the fragment is not attached, so call this only after attachment.
 */
fun Fragment.createFragmentUi(init: AnkoContext<Fragment>.() -> Unit): AnkoContext<Fragment> = AnkoContextImpl(this.requireActivity(), this, false).apply { init() }

fun <T : android.support.v4.app.Fragment> T.withArguments(vararg params: Pair<String, Any>): T {
    this.arguments = bundleOf(*params)
    return this
}
