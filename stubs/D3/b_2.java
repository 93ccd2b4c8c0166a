// Stand-in for the ad SDK's Ad Manager ad request.
package D3;

public class b_2 extends C3.h_2 {
}
