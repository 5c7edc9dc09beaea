// Stand-in for the ad service's request builder.
package adrequest;

public class AdRequestBuilder {

    public AdRequestBuilder(int unused) {
    }
}
