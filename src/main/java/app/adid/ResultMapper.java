/*
 * A one-argument function whose behaviour is chosen by kind. Kind 0 takes an exception and returns
 * Unit. Any other kind takes a context element and returns it when it is a LaunchJob, and null
 * otherwise.
 */
package app.adid;

import core.Unit;

import coroutines.ContextElement;

import functions.UnaryFunction;

import launch.LaunchJob;

public final class ResultMapper implements UnaryFunction {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Exception exception = (Exception)object;
                exception.getMessage();
                return Unit.INSTANCE;
            }
            default: {
                ContextElement element = (ContextElement)object;
                return element instanceof LaunchJob ? element : null;
            }
        }
    }
}
