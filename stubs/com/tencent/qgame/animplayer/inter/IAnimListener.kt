// Stand-in for VAP com.tencent.qgame.animplayer.inter.IAnimListener: playback events of an AnimView.
package com.tencent.qgame.animplayer.inter

import com.tencent.qgame.animplayer.AnimConfig

interface IAnimListener {
    fun onFailed(errorType: Int, errorMsg: String?)
    fun onVideoComplete()
    fun onVideoDestroy()
    fun onVideoRender(frameIndex: Int, config: AnimConfig?)
    fun onVideoStart()
}
