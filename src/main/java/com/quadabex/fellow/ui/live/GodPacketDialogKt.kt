/*
 * Compose content for GodPacketDialog: a full-size white box with rounded top corners around a
 * WebView that loads one fixed page. AndroidView's factory builds and configures the WebView once,
 * then calls loadUrl. There is no update block, so recomposition never reloads the page.
 */
@file:JvmName("GodPacketDialogKt")

package com.quadabex.fellow.ui.live

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun GodPacketPage() {
    Box(modifier = Modifier.fillMaxSize()
        .clip(RoundedCornerShape(topStart = 12.dp,topEnd = 12.dp))
        .background(Color.White)
    ) {
        AndroidView(factory = {
            WebView(it).also { webView ->
                webView.settings.javaScriptEnabled = true
                webView.settings.allowContentAccess = true
                webView.settings.javaScriptCanOpenWindowsAutomatically = true

                // Bypasses the HTTP cache, so each load fetches the page from the network.
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webView.settings.defaultTextEncodingName = "UTF-8"
                // With loadWithOverviewMode below, the page's viewport meta tag is honoured and
                // content is zoomed out to fit the screen width.
                webView.settings.useWideViewPort = true
                webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                webView.settings.loadWithOverviewMode = true
                webView.settings.setSupportZoom(false)
                webView.settings.builtInZoomControls = false
                webView.settings.allowFileAccess = false
                webView.settings.domStorageEnabled = true
                webView.settings.mediaPlaybackRequiresUserGesture = false



                webView.loadUrl("https://webpage.example/shenhao/index.html")
            }
        })
    }
}
