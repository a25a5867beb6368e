package adsclient;

/**
 * Stands in for the ads SDK's client flag store: with no ad service, no flag is on.
 */
public final class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
