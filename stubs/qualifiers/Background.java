package qualifiers;

/** Stands in for Firebase's @Background executor qualifier. */
public @interface Background {
}
