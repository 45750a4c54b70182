package com.tencent.wetalk.settings

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference to RoomDefaultChannelFragment's resultIntent; the receiver must be that
 * fragment or the cast in get throws.
 */
internal class ResultIntentReference : MutablePropertyReference0() {
    override fun get(): Any {
        return RoomDefaultChannelFragment.getResultIntent((receiver as RoomDefaultChannelFragment))
    }

    override fun getName(): String {
        return "resultIntent"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(RoomDefaultChannelFragment::class.java)
    }

    /**
     * JVM getter name and descriptor: no arguments, returns an Intent.
     */
    override fun getSignature(): String {
        return "getResultIntent()Landroid/content/Intent;"
    }
}
