/*
 * Wires a dependency graph for the service component. The constructor builds each provider once
 * from the core and app components and three modules, and the four overridden accessors resolve
 * parts of that graph on demand. Some factories are passed through CachingProvider.wrap and others
 * are stored bare; many are grouped into sets that combine entries supplied by the app component
 * with ones built here. Each assignment reads only fields assigned above it, so the constructor's
 * order is the dependency order. The metadata provider is the one forward reference: a
 * DelegateProvider handed out early and given its target as the constructor's last step.
 */
package com.google.android.ads.support;

final class ServiceGraph extends ServiceComponent {

  private final ServiceGraph self = this;
  private final CoreComponent coreComponent;
  /**
   * Kept after construction because getLoaderData and getSnapshot fetch the shared hub from it on
   * every call instead of holding that hub in a field.
   */
  private final AppComponent appComponent;
  /**
   * One GuardModule instance, created in the constructor and shared by the session factory, the
   * file provider and the price wrapper.
   */
  private final GuardModule guard;
  /**
   * Built from configModule and passed to more factories than any other field, among them the
   * loader, request, engine, session, account, router, pixel and reporter factories.
   */
  private final Lazy configHolder;
  private final Lazy configLoader;
  private final Lazy sessionFactory;
  private final Lazy stateSet;
  private final Lazy stateProvider;
  /**
   * Shared clock source; the timer, ping, media, scan, upload, location and device factories each
   * pair it with the core executor, and the reporter also receives it.
   */
  private final Lazy clockProvider;
  private final Lazy timerProvider;
  private final Lazy tokenProvider;
  private final Lazy keyProvider;
  private final Lazy requestProvider;
  private final Lazy bridgeProvider;
  private final Lazy queueProvider;
  /**
   * The one engine provider behind five executor-backed views: engineWrapper, engineAdapter,
   * cacheProvider, fileWrapper and deviceWrapper each take it together with a fresh
   * ExecutorFactory.create() result.
   */
  private final Lazy engineProvider;
  private final Lazy engineWrapper;
  private final Lazy eventSet;
  private final Lazy eventProvider;
  /**
   * Always passed together with accountProvider, with an ExecutorFactory.create() result between
   * them, to the auth, player, network and session-wrapper factories.
   */
  private final Lazy sessionProvider;
  private final Lazy accountProvider;
  private final Lazy authProvider;
  private final Lazy pingProvider;
  private final Lazy engineAdapter;
  private final Lazy observerSet;
  private final Lazy observerProvider;
  private final Lazy playerBridge;
  private final Lazy mediaProvider;
  private final Lazy scanProvider;
  private final Lazy idProvider;
  private final Lazy idWrapper;
  private final Lazy loaderSet;
  private final Lazy loaderProvider;
  private final Lazy cacheWrapper;
  private final Lazy cacheProvider;
  private final Lazy taskSet;
  private final Lazy taskProvider;
  private final Lazy routerProvider;
  private final Lazy routerWrapper;
  private final Lazy routerSet;
  private final Lazy handlerProvider;
  private final Lazy uploadProvider;
  private final Lazy uploadSet;
  private final Lazy uploadWrapper;
  private final Lazy fileProvider;
  private final Lazy fileWrapper;
  /**
   * Largest of the sets, with six single providers and three collections; it is exposed only
   * through storageProvider.
   */
  private final Lazy fileSet;
  private final Lazy storageProvider;
  private final Lazy priceProvider;
  private final Lazy priceWrapper;
  private final Lazy locationProvider;
  private final Lazy adSet;
  private final Lazy adProvider;
  private final Lazy contextProvider;
  private final Lazy contextWrapper;
  private final Lazy permissionProvider;
  private final Lazy permissionSet;
  private final Lazy permissionAdapter;
  private final Lazy networkProvider;
  private final Lazy networkSet;
  private final Lazy networkAdapter;
  private final Lazy deviceProvider;
  private final Lazy deviceWrapper;
  private final Lazy deviceSet;
  private final Lazy deviceHolder;
  private final Lazy sessionWrapper;
  private final Lazy sessionSet;
  private final Lazy sessionAdapter;
  private final Lazy tokenHelper;
  private final Lazy configProvider;
  private final Lazy shareSet;
  private final Lazy shareProvider;
  private final Lazy reporterProvider;
  private final Lazy signalProvider;
  private final Lazy signalAdapter;
  private final Lazy signalHelper;
  private final Lazy bannerProvider;
  private final Lazy bannerWrapper;
  private final Lazy pixelProvider;
  private final Lazy pixelWrapper;
  private final Lazy pixelHelper;
  private final Lazy cookieProvider;
  private final Lazy cookieWrapper;
  private final Lazy gatewayProvider;
  /**
   * A DelegateProvider with no target when it is assigned; the sinks and the flag provider receive
   * it first, and its target is set at the end of the constructor.
   */
  private final Lazy metadataProvider;
  private final Lazy sinkProvider;
  private final Lazy sinkAdapter;
  private final Lazy sinkBridge;
  private final Lazy sinkHelper;
  private final Lazy flagProvider;
  private final Lazy flagWrapper;

