/*
 * A suspend lambda that reports a missing advertising id. When it resumes, it passes ResultMapper
 * a fixed exception saying the id is null or empty. Like its sibling class, invoke builds a fresh
 * copy bound to the given continuation through create and resumes that copy with Unit.
 */
package app.adid;

import core.Unit;

import coroutines.Continuation;

import functions.BinaryFunction;

import lambdas.SuspendLambda;

import support.LoadCallback;

public final class AdIdEmptyContinuation extends SuspendLambda implements BinaryFunction {

    public final ResultMapper callback;


    public AdIdEmptyContinuation(ResultMapper callback , Continuation continuation) {
        super(continuation);
        this.callback = callback;
    }


    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is not used; only the continuation is taken, to bind the new copy
        // that then runs.
        AdIdEmptyContinuation continuation = (AdIdEmptyContinuation)this.create((Continuation)object2);
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AdIdEmptyContinuation(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
      LoadCallback.throwIfFailure(object);
        this.callback.invoke(  new Exception("AdId is null or empty") );
        return Unit.INSTANCE;
    }
}
