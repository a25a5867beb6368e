package core;

import java.util.List;

/** Stands in for in-app messaging's impression list: the impressions it stores. */
public final class ImpressionList {
    private final List items;

    public ImpressionList(List items) {
        this.items = items;
    }

    public List getImpressions() {
        return items;
    }
}
