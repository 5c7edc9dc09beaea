// Stand-in for the ad service's ad request.
package adrequest;

public class AdRequest {

    public AdRequest(AdRequestBuilder builder) {
    }
}
