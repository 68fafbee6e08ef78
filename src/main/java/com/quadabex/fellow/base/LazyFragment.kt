/*
 * Defers initialize to the first onResume, running it once per fragment instance through the init
 * flag.
 */
package com.quadabex.fellow.base

open class LazyFragment<VM : BaseViewModel> : BaseFragment<VM>() {

    var init = false
    override fun onResume() {
        super.onResume()
        if (!init) {
            this.initialize()
            init = true
        }
    }

    open fun initialize() {

    }

}
