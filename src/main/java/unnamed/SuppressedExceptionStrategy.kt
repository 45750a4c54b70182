// PlatformImplementations 为 internal，需要抑制可见性检查
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.internal.PlatformImplementations

/**
 * Its addSuppressed passes straight to Throwable.addSuppressed, attaching exception to cause, and
 * passing the same throwable as both arguments throws IllegalArgumentException.
 */
open class SuppressedExceptionStrategy : PlatformImplementations() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
