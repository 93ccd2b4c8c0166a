// Stand-in for one of the ad SDK's typed load callbacks (the caller's).
package E6;

public interface Q_2 extends E3.a_2 {
}
