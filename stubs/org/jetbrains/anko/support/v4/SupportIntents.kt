// Stand-in for the anko library (support fragments): starts activities from a Fragment and sets a Fragment's arguments.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.widget.Toast
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Fragment.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    startActivityForResult(AnkoInternals.createIntent(requireActivity(), T::class.java, params), requestCode)

inline fun <reified T : Any> Fragment.intentFor(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(requireActivity(), T::class.java, params)

fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    // Through toBundle, a value of an unsupported type throws IllegalArgumentException here, where
    // Anko's bundleOf throws AnkoException.
    arguments = AnkoInternals.toBundle(params)
    return this
}

fun Fragment.toast(message: Int): Toast = Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).apply { show() }

fun Fragment.toast(message: CharSequence): Toast = Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).apply { show() }
