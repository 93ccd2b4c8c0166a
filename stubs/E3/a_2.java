// Stand-in for the ad SDK's load callback (the caller's).
package E3;

import J3.B0_2;

public interface a_2 {
    /** No ad came for this ad unit and request. */
    void a(String adUnitId, B0_2 request);
}
