package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Stands in for data binding's DataBinderMapper: b is getDataBinder. */
public abstract class DataBinderMapper {
    /** The binding of a layout this mapper knows, or null. */
    public abstract ViewDataBinding b(View view, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
