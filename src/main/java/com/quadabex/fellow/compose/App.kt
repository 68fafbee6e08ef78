/*
 * Shared Compose helpers for drawing images, buttons and a loading spinner; each function stands
 * alone and holds no state beyond Compose's own remembered animations. Remote images go through
 * GlideUtil.getFinalUrl first and are then loaded by Coil, with a local drawable or a flat color
 * as placeholder and error. SmImage falls back to RImage when no URL results, and RImage in turn
 * draws an empty Box for resource id 0, so callers can pass 0 to mean "no image" and still keep
 * the layout size.
 */
package com.quadabex.fellow.compose

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.TopStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ContentScale.Companion.FillBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.quadabex.fellow.R
import com.quadabex.fellow.model.User
import com.quadabex.fellow.util.GlideUtil
import kotlin.random.Random

// Provides the content without any click indication.
@Composable
fun SmCompositionLocalProvider(content: @Composable () -> Unit) {
    // Every clickable inside content that reads LocalIndication picks up NoIndication instead of
    // the inherited value; composables outside this block keep the default.
    CompositionLocalProvider(LocalIndication provides NoIndication) {
        content()
    }
}

/**
 * Each channel is drawn from 0..255 and alpha is fixed at 255, so the color is always opaque; a
 * call during composition yields a new color on each recomposition unless the result is
 * remembered.
 */
fun getRandomColor() = Color(Random.nextInt(256), Random.nextInt(256), Random.nextInt(256), 255)

@Composable
fun RImage(@DrawableRes resId: Int, color: Color? = null, scale: ContentScale? = FillBounds, modifier: Modifier = Modifier) {
    // Android never assigns resource id 0, so it stands for "no image"; the empty Box still
    // applies the modifier, keeping size and position.
    if (resId == 0) {
        Box(modifier = modifier)
    } else
        Image(
            painterResource(resId),
            contentDescription = null,
            modifier = modifier,
            contentScale = scale ?: FillBounds,
            colorFilter = if (color != null) ColorFilter.tint(color) else null
        )
}

// Loads the drawable through Coil so that nine-patch drawables are rendered stretched.
@Composable
fun NinePatchImage(context: Context, @DrawableRes resId: Int, scale: ContentScale = FillBounds, modifier: Modifier = Modifier) {
    // The drawable is resolved against the given context's theme and handed to Coil as the model.
    Image(
        rememberAsyncImagePainter(ContextCompat.getDrawable(context, resId)),
        contentDescription = null,
        modifier = modifier,
        contentScale = scale
    )
}

@Composable
fun CommonBtn(
    text: String,
    color: Color = Color.White,
    fontSize: TextUnit = 13.sp,
    containerColor: Color = Color(0xFF2395FE),
    radius: Dp = 4.dp,
    modifier: Modifier
) {
    // A new containerColor fades the background in rather than switching at once.
    val btnColor by animateColorAsState(containerColor, label = "btnColor")
    Box(
        modifier = modifier
            .background(btnColor, RoundedCornerShape(radius)),
        contentAlignment = Alignment.Center
    ) {
        // Keyed on text, so changing the label, e.g. "Follow" to "Following", animates the old
        // text out and the new one in.
        AnimatedContent(text, label = "btnContent") { content ->
            Text(content, color = color, fontSize = fontSize, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
fun SmImage(
    url: String?,
    thumbType: String? = "mthumb",
    @DrawableRes resId: Int = 0,
    scale: ContentScale? = ContentScale.Crop,
    modifier: Modifier = Modifier
) {
    val finalUrl = GlideUtil.getFinalUrl(url, thumbType ?: "mthumb")
    // An empty resolved URL skips Coil entirely; with resId 0 only the sized, empty Box remains.
    if (finalUrl.isEmpty()) {
        Box(
            modifier = modifier,
            contentAlignment = TopStart
        ) {
            if (resId != 0)
                RImage(resId, modifier = Modifier.fillMaxSize())
        }
    } else {
        // One painter serves as both placeholder and error, so a failed load looks the same as one
        // still loading: a dark fill when no resId is given.
        val defaultRes: Painter = if (resId == 0) ColorPainter(Color(0xFF282837)) else painterResource(resId)
        AsyncImage(
            model = finalUrl,
            contentDescription = null,
            modifier = modifier,
            placeholder = defaultRes,
            error = defaultRes,
            contentScale = scale ?: ContentScale.Crop
        )
    }
}

@Composable
fun SmAvatar(user: User, modifier: Modifier) {
    // Unlike SmImage there is no empty-URL branch; the result always goes to Coil, and the default
    // avatar covers loading and failure.
    val finalUrl = GlideUtil.getFinalUrl(user.avatar, "mthumb")
    val defaultAva = painterResource(
        if ("g" == user.gender) R.mipmap.head_default_woman
        else R.mipmap.head_default_man
    )
    AsyncImage(
        model = finalUrl,
        contentDescription = null,
        modifier = modifier,
        placeholder = defaultAva,
        error = defaultAva,
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun LoadingProgress(size: Dp = 20.dp, modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition("loadingProgress")
    // The angle goes 0 to 360 in 1500 ms with linear easing, a steady 240 degrees per second, and
    // 360 equals 0, so each restart is seamless.
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing)
        ),
        label = "rotation"
    )
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(
            painterResource(com.quadabex.fellow.R.drawable.image_loading),
            null,
            modifier = Modifier
                .size(size)
                .graphicsLayer { this.rotationZ = rotation },
            tint = Color.White
        )
    }
}
