// Stand-in for the ad SDK's remote target (the caller's).
package T3;

import com.google.android.gms.internal.ads.fd;

public interface j_2 {
    void m1(m4.b_2 context, fd listener, Object extra);
}
