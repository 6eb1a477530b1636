package j3

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.quaterel.lib_common.extentions.Resettable

/**
 * A group of lazy values that can be dropped together: after clear(), each is built again on its
 * next read (the network services rebuild their clients this way after a login).
 */
class Scope {
    private val members = mutableListOf<Resettable>()

    @Synchronized
    fun add(member: Resettable) {
        members.add(member)
    }

    @Synchronized
    fun clear() {
        members.forEach { it.reset() }
    }
}

fun newScope(): Scope = Scope()

fun <T> scopedLazy(scope: Scope, initializer: () -> T): ReadOnlyProperty<Any?, T> =
    ScopedLazy(initializer).also { scope.add(it) }

private class ScopedLazy<T>(private val initializer: () -> T) : ReadOnlyProperty<Any?, T>, Resettable {
    @Volatile
    private var lazyValue = lazy(initializer)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = lazyValue.value

    override fun reset() {
        lazyValue = lazy(initializer)
    }
}
