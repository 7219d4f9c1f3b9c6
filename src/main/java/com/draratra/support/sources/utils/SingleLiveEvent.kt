/*
 * Makes a LiveData hand each set or posted value to an observer at most once, so an already
 * delivered value is not replayed when an observer reattaches or registers later. Each setValue or
 * postValue raises one shared pending flag; observe wraps every observer in an ObserverWrapper
 * around a PendingDispatcher that clears the flag atomically before forwarding. Because the flag
 * is shared, only the first observer called after a change receives it.
 */
package com.draratra.support.sources.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    /**
     * Wall-clock milliseconds of the latest setValue or postValue call; stays 0 until the first
     * one.
     */
    var lastUpdateTime: Long = 0

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(
            owner,
            ObserverWrapper(
                PendingDispatcher(pending, observer)
            )
        )
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // An observer added by observeForever is registered as is, one added by observe is wrapped.
        super.removeObserver(observer)
        if (observer !is ObserverWrapper<*>) {
            // A fresh wrapper equals the registered one because both compare the same pending flag
            // and inner observer, which removes an observer added through observe.
            super.removeObserver(ObserverWrapper(PendingDispatcher(pending, observer)))
        }
    }

    internal class PendingDispatcher<T>(
        private val ar: AtomicBoolean,
        private val observer: Observer<in T>
    ) : (T) -> Unit {
        override fun invoke(t: T) {
            // Deliver only once for each value that was set
            if (ar.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }

        override fun equals(other: Any?): Boolean {
            return other is PendingDispatcher<*> && this.ar === other.ar && this.observer == other.observer
        }

        override fun hashCode(): Int {
            return this.observer.hashCode()
        }
    }

    internal class ObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }

        override fun equals(other: Any?): Boolean {
            return other is ObserverWrapper<*> && this.function == other.function
        }

        override fun hashCode(): Int {
            return this.function.hashCode()
        }
    }

    override fun postValue(value: T) {
        lastUpdateTime = System.currentTimeMillis()
        // Raised on the caller thread before the value is handed to the main thread, so the
        // dispatch that follows finds it set.
        pending.set(true)
        super.postValue(value)
    }


    @MainThread
    override fun setValue(value: T) {
        lastUpdateTime = System.currentTimeMillis()
        pending.set(true)
        super.setValue(value)
    }
}
