package com.tencent.wetalk.minepage.moment.create

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction

/**
 * Runs func in one transaction that goes on the back stack, so a later popBackStack removes what
 * it added.
 */
internal inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().addToBackStack(null).commit()
}
