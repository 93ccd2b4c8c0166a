// Stand-in for a value the ad SDK passes on to its event sink.
package com.google.android.gms.internal.ads;

public final class gq {
}
