// Stands in for the store's install referrer service: answers the details it was given while connected.
package referrer;

import com.android.installreferrer.api.ReferrerDetails;

public class ReferrerClient {
    private final ReferrerDetails details;
    public boolean connected = true;

    public ReferrerClient(ReferrerDetails details) {
        this.details = details;
    }

    public ReferrerDetails getInstallReferrer() {
        if (!connected) {
            throw new IllegalStateException("Service not connected");
        }
        return details;
    }

    public void endConnection() {
        connected = false;
    }
}
