package operators;

import java.util.Iterator;
import java.util.List;

/**
 * Stands in for RxJava's from-iterable source (kind 1: a Flowable): it emits the list's items in
 * order.
 */
public final class IterableSource implements Iterable<Object> {
    public final int kind;
    public final List list;

    public IterableSource(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Iterator<Object> iterator() {
        return list.iterator();
    }
}
