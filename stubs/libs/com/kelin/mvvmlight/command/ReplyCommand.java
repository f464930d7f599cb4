// Stand-in for MVVMLight (com.kelin.mvvmlight:library), which no served registry has.
package com.kelin.mvvmlight.command;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * A command wrapping either a no-argument action or a one-argument action. execute() runs the
 * no-argument action; execute(T) runs the one-argument action. A command built from the other kind
 * of action does nothing for that call.
 */
public class ReplyCommand<T> {

    private Action0 execute0;
    private Action1<T> execute1;

    public ReplyCommand(Action0 execute) {
        this.execute0 = execute;
    }

    public ReplyCommand(Action1<T> execute) {
        this.execute1 = execute;
    }

    public void execute() {
        if (execute0 != null) {
            execute0.call();
        }
    }

    public void execute(T parameter) {
        if (execute1 != null) {
            execute1.call(parameter);
        }
    }
}
