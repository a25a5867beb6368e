/*
 * Coroutine body that makes a saved tone the custom ringtone of one contact, found by phone
 * number, and reports whether the contact update ran. It looks the number up through PhoneLookup
 * and takes the first match. It then saves the tone with ShareUtils.saveTone into Ringtones and
 * writes the saved URI string into that contact's custom_ringtone column. create and invoke copy
 * the captured context, tone and number into a fresh instance and run it.
 */
package app.ringtone.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.torteren.ringtone.hdwallpaperstore.model.ToneModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.io.CloseableKt;
import utils.ShareUtils;

import java.io.IOException;

public final class ContactRingtoneSetter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final String $phoneNumber;
    public final Context $context;
    public final ToneModel $tone;

    public ContactRingtoneSetter(Context context, ToneModel toneModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$phoneNumber = str;
        this.$context = context;
        this.$tone = toneModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ContactRingtoneSetter(this.$context, this.$tone, this.$phoneNumber, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((ContactRingtoneSetter) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, this.$phoneNumber);
        Context context = this.$context;
        // Only the row id and lookup key are requested, and they are read below as columns 0 and
        // 1. A null cursor skips everything and returns false.
        Cursor cursorQuery = context.getContentResolver().query(uri, new String[]{"_id", "lookup"}, null, null, null);
        boolean z = false;
        if (cursorQuery != null) {
            ToneModel toneModel = this.$tone;
            boolean updated = false;
            try {
                // If no contact matches, the tone is not saved and the result is false. If several
                // match, only the first row is used.
                if (cursorQuery.moveToFirst()) {
                    Uri lookupUri = ContactsContract.Contacts.getLookupUri(cursorQuery.getLong(0), cursorQuery.getString(1));
                    // The tone is saved before the lookup URI is checked, so a saved file can
                    // remain even when no update follows.
                    Uri uriSaveTone = ShareUtils.saveTone(context, "Ringtones", "TYPE_RINGTONE", toneModel);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("custom_ringtone", String.valueOf(uriSaveTone));
                    // The contact is updated only when the tone was saved and the contact found.
                    if (lookupUri != null && uriSaveTone != null) {
                        try {
                            // lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            context.getContentResolver().update(lookupUri, contentValues, null, null);
                            // The row count returned by update is ignored, so true means the call
                            // returned, not that a row changed.
                            updated = true;
                        } catch (IOException unused) {
                            updated = false;
                        }
                    } else {
                        updated = false;
                    }
                }
            } catch (Throwable th) {
                // Closes the cursor with the original throwable attached, then lets that throwable
                // propagate to the caller.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursorQuery, th);
                }
            }
            if (updated) {
                z = true;
            }
            // On the normal path the cursor is closed here, exactly once.
            CloseableKt.closeFinally(cursorQuery, null);
        }
        return z;
    }
}
