package c5;

import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/** Stands in for the cloud-messaging RPC client; Play services' messaging is absent here, so each request fails as the real client does without it. */
public class b_2 {
    public a6.i_2 a(Bundle request) {
        return new a6.i_2(Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE")));
    }
}
