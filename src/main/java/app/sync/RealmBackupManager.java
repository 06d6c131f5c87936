/*
 * Exports the default Realm database to a fixed file and copies that file back into the app's
 * files directory for restore. backupRealm writes dbDir/realmFileName, and restoreRealm reads that
 * same path and, through copyFile, writes filesDir/realmFileName, so both rely on the shared
 * static directory and name fields.
 */
package app.sync;

import android.content.Context;
import android.util.Log;

import app.core.AppStrings;
import app.core.FastRecordApp;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class RealmBackupManager {
    public static final RealmBackupManager instance = new RealmBackupManager();
    /**
     * Resolved once when the class loads, as the context's files directory with /db appended;
     * copyFile writes into the parent of this directory, not into it.
     */
    public static final File dbDir = new File(Intrinsics.stringPlus(FastRecordApp.Companion.getContext().getFilesDir().toString(), "/db"));
    public static String realmFileName = "FastRecord.realm";
    public static String backupFileName = "FastRecordBackup.realm";

    /**
     * Clears any earlier file at dbDir/realmFileName, then passes that file to realm.writeCopyTo; failures
     * are only printed, and realm is closed either way.
     */
    public final void backupRealm() {
        Realm realm = Realm.getDefaultInstance();
        Log.d("RealmBackupRestore", "realm get instance");
        Log.d("RealmBackupRestore", Intrinsics.stringPlus("Realm DB Path = ", realm.getPath()));

        try {

            dbDir.mkdirs();
            File file = new File(dbDir, realmFileName);
            // The old file is deleted first because Realm's writeCopyTo refuses a destination that
            // already exists.
            file.delete();
            realm.writeCopyTo(file);
            Log.d("RealmBackupRestore", "File exported to Path: " + dbDir + "/" + realmFileName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        realm.close();
        Log.d("RealmBackupRestore", "realm closed");
    }


    /**
     * Copies source byte for byte to filename inside the files directory, replacing any file
     * there, and returns the target's absolute path; any IOException, including a missing source,
     * yields null, which restoreRealm tests for.
     */
    public final String copyFile(String source, String filename) {
        String str = null;
        try {
            Context context = FastRecordApp.Companion.getContext();
            File file = new File(context.getFilesDir(), filename);
            File file1 = new File(source);
            // The input is opened first, so a missing source fails before the output is created
            // and any existing target stays as it was; both streams are closed before the path is
            // taken.
            try (FileInputStream inputStream = new FileInputStream(file1);
                 FileOutputStream outputStream = new FileOutputStream(file)) {

                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream; with the 1024-byte buffer, a 2500-byte file is
                // copied as 1024, 1024 and 452 bytes.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }

            str = file.getAbsolutePath();
            return str;
        } catch (IOException e) {
            e.printStackTrace();
            return str;

        }


    }

    public final String getBackupFileName() {
        return backupFileName;
    }

    public final File getDbDir() {
        return dbDir;

    }
    public final String getRealmFileName() {

        return realmFileName;

    }

    /**
     * Copies dbDir/realmFileName into the files directory under the same name. A failed copy, such
     * as a download that left no file, throws with the fetch-failed text as its message.
     */
    public final void restoreRealm() {
        String oldFilePath = dbDir + "/" + realmFileName;
        Log.d("RealmBackupRestore", Intrinsics.stringPlus("oldFilePath = ", oldFilePath));
        if (copyFile(oldFilePath, realmFileName) == null) {
            throw new IllegalStateException(AppStrings.fetchFailed);
        }
        Log.d("RealmBackupRestore", "Data restore is done");
    }
}
