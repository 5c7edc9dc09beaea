/*
 * Callable that resolves a fixed host name, returning its InetAddress, or null when the lookup
 * throws UnknownHostException.
 */
package ads;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

public final class ConnectivityProbe implements Callable {
    @Override
    public final Object call() {
        try {
            return InetAddress.getByName("google.com");
        } catch (UnknownHostException unused) {
            return null;
        }
    }
}
