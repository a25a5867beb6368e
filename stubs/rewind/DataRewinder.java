package rewind;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Stands in for Glide's DataRewinder for a ParcelFileDescriptor.
 */
public interface DataRewinder {
    ParcelFileDescriptor rewindDescriptor() throws IOException;
}
