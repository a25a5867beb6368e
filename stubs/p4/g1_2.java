package p4;

import android.os.RemoteException;

/** Stands in for an ads SDK remote proxy: c() asks it for its description. */
public interface g1_2 {
    String c() throws RemoteException;
}
