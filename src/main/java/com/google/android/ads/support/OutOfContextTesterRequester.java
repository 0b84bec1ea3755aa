/*
 * Builds the out-of-context tester in one of three ways for the broker base class: a local
 * fallback that only records the fallback and returns null, a remote call through a ClientApi, or
 * loading a creator through DynamiteLoader. Both the remote and dynamite paths first initialize
 * AdFlags with the stored context and return null when the OUT_OF_CONTEXT_TESTER_ENABLED flag is
 * false.
 */
package com.google.android.ads.support;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbzd;

final class OutOfContextTesterRequester extends OutOfContextBase {
	 final Context context;
     final AdapterCreator remoteCreator;
	
	 /**
	  * The broker argument is not stored; only the context and the adapter creator are kept.
	  */
	 OutOfContextTesterRequester(ClientApiBroker remoteClientInstance, Context context, AdapterCreator c) {
           
		this.context = context;
		this.remoteCreator = c;
	}
	
   @Override
   protected final Object checkLocalTester() {
        
       // Records the "out_of_context_tester" fallback for this context, then returns null because
       // this path never builds a tester.
       ClientApiBroker.recordFallback(this.context, "out_of_context_tester");
        return null;
    }


    @Override
    public final Object createRemoteTester(ClientApi clientApi) {
       ResultCallback2 resultCallback2 = ObjectWrapper.wrap(this.context);
      
       // Flags are initialized before the registry is read, so the flag lookup below sees values
       // for this context.
       AdFlags.initialize(this.context);
        if (((Boolean) FlagRegistry.getInstance().get(AdFlags.OUT_OF_CONTEXT_TESTER_ENABLED)).booleanValue()) {
            // The context goes to the remote side wrapped, and 230500000 is passed as is with the
            // adapter creator.
            return clientApi.createOutOfContextTester(resultCallback2, this.remoteCreator, 230500000);
        }
        return null;
    }

   
    @Override
    public final Object createTester() {
       
        ResultCallback2 resultCallback2 = ObjectWrapper.wrap(this.context);
       
        AdFlags.initialize(this.context);
        OutOfContextTester tester = null;
       if (((Boolean) FlagRegistry.getInstance().get(AdFlags.OUT_OF_CONTEXT_TESTER_ENABLED)).booleanValue()) {
           try {
               // The creator is loaded by class name through DynamiteLoader; its result is cast
               // without a check, so a creator of another type would throw a ClassCastException
               // that is not caught below.
               Object creator = DynamiteLoader.load(this.context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl", TesterCreatorFactory.INSTANCE);
               return ((OutOfContextTesterCreator) creator).createTester(resultCallback2, this.remoteCreator, 230500000);
           } catch (zzbzd | RemoteException | NullPointerException e) {
				ErrorReporter.forContext(this.context).report(e, "ClientApiBroker.getOutOfContextTester");
            }
        }
        // Still null here: reached when the flag is off or the load failed.
        return tester;
    }
	
}
