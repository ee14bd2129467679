package com.tortemex.app

import androidx.compose.ui.unit.Density
import androidx.fragment.app.o
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DensityScale
import unnamed.DpSizes
import unnamed.HeightBreakpoints
import unnamed.MetricsApi34
import unnamed.ReaderSingletons
import unnamed.Search
import unnamed.WidthBreakpoints

/**
 * The window metrics that MainActivityComposable sizes its layout by: the platform's current window
 * bounds, in dp, against material3's breakpoints (Robolectric's w411dp-h891dp screen is a compact
 * width and a medium height).
 */
@RunWith(RobolectricTestRunner::class)
class WindowSizeTest {
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  fun windowBoundsInDpAgainstTheBreakpoints() {
    val activity = Robolectric.buildActivity(o::class.java).setup().get()
    val density = DensityScale(Density(activity.resources.displayMetrics.density, 1f))
    val px = Search.toRect(MetricsApi34.INSTANCE.compute(activity, ReaderSingletons.HELPER.options).bounds()).size
    val dp = density.toDpSize(px)
    assertEquals(411f, DpSizes.width(dp), 1f)
    assertEquals(891f, DpSizes.height(dp), 1f)
    assertEquals(true, DpSizes.width(dp) < WidthBreakpoints.minWidth(1))
    assertEquals(true, DpSizes.height(dp) >= HeightBreakpoints.minHeight(1) && DpSizes.height(dp) < HeightBreakpoints.minHeight(2))
  }
}
