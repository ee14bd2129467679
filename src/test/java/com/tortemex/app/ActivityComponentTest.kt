/*
 * Drives a Robolectric activity through setup and recreate to check how three component layers
 * link. The activity's component refers to the application's component and to the retained
 * component held in the activity's view-model store. Repeated c() calls return one object, and a
 * recreated activity gets a new activity component over the same retained one. It also checks that
 * a view model with no entry among the factory's keys is still made, with the application, by the
 * activity's default factory.
 */
package com.tortemex.app

import androidx.fragment.app.o
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import android.app.Application
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.bd
import unnamed.ActivityComponentImpl
import unnamed.ActivityViewModelFactory
import unnamed.ud
import unnamed.wd
import unnamed.ViewModelComponentBuilderImpl
import unnamed.KClasses

/**
 * The activity side of the component: the activity component is built once per activity from the
 * retained component, which outlives a configuration change, over the application's component;
 * Hilt's view-model factory hands classes that are not among its keys to the default factory.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityComponentTest {
  class PlainViewModel(application: Application) : AndroidViewModel(application)

  @Test
  fun activityComponentOverTheRetainedAndApplicationComponents() {
    val app = RuntimeEnvironment.getApplication() as TortemexApplication
    val controller = Robolectric.buildActivity(o::class.java).setup()
    val manager = bd(controller.get())
    val component = manager.c() as ActivityComponentImpl
    assertSame(app.c() as AppComponent, component.a)
    assertSame(component, manager.c())
    /**
     * Asking the store for ud again returns the object stored when the activity component was
     * built, not a new one, so its a can be compared by identity with component.b.
     */
    val retained = wd.a(manager.q.n, manager.q.o).a(KClasses.a.b(ud::class.java)) as ud
    assertSame(component.b, retained.a)
    assertNotNull(retained.b.c)
    assertTrue(retained.b.b)

    val factory = ActivityViewModelFactory(component.a(), controller.get().F.value as ViewModelProvider.Factory, ViewModelComponentBuilderImpl(9, component.a, component.b))
    val model = ViewModelProvider(controller.get(), factory).get(PlainViewModel::class.java)
    assertTrue(model.getApplication<Application>() is TortemexApplication)

    controller.recreate()
    val manager2 = bd(controller.get())
    val component2 = manager2.c() as ActivityComponentImpl
    /**
     * recreate() replaces the activity, so a fresh manager builds a new activity component, while
     * the view-model store kept across the configuration change still holds the first retained
     * component.
     */
    assertNotSame(component, component2)
    assertSame(component.b, component2.b)
  }
}
