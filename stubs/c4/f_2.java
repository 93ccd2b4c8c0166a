// Stands in for Play services' availability check: reads the services' package from the context.
package c4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class f_2 {
    public static final f_2 b = new f_2();

    /** 0 when the services are installed at minVersion or newer, 1 when missing, 2 when too old. */
    public int c(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
