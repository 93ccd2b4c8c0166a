// Stands in for an app id as shown in log lines.
package y4;

public class U_2 {
    final String E;

    U_2(String appId) {
        E = appId;
    }

    public String toString() {
        return E;
    }
}
