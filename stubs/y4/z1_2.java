// Stands in for a queued upload batch as the store holds it.
package y4;

import java.util.Map;

public class z1_2 {
    public final long a;
    public final a1_2 b;
    public final String c;
    public final Map d;
    public final P0_2 e;
    public final long g;
    public final long h;
    public final int i;

    public z1_2(long rowId, a1_2 payload, String url, Map headers, P0_2 type, long time, long lastUpload, int retries) {
        a = rowId;
        b = payload;
        c = url;
        d = headers;
        e = type;
        g = time;
        h = lastUpload;
        i = retries;
    }
}
