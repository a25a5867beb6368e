package appupdate;

/** Stands in for Play's AppUpdateInfo: whether an update is offered and which flows it allows. */
public final class AppUpdateInfo {
    private final int updateAvailability;
    private final boolean flexibleAllowed;

    public AppUpdateInfo(int updateAvailability, boolean flexibleAllowed) {
        this.updateAvailability = updateAvailability;
        this.flexibleAllowed = flexibleAllowed;
    }

    /** 2 is UPDATE_AVAILABLE. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** 0 is the FLEXIBLE flow, the only one this info can allow. */
    public boolean isUpdateTypeAllowed(int updateType) {
        return updateType == 0 && flexibleAllowed;
    }
}
