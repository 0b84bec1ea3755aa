/*
 * Cancel handler that keeps a linked list node and calls its M method when cancellation is
 * reported.
 */
package com.google.android.ads.support;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

final class RemoveOnCancelHandler extends CancelHandler {
    private final LockFreeLinkedListNode node;
    
    public RemoveOnCancelHandler(LockFreeLinkedListNode node) {
        this.node = node;
    }

    @Override
    public void onCancel(Throwable th) {
        this.node.M();
    }

    @Override
    public Object invoke(Object o) {
        onCancel((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "RemoveOnCancel[" + this.node + ']';
    }
}
