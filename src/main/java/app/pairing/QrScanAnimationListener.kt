/*
 * Drives the scan overlay animation: each frame copies the animator's float into progress and
 * requests a redraw.
 */
package app.pairing

import android.animation.ValueAnimator
import com.ixtatro.app.QrScanOverlayView

class QrScanAnimationListener(val view: QrScanOverlayView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.progress = animator.animatedValue as Float
        view.invalidate()
    }
}
