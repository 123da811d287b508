/*
 * Continuation that keeps the value it is resumed with in result, sets the top bit of
 * suspendFlags, and then calls owner.load(0, false, this), passing itself so that load gets this
 * object's fields.
 */
package app.zalteto.task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImporterContinuation extends ContinuationImpl {

    public Object result;
    public int suspendFlags;
    public int label;
    public boolean ranOnce;
    public final ImageLoader owner;

    public ImporterContinuation(ImageLoader importer, Continuation c) {
        super(c);
        owner = importer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= 0x80000000;
        return this.owner.load(0, false, this);
    }
}
