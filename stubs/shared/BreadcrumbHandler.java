package shared;

/** Stands in for Crashlytics' breadcrumb handler. */
public interface BreadcrumbHandler {
}
