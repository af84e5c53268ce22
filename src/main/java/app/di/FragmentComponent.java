/*
 * Fragment-scope component type. One instance is built per fragment, and it must be able to inject
 * all seven feature fragments, each through its own injector interface. The Hilt fragment entry
 * point lets a fragment obtain its view-model factory, which the implementation takes from the
 * owning activity scope.
 */
package app.di;

import com.elrero.oneui.presentation.feature.appearance.AppearanceFragmentInjector;
import com.elrero.oneui.presentation.feature.config.ConfigFragmentInjector;
import com.elrero.oneui.presentation.feature.dashboard.DashboardFragmentInjector;
import com.elrero.oneui.presentation.feature.donate.DonateFragmentInjector;
import com.elrero.oneui.presentation.feature.instructions.InstructionsFragmentInjector;
import com.elrero.oneui.presentation.feature.problems.ProblemsFragmentInjector;
import com.elrero.oneui.presentation.feature.welcome.WelcomeFragmentInjector;

public abstract class FragmentComponent  implements AppearanceFragmentInjector,
    ConfigFragmentInjector,
    DashboardFragmentInjector,
    DonateFragmentInjector,
    InstructionsFragmentInjector,
    ProblemsFragmentInjector,
    WelcomeFragmentInjector,
    dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.internal.GeneratedComponent { 
}
