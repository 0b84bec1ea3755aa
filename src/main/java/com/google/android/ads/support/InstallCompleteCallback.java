/*
 * Completes a TaskCompletionSource when an install-complete callback arrives. After the base class
 * handles the bundle, a non-zero error code read from it fails the task with an InstallException
 * carrying that code, and zero completes the task with a null result.
 */
package com.google.android.ads.support;

import android.os.Bundle;

import com.google.android.play.core.install.InstallException;

final class InstallCompleteCallback extends InstallCallbackBase {
    InstallCompleteCallback(InstallResult paramInstallResult, TaskCompletionSource paramTaskCompletionSource) {
        super(paramInstallResult, new CallbackLogger("OnCompleteUpdateCallback"), paramTaskCompletionSource);
    }

    @Override
    public final void onCompleteUpdate(Bundle paramBundle) {
        super.onCompleteUpdate(paramBundle);
        if (InstallResult.getErrorCode(paramBundle) != 0) {
            this.taskSource.setException(new InstallException(InstallResult.getErrorCode(paramBundle)));
            return;
        }
        this.taskSource.setResult(null);
    }
}
