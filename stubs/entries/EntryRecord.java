package entries;

/** Stands in for a shrunk in-app messaging record: a key and the info whose value it carries. */
public final class EntryRecord {
    public final String key;
    public final Info info;

    public EntryRecord(String key, String value) {
        this.key = key;
        this.info = new Info(value);
    }

    public static final class Info {
        public final String value;

        Info(String value) {
            this.value = value;
        }
    }
}
