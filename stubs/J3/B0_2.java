// Stand-in for the ad SDK's request data (nothing in it is read here).
package J3;

public final class B0_2 {
}
