/*
 * Shows a string-resource toast from a fragment; requireContext throws if the fragment is
 * detached.
 */
package app.android

import androidx.fragment.app.Fragment

fun Fragment.showFragmentToast(contentId: Int) {
    requireContext().showToast(contentId)
}
