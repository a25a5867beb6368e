package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for data binding's ViewDataBinding and DataBindingUtil.inflate (not served), under the
 * shrunk names the generated bindings use: v is the root, N maps the tagged views, L inflates and
 * binds, O requests a rebind, J runs pending bindings, I and K are the bindings' own.
 */
public abstract class ViewDataBinding {
    public static final int A = Build.VERSION.SDK_INT;
    private static DataBinderMapper mapper;
    public final View v;

    protected ViewDataBinding(View root) {
        v = root;
    }

    /** Writes the model into the views. */
    public abstract void I();

    /** Whether anything is waiting to be bound. */
    public abstract boolean K();

    /** Field-change notice; no observers are registered with these bindings. */
    public void j() {
    }

    /** Binds on the next pass of the root's message queue (once the root is attached). */
    public void O() {
        // This posts a fresh pass on every call, unlike the library, which keeps at most one
        // rebind pending until it runs.
        v.post(this::J);
    }

    public void J() {
        if (K()) {
            I();
        }
    }

    /**
     * The root (tag "layout/<name>_K") and the views tagged "binding_K" go to slot K; untagged views
     * whose id the map holds go to the mapped slot.
     */
    public static Object[] N(View root, int count, SparseIntArray ids) {
        Object[] bindings = new Object[count];
        map(root, bindings, ids, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray ids, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String text = (String) tag;
            index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (ids != null && view.getId() != View.NO_ID) {
            index = ids.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, ids, false);
            }
        }
    }

    /** Inflates the layout (not attached to the parent) and builds its binding, or null. */
    public static ViewDataBinding L(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View root = inflater.inflate(layoutId, parent, false);
        return mapper().b(root, layoutId);
    }

    // As in a real build, the merged mapper androidx.databinding.DataBinderMapperImpl is generated
    // into the app, so the runtime reaches it by that name.
    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return mapper;
    }
}
