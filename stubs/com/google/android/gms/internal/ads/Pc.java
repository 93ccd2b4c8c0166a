// Stand-in for the ads plugin's host: F holds its registry of loaded ads.
package com.google.android.gms.internal.ads;

public final class Pc {
    public Object F;
}
