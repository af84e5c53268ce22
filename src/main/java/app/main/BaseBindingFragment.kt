/*
 * Adds to the shared view-binding fragment two hooks that run in order after its view is created,
 * plus app bar setup for layouts that include the expanding app bar. setupAppBar sizes the bar for
 * normal or search mode, titles it from the current navigation destination, and registers a scroll
 * listener that swaps between the collapsed title and the menu row. The overflow button opens a
 * popup menu.
 */
package app.main

import androidx.appcompat.widget.PopupMenu
import com.google.android.material.appbar.AppBarLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.elrero.autoclicker.R
import app.databinding.AppBarExpandBinding
import kotlin.math.abs
import android.os.Bundle

open class BaseBindingFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : ui.base.fragment.BaseBindingFragment<VB>(bindingInflater) {

    private val topLevelDestinationIds = setOf(
        R.id.videoPagerFragment
    )

    /**
     * After the base hooks: the screen's own views first, then its data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
        onDataReady()
    }

    open fun onViewReady() {}

    open fun onDataReady() {}

    fun AppBarExpandBinding.setupAppBar(
        isInSearchMode: Boolean = false
    ) {
        val params = appBar.layoutParams
        // Search mode takes the taller search height, so the search container shown below has
        // room.
        params.height =
            resources.getDimensionPixelSize(if (isInSearchMode) R.dimen.app_bar_search_height else R.dimen.app_bar_height)

        // Assigning the params back is what applies the new height, because setting a view's
        // layout params requests a new layout.
        appBar.layoutParams = params
        searchContainer.isVisible = isInSearchMode
        // The result of this check is not used
        topLevelDestinationIds.contains(navController.currentDestination?.id)

        // The label is null for destinations without one, so the app name is the fallback; both
        // titles always show the same text.
        val title = navController.currentDestination?.label ?: getString(R.string.app_name)
        titleCollapse.text = title
        titleExpand.text = title

        // Each call adds another listener, and each listener keeps the search mode given to that
        // call.
        appBar.addOnOffsetChangedListener { layout, verticalOffset ->
            onAppBarOffsetChanged(
                this,
                isInSearchMode,
                layout,
                verticalOffset
            )
        }
        overflowButton.setOnClickListener { view -> showOverflowMenu(view) }
    }

    private fun onAppBarOffsetChanged(
        appBarBinding: AppBarExpandBinding,
        isInSearchMode: Boolean,
        layout: AppBarLayout,
        verticalOffset: Int
    ) {
        // The offset is 0 when fully expanded and grows negative as the bar collapses, so this
        // gives the collapsed share from 0 to 100; an offset of -150 with a range of 200 gives 75.
        val percent = (100 * abs(verticalOffset).toFloat() / layout.totalScrollRange).toInt()

        // Both checks share one threshold: at 80 the title shows and the menu shows; at 40 the
        // title is gone and the menu is invisible but still takes space; at exactly 76 the title
        // is hidden while the menu shows.
        appBarBinding.titleCollapse.isVisible = percent >
                if (isInSearchMode) 50 else 76

        appBarBinding.menuLayout.isInvisible =
            percent < if (isInSearchMode) 50 else 76
    }

    private fun showOverflowMenu(view: View) {
        // A new popup is built on each click and anchored to the tapped button.
        val popup = PopupMenu(requireContext(), view)
        popup.menuInflater.inflate(
            R.menu.action_bar_menu,
            popup.menu
        )
        popup.show()
    }
}
