// Stands in for a request's batch options (none the stand-in reads).
package y4;

public class r1_2 {
}
