// Stands in for the SQLite plugin's log levels: 0 none, 1 sql, 2 verbose.
package d6;

public class a_2 {
    public static boolean b(int level) {
        return level >= 2;
    }
}
