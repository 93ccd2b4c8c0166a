// Stands in for the service's answer with the uploads.
package y4;

import java.util.List;

public class s1_2 {
    public final List E;

    public s1_2(List uploads) {
        E = uploads;
    }
}
