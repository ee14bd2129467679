/*
 * Calls DispatchLambda instances built with different constructors directly, with no composition,
 * to check four behaviours: picking an item by pointer position, reporting text changes, replacing
 * a style range and removing a lifecycle observer on dispose.
 */
package com.tortemex.app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.DispatchLambda
import unnamed.DurationValue
import unnamed.Flag
import unnamed.FlowCollectorHolder
import unnamed.SizedElement
import unnamed.StyleRange
import unnamed.StyledText
import unnamed.TextRange
import unnamed.TextValue

class DispatchLambdaTest {
  /**
   * Packs x's raw float bits into the high 32 bits and y's into the low 32, the layout the pointer
   * values below are built from.
   */
  private fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

  @Test
  fun weightPickerChoosesTheItemUnderThePointer() {
    val chosen = mutableListOf<Any?>()
    val element = object : SizedElement(), FlowCollectorHolder {}
    // Width 200 in the high half and height 0 in the low half.
    element.size = 200L shl 32
    // At 200 / 4 = 50 pixels per weight unit the items end at 50, 150 and 200, and a point exactly
    // on an end is expected to belong to the item that ends there.
    val pick = DispatchLambda(listOf(1, 2, 1), { item: Any? -> chosen.add(item) }, element, 5)
    // Weights 1, 2, 1 over 200 pixels: x = 150 falls in the second item, x = 10 in the first.
    pick.invoke(DurationValue(packFloats(150f, 0f)))
    pick.invoke(DurationValue(packFloats(10f, 0f)))
    assertEquals(listOf<Any?>(2, 1), chosen)
  }

  @Test
  fun textChangeCallbackRunsOnlyWhenTheTextChanges() {
    val changes = mutableListOf<Any?>()
    val value = MutableStateFlow<Any?>(null)
    val text = MutableStateFlow<Any?>("abc")
    // The text flow starts at "abc", so the first call with the same text must not fire the
    // callback.
    val onChange = DispatchLambda({ t: Any? -> changes.add(t) }, value, text)
    onChange.invoke(TextValue(StyledText("abc"), TextRange.pack(1, 1)))
    onChange.invoke(TextValue(StyledText("abcd"), TextRange.pack(4, 4)))
    assertEquals(listOf<Any?>("abcd"), changes)
    assertEquals("abcd", text.value)
  }

  @Test
  fun styleRangeIsReplacedOnlyAfterAMatch() {
    val flag = Flag()
    val previous = StyleRange(0, 3, "style")
    val replace = DispatchLambda(flag, previous, null, 28)
    // The first call sees no match yet and records one.
    assertSame(previous, replace.invoke(previous))
    assertTrue(flag.value)
    val other = StyleRange(4, 5, "x")
    assertSame(other, replace.invoke(other))
    assertFalse(flag.value)
  }

  @Test
  fun lifecycleObserverIsRemovedOnDispose() {
    val events = mutableListOf<Any?>()
    val owner = object : LifecycleOwner {
      val registry = LifecycleRegistry.createUnsafe(this)
      override val lifecycle: Lifecycle get() = registry
    }
    val effect = DispatchLambda(owner, { e: Any? -> events.add(e) }, { Unit }, 0)
    val result = effect.invoke(null) as androidx.compose.runtime.DisposableEffectResult
    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    result.dispose()
    // ON_START arrives after dispose, so a list holding only ON_CREATE shows that the observer was
    // removed.
    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    assertEquals(listOf<Any?>(Lifecycle.Event.ON_CREATE), events)
  }
}
