// Stand-in for the ad SDK's ad request: a is the data sent with a load.
package C3;

public class h_2 {
    public J3.B0_2 a;
}
