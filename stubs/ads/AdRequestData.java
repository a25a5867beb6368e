package ads;

/**
 * Stands in for the ads SDK's AdRequest: the request parcel it carries.
 */
public class AdRequestData {
    public Object requestParcel;
}
