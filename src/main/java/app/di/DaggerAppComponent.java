/*
 * Builds the app's dependency graph as nested scopes. Builder takes the application context module
 * and returns AppComponentImpl, which caches application-wide bindings and hands out builders for
 * service and retained scopes. A retained scope builds activity scopes, and an activity scope
 * builds fragment scopes and view-model scopes. Every scope keeps references to its parent scopes
 * and resolves dependencies by reading their provider fields. Within a scope, a switching provider
 * maps an integer id to the factory call for one type, and the scope either wraps it in a caching
 * provider or uses it bare. appModule() must be called before build().
 */
package app.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elrero.oneui.OneApp;
import com.elrero.oneui.data.local.AppDatabase;
import com.elrero.oneui.presentation.base.OneUIViewModel;
import com.elrero.oneui.presentation.feature.appearance.AppearanceFragment;
import com.elrero.oneui.presentation.feature.appearance.AppearanceFragmentFactoryInjector;
import com.elrero.oneui.presentation.feature.config.ConfigFragment;
import com.elrero.oneui.presentation.feature.config.ConfigFragmentFactoryInjector;
import com.elrero.oneui.presentation.feature.config.ConfigViewModel;
import com.elrero.oneui.presentation.feature.config.ConfigViewModelKey;
import com.elrero.oneui.presentation.feature.dashboard.DashboardFragment;
import com.elrero.oneui.presentation.feature.dashboard.DashboardFragmentFactoryInjector;
import com.elrero.oneui.presentation.feature.dashboard.DashboardViewModel;
import com.elrero.oneui.presentation.feature.dashboard.DashboardViewModelKey;
import com.elrero.oneui.presentation.feature.donate.DonateFragment;
import com.elrero.oneui.presentation.feature.donate.DonateFragmentFactoryInjector;
import com.elrero.oneui.presentation.feature.donate.DonateViewModel;
import com.elrero.oneui.presentation.feature.donate.DonateViewModelKey;
import com.elrero.oneui.presentation.feature.instructions.InstructionsFragment;
import com.elrero.oneui.presentation.feature.instructions.InstructionsFragmentFactoryInjector;
import com.elrero.oneui.presentation.feature.problems.ProblemsFragment;
import com.elrero.oneui.presentation.feature.problems.ProblemsFragmentFactoryInjector;
import com.elrero.oneui.presentation.feature.problems.ProblemsViewModel;
import com.elrero.oneui.presentation.feature.problems.ProblemsViewModelKey;
import com.elrero.oneui.presentation.feature.welcome.WelcomeFragment;
import com.elrero.oneui.presentation.feature.welcome.WelcomeFragmentFactoryInjector;
import com.elrero.oneui.presentation.feature.welcome.WelcomeViewModel;
import com.elrero.oneui.presentation.feature.welcome.WelcomeViewModelKey;
import com.elrero.oneui.presentation.worker.receiver.BootCompletedReceiver;
import com.elrero.oneui.presentation.worker.service.AutoClickerService;
import com.elrero.oneui.presentation.worker.service.AutoClickerServiceMembers;

import java.util.Map;
import java.util.Set;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.bumptech.glide.RequestManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import dao.AutoConfigDao;
import dispatcher.IoDispatcherProvider;
import events.EventTrackRepository;
import factory.AnalyticsInjector;
import factory.DefaultViewModelFactory;
import factory.DefaultViewModelFactoryProvider;
import app.main.MainActivity;
import main.MainActivityMembers;
import main.MainViewModelKey;
import modules.DataStoreManagerFactory;
import modules.AutoConfigRepoFactory;
import modules.DatabaseFactory;
import modules.EventTrackRepositoryFactory;
import modules.FirebaseAnalyticsFactory;
import modules.PreferencesStoreFactory;
import modules.AutoConfigDaoFactory;
import modules.RemoteConfigFactory;
import modules.SettingsStoreFactory;
import persistence.RequestManagerFactory;
import repository.AutoConfigRepo;
import app.model.SettingsModel;
import storage.DataStoreManager;
import tracking.TrackingRepository;

/**
 * Holds only the static builder() factory; the component itself is the nested AppComponentImpl,
 * reachable solely through Builder.build().
 */
