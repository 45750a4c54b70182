package unnamed

import android.view.View

/**
 * Retry on the error page: the fragment's listener reloads what failed.
 */
class ErrorClickListener(private val owner: ErrorFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.listener?.onErrorReloadPressed()
    }
}
