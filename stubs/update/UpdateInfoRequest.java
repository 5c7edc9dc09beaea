// Update-service stand-in (this device has no app store, so no update is ever offered):
// a request to the store's service, and the same request posted on the connection.
package update;

public final class UpdateInfoRequest implements Runnable {

    private final TaskSource source;
    private final Runnable request;

    public UpdateInfoRequest(AppUpdateService service, TaskSource source, String packageName, TaskSource listenerSource) {
        this.source = source;
        this.request = null;
    }

    public UpdateInfoRequest(StoreConnection connection, TaskSource source, TaskSource listenerSource, UpdateInfoRequest request, int kind) {
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
        } else {
            source.task.finish(null, new InstallException(-9));
        }
    }
}
