package qualifiers;

/** Stands in for Firebase's @Lightweight executor qualifier. */
public @interface Lightweight {
}
