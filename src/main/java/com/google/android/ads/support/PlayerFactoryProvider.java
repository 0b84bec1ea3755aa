/*
 * Supplies a SourceRunner on the default ad executor, picking the primary or the secondary source
 * by the USE_SECONDARY_SOURCE flag. Both sources are taken from their lazies on every get call,
 * before the flag is read, so both are built even though only one is used.
 */
package com.google.android.ads.support;

public final class PlayerFactoryProvider implements DependencyProvider{
    private final Lazy primarySourceLazy;
    private final Lazy dependencyLazy;
    private final Lazy secondarySourceLazy;

    public PlayerFactoryProvider(Lazy lazy, Lazy lazy2, Lazy lazy3) {
        this.primarySourceLazy = lazy;
        this.dependencyLazy = lazy2;
        this.secondarySourceLazy = lazy3;
    }
	
    @Override
    public final Object get() {
        PrimarySource primarySource = (PrimarySource) this.primarySourceLazy.get();
        ListeningExecutor executor = AdExecutors.DEFAULT;
        // Fails fast if the shared default executor is null, before any runner is made.
        NullChecks.checkNotNull(executor);
        
		SecondarySource secondarySource = (SecondarySource) this.secondarySourceLazy.get();
       
	  
       // The flag is read on each call, so a change in the registry takes effect for the next
       // runner built.
       if(((Boolean) FlagRegistry.getInstance().get(AdFlags.USE_SECONDARY_SOURCE)).booleanValue()){
		return new SourceRunner(secondarySource, executor);
	   }
        
		return new SourceRunner( primarySource, executor);
    }
}
