package com.tencent.wetalk.settings

import android.content.Intent
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

/**
 * This is a bound reference to the fragment's resultIntent. getSignature must match the JVM getter
 * of that property.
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
