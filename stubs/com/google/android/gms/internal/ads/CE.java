// Stand-in for the ad SDK's audio track event.
package com.google.android.gms.internal.ads;

public final class CE {
}
