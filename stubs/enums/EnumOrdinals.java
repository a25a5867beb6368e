package enums;

/** Stands in for the shrinker's enum switch map: the case an enum constant selects, its ordinal. */
public final class EnumOrdinals {
    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
