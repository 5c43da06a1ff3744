/*
 * Checks under Robolectric that the main screen's layout, set through data binding on a plain
 * AppCompatActivity, exposes its bottom bar and view pager and becomes the first child of the
 * window's content view.
 */
package com.cybevia

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cybevia.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    @Test
    fun mainScreenBindingFindsItsViewsThroughTheMapper() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the layout is inflated, so the layout's theme attributes resolve
        // against it.
        activity.setTheme(R.style.Theme_FuZhu)
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(activity, R.layout.activity_main)
        assertNotNull(binding.bottomBar)
        assertNotNull(binding.mainViewpager)
        // The binding's root is the very view placed under android.R.id.content.
        assertEquals(binding.root, activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
    }
}
