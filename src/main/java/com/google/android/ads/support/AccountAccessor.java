/*
 * Declares a binder interface with one account getter, plus a Stub whose asInterface turns an
 * IBinder into an AccountAccessor. A null binder gives null, a same-process object that already
 * implements the interface is returned directly, and any other binder is wrapped in an
 * AccountAccessorProxy.
 */
package com.google.android.ads.support;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    public Account getAccount() throws RemoteException;

    public static abstract class Stub extends BaseBinderStub implements AccountAccessor {
        /**
         * Returns the local implementation if the binder has one, otherwise a proxy for it.
         */
        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The descriptor string is the lookup key, so it must match the one the local
            // implementation registers.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iInterface instanceof AccountAccessor) {
                return (AccountAccessor) iInterface;
            }
            return new AccountAccessorProxy(binder);
        }

        protected Stub() {
            super(null);
        }
    }
}
