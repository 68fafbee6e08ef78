/*
 * Callbacks that AudioLifecycleObserverAdapter forwards from lifecycle events, each given the
 * owner.
 */
package com.quadabex.fellow.ui.msg.adapter

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface AudioLifecycleObserver : LifecycleObserver {

    fun onStart(owner: LifecycleOwner)

    fun onStop(owner: LifecycleOwner)

    fun onDestroy(owner: LifecycleOwner)
}
