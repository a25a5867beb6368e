/*
 * Captures the generic type List<? extends ToneModel> so Gson can deserialize tone lists.
 */
package app.ringtone.storage;

import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ToneListType extends TypeToken<List<? extends ToneModel>> {
}
