package qualifiers;

/** Stands in for Firebase's @UiThread executor qualifier. */
public @interface UiThread {
}
