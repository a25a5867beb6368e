package qualifiers;

/** Stands in for Firebase's @Blocking executor qualifier. */
public @interface Blocking {
}
