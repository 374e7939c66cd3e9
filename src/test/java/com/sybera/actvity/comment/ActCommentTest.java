/*
 * Runs ActComment against a local HTTP server from AppServer. The server's list and send URLs are
 * stored as JSON config under PRE_KEY_URL_CONFIG before any activity starts. post() adds comments
 * the way another client would. start() opens the activity with an article id and name. waitFor
 * then sleeps and idles the main looper until network results show up in the list. serverPage
 * reads back what the server holds. The last test calls CommentBean.paraseJsonStr directly.
 */
package com.sybera.actvity.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obnerel.commonsurport.http.HttpDoRequest;
import com.obnerel.commonsurport.util.SPDataUtil;
import com.sun.net.httpserver.HttpServer;
import com.sybera.R;
import com.sybera.UiConstans;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ActCommentTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. base is then built from the address the server
        // is actually bound to.
        server = AppServer.start(0);
        base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        // This must run before start(), so the activity finds both comment URLs in the saved
        // config.
        new SPDataUtil(app).saveStringValue(UiConstans.PRE_KEY_URL_CONFIG, "{\"getCommentUrl\":\""
                + base + "/comment/list\",\"upCommentUrl\":\"" + base + "/comment/send\"}");
    }

    @After
    public void stopServer() {
        // Stops with no delay; each test gets its own server from startServer.
        server.stop(0);
    }

    /** As another reader's app would post it. */
    private void post(String articleId, String poster, String msg) {
        HashMap<String, String> map = new HashMap<>();
        // The map sends arcid, arctitle, poster and msg. arctitle follows the same "Book <id>"
        // form that start() passes as the article name.
        map.put("arcid", articleId);
        map.put("arctitle", "Book " + articleId);
        map.put("poster", poster);
        map.put("msg", msg);
        HttpDoRequest.getInstance(app).doPostMapInJson(base + "/comment/send", map);
    }

    private List<CommentBean> serverPage(String articleId) {
        HashMap<String, String> query = new HashMap<>();
        query.put("articleid", articleId);
        // Page "0" is the first page of comments.
        query.put("page", "0");
        return CommentBean.paraseJsonStr(HttpDoRequest.getInstance(app).doGet(base + "/comment/list", query));
    }

    private ActComment start(String articleId) {
        // The name extra is shown as the title wrapped in 《》, for example "《Book 7》".
        Intent intent = new Intent(app, ActComment.class)
                .putExtra(ActComment.KEY_ARTICLE_ID, articleId)
                .putExtra(ActComment.KEY_ARTICLE_NAME, "Book " + articleId);
        return Robolectric.buildActivity(ActComment.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Tries up to 250 times with 20 ms sleeps, about 5 seconds in all. Each round idles the
        // main looper so that posted results are applied. The final assert fails if the condition
        // never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String rowText(ListView list, int position, int viewId) {
        // Asks the adapter for a new row view instead of a laid-out child, so rows that are
        // off-screen can be read too.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    @Test
    public void showsArticleCommentsAndSendsTypedOne() throws Exception {
        post("7", "ann", "first");
        // The comment on article 8 must not appear. The count of 2 (one row plus the footer)
        // proves that the list is filtered by article.
        post("8", "bob", "on another article");
        ActComment act = start("7");
        ListView list = act.findViewById(R.id.book_comment_listview);
        assertEquals("《Book 7》", ((TextView) act.findViewById(R.id.artcile_name_TV)).getText().toString());

        waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, act.findViewById(R.id.book_comment_progressBar).getVisibility());
        assertEquals(2, list.getAdapter().getCount()); // one comment and the footer
        assertEquals("ann", rowText(list, 0, R.id.comment_author_TV));
        assertEquals("first", rowText(list, 0, R.id.comment_content_TV));
        assertEquals("出自:《Book 7》", rowText(list, 0, R.id.comefrom_TV));

        EditText edit = act.findViewById(R.id.comment_edit);
        // Text that is only spaces is rejected with a toast and not sent. The server later holds
        // just 2 comments for article 7.
        edit.setText("  ");
        act.findViewById(R.id.summit_comment_btn).performClick();
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());

        edit.setText("second");
        act.findViewById(R.id.summit_comment_btn).performClick();
        waitFor(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The sent comment is added to the list after the existing one, at position 1, and the
        // server stores it second with the article name attached.
        assertEquals("second", rowText(list, 1, R.id.comment_content_TV));
        List<CommentBean> held = serverPage("7");
        assertEquals(2, held.size());
        assertEquals("second", held.get(1).posttext);
        assertEquals("Book 7", held.get(1).articlename);
    }

    @Test
    public void loadsNextPageWhenListStopsAtFooter() throws Exception {
        // Posts 11 comments. The first page gives 10 rows plus the footer, which is the 11 waited
        // for. Loading the next page adds the 11th row, for a count of 12 with the footer.
        for (int i = 0; i < 11; i++) {
            post("9", "ann", "comment " + i);
        }
        ActComment act = start("9");
        ListView list = act.findViewById(R.id.book_comment_listview);
        waitFor(() -> list.getAdapter().getCount() == 11);

        // Position 10 is the footer on the first page. The scroll listener is then called directly
        // with IDLE to trigger the next page.
        list.setSelection(10);
        shadowOf(Looper.getMainLooper()).idle();
        act.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> list.getAdapter().getCount() == 12);
        assertEquals("comment 10", rowText(list, 10, R.id.comment_content_TV));
    }

    @Test
    public void parseTakesGroupFallsBackToDataAndKeepsWhatCameBeforeABadElement() {
        // "group" is read first. The bare 5 in the array ends parsing, so a and b are kept and c
        // is dropped. posttime is read as a number (90). Without "group", the list comes from
        // "data".
        List<CommentBean> group = CommentBean.paraseJsonStr(
                "{\"group\":[{\"poster\":\"a\",\"posttime\":90},{\"poster\":\"b\"},5,{\"poster\":\"c\"}]}");
        assertEquals(2, group.size());
        assertEquals("b", group.get(1).poster);
        assertEquals(90, group.get(0).posttime);
        List<CommentBean> data = CommentBean.paraseJsonStr("{\"data\":[{\"posttext\":\"d\"}]}");
        assertEquals("d", data.get(0).posttext);
    }
}
