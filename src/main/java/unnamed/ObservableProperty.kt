/*
 * Delegate that holds a value and lets subclasses veto or react to writes. setValue asks
 * beforeChange, stores the new value only if that returns true, and then calls afterChange with
 * the old and new values. By default every write is accepted.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty<T>(private var value: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        val oldValue = value
        // A false return leaves the value unchanged and skips afterChange. afterChange runs even
        // when newValue equals oldValue, because no equality check is made.
        if (!beforeChange(property, oldValue, newValue)) return
        value = newValue
        afterChange(property, oldValue, newValue)
    }


    protected abstract fun afterChange(property: KProperty<*>, oldValue: T, newValue: T)

    protected open fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean = true
}
