/*
 * Holds only the io dispatcher and declares no members.
 */
package com.elrero.oneui.presentation.feature.donate

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher

class DonateViewModel(
    private val io: CoroutineDispatcher,
) : ViewModel() {
}
