// Stand-in for the ad SDK's preload listener (the caller's).
package com.google.android.gms.internal.ads;

public interface fd {
}
