package g5;

/** Stands in for an API client as the availability cache sees it: d() is the minimum Play services version it needs. */
public interface i_2 {
    int d();
}
