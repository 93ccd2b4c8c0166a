// Stands in for one upload handed to the client (the parts the stand-in keeps).
package y4;

import android.os.Bundle;

public class q1 {
    public final long E;
    public byte[] F;
    public final String G;
    public String K;

    public q1(long rowId, byte[] payload, String url, Bundle headers, int uploadType, long time, String readable) {
        E = rowId;
        F = payload;
        G = url;
        K = readable;
    }
}
