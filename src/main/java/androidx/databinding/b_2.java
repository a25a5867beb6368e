package androidx.databinding;

/**
 * Data binding's holder of the merged mapper (DataBindingUtil's sMapper). It sits with the app
 * because its type, the merged mapper, is generated into the app.
 */
public final class b_2 {
    /**
     * Built once, when the class is first loaded. Every lookup shares this one mapper.
     */
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private b_2() {
    }
}
