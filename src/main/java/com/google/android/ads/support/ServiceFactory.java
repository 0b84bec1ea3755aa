/*
 * Dependency provider that builds a new ServiceImpl on every get. Context, executor, signals and
 * media info come from their providers, and the holder objects come from the last four providers.
 * The format info is the shared AdFormatInfo instance, and the render helper is freshly made.
 */
package com.google.android.ads.support;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Provides a {@link ServiceImpl} built from its dependencies.
 */
public final class ServiceFactory implements DependencyProvider {
  private final Lazy contextProvider;
  private final Lazy executorProvider;
  private final Lazy signalsProvider;
  private final Lazy mediaInfoProvider;
  private final Lazy formatInfoProvider;
  private final Lazy renderHelperProvider;
  private final Lazy objectHolderProvider;
  private final Lazy valueHolderProvider;
  private final Lazy featureHolderProvider;
  private final Lazy eventHolderProvider;

  public ServiceFactory(Lazy contextProvider, Lazy executorProvider,
                          Lazy signalsProvider, Lazy mediaInfoProvider, Lazy formatInfoProvider,
                          Lazy renderHelperProvider, Lazy objectHolderProvider, Lazy valueHolderProvider, Lazy featureHolderProvider, Lazy eventHolderProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.signalsProvider = signalsProvider;
    this.mediaInfoProvider = mediaInfoProvider;
    this.formatInfoProvider = formatInfoProvider;
    this.renderHelperProvider = renderHelperProvider;
    this.objectHolderProvider = objectHolderProvider;
    this.valueHolderProvider = valueHolderProvider;
    this.featureHolderProvider = featureHolderProvider;
    this.eventHolderProvider = eventHolderProvider;
  }

  @Override
  public final Object get() {
    // contextProvider and mediaInfoProvider must also be ContextSource and MediaSource, or these
    // casts throw ClassCastException.
    Context context = ((ContextSource) contextProvider).getValue();
    Executor executor = (Executor) executorProvider.get();
    SignalProvider signalProvider = (SignalProvider) signalsProvider.get();
    MediaInfo mediaInfo = ((MediaSource) mediaInfoProvider).getValue();
    // Providers are resolved in argument order, so a failing one stops the build before later ones
    // run. Each holder provider must yield the type it is cast to.
    return new ServiceImpl(context, executor, signalProvider, mediaInfo, AdFormatInfo.getInstance(), new RenderHelper(), (ObjectHolder) objectHolderProvider.get(), (ValueHolder) valueHolderProvider.get(), (FeatureHolder) featureHolderProvider.get(), (EventHolder) eventHolderProvider.get());
  }
}
