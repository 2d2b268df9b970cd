package lambdas;

import coroutines.Continuation;

/**
 * A suspend block: create binds a fresh copy to a completion, invokeSuspend runs its body.
 */
public abstract class SuspendLambda implements Continuation {
    public final Continuation completion;

    public SuspendLambda(Continuation completion) {
        this.completion = completion;
    }

    public abstract Continuation create(Continuation completion);

    public abstract Object invokeSuspend(Object result);
}
