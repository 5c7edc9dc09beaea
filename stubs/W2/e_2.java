// Update-service stand-in (this device has no app store, so no update is ever offered):
// a request to the store's service, and the same request posted on the connection.
package W2;

import X2.p_2;

public final class e_2 implements Runnable {

    private final A2.i_2 source;
    private final Runnable request;

    public e_2(i_2 service, A2.i_2 source, String packageName, A2.i_2 listenerSource) {
        this.source = source;
        this.request = null;
    }

    public e_2(p_2 connection, A2.i_2 source, A2.i_2 listenerSource, e_2 request, int kind) {
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
        } else {
            source.a.finish(null, new Y2.a_2(-9));
        }
    }
}
