package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;

/** Stands in for a shrunk holder (DataHolder.createDefault) that also carries z, the messaging RPC's last step: a reply still naming a messenger gives null. */
public final class qk {
    public static final a6.a_2 z = task -> {
        if (!task.i()) {
            return task;
        }
        Bundle response = (Bundle) task.g();
        return new a6.i_2(Tasks.forResult(response != null && response.containsKey("google.messenger") ? null : response));
    };

    public final Object a;

    public qk() {
        this(null);
    }

    public qk(Object a) {
        this.a = a;
    }
}