public final class DaggerAppComponent {
  /**
   * Each call returns a fresh Builder with no module set, so build() on it fails the requirement
   * check until appModule() has been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until appModule() runs; build() checks it and hands the same object to the component,
     * which keeps it for its whole life.
     */
    private ApplicationContextModule module;

    /**
     * Stores the module after passing it through Preconditions.checkNotNull; build() reads this field, so call this
     * before build().
     */
    public Builder appModule(ApplicationContextModule module) {
      // Returning this allows the chained form OneAppBase uses: builder().appModule(new
      // ApplicationContextModule(app)).build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The module and its class go to Preconditions.checkBuilderRequirement before the component is created. Every
     * application-scoped binding later reads appModule.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
      // Each build() makes a new component, and the caching providers live inside it, so two
      // components built here share no instances.
      return new AppComponentImpl(module);
    }

    private Builder() {
    }
  }

  /**
   * Root scope. Holds the module and the eight cached application bindings; child scopes read
   * these private fields directly through their componentImpl reference rather than through
   * accessor methods.
   */
  private static final class AppComponentImpl extends AppComponent {
    /**
     * Source of the application Context for every binding that needs one, read through
     * ApplicationContextModule_ProvideContextFactory.provideContext.
     */
    private final ApplicationContextModule appModule;

    /**
     * Same object as this; handed to switching providers and child builders so they can read this
     * component's provider fields.
     */
    private final AppComponentImpl selfComponent = this;

    /**
     * Cached DataStore of Preferences; within this component only the DataStoreManager binding (id
     * 0) reads it.
     */
    private Provider<DataStore<Preferences>> preferencesStoreProvider;

    /**
     * Cached DataStoreManager, shared by tracking repository creation, four view models and the
     * auto-clicker service, so they all see one manager.
     */
    private Provider<DataStoreManager> dataStoreManagerProvider;

    /**
     * Cached Glide RequestManager; its only reader is MainActivity injection, so every activity
     * built from this component gets the same manager.
     */
    private Provider<RequestManager> requestManagerProvider;

    /**
     * Cached AppDatabase; the only binding that reads it is the AutoConfigDao case, so the
     * database is built the first time the DAO or repository is needed.
     */
    private Provider<AppDatabase> databaseProvider;

    /**
     * Cached DAO taken from the database; feeds the AutoConfigRepo binding only.
     */
    private Provider<AutoConfigDao> autoConfigDaoProvider;

    /**
     * Cached repository used by the config and dashboard view models and by the auto-clicker
     * service.
     */
    private Provider<AutoConfigRepo> autoConfigRepoProvider;

    /**
     * Cached DataStore of SettingsModel, shared by the config, dashboard and OneUI view models and
     * by the service.
     */
    private Provider<DataStore<SettingsModel>> settingsStoreProvider;

    /**
     * Cached EventTrackRepository; OneUIViewModel is its only reader.
     */
    private Provider<EventTrackRepository> eventTrackRepositoryProvider;

    /**
     * The module is stored before initialize() so that, once a provider's get() runs, appModule is
     * already set for the cases that read it.
     */
    private AppComponentImpl(ApplicationContextModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);

    }

    /**
     * Not cached: each call builds a new TrackingRepository from the shared DataStoreManager and
     * the result of another FirebaseAnalyticsFactory.create call. injectApp is its only caller.
     */
    private TrackingRepository trackingRepository() {
      return new TrackingRepository(dataStoreManagerProvider.get(), firebaseAnalytics());
    }

    /**
     * Also not cached; trackingRepository(), the EventTrackRepository case and
     * DefaultViewModelFactory injection each call it, and every call invokes
     * FirebaseAnalyticsFactory.create again with the application Context.
     */
    private FirebaseAnalytics firebaseAnalytics() {
      return FirebaseAnalyticsFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Each id must match the case in AppSwitchingProvider.get() that builds the type named in the
     * generic argument. The cast to T is unchecked and erased, so a mismatched id is not caught
     * here. It only fails later, as a ClassCastException where the value is used. The ids do not
     * follow field order: dataStoreManagerProvider is assigned second but uses id 0.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule appModuleParam) {
      // Nothing in initialize calls get(), so forward references are harmless. For example, id 0
      // reads preferencesStoreProvider, and id 3 reads autoConfigDaoProvider, which in turn reads
      // databaseProvider.
      this.preferencesStoreProvider = DoubleCheck.provider(new AppSwitchingProvider<DataStore<Preferences>>(selfComponent, 1));
      // Every provider in this method is wrapped by DoubleCheck.provider, so each binding is built
      // at most once per component, on its first get() and under a lock, and the stored value is
      // returned afterwards.
      this.dataStoreManagerProvider = DoubleCheck.provider(new AppSwitchingProvider<DataStoreManager>(selfComponent, 0));
      this.requestManagerProvider = DoubleCheck.provider(new AppSwitchingProvider<RequestManager>(selfComponent, 2));
      this.databaseProvider = DoubleCheck.provider(new AppSwitchingProvider<AppDatabase>(selfComponent, 5));
      this.autoConfigDaoProvider = DoubleCheck.provider(new AppSwitchingProvider<AutoConfigDao>(selfComponent, 4));
      this.autoConfigRepoProvider = DoubleCheck.provider(new AppSwitchingProvider<AutoConfigRepo>(selfComponent, 3));
      this.settingsStoreProvider = DoubleCheck.provider(new AppSwitchingProvider<DataStore<SettingsModel>>(selfComponent, 6));
      this.eventTrackRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider<EventTrackRepository>(selfComponent, 7));
    }

    /**
     * Sets the single injected field of OneApp and returns the same instance.
     */
    private OneApp injectApp(OneApp instance) {
      AppFieldSetter.setTrackingRepository(instance, trackingRepository());
      return instance;
    }

    @Override
    public void inject(OneApp app) {
      // Reached from OneAppBase.injectIfNecessary through its AppInjector cast; that caller's
      // injected flag keeps it to one run per app instance.
      injectApp(app);
    }

    /**
     * Returns whatever ImmutableSet.of() yields; this component contributes no entries of its own.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call; each service instance passed to service() gets its own service
      // scope under this component.
      return new ServiceCBuilder(selfComponent);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, and each one produces a separate retained scope with its own
      // cached retained lifecycle.
      return new ActivityRetainedCBuilder(selfComponent);
    }

    @Override
    public void inject(BootCompletedReceiver bootCompletedReceiver) {
    }

    // Creates the application-wide binding selected by id.
    private static final class AppSwitchingProvider<T> implements Provider<T> {
      /**
       * Parent component whose fields the cases read; cases needing another binding go through its
       * cached providers rather than calling that binding's factory directly.
       */
      private final AppComponentImpl componentImpl;

      /**
       * Selects the case in get(); valid values are 0 to 7, anything else reaches the
       * AssertionError.
       */
      private final int id;

      AppSwitchingProvider(AppComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependency chains resolved here: id 3 (AutoConfigRepo) needs id 4 (AutoConfigDao), which
        // needs id 5 (AppDatabase). Id 0 needs id 1. Ids 1, 2, 5 and 6 read only the module.
        switch (id) {
          case 0: // storage.DataStoreManager
          // Goes through preferencesStoreProvider rather than building a store itself, so the
          // manager uses the same cached store as any other reader.
          return (T) DataStoreManagerFactory.create(componentImpl.preferencesStoreProvider.get());

          case 1: // preferences store
          return (T) PreferencesStoreFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.appModule));

          case 2: // Glide request manager
          return (T) RequestManagerFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.appModule));

          case 3: // repository.AutoConfigRepo
          return (T) AutoConfigRepoFactory.create(componentImpl.autoConfigDaoProvider.get());

          case 4: // dao.AutoConfigDao
          return (T) AutoConfigDaoFactory.create(componentImpl.databaseProvider.get());

          case 5: // com.elrero.oneui.data.local.AppDatabase
          return (T) DatabaseFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.appModule));

          case 6: // settings store
          return (T) SettingsStoreFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.appModule));

          case 7: // events.EventTrackRepository
          // Analytics comes from the uncached firebaseAnalytics(), so this repository gets its own
          // create call, separate from the tracking repository's and the view-model factory's.
          return (T) EventTrackRepositoryFactory.create(componentImpl.firebaseAnalytics());

          // Reached only when an id outside 0 to 7 was given to the constructor; the error carries
          // that id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Collects the saved-state handle and lifecycle for one view-model scope. build() hands both
     * to Preconditions.checkBuilderRequirement before creating the component.
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
      /**
       * App scope passed through to every view-model scope this builder creates.
       */
      private final AppComponentImpl componentImpl;

      /**
       * Retained scope the view-model scope will hang under; it comes from the activity scope that
       * created this builder.
       */
      private final ActivityRetainedCImpl retainedImpl;

      private SavedStateHandle savedStateHandle;

      private ViewModelLifecycle viewModelLifecycle;

      private ViewModelCBuilder(AppComponentImpl componentImpl,
          ActivityRetainedCImpl retainedImpl) {
        this.componentImpl = componentImpl;
        this.retainedImpl = retainedImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // checkNotNull rejects a null handle at once, so a missing handle is reported here and not
        // only later in build().
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
      }

      @Override
      public ViewModelComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        // Each build() returns a new scope over the same parents; calling it twice gives two
        // scopes with independent uncached providers.
        return new ViewModelCImpl(componentImpl, retainedImpl, savedStateHandle, viewModelLifecycle);
      }
    }

    /**
     * One builder per fragment. The fragment is passed to Preconditions.checkBuilderRequirement in build(). FragmentCImpl takes
     * it as a parameter but does not keep it.
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
      private final AppComponentImpl componentImpl;

      private final ActivityRetainedCImpl retainedImpl;

      /**
       * The owning activity scope; the fragment scope reads its cached view-model factory provider
       * for every injection.
       */
      private final ActivityCImpl activityImpl;

      private Fragment fragment;

      private FragmentCBuilder(AppComponentImpl componentImpl, ActivityRetainedCImpl retainedImpl,
          ActivityCImpl activityImpl) {
        this.componentImpl = componentImpl;
        this.retainedImpl = retainedImpl;
        this.activityImpl = activityImpl;
      }

      @Override
      public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        // Each build() yields a new fragment scope tied to the same activity and retained scopes.
        return new FragmentCImpl(componentImpl, retainedImpl, activityImpl, fragment);
      }
    }

    /**
     * Builds one activity scope under a retained scope; instances come from
     * ActivityRetainedCImpl.activityComponentBuilder().
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
      private final AppComponentImpl componentImpl;

      private final ActivityRetainedCImpl retainedImpl;

      /**
       * Required; null until activity() is called, and build() fails while it is still null.
       */
      private Activity activity;

      private ActivityCBuilder(AppComponentImpl componentImpl,
          ActivityRetainedCImpl retainedImpl) {
        this.componentImpl = componentImpl;
        this.retainedImpl = retainedImpl;
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public ActivityComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // ActivityCImpl keeps the activity, and its case 1 later turns it into the
        // FragmentActivity binding.
        return new ActivityCImpl(componentImpl, retainedImpl, activity);
      }
    }

    /**
     * Builds a service scope directly under the app scope, with no retained or activity scope in
     * between.
     */
    private static final class ServiceCBuilder implements ServiceComponentBuilder {
      private final AppComponentImpl componentImpl;

      private Service service;

      private ServiceCBuilder(AppComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
      }

      @Override
      public ServiceCBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
      }

      @Override
      public ServiceComponent build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceCImpl(componentImpl, service);
      }
    }

    /**
     * Needs no inputs, so build() has no requirement checks; each call returns a new retained
     * scope.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
      private final AppComponentImpl componentImpl;

      private ActivityRetainedCBuilder(AppComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
      }

      @Override
      public ActivityRetainedComponent build() {
        return new ActivityRetainedCImpl(componentImpl);
      }
    }

    /**
     * Activity scope. Every fragment built from this component shares its defaultViewModelFactoryProvider.
     */
    private static final class ActivityCImpl extends ActivityComponent {
      private final AppComponentImpl componentImpl;

      private final ActivityRetainedCImpl retainedImpl;

      /**
       * Same object as this; given to fragment builders and switching providers so they can read
       * this scope's provider fields.
       */
      private final ActivityCImpl selfComponent = this;

      /**
       * The activity passed to the builder; only case 1 of the switching provider reads it.
       */
      private final Activity activity;

      /**
       * Cached with SingleCheck, which stores the first result without locking, so concurrent
       * first calls may each compute a value.
       */
      private Provider<FragmentActivity> fragmentActivityProvider;

      /**
       * Cached once per activity scope by DoubleCheck, so the analytics injection in case 0 runs
       * once per activity scope, not once per fragment.
       */
      private Provider<DefaultViewModelFactory> defaultViewModelFactoryProvider;

      private ActivityCImpl(AppComponentImpl componentImpl,
          ActivityRetainedCImpl retainedImpl, Activity activityParam) {
        this.componentImpl = componentImpl;
        this.retainedImpl = retainedImpl;
        this.activity = activityParam;
        // Runs after activity is assigned; the providers built here read it only when their get()
        // is first called.
        initialize(activityParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final Activity activityParam) {
        // The two providers go through different wrappers, SingleCheck.provider and DoubleCheck.provider. Id 0 depends on
        // id 1, and both are assigned here before any get().
        this.fragmentActivityProvider = SingleCheck.provider(new ActivitySwitchingProvider<FragmentActivity>(componentImpl, retainedImpl, selfComponent, 1));
        this.defaultViewModelFactoryProvider = DoubleCheck.provider(new ActivitySwitchingProvider<DefaultViewModelFactory>(componentImpl, retainedImpl, selfComponent, 0));
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new factory holder on each call, pairing the six view-model keys with a fresh
        // ViewModelCBuilder bound to this activity's retained scope.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(componentImpl, retainedImpl));
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder per call; each fragment gets its own scope, all pointing back at this one
        // activity scope.
        return new FragmentCBuilder(componentImpl, retainedImpl, selfComponent);
      }

      /**
       * Sets the analytics field on the factory after it is constructed; only case 0 calls this,
       * and the result is what the DoubleCheck wrapper stores.
       */
      private DefaultViewModelFactory injectAnalytics(DefaultViewModelFactory instance) {
        AnalyticsInjector.inject(instance, componentImpl.firebaseAnalytics());
        return instance;
      }

      private MainActivity injectMainActivity(MainActivity instance) {
        // Injects only the RequestManager, taken from the app-wide cached provider rather than
        // built per activity.
        MainActivityMembers.injectRequestManager(instance, componentImpl.requestManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
      }

      /**
       * Six keys. The trailing empty array fills the varargs parameter of ImmutableSet.of. Adding a view
       * model needs a key here and a matching entry in ViewModelCImpl.getHiltViewModelMap().
       */
      public Set<String> getViewModelKeys() {
        return ImmutableSet.of(
                                            ConfigViewModelKey.getViewModelKey(),
                                            DashboardViewModelKey.getViewModelKey(),
                                            DonateViewModelKey.getViewModelKey(),
                                            MainViewModelKey.getViewModelKey(),
                                            ProblemsViewModelKey.getViewModelKey(),
                                            WelcomeViewModelKey.getViewModelKey(), new String[0]);
      }

      // Creates the activity-scoped binding selected by id.
      private static final class ActivitySwitchingProvider<T> implements Provider<T> {
        private final AppComponentImpl componentImpl;

        private final ActivityRetainedCImpl retainedImpl;

        /**
         * Activity scope whose activity field and provider fields the cases read.
         */
        private final ActivityCImpl activityCImpl;

        /**
         * 0 for the view-model factory, 1 for FragmentActivity; any other value fails in get().
         */
        private final int id;

        ActivitySwitchingProvider(AppComponentImpl componentImpl,
            ActivityRetainedCImpl retainedImpl, ActivityCImpl activityCImpl, int id) {
          this.componentImpl = componentImpl;
          this.retainedImpl = retainedImpl;
          this.activityCImpl = activityCImpl;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // factory.DefaultViewModelFactory
            // Builds the factory from the cached FragmentActivity and runs injectAnalytics before
            // returning, so the cached factory already has its analytics set.
            return (T) activityCImpl.injectAnalytics(DefaultViewModelFactoryProvider.create(activityCImpl.fragmentActivityProvider.get()));

            case 1: // androidx.fragment.app.FragmentActivity
            return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

            // Reached only for ids other than 0 and 1.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Fragment scope. Each of the seven inject overloads sets the fragment's view-model factory
     * from the activity scope's cached provider, so all fragments of one activity receive the same
     * factory instance.
     */
    private static final class FragmentCImpl extends FragmentComponent {
      private final AppComponentImpl componentImpl;

      private final ActivityRetainedCImpl retainedImpl;

      private final ActivityCImpl activityImpl;

      private final FragmentCImpl selfComponent = this;

      private FragmentCImpl(AppComponentImpl componentImpl, ActivityRetainedCImpl retainedImpl,
          ActivityCImpl activityImpl, Fragment fragmentParam) {
        this.componentImpl = componentImpl;
        this.retainedImpl = retainedImpl;
        this.activityImpl = activityImpl;


      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity scope, so fragment view models use the same six keys and the
        // activity's retained scope for their view-model components.
        return activityImpl.getHiltInternalFactoryFactory();
      }

      private AppearanceFragment injectAppearanceFragment(AppearanceFragment instance) {
        // Same shape as the other six private inject methods: one setter call on the feature's
        // injector, fed from the activity's cached factory, then the same instance is returned.
        AppearanceFragmentFactoryInjector.injectViewModelFactory(instance, activityImpl.defaultViewModelFactoryProvider.get());
        return instance;
      }

      private ConfigFragment injectConfigFragment(ConfigFragment instance) {
        ConfigFragmentFactoryInjector.injectViewModelFactory(instance, activityImpl.defaultViewModelFactoryProvider.get());
        return instance;
      }

      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        DashboardFragmentFactoryInjector.injectViewModelFactory(instance, activityImpl.defaultViewModelFactoryProvider.get());
        return instance;
      }

      private DonateFragment injectDonateFragment(DonateFragment instance) {
        DonateFragmentFactoryInjector.injectViewModelFactory(instance, activityImpl.defaultViewModelFactoryProvider.get());
        return instance;
      }

      private InstructionsFragment injectInstructionsFragment(InstructionsFragment instance) {
        InstructionsFragmentFactoryInjector.injectViewModelFactory(instance, activityImpl.defaultViewModelFactoryProvider.get());
        return instance;
      }

      private ProblemsFragment injectProblemsFragment(ProblemsFragment instance) {
        ProblemsFragmentFactoryInjector.injectViewModelFactory(instance, activityImpl.defaultViewModelFactoryProvider.get());
        return instance;
      }

      private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
        WelcomeFragmentFactoryInjector.injectViewModelFactory(instance, activityImpl.defaultViewModelFactoryProvider.get());
        return instance;
      }

      /**
       * The public overloads only forward to the private inject methods and drop the returned
       * instance.
       */
      @Override
      public void inject(ConfigFragment fragment) {
        injectConfigFragment(fragment);
      }

      @Override
      public void inject(ProblemsFragment fragment) {
        injectProblemsFragment(fragment);
      }

      @Override
      public void inject(InstructionsFragment fragment) {
        injectInstructionsFragment(fragment);
      }

      @Override
      public void inject(WelcomeFragment fragment) {
        injectWelcomeFragment(fragment);
      }

      @Override
      public void inject(AppearanceFragment fragment) {
        injectAppearanceFragment(fragment);
      }

      @Override
      public void inject(DashboardFragment fragment) {
        injectDashboardFragment(fragment);
      }

      @Override
      public void inject(DonateFragment fragment) {
        injectDonateFragment(fragment);
      }
    }

    /**
     * The view-model providers are not wrapped, so each get() builds a new instance with its own
     * IO dispatcher and, where used, a new RemoteConfigFactory result. The preferences
     * manager, the scripts repository and the settings store all come from the application component.
     */
    private static final class ViewModelCImpl extends ViewModelComponent {
      private final AppComponentImpl componentImpl;

      private final ActivityRetainedCImpl retainedImpl;

      private final ViewModelCImpl selfComponent = this;

      private Provider<ConfigViewModel> configViewModelProvider;

      private Provider<DashboardViewModel> dashboardViewModelProvider;

      private Provider<DonateViewModel> donateViewModelProvider;

      private Provider<OneUIViewModel> oneUIViewModelProvider;

      private Provider<ProblemsViewModel> problemsViewModelProvider;

      private Provider<WelcomeViewModel> welcomeViewModelProvider;

      private ViewModelCImpl(AppComponentImpl componentImpl, ActivityRetainedCImpl retainedImpl,
          SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
        this.componentImpl = componentImpl;
        this.retainedImpl = retainedImpl;

        initialize(savedStateHandleParam, viewModelLifecycleParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
        // Ids 0 to 5 follow the order of the map entries in getHiltViewModelMap(). Each id must match the case that
        // builds the type named in the generic argument.
        this.configViewModelProvider = new ViewModelSwitchingProvider<ConfigViewModel>(componentImpl, retainedImpl, selfComponent, 0);
        this.dashboardViewModelProvider = new ViewModelSwitchingProvider<DashboardViewModel>(componentImpl, retainedImpl, selfComponent, 1);
        this.donateViewModelProvider = new ViewModelSwitchingProvider<DonateViewModel>(componentImpl, retainedImpl, selfComponent, 2);
        this.oneUIViewModelProvider = new ViewModelSwitchingProvider<OneUIViewModel>(componentImpl, retainedImpl, selfComponent, 3);
        this.problemsViewModelProvider = new ViewModelSwitchingProvider<ProblemsViewModel>(componentImpl, retainedImpl, selfComponent, 4);
        this.welcomeViewModelProvider = new ViewModelSwitchingProvider<WelcomeViewModel>(componentImpl, retainedImpl, selfComponent, 5);
      }

      /**
       * The raw Provider casts let typed providers sit under Provider<ViewModel>; this holds only
       * while each provider yields a ViewModel subtype. A new map is built on every call.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are fully qualified class names, and each must match the view model its provider
        // creates. Six entries, with a capacity of 6 passed to ImmutableMap.builderWithExpectedSize. Adding a seventh without
        // raising the number would put the map past its stated capacity.
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(6).put("com.elrero.oneui.presentation.feature.config.ConfigViewModel", ((Provider) (configViewModelProvider))).put("com.elrero.oneui.presentation.feature.dashboard.DashboardViewModel", ((Provider) (dashboardViewModelProvider))).put("com.elrero.oneui.presentation.feature.donate.DonateViewModel", ((Provider) (donateViewModelProvider))).put("com.elrero.oneui.presentation.base.OneUIViewModel", ((Provider) (oneUIViewModelProvider))).put("com.elrero.oneui.presentation.feature.problems.ProblemsViewModel", ((Provider) (problemsViewModelProvider))).put("com.elrero.oneui.presentation.feature.welcome.WelcomeViewModel", ((Provider) (welcomeViewModelProvider))).build();
      }

      // Creates the view model selected by id.
      private static final class ViewModelSwitchingProvider<T> implements Provider<T> {
        private final AppComponentImpl componentImpl;

        private final ActivityRetainedCImpl retainedImpl;

        private final ViewModelCImpl viewModelCImpl;

        /**
         * 0 to 5, matching the order used in initialize(); other values reach the AssertionError.
         */
        private final int id;

        ViewModelSwitchingProvider(AppComponentImpl componentImpl, ActivityRetainedCImpl retainedImpl,
            ViewModelCImpl viewModelCImpl, int id) {
          this.componentImpl = componentImpl;
          this.retainedImpl = retainedImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Every case asks IoDispatcherProvider.provideIoDispatcher() again, while app-wide
          // inputs come from componentImpl's cached providers, so view models share those but not
          // the dispatcher call.
          switch (id) {
            case 0: // com.elrero.oneui.presentation.feature.config.ConfigViewModel
            // Config and dashboard view models take the same four inputs in the same order:
            // dispatcher, DataStoreManager, AutoConfigRepo, settings store.
            return (T) new ConfigViewModel(IoDispatcherProvider.provideIoDispatcher(), componentImpl.dataStoreManagerProvider.get(), componentImpl.autoConfigRepoProvider.get(), componentImpl.settingsStoreProvider.get());

            case 1: // com.elrero.oneui.presentation.feature.dashboard.DashboardViewModel
            return (T) new DashboardViewModel(IoDispatcherProvider.provideIoDispatcher(), componentImpl.dataStoreManagerProvider.get(), componentImpl.autoConfigRepoProvider.get(), componentImpl.settingsStoreProvider.get());

            case 2: // com.elrero.oneui.presentation.feature.donate.DonateViewModel
            // Needs only a dispatcher, so this case touches no app-wide provider and triggers no
            // cached binding to be built.
            return (T) new DonateViewModel(IoDispatcherProvider.provideIoDispatcher());

            case 3: // com.elrero.oneui.presentation.base.OneUIViewModel
            // The only view model given the application Context and the EventTrackRepository; a
            // first call here also builds that repository through case 7 of the app provider.
            return (T) new OneUIViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.appModule), IoDispatcherProvider.provideIoDispatcher(), componentImpl.dataStoreManagerProvider.get(), RemoteConfigFactory.create(), componentImpl.eventTrackRepositoryProvider.get(), componentImpl.settingsStoreProvider.get());

            case 4: // com.elrero.oneui.presentation.feature.problems.ProblemsViewModel
            return (T) new ProblemsViewModel(IoDispatcherProvider.provideIoDispatcher(), RemoteConfigFactory.create());

            case 5: // com.elrero.oneui.presentation.feature.welcome.WelcomeViewModel
            // Argument order differs from the others: the dispatcher comes last here, after
            // DataStoreManager and the RemoteConfigFactory result.
            return (T) new WelcomeViewModel(componentImpl.dataStoreManagerProvider.get(), RemoteConfigFactory.create(), IoDispatcherProvider.provideIoDispatcher());

            // Reached only for ids outside 0 to 5.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Service scope whose single job is injecting AutoClickerService from the app component's
     * cached bindings.
     */
    private static final class ServiceCImpl extends ServiceComponent {
      private final AppComponentImpl componentImpl;

      private final ServiceCImpl selfComponent = this;

      private ServiceCImpl(AppComponentImpl componentImpl, Service serviceParam) {
        this.componentImpl = componentImpl;

      }

      /**
       * Each of the three values is the app-wide cached instance, so the service works on the same
       * manager, store and repository as the view models.
       */
      private AutoClickerService injectService(AutoClickerService instance) {
        AutoClickerServiceMembers.injectDataStoreManager(instance, componentImpl.dataStoreManagerProvider.get());
        AutoClickerServiceMembers.injectSettingsStore(instance, componentImpl.settingsStoreProvider.get());
        // If nothing has used the repository yet, this first get() also builds the DAO and the
        // database behind it.
        AutoClickerServiceMembers.injectAutoConfigRepo(instance, componentImpl.autoConfigRepoProvider.get());
        return instance;
      }

      @Override
      public void inject(AutoClickerService service) {
        injectService(service);
      }
    }

    /**
     * Retained scope: holds one cached retained lifecycle and builds activity scopes that keep a
     * reference back to it.
     */
    private static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
      private final AppComponentImpl componentImpl;

      private final ActivityRetainedCImpl selfComponent = this;

      /**
       * One lifecycle object per retained scope; separate retained scopes built by the app
       * component each get their own.
       */
      private Provider<ActivityRetainedLifecycle> retainedLifecycleProvider;

      private ActivityRetainedCImpl(AppComponentImpl componentImpl) {
        this.componentImpl = componentImpl;

        initialize();

      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedSwitchingProvider<ActivityRetainedLifecycle>(componentImpl, selfComponent, 0));
      }

      @Override
      public ActivityComponentBuilder activityComponentBuilder() {
        // Each activity scope built here shares this retained scope and therefore its lifecycle
        // provider.
        return new ActivityCBuilder(componentImpl, selfComponent);
      }

      /**
       * Each call goes through retainedLifecycleProvider.get(). That provider is wrapped by
       * DoubleCheck.provider when this scope is created.
       */
      @Override
      public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycleProvider.get();
      }

      // Creates the retained binding selected by id.
      private static final class RetainedSwitchingProvider<T> implements Provider<T> {
        private final AppComponentImpl componentImpl;

        private final ActivityRetainedCImpl retainedImpl;

        /**
         * Only 0 is valid; get() throws AssertionError for anything else.
         */
        private final int id;

        RetainedSwitchingProvider(AppComponentImpl componentImpl,
            ActivityRetainedCImpl retainedImpl, int id) {
          this.componentImpl = componentImpl;
          this.retainedImpl = retainedImpl;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // activity retained lifecycle
            return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

            default: throw new AssertionError(id);
          }
        }
      }
    }
  }
}
