/*
 * One suspend lambda class covers two jobs, chosen by kind. Kind 0 calls an AdIdCookieInjector
 * with the id string. Every other kind calls a ResultMapper with an exception. invoke builds a
 * copy through create, which keeps block, argument and kind, and resumes that copy with Unit;
 * invokeSuspend then makes the call.
 */
package app.adid;

import java.io.Serializable;

import core.Unit;

import coroutines.Continuation;

import functions.BinaryFunction;
import functions.UnaryFunction;

import lambdas.SuspendLambda;

import support.LoadCallback;

// kind 0 runs an AdIdCookieInjector with a String, kind 1 a ResultMapper with an Exception.
public final class AdIdSuspendContinuation extends SuspendLambda implements BinaryFunction {
    public final Serializable argument;
    public final UnaryFunction block;
    public final int kind;

    public AdIdSuspendContinuation(UnaryFunction block, Serializable argument, Continuation continuation, int kind) {
        super(continuation);
        this.kind =kind ;
        this.block = block;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches do the same thing; kind matters only inside create and invokeSuspend.
        switch (this.kind) {
            case 0: {
                AdIdSuspendContinuation continuation = (AdIdSuspendContinuation)this.create((Continuation)object2);
                continuation.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                AdIdSuspendContinuation continuation = (AdIdSuspendContinuation)this.create((Continuation)object2);
                continuation.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (kind){
            case 0:
                // These casts enforce the pairing: a kind 0 instance built with anything other
                // than an AdIdCookieInjector and a String fails here with a ClassCastException.
                return new AdIdSuspendContinuation((AdIdCookieInjector)this.block, (String)this.argument, continuation, 0);
            default:
                // Any kind other than 0 is rebuilt as kind 1, so the copy always carries 0 or 1
                // even if the original held some other number.
                return new AdIdSuspendContinuation((ResultMapper)this.block, (Exception)this.argument, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.kind){
            case 0:
                LoadCallback.throwIfFailure(object);
                ((AdIdCookieInjector)this.block).invoke((String)this.argument);
                return Unit.INSTANCE;
            default:
                LoadCallback.throwIfFailure(object);
                ((ResultMapper)this.block).invoke((Exception)this.argument);
                return Unit.INSTANCE;
        }
    }
}
