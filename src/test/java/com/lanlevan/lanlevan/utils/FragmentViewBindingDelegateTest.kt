package com.lanlevan.lanlevan.utils

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The fragment binding delegate: one binding per view, dropped when that view is destroyed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the unit alone, without the app's start
class FragmentViewBindingDelegateTest {

    class Holder(private val view: View) : ViewBinding {
        override fun getRoot(): View = view
    }

    class Screen : Fragment() {
        /**
         * Counts the factory's calls, which is the number of bindings made so far.
         */
        var made = 0
        /**
         * The factory receives the fragment's view, which Holder keeps as its root.
         */
        val delegate = FragmentViewBindingDelegate(this) { made++; Holder(it) }
        val binding by delegate

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())
    }

    @Test
    fun bindingLivesAsLongAsTheFragmentsView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Screen()
        // commitNow creates the view at once, so the binding can be read right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val first = screen.binding
        assertSame(first, screen.binding)
        assertSame(screen.requireView(), first.root)
        assertEquals(1, screen.made)

        // Detaching destroys the fragment's view but keeps the fragment, so the binding has to be
        // dropped.
        activity.supportFragmentManager.beginTransaction().detach(screen).commitNow()
        // Read directly, the held binding is null, while reading through the property throws.
        assertNull(screen.delegate.binding)
        try {
            screen.binding
            fail("a binding was read while the fragment had no view")
        } catch (expected: IllegalStateException) {
        }

        // Attaching creates a new view, so the factory makes a second binding for it.
        activity.supportFragmentManager.beginTransaction().attach(screen).commitNow()
        assertNotSame(first, screen.binding)
        assertEquals(2, screen.made)
    }
}
