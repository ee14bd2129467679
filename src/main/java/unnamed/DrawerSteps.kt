package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

/*
 * material3's DrawerState steps under the names DispatchJob calls them (the drawer's open and close
 * as ModalNavigationDrawer launches them), handing on to the library's public members.
 */

/** Animates the drawer to [value] with [spec] (DrawerState.animateTo). */
suspend fun DrawerState.openState(value: DrawerValue, spec: AnimationSpec<Float>) = animateTo(value, spec)

/** The drawer's open animation: material3's 256 ms tween (its private AnimationSpec, as DrawerState.open uses it). */
val DrawerState.openTarget: AnimationSpec<Float>
    get() = TweenSpec(durationMillis = 256)

/** Closes the drawer (DrawerState.close). */
suspend fun DrawerState.process() = close()
