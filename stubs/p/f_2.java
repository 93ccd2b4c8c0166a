// Stands in for the platform's cascading popup: d0 is raised while it closes a menu itself.
package p;

public class f_2 {
    public boolean d0;
}
