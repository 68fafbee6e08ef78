/*
 * Hands a wallet refresh to CacheManager; it takes no arguments and returns nothing.
 */
package com.quadabex.fellow.ui.live.pearl

import com.quadabex.fellow.manager.CacheManager

fun refreshWalletOnce(){
    CacheManager.refreshWallet()
}
