/*
 * Tests ActPickImg and ActPicImgNoCrop, which share the PickImg singleton that names the pick
 * file. Each test opens the pick dialog, clicks a camera or gallery button and inspects the intent
 * that was started for a result. It then writes a real 3x2 PNG to the pick file, delivers the
 * result and reads the file and bitmap back. The @After method deletes the file and clears the
 * singleton, so the next test starts with no picture and a new instance.
 */
package com.sybera.actvity.pickimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.sybera.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PickImgTest {

    @After
    public void resetPickImg() {
        // Without this delete, a picture from one test would make getPickBmpFile non-null at the
        // start of the next.
        new File(PickImg.getInstance(RuntimeEnvironment.getApplication())
                .getFileName(RuntimeEnvironment.getApplication())).delete();
        // Resets the private static field, which must stay named "instance", so getInstance builds
        // a new PickImg.
        ReflectionHelpers.setStaticField(PickImg.class, "instance", null);
    }

    /** Clicks a button of the pick dialog; returns the activity it started, or null. */
    private static IntentForResult pick(Activity act, int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // The button click also dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Null when the click started nothing, as with the camera while storage is not mounted.
        return shadowOf(act).getNextStartedActivityForResult();
    }

    /** Clicks the camera button: the camera starts for 11565 and writes to the pick file. */
    private static IntentForResult pickCamera(Activity act) {
        IntentForResult camera = pick(act, R.id.dialog_enter_bt2);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera's request code is checked as the literal 11565.
        assertEquals(11565, camera.requestCode);
        assertEquals(pickFile(act), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        return camera;
    }

    private static Uri pickFile(Activity act) {
        return Uri.fromFile(new File(PickImg.getInstance(act).getFileName(act)));
    }

    /** Stands in for the camera or gallery app: writes a 3x2 picture to the pick file. */
    private static void writePicture(Activity act) throws Exception {
        // A 3x2 picture: later asserts check width 3 and height 2 to prove that this file was
        // decoded.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png",
                new File(PickImg.getInstance(act).getFileName(act)));
    }

    @Test
    public void galleryPickGivesThePicture() throws Exception {
        ActPickImg act = Robolectric.buildActivity(ActPickImg.class).setup().get();
        act.showDialogPick();
        IntentForResult started = pick(act, R.id.dialog_enter_bt1);
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertEquals(PickImg.REQUEST_PHOTO, started.requestCode);
        // The gallery intent carries "crop" as the string "true", and it writes its output to the
        // pick file.
        assertEquals("true", started.intent.getStringExtra("crop"));
        assertEquals(pickFile(act), started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // No picture has been written yet, so both getters return null.
        assertNull(act.getPickBmpFile(act));
        assertNull(act.getPickBmp(act));
        writePicture(act);
        // Delivered for the started intent with RESULT_OK and no data, so the activity has to read
        // the pick file itself.
        shadowOf(act).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(pickFile(act).getPath(), act.getPickBmpFile(act).getPath());
        assertEquals(3, act.getPickBmp(act).getWidth());
    }

    @Test
    public void cameraNeedsStorageThenCrops() {
        ActPickImg act = Robolectric.buildActivity(ActPickImg.class).setup().get();
        act.showDialogPick();
        // External storage is not yet set to mounted, so the camera button starts nothing and
        // shows the no-SD-card toast.
        assertNull(pick(act, R.id.dialog_enter_bt2));
        assertEquals("没有SD卡", ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        act.showDialogPick();
        IntentForResult camera = pickCamera(act);

        // The camera result makes the activity start a crop that uses the pick file as both its
        // input and its output.
        shadowOf(act).receiveResult(camera.intent, Activity.RESULT_OK, null);
        IntentForResult crop = shadowOf(act).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(pickFile(act), crop.intent.getData());
        assertEquals(pickFile(act), crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    @Test
    public void noCropPickStartsCameraOrGalleryAndGivesThePicture() throws Exception {
        // The no-crop variant uses the same camera intent, but its gallery button starts
        // "go.scan.photo.action" instead of ACTION_PICK.
        ActPicImgNoCrop act = Robolectric.buildActivity(ActPicImgNoCrop.class).setup().get();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        act.showDialogPick();
        IntentForResult camera = pickCamera(act);
        act.showDialogPick();
        IntentForResult gallery = pick(act, R.id.dialog_enter_bt1);
        assertEquals("go.scan.photo.action", gallery.intent.getAction());

        assertNull(act.getPickBmpFile(act));
        writePicture(act);
        // The gallery result gives the picture directly, and no crop is started.
        shadowOf(act).receiveResult(gallery.intent, Activity.RESULT_OK, null);
        assertEquals(pickFile(act).getPath(), act.getPickBmpFile(act).getPath());
        assertEquals(2, act.getPickBmp(act).getHeight());
    }
}
