package coroutines;

import app.overlay.ActionDispatcher;

import d4.BaseFunction;

public final class Bindings {
    private Bindings() {
    }

    /**
     * A no-argument function that calls the one-argument function with argument.
     */
    public static ActionDispatcher bind(Object argument, BaseFunction function) {
        return new ActionDispatcher(function, argument, 1);
    }
}
