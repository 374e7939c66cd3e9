/*
 * Loads pictures through Glide into real views, a CustomGallery page and CommentAdapter rows, from
 * a local PngServer that serves a 6x4 PNG at /pic.png and gives 404 for any other path. Each test
 * builds an Activity, lets the main looper run, and then waits with PngServer.awaitLoad until the
 * view shows a bitmap or its Glide Request, kept in the view tag, reports failure. Served pictures
 * are checked by their size, and failed loads by the resource id of the drawable shown instead.
 * Each server is closed by try-with-resources, so each test gets its own port.
 */
package com.obnerel.commonsurport.imgcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.request.Request;
import com.sybera.R;
import com.sybera.actvity.comment.CommentAdapter;
import com.sybera.actvity.comment.CommentBean;
import com.sybera.widget.gallery.CustomGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImgCacheManagerTest {

    /**
     * Shows a one-item gallery for url and returns its image view once the load has ended, whether
     * it succeeded or failed.
     */
    private ImageView galleryImage(String url) throws InterruptedException {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        CustomGallery gallery = new CustomGallery(act);
        act.setContentView(gallery);
        gallery.init(new ArrayList<>(List.of(url)));
        // Runs pending main-thread work so that the gallery's item view exists before it is looked
        // up.
        shadowOf(act.getMainLooper()).idle();
        ImageView image = gallery.findViewById(R.id.gallery_item_img);
        PngServer.awaitLoad(image);
        return image;
    }

    @Test
    public void servedPictureReachesTheGalleryImage() throws Exception {
        try (PngServer server = new PngServer()) {
            Bitmap shown = PngServer.shownBitmap(galleryImage(server.url("/pic.png")));

            assertEquals(PngServer.WIDTH, shown.getWidth());
            assertEquals(PngServer.HEIGHT, shown.getHeight());
        }
    }

    @Test
    public void missingPictureShowsTheFailImage() throws Exception {
        try (PngServer server = new PngServer()) {
            ImageView image = galleryImage(server.url("/missing.png"));

            // A 404 must end the request as failed and leave no Glide bitmap, with
            // R.drawable.loading shown instead.
            assertTrue(((Request) image.getTag()).isFailed());
            assertNull(PngServer.shownBitmap(image));
            assertEquals(R.drawable.loading, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void commentRowKeepsTheLauncherIconWithoutAPictureAndShowsAServedOne() throws Exception {
        try (PngServer server = new PngServer()) {
            List<CommentBean> comments = new ArrayList<>();
            // Builds one row with an empty picture url and one with the served picture.
            for (String pic : new String[] {"", server.url("/pic.png")}) {
                CommentBean bean = new CommentBean();
                bean.poster = "ann";
                bean.posttext = "text";
                bean.articlename = "Book";
                bean.picUrl = pic;
                comments.add(bean);
            }
            Activity act = Robolectric.buildActivity(Activity.class).setup().get();
            ListView list = new ListView(act);
            CommentAdapter adapter = new CommentAdapter(act, comments);
            // Each row is built with no view to reuse, and its icon is found by R.id.comment_icon.
            ImageView plain = adapter.getView(0, null, list).findViewById(R.id.comment_icon);
            ImageView served = adapter.getView(1, null, list).findViewById(R.id.comment_icon);
            PngServer.awaitLoad(plain);
            PngServer.awaitLoad(served);

            // The empty url is expected to end as a failed request with cs_ic_launcher shown,
            // while the served row shows the 6-pixel-wide PNG.
            assertTrue(((Request) plain.getTag()).isFailed());
            assertEquals(R.drawable.cs_ic_launcher, shadowOf(plain.getDrawable()).getCreatedFromResId());
            assertEquals(PngServer.WIDTH, PngServer.shownBitmap(served).getWidth());
        }
    }
}
