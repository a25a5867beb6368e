package testutil;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

/** Gives the host's metadata reader a duration for each bundled tone, in the order the assets list them. */
public final class AssetDurations {
    private AssetDurations() {
    }

    /**
     * millis[i] goes to the i-th name that list("ringtones") returns. More values than tones
     * throws ArrayIndexOutOfBoundsException, and fewer values leave the later tones with no
     * duration.
     */
    public static void give(Context context, long... millis) throws IOException {
        // Assets share the packed file, so a descriptor is told apart by its offset.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        String[] files = context.getAssets().list("ringtones");
        for (int i = 0; i < millis.length; i++) {
            AssetFileDescriptor f = context.getAssets().openFd("ringtones/" + files[i]);
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(f.getFileDescriptor(), f.getStartOffset(), f.getLength()),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis[i]));
            f.close();
        }
    }
}
