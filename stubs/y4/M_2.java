// Stands in for the client's callback for upload batches.
package y4;

import android.os.RemoteException;

public interface M_2 {
    void z3(s1_2 response) throws RemoteException;
}
