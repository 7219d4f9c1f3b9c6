/*
 * Inline helpers that take a lock, run the action and release the lock in a finally block.
 * withWriteLock first drops the read holds of this thread, because a ReentrantReadWriteLock cannot
 * turn a read lock into a write lock, and takes them back afterwards.
 */
@file:JvmName("LocksKt")
package app.concurrent

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

inline fun <T> ReentrantReadWriteLock.withReadLock(action: () -> T): T {
    val lock = readLock()
    lock.lock()
    try {
        return action()
    } finally {
        lock.unlock()
    }
}

inline fun <T> Lock.withLock(action: () -> T): T {
    lock()
    try {
        return action()
    } finally {
        unlock()
    }
}

inline fun <T> ReentrantReadWriteLock.withWriteLock(action: () -> T): T {
    val lock = readLock()
    var readCount = 0
    // When this thread already holds the write lock, taking it again is reentrant, so read holds
    // are left in place and readCount stays 0.
    if (writeHoldCount == 0) {
        readCount = readHoldCount
        for (i in 0 until readHoldCount) {
            lock.unlock()
        }
    }
    writeLock().withLock {
        try {
            return action()
        } finally {
            // Takes back exactly the number of read holds released above, e.g. 2 released means 2
            // taken again.
            for (i in 0 until readCount) {
                lock.lock()
            }
        }
    }
}
