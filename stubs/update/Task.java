// Update-service stand-in (this device has no app store, so no update is ever offered):
// a task: a result or an exception, handed to each listener once it is done.
package update;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class Task {

    public boolean complete;
    public Object result;
    public Exception exception;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    public synchronized Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        if (complete) {
            call.run();
        } else {
            waiting.add(call);
        }
        return this;
    }

    public synchronized void finish(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        for (Runnable call : waiting) {
            call.run();
        }
        waiting.clear();
    }
}
