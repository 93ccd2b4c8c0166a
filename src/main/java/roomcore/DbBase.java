/*
 * An abstract base whose callback list stays null until something assigns it.
 */
package roomcore;

import dbcallbacks.DbCallback;
import java.util.List;

public abstract class DbBase {
    public List<DbCallback> callbacks;
}
