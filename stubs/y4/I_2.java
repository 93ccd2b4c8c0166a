// Stands in for the measurement service's interface.
package y4;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public interface I_2 {
    void g2(E1_2 appInfo, r1_2 options, M_2 callback) throws RemoteException;

    void x3(E1_2 appInfo, Bundle options, U0_2 callback) throws RemoteException;

    byte[] S3(String appId, u_2 event) throws RemoteException;

    // The params of the app's stored events with that name and origin.
    List<Bundle> v1(String name, String origin, E1_2 appInfo) throws RemoteException;
}
