/*
 * Converts a list of UploadFile to and from a Bundle. Saving stores each upload under "file" plus
 * its list index, as a two-item string list holding the absolute path and the image link.
 * Restoring reads every key's string list back into an UploadFile, filling in 0 and false for the
 * fields that were not saved. Keys with no string list are dropped. Because restoring walks
 * keySet, the restored order is not promised to match the saved order.
 */
package com.aldario.galvotro.forum.ui.forum.createpost;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.aldario.galvotro.forum.data.models.UploadFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class UploadFileBundleKt {
    private static final List<UploadFile> parseUploadFiles(Bundle bundle) {
        Set<String> keys = bundle.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "keySet()");
        Iterable<String> keyIterable = keys;
        // collectionSizeOrDefault returns the key count here, so the list is presized to one slot
        // per key.
        Collection<UploadFile> restored = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keyIterable, 10));
        for (String key : keyIterable) {
            UploadFile upload = null;
            ArrayList<String> bundleOfParams = bundle.getStringArrayList(key);
            if (bundleOfParams != null) {
                // Expects the path at index 0 and the link at index 1, as bundleUploadFiles writes
                // them; a list with fewer items throws.
                File file = new File(bundleOfParams.get(0));
                String imageLink = bundleOfParams.get(1);
                upload = new UploadFile(file, 0, imageLink, false);
            }
            // Logs every entry at error level, including null ones from keys that held no string
            // list.
            Timber.e("images => restore file " + upload, new Object[0]);
            restored.add(upload);
        }
        Collection<UploadFile> nonNullUploads = new ArrayList<>();
        for (UploadFile upload : (List<UploadFile>) restored) {
            if (upload != null) {
                nonNullUploads.add(upload);
            }
        }
        return CollectionsKt.toList(nonNullUploads);
    }

    private static final Bundle bundleUploadFiles(List<UploadFile> uploads) {
        Bundle bundle = BundleKt.bundleOf();
        int index = 0;
        for (UploadFile upload : uploads) {
            int nextIndex = index + 1;
            // Fires only if index has wrapped negative, which takes more than Integer.MAX_VALUE
            // items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Example: two uploads produce the keys "file0" and "file1", each mapped to
            // [absolutePath, imageLink].
            bundle.putStringArrayList("file" + index, CollectionsKt.arrayListOf(upload.getFile().getAbsolutePath(), upload.getImageLink()));
            index = nextIndex;
        }
        return bundle;
    }

    public static final List<UploadFile> restoreUploadFiles(Bundle bundle) {
        return parseUploadFiles(bundle);
    }

    public static final Bundle saveUploadFiles(List<UploadFile> uploads) {
        return bundleUploadFiles(uploads);
    }
}
