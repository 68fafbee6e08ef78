/*
 * Holds a value and pushes each non-null assignment to two subjects: observer reaches only current
 * subscribers, while behaviorObserver replays the latest value to new ones.
 */
package com.quadabex.fellow.rx

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * @description Rxjava
 */
class RxVariable<T>(v: T) {

    val observer: PublishSubject<T> = PublishSubject.create()
    val behaviorObserver: BehaviorSubject<T> = BehaviorSubject.create()

    var value = v
        set(value) {
            field = value
            // Subject 不接受 null 值，只发射非空值
            if (value != null) {
                observer.onNext(value)
                behaviorObserver.onNext(value)
            }
        }

    init {
        // The property initializer bypasses the setter, so assigning again emits the initial
        // value.
        value = v
    }

    @JvmName("valueBy")
    fun setValue(v: T) { value = v }

    fun get(): T {
        return value
    }

}
