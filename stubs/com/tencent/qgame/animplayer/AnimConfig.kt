// Stand-in for VAP com.tencent.qgame.animplayer.AnimConfig: the animation's frame count, rate and size from the file's vapc box.
package com.tencent.qgame.animplayer

class AnimConfig(val totalFrames: Int, val fps: Int, val width: Int, val height: Int, val videoWidth: Int, val videoHeight: Int)
