package app.record.main.backup;

import app.backup.FileUtils;
import app.sync.RealmBackupManager;

/**
 * Puts the current database in the cloud (OSS) under the given keys.
 */
public final class CloudSync {
    public static final CloudSync instance = new CloudSync();

    /**
     * A fresh copy of the database replaces the objects at both keys.
     */
    public final void uploadDbFiles(String realmKey, String backupKey) {
        RealmBackupManager.instance.backupRealm();
        String localPath = RealmBackupManager.dbDir + "/" + RealmBackupManager.realmFileName;
        FileUtils.INSTANCE.copyDir(realmKey, localPath, true);
        FileUtils.INSTANCE.copyDir(backupKey, localPath, true);
    }
}
