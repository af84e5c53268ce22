/*
 * Delivers a set value to observers only while a pending flag is raised, and the first wrapped
 * observer to run clears it, so each set is delivered once.
 */
package app.preferences

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// Behavior: emits events to observers at most once after `setValue(...)` is called.
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * One flag is shared by all observers, so with several observers only one receives each value.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(
            owner,
            Observer { value ->
                if (pending.compareAndSet(true, false)) {
                    @Suppress("UNCHECKED_CAST")
                    observer.onChanged(value as T)
                }
            },
        )
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
