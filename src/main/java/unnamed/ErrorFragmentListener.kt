package unnamed

/**
 * Told when the user taps retry on an ErrorFragment.
 */
interface ErrorFragmentListener {
    fun onErrorReloadPressed()
}
