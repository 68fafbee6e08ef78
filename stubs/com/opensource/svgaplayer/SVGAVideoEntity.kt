// Stand-in for SVGAPlayer com.opensource.svgaplayer.SVGAVideoEntity: a parsed SVGA movie's canvas size, frame rate and frame count.
package com.opensource.svgaplayer

class SVGAVideoEntity(val width: Double, val height: Double, val fps: Int, val frames: Int)
