/*
 * Animator listener that finishes a view swap by hiding the animated view and showing the target
 * view. It does this when the animation ends or is cancelled.
 */
package app.ui.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import java.lang.ref.WeakReference

class ViewSwitchAnimatorListener(
            animationView: View,
            targetShowView: View
        ): AnimatorListenerAdapter() {

        /**
         * Weak references keep the listener from holding the views alive; if a view has already
         * been collected, its visibility step is skipped.
         */
        var animationView: WeakReference<View>? = WeakReference(animationView)

        var targetView: WeakReference<View>? = WeakReference(targetShowView)

        /**
         * Cancelling an Animator is followed by onAnimationEnd, so this swap runs twice; setting
         * the same visibilities again changes nothing.
         */
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animationView?.get()?.visibility = View.GONE
            targetView?.get()?.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animationView?.get()?.visibility = View.GONE
            targetView?.get()?.visibility = View.VISIBLE
        }
    }
