/*
 * Checks that DevicesHelperUtils.getDeviceId returns a UUID string and keeps returning the same
 * one. The id is saved in shared preferences and in a backup file on external storage, which is
 * written on a separate thread. setUp mounts storage, grants the phone-state permission and gives
 * each test a random IMEI, then asks for the backup file's location. The tests cover recovering
 * the id from the backup once preferences are cleared, a device whose IMEI cannot be read, a
 * backup too long to be an id, and unmounted storage, where only preferences get the id.
 */
package com.obnerel.commonsurport.uuid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class DevicesHelperUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File backup;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // A fresh IMEI names a fresh backup file, out of reach of earlier tests' writes.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setDeviceId(UUID.randomUUID().toString());
        backup = DevicesHelperUtils.getDevice_ID_SDFileObj(app);
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences(DevicesHelperUtils.DEVICE_CONFIG, Context.MODE_PRIVATE);
    }

    /** The backup is written on its own thread: waits up to 5 s for it. */
    private String awaitBackup(String expected) throws Exception {
        String text = null;
        // Polls every 20 ms and returns the last text read, which may be null or a different text,
        // so a failing assertEquals shows what the file actually held.
        for (int i = 0; i < 250 && !expected.equals(text); i++) {
            Thread.sleep(20);
            text = backup.exists() ? new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8) : null;
        }
        return text;
    }

    @Test
    public void idLastsThroughPreferencesAndBackupFile() throws Exception {
        String id = DevicesHelperUtils.getDeviceId(app);
        // Parsing the string and printing it back gives the same text only for a UUID in its
        // standard lower-case form.
        assertEquals(id, UUID.fromString(id).toString());
        assertEquals(id, prefs().getString(DevicesHelperUtils.DEVICE_UNIQUE_ID, null));
        assertEquals(id, awaitBackup(id));

        // With preferences cleared, the id can only come from the backup file, and getDeviceId is
        // expected to write it back to preferences.
        prefs().edit().clear().commit();
        assertEquals(id, DevicesHelperUtils.getDeviceId(app));
        assertEquals(id, prefs().getString(DevicesHelperUtils.DEVICE_UNIQUE_ID, null));
        assertEquals(id, DevicesHelperUtils.getDeviceId(app));
    }

    @Test
    public void idLastsWhenTheImeiMayNotBeRead() {
        // Without the IMEI, the id must still be a UUID and must be the same on the second call.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setReadPhoneStatePermission(false);

        String id = DevicesHelperUtils.getDeviceId(app);
        assertEquals(id, UUID.fromString(id).toString());
        assertEquals(id, DevicesHelperUtils.getDeviceId(app));
    }

    @Test
    public void tooLongBackupIsReplacedByNewId() throws Exception {
        // One character past DEVICE_UNIQUE_ID_MAX_LENGTH makes the backup unusable as an id.
        String tooLong = "x".repeat(DevicesHelperUtils.DEVICE_UNIQUE_ID_MAX_LENGTH + 1);
        backup.getParentFile().mkdirs();
        Files.write(backup.toPath(), tooLong.getBytes(StandardCharsets.UTF_8));

        String id = DevicesHelperUtils.getDeviceId(app);
        // A new id is made in place of the file content and is then written over the backup.
        assertNotEquals(tooLong, id);
        assertEquals(id, awaitBackup(id));
    }

    @Test
    public void unmountedStorageKeepsNewIdInPreferencesOnly() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);

        String id = DevicesHelperUtils.getDeviceId(app);
        assertEquals(id, prefs().getString(DevicesHelperUtils.DEVICE_UNIQUE_ID, null));
        // The backup is checked right away here rather than through awaitBackup.
        assertFalse(backup.exists());
    }
}
