/*
 * Provides reflective property references to a fragment's resultIntent, one for GuildLogFragment
 * and one for RoomDefaultChannelFragment. Each reports a name, an owning class and a getter
 * signature so that Kotlin reflection can treat it as that property. Each reads through its
 * receiver, cast to the matching fragment type.
 */
package com.tencent.wetalk.settings

import android.content.Intent
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * set casts the value to a non-null Intent, so passing null throws instead of clearing the
 * property.
 */
internal class ResultIntentReference(fragment: GuildLogFragment) : MutablePropertyReference0(fragment) {
    override fun set(value: Any?) {
        (receiver as GuildLogFragment).resultIntent = value as Intent
    }

    override fun get(): Any? = (receiver as GuildLogFragment).resultIntent

    override val name: String
        get() = "resultIntent"

    override fun getOwner(): KDeclarationContainer = GuildLogFragment::class

    override fun getSignature(): String = "getResultIntent()Landroid/content/Intent;"
}

/**
 * Property reference to RoomDefaultChannelFragment's resultIntent (was ResultIntentReference.2.kt); the
 * receiver must be that fragment or the cast in get throws.
 */
internal class DefaultChannelResultIntentReference : MutablePropertyReference0() {
    override fun get(): Any {
        // Reads through a static accessor on RoomDefaultChannelFragment rather than through the
        // property directly.
        return RoomDefaultChannelFragment.getResultIntent((receiver as RoomDefaultChannelFragment))
    }

    override fun getName(): String {
        return "resultIntent"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(RoomDefaultChannelFragment::class.java)
    }

    override fun getSignature(): String {
        return "getResultIntent()Landroid/content/Intent;"
    }
}
