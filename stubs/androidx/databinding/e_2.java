package androidx.databinding;

import android.view.View;

/** Stands in for the shrunk ViewDataBinding base the generated bindings extend. */
public abstract class e_2 extends ViewDataBinding {
    protected e_2(View root) {
        super(root);
    }
}
