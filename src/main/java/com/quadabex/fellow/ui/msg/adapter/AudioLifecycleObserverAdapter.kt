/*
 * Bridges lifecycle events to an AudioLifecycleObserver. Its annotated methods receive ON_START,
 * ON_STOP and ON_DESTROY from the owner's lifecycle and forward each one with the stored owner.
 * AudioHelper registers one through addLifecycleObserver.
 */
package com.quadabex.fellow.ui.msg.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class AudioLifecycleObserverAdapter(
    var mLifecycleOwner: LifecycleOwner,
    var observer: AudioLifecycleObserver
) : LifecycleObserver {


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        observer.onStart(mLifecycleOwner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        observer.onStop(mLifecycleOwner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        observer.onDestroy(mLifecycleOwner)
    }

}
