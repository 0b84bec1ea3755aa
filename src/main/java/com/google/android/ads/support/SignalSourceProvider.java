/*
 * Provider that builds a signal source from a lazily supplied input, a factory from the signal
 * module and the parameters of the request module's current request.
 */
package com.google.android.ads.support;

public final class SignalSourceProvider implements DependencyProvider{
   
    private final Lazy getValue;
    private final Lazy signalModuleProvider;
    private final Lazy requestModuleProvider;

    public SignalSourceProvider(Lazy getValue, Lazy signalModuleProvider, Lazy requestModuleProvider){
			
        this.getValue = getValue;
        this.signalModuleProvider = signalModuleProvider;
        this.requestModuleProvider = requestModuleProvider;
		
    }

    @Override
    public final Object get() {
        SourceInput input = (SourceInput) this.getValue.get();
        // The input is taken first, then a factory is obtained and called with the request
        // parameters; the two providers are cast straight to module types, so a provider of
        // another type throws ClassCastException here.
        return ((SignalModule) this.signalModuleProvider).sourceFactory().create(input, ((RequestModule) this.requestModuleProvider).request().parameters);
    }
	
}