  /**
   * configModule feeds the holder, token, key and token-helper factories; bridgeModule feeds the
   * bridge, queue, context and flag-wrapper factories; signalModule feeds the permission, the
   * three signal, the banner-wrapper and the pixel wrapper and helper factories. Moving an
   * assignment above a field it reads would use that field before it is assigned, so new providers
   * belong below everything they depend on.
   */
  ServiceGraph(CoreComponent coreComponent, AppComponent appComponent, ConfigModule configModule, BridgeModule bridgeModule, SignalModule signalModule, GraphAccess access) {
    this.coreComponent = coreComponent;
    this.appComponent = appComponent;
    this.guard = new GuardModule();
    this.configHolder = new ConfigHolder(configModule);
    // Shared by sessionFactory and fileProvider, which both also take the same guard.
    this.configLoader = CachingProvider.wrap(new ConfigLoaderFactory(AppComponent.configSource(appComponent), this.configHolder, CoreComponent.coreConfig(coreComponent)));
    this.sessionFactory = CachingProvider.wrap(new SessionFactoryModule(this.guard, this.configLoader));
    // The two builder arguments match the calls that follow: here one addProvider and two
    // addCollectionProvider calls, as in every set below, so both counts change when an entry is
    // added.
    ProviderSetBuilder stateSetBuilder = ProviderSets.builder(1, 2);
    stateSetBuilder.addCollectionProvider(AppComponent.stateListeners(appComponent));
    stateSetBuilder.addCollectionProvider(AppComponent.stateExtensions(appComponent));
    stateSetBuilder.addProvider(this.sessionFactory);
    // This set is aggregated by stateProvider, whose value getCallbackProvider returns.
    this.stateSet = stateSetBuilder.build();
    this.stateProvider = CachingProvider.wrap(new StateProviderFactory(this.stateSet));
    this.clockProvider = CachingProvider.wrap(ClockProviderFactory.create());
    this.timerProvider = CachingProvider.wrap(new TimerProviderFactory(this.clockProvider, CoreComponent.executor(coreComponent)));
    // Stored without CachingProvider.wrap, like the key provider below.
    this.tokenProvider = new TokenProviderFactory(configModule);
    this.keyProvider = new KeyProviderFactory(configModule);
    this.requestProvider = CachingProvider.wrap(new RequestProviderFactory(CoreComponent.appContext(coreComponent), CoreComponent.environment(coreComponent), this.configHolder, this.keyProvider, AppComponent.requestSettings(appComponent)));
    this.bridgeProvider = new BridgeProviderFactory(bridgeModule);
    this.queueProvider = new QueueProviderFactory(bridgeModule);
    // Fifteen positional arguments, mixing core and app settings with the token, holder, request,
    // bridge and queue providers; the order must match EngineProviderFactory's constructor.
    this.engineProvider = CachingProvider.wrap(new EngineProviderFactory(CoreComponent.application(coreComponent), ExecutorFactory.create(), CoreComponent.executor(coreComponent), CoreComponent.scheduler(coreComponent), this.tokenProvider, this.configHolder, AppComponent.engineSettings(appComponent), this.requestProvider, this.bridgeProvider, this.queueProvider, CoreComponent.versionInfo(coreComponent), AppComponent.engineOptions(appComponent), CoreComponent.engineConfig(coreComponent), AppComponent.requestSettings(appComponent), AppComponent.engineFlags(appComponent)));
    this.engineWrapper = new EngineWrapperFactory(this.engineProvider, ExecutorFactory.create());
    // Three single providers (the app listener, timerProvider and engineWrapper) and two
    // collections from the app component.
    ProviderSetBuilder eventSetBuilder = ProviderSets.builder(3, 2);
    eventSetBuilder.addProvider(AppComponent.eventListener(appComponent));
    eventSetBuilder.addCollectionProvider(AppComponent.eventListeners(appComponent));
    eventSetBuilder.addCollectionProvider(AppComponent.eventExtensions(appComponent));
    eventSetBuilder.addProvider(this.timerProvider);
    eventSetBuilder.addProvider(this.engineWrapper);
    this.eventSet = eventSetBuilder.build();
    // Besides the two accessors, this provider also feeds priceProvider, which leads through
    // priceWrapper into the ad set.
    this.eventProvider = CachingProvider.wrap(new EventProviderFactory(this.eventSet));
    this.sessionProvider = CachingProvider.wrap(new SessionProviderFactory(CoreComponent.application(coreComponent), CoreComponent.deviceInfo(coreComponent), CoreComponent.sessionConfig(coreComponent), this.tokenProvider, this.configHolder, CoreComponent.appContext(coreComponent)));
    this.accountProvider = CachingProvider.wrap(new AccountProviderFactory(CoreComponent.application(coreComponent), CoreComponent.deviceInfo(coreComponent), this.tokenProvider, this.configHolder, CoreComponent.appContext(coreComponent), CoreComponent.accountConfig(coreComponent), AppComponent.accountSettings(appComponent)));
    this.authProvider = CachingProvider.wrap(new AuthProviderFactory(this.sessionProvider, ExecutorFactory.create(), this.accountProvider));
    this.pingProvider = CachingProvider.wrap(new PingProviderFactory(this.clockProvider, CoreComponent.executor(coreComponent)));
    this.engineAdapter = new EngineAdapterFactory(this.engineProvider, ExecutorFactory.create());
    // Five single providers, two supplied by the app component and three built here (auth, ping,
    // engineAdapter), plus two collections.
    ProviderSetBuilder observerSetBuilder = ProviderSets.builder(5, 2);
    observerSetBuilder.addProvider(AppComponent.observerListener(appComponent));
    observerSetBuilder.addProvider(AppComponent.observerFallback(appComponent));
    observerSetBuilder.addCollectionProvider(AppComponent.observerListeners(appComponent));
    observerSetBuilder.addCollectionProvider(AppComponent.observerExtensions(appComponent));
    observerSetBuilder.addProvider(this.authProvider);
    observerSetBuilder.addProvider(this.pingProvider);
    observerSetBuilder.addProvider(this.engineAdapter);
    this.observerSet = observerSetBuilder.build();
    this.observerProvider = CachingProvider.wrap(new ObserverProviderFactory(this.observerSet));
    // Ends up in the task set, next to the media provider and the two cache views.
    this.playerBridge = CachingProvider.wrap(new PlayerFactoryProvider(this.sessionProvider, ExecutorFactory.create(), this.accountProvider));
    this.mediaProvider = CachingProvider.wrap(new MediaProviderFactory(this.clockProvider, CoreComponent.executor(coreComponent)));
    this.scanProvider = CachingProvider.wrap(new ScanProviderFactory(this.clockProvider, CoreComponent.executor(coreComponent)));
    this.idProvider = CachingProvider.wrap(IdProviderFactory.create());
    this.idWrapper = new IdWrapperFactory(this.idProvider, ExecutorFactory.create());
    // Two single providers (scanProvider and idWrapper) and one collection of app loader
    // listeners.
    ProviderSetBuilder loaderSetBuilder = ProviderSets.builder(2, 1);
    loaderSetBuilder.addCollectionProvider(AppComponent.loaderListeners(appComponent));
    loaderSetBuilder.addProvider(this.scanProvider);
    loaderSetBuilder.addProvider(this.idWrapper);
    this.loaderSet = loaderSetBuilder.build();
    // The only set-based aggregator that also takes configHolder; cacheWrapper below wraps its
    // result with an executor.
    this.loaderProvider = CachingProvider.wrap(new LoaderProviderFactory(this.loaderSet, this.configHolder));
    this.cacheWrapper = new CacheWrapperFactory(this.loaderProvider, ExecutorFactory.create());
    this.cacheProvider = new CacheProviderFactory(this.engineProvider, ExecutorFactory.create());
    // Six single providers (two from the app component, then playerBridge, mediaProvider,
    // cacheWrapper and cacheProvider) and two collections.
    ProviderSetBuilder taskSetBuilder = ProviderSets.builder(6, 2);
    taskSetBuilder.addProvider(AppComponent.taskListener(appComponent));
    taskSetBuilder.addProvider(AppComponent.taskFallback(appComponent));
    taskSetBuilder.addCollectionProvider(AppComponent.taskListeners(appComponent));
    taskSetBuilder.addCollectionProvider(AppComponent.taskExtensions(appComponent));
    taskSetBuilder.addProvider(this.playerBridge);
    taskSetBuilder.addProvider(this.mediaProvider);
    taskSetBuilder.addProvider(this.cacheWrapper);
    taskSetBuilder.addProvider(this.cacheProvider);
    this.taskSet = taskSetBuilder.build();
    this.taskProvider = CachingProvider.wrap(new TaskProviderFactory(this.taskSet));
    // Start of a chain: routerProvider is wrapped by routerWrapper, which joins the router set
    // that handlerProvider aggregates.
    this.routerProvider = CachingProvider.wrap(new RouterProviderFactory(this.configHolder, CoreComponent.environment(coreComponent)));
    this.routerWrapper = new RouterWrapperFactory(this.routerProvider, ExecutorFactory.create());
    ProviderSetBuilder routerSetBuilder = ProviderSets.builder(1, 1);
    routerSetBuilder.addCollectionProvider(AppComponent.routerListeners(appComponent));
    routerSetBuilder.addProvider(this.routerWrapper);
    this.routerSet = routerSetBuilder.build();
    this.handlerProvider = CachingProvider.wrap(new HandlerProviderFactory(this.routerSet));
    this.uploadProvider = CachingProvider.wrap(new UploadProviderFactory(this.clockProvider, CoreComponent.executor(coreComponent)));
    // The aggregate of this set, uploadWrapper, is read by both accessors and also passed to the
    // banner provider.
    ProviderSetBuilder uploadSetBuilder = ProviderSets.builder(1, 1);
    uploadSetBuilder.addCollectionProvider(AppComponent.uploadListeners(appComponent));
    uploadSetBuilder.addProvider(this.uploadProvider);
    this.uploadSet = uploadSetBuilder.build();
    this.uploadWrapper = CachingProvider.wrap(new UploadWrapperFactory(this.uploadSet));
    this.fileProvider = CachingProvider.wrap(new FileProviderFactory(this.guard, this.configLoader));
    this.fileWrapper = new FileWrapperFactory(this.engineProvider, ExecutorFactory.create());
    // Six single providers (four from the app component, then fileProvider and fileWrapper) and
    // three collections, matching the arguments 6 and 3.
    ProviderSetBuilder fileSetBuilder = ProviderSets.builder(6, 3);
    fileSetBuilder.addProvider(AppComponent.fileListener(appComponent));
    fileSetBuilder.addProvider(AppComponent.fileFallback(appComponent));
    fileSetBuilder.addProvider(AppComponent.fileMonitor(appComponent));
    fileSetBuilder.addCollectionProvider(AppComponent.fileListeners(appComponent));
    fileSetBuilder.addCollectionProvider(AppComponent.fileExtensions(appComponent));
    fileSetBuilder.addCollectionProvider(AppComponent.fileObservers(appComponent));
    fileSetBuilder.addProvider(AppComponent.fileTracker(appComponent));
    fileSetBuilder.addProvider(this.fileProvider);
    fileSetBuilder.addProvider(this.fileWrapper);
    this.fileSet = fileSetBuilder.build();
    // SetProvider turns the file set into the storage hub that both accessors resolve.
    this.storageProvider = CachingProvider.wrap(new SetProvider(this.fileSet));
    // Price chain: eventProvider, then priceProvider, then priceWrapper together with the shared
    // guard, which joins the ad set.
    this.priceProvider = CachingProvider.wrap(new PriceProviderFactory(this.eventProvider));
    this.priceWrapper = new PriceWrapperFactory(this.guard, this.priceProvider);
    this.locationProvider = CachingProvider.wrap(new LocationProviderFactory(this.clockProvider, CoreComponent.executor(coreComponent)));
    ProviderSetBuilder adSetBuilder = ProviderSets.builder(2, 1);
    adSetBuilder.addCollectionProvider(AppComponent.adListeners(appComponent));
    adSetBuilder.addProvider(this.priceWrapper);
    adSetBuilder.addProvider(this.locationProvider);
    this.adSet = adSetBuilder.build();
    this.adProvider = CachingProvider.wrap(new AdProviderFactory(this.adSet));
    // This local holds the same instance as contextProvider under its concrete type, so it can be
    // passed to the metadata factory at the end; the banner-wrapper, gateway and flag-wrapper
    // locals below do the same.
    ContextProviderFactory contextFactory;
    this.contextProvider = contextFactory = new ContextProviderFactory(bridgeModule);
    this.contextWrapper = new ContextWrapperFactory(this.contextProvider);
    // Depends on contextWrapper, which wraps contextProvider, so contextProvider must be assigned
    // before this line.
    this.permissionProvider = new PermissionProviderFactory(signalModule, this.contextWrapper, CoreComponent.executor(coreComponent));
    ProviderSetBuilder permissionSetBuilder = ProviderSets.builder(1, 1);
    permissionSetBuilder.addCollectionProvider(AppComponent.permissionListeners(appComponent));
    permissionSetBuilder.addProvider(this.permissionProvider);
    this.permissionSet = permissionSetBuilder.build();
    this.permissionAdapter = CachingProvider.wrap(new PermissionAdapterFactory(this.permissionSet));
    this.networkProvider = CachingProvider.wrap(new NetworkProviderFactory(this.sessionProvider, ExecutorFactory.create(), this.accountProvider));
    // Arguments 1 and 0: the set holds only networkProvider and no collection; the session set
    // below has the same shape.
    ProviderSetBuilder networkSetBuilder = ProviderSets.builder(1, 0);
    networkSetBuilder.addProvider(this.networkProvider);
    this.networkSet = networkSetBuilder.build();
    this.networkAdapter = CachingProvider.wrap(new NetworkAdapterFactory(this.networkSet));
    this.deviceProvider = CachingProvider.wrap(new DeviceProviderFactory(this.clockProvider, CoreComponent.executor(coreComponent)));
    this.deviceWrapper = new DeviceWrapperFactory(this.engineProvider, ExecutorFactory.create());
    ProviderSetBuilder deviceSetBuilder = ProviderSets.builder(2, 1);
    deviceSetBuilder.addCollectionProvider(AppComponent.deviceListeners(appComponent));
    deviceSetBuilder.addProvider(this.deviceProvider);
    deviceSetBuilder.addProvider(this.deviceWrapper);
    this.deviceSet = deviceSetBuilder.build();
    // Stored without wrapping and read only by sessionAdapter below.
    this.deviceHolder = new DeviceHolderFactory(this.deviceSet);
    this.sessionWrapper = CachingProvider.wrap(new SessionWrapperFactory(this.sessionProvider, ExecutorFactory.create(), this.accountProvider));
    ProviderSetBuilder sessionSetBuilder = ProviderSets.builder(1, 0);
    sessionSetBuilder.addProvider(this.sessionWrapper);
    this.sessionSet = sessionSetBuilder.build();
    // Joins the device path and the session path, adding an ExecutorFactory.create() result and
    // the core scheduler.
    this.sessionAdapter = CachingProvider.wrap(new SessionAdapterFactory(this.deviceHolder, this.sessionSet, ExecutorFactory.create(), CoreComponent.scheduler(coreComponent)));
    this.tokenHelper = new TokenHelperFactory(configModule);
    // Combines the holder, token helper and key provider with overrides and defaults from the app
    // component; its only reader is the reporter.
    this.configProvider = new ConfigProvider(this.configHolder, this.tokenHelper, AppComponent.configOverrides(appComponent), this.keyProvider, AppComponent.configDefaults(appComponent));
    // Here the collection is added before the single provider, unlike the other sets, but the
    // counts 1 and 1 still match.
    ProviderSetBuilder shareSetBuilder = ProviderSets.builder(1, 1);
    shareSetBuilder.addCollectionProvider(AppComponent.shareListeners(appComponent));
    shareSetBuilder.addProvider(AppComponent.shareListener(appComponent));
    this.shareSet = shareSetBuilder.build();
    this.shareProvider = new ShareProviderFactory(this.shareSet);
    // Gathers token, config, state, storage, clock and share providers; the local keeps the
    // concrete ReporterProvider type for the metadata factory.
    ReporterProvider reporter = new ReporterProvider(this.tokenProvider, this.configHolder, this.stateProvider, this.storageProvider, AppComponent.reporterSettings(appComponent), this.configProvider, this.clockProvider, this.shareProvider);
    this.reporterProvider = reporter;
    this.signalProvider = new SignalProviderFactory(signalModule);
    this.signalAdapter = new SignalAdapterFactory(signalModule);
    this.signalHelper = new SignalHelperFactory(signalModule);
    // Draws on all three signal factories, the task, observer and upload aggregates, and config
    // from both components; bannerWrapper below pairs it with signalModule.
    this.bannerProvider = CachingProvider.wrap(new BannerProviderFactory(this.signalProvider, this.signalAdapter, this.signalHelper, this.taskProvider, this.observerProvider, this.uploadWrapper, AppComponent.configSource(appComponent), this.configHolder, CoreComponent.adConfig(coreComponent), AppComponent.featureFlags(appComponent)));
    BannerWrapperFactory bannerWrapperFactory;
    this.bannerWrapper = bannerWrapperFactory = new BannerWrapperFactory(signalModule, this.bannerProvider);
    this.pixelProvider = CachingProvider.wrap(new PixelProviderFactory(this.configHolder));
    this.pixelWrapper = new PixelWrapperFactory(signalModule);
    this.pixelHelper = new PixelHelperFactory(signalModule);
    this.cookieProvider = new CookieProviderFactory(this.contextProvider);
    this.cookieWrapper = CachingProvider.wrap(new CookieWrapperFactory(this.cookieProvider));
    GatewayProviderFactory gatewayFactory;
    // Receives the pixel provider, wrapper and helper, contextProvider, cookieWrapper, the core
    // executor and a fresh ExecutorFactory.create() result.
    this.gatewayProvider = gatewayFactory = new GatewayProviderFactory(CoreComponent.gatewayConfig(coreComponent), AppComponent.featureFlags(appComponent), this.pixelProvider, this.contextProvider, this.pixelWrapper, this.pixelHelper, CoreComponent.executor(coreComponent), ExecutorFactory.create(), this.cookieWrapper);
    this.metadataProvider = new DelegateProvider();
    // All four sink factories take metadataProvider and contextProvider, and all but
    // SinkHelperFactory also take tokenHelper.
    this.sinkProvider = CachingProvider.wrap(new SinkProviderFactory(this.tokenHelper, this.metadataProvider, this.contextProvider));
    this.sinkAdapter = CachingProvider.wrap(new SinkAdapterFactory(this.tokenHelper, this.metadataProvider, this.contextProvider));
    this.sinkBridge = CachingProvider.wrap(new SinkBridgeFactory(this.tokenHelper, this.metadataProvider, this.contextProvider));
    this.sinkHelper = CachingProvider.wrap(new SinkHelperFactory(this.metadataProvider, this.contextProvider));
    // Also holds metadataProvider before that delegate has a target, just like the sinks.
    this.flagProvider = CachingProvider.wrap(new FlagProviderFactory(CoreComponent.application(coreComponent), this.contextProvider, this.gatewayProvider, this.metadataProvider));
    FlagWrapperFactory flagWrapperFactory;
    this.flagWrapper = flagWrapperFactory = new FlagWrapperFactory(bridgeModule, CoreComponent.application(coreComponent), AppComponent.featureFlags(appComponent));
    // The sinks above already hold the delegate; its target is set last because it depends on them.
    DelegateProvider.setDelegate(this.metadataProvider, CachingProvider.wrap(new MetadataProviderFactory(reporter, CoreComponent.executor(coreComponent), contextFactory, bannerWrapperFactory, gatewayFactory, this.pixelProvider, AppComponent.metadataSettings(appComponent), this.sinkProvider, this.sinkAdapter, this.sinkBridge, this.sinkHelper, this.flagProvider, flagWrapperFactory, CoreComponent.versionInfo(coreComponent), CoreComponent.adConfig(coreComponent), CoreComponent.application(coreComponent), this.cookieWrapper, this.idProvider, CoreComponent.metadataConfig(coreComponent))));
  }

  /**
   * Casts the value of stateProvider, the aggregate of the state set, to CallbackHub.
   */
  @Override
  public final CallbackHub getCallbackProvider() {
    return (CallbackHub)this.stateProvider.get();
  }

  /**
   * Resolves ten hubs in a fixed order, nine from fields and the shared hub from the app
   * component; the argument order must match LoaderData's constructor.
   */
  @Override
  public final LoaderData getLoaderData() {
    return new LoaderData((ObserverHub)this.observerProvider.get(), (UploadHub)this.uploadWrapper.get(), (TaskHub)this.taskProvider.get(), (EventHub)this.eventProvider.get(), (StorageHub)this.storageProvider.get(), (SharedHub)AppComponent.sharedHub(this.appComponent).get(), (AdHub)this.adProvider.get(), (PermissionHub)this.permissionAdapter.get(), (NetworkHub)this.networkAdapter.get(), (SessionHub)this.sessionAdapter.get());
  }

  /**
   * Uses the same ten hubs in the same order as getLoaderData, but builds a Snapshot from them.
   */
  @Override
  public final Snapshot getSnapshot() {
    return new Snapshot((ObserverHub)this.observerProvider.get(), (UploadHub)this.uploadWrapper.get(), (TaskHub)this.taskProvider.get(), (EventHub)this.eventProvider.get(), (StorageHub)this.storageProvider.get(), (SharedHub)AppComponent.sharedHub(this.appComponent).get(), (AdHub)this.adProvider.get(), (PermissionHub)this.permissionAdapter.get(), (NetworkHub)this.networkAdapter.get(), (SessionHub)this.sessionAdapter.get());
  }

  /**
   * Resolves through the delegate, whose target the constructor set in its last statement, so this
   * accessor reaches the wrapped MetadataProviderFactory.
   */
  @Override
  public final MetadataHub getMetadataProvider() {
    return (MetadataHub)this.metadataProvider.get();
  }

}
