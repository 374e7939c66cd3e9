/*
 * Exercises SearchMoudleDao on a file-backed Room database named search.db, opened before and
 * closed after each test. mod builds a module from its id, type and connected flag, and sets
 * moduleSn to "sn-" plus the id, so "sn-a" finds module a. One test covers the three forms of
 * insert, lookups by id and by sn, update and delete counts, and clearing the table. The other
 * shows which queries drop modules that are not connected, and that inserting an existing id
 * replaces that row.
 */
package com.obnerel.commonsurport.roomdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SearchMoudleDaoTest {

    private AppDatabase db;
    private SearchMoudleDao dao;

    @Before
    public void open() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "search.db")
                .allowMainThreadQueries().build();
        dao = db.getSearchMoudleDao();
    }

    @After
    public void close() {
        db.close();
    }

    private static SearchMoudle mod(String id, int type, boolean connected) {
        SearchMoudle m = new SearchMoudle();
        m.moudleId = id;
        m.moduleType = type;
        m.connected = connected;
        m.moduleSn = "sn-" + id;
        return m;
    }

    private static Set<String> ids(List<SearchMoudle> list) {
        Set<String> set = new HashSet<>();
        for (SearchMoudle m : list) {
            set.add(m.moudleId);
        }
        return set;
    }

    @Test
    public void insertsUpdatesAndDeletes() {
        SearchMoudle a = mod("a", 1, true);
        a.moduleName = "hall";
        a.subDevNum = 3;
        dao.insertOneSearchMoudle(a);
        dao.insertMultiSearchMoudle(mod("b", 1, false), mod("c", 2, true));
        dao.insertSearchMoudleList(Arrays.asList(mod("d", 2, false)));
        assertEquals(4, dao.getAllSearchMoudle().size());

        SearchMoudle read = dao.querySearchMoudleMoudleId("a");
        assertEquals("hall", read.moduleName);
        assertEquals(3, read.subDevNum);
        assertTrue(read.connected);

        read.moduleName = "room";
        // 1 row changes for the stored module a, and 0 for x, which was never inserted.
        assertEquals(1, dao.updateSearchMoudle(read));
        assertEquals("room", dao.querySearchMoudleMoudleSn("sn-a").moduleName);
        assertEquals(0, dao.updateSearchMoudle(mod("x", 1, true)));

        dao.deleteSearchMoudle(read);
        assertNull(dao.querySearchMoudleMoudleId("a"));
        assertEquals(3, dao.getAllSearchMoudle().size());
        dao.deleteAllSearchModule();
        assertTrue(dao.getAllSearchMoudle().isEmpty());
    }

    @Test
    public void connectedFilterAndReplaceOnSameKey() {
        dao.insertMultiSearchMoudle(mod("a", 1, true), mod("b", 1, false), mod("c", 2, true));
        assertEquals(new HashSet<>(Arrays.asList("a", "c")), ids(dao.getAllSearchMoudleConnected()));
        // b is also type 1 but not connected, and getBySearchType leaves it out, just as
        // getAllSearchMoudleConnected does.
        assertEquals(new HashSet<>(Arrays.asList("a")), ids(dao.getBySearchType(1)));

        // Inserting b again with connected set to true replaces its row: the count stays 3, and b
        // now shows up for type 1.
        dao.insertOneSearchMoudle(mod("b", 1, true));
        assertEquals(3, dao.getAllSearchMoudle().size());
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), ids(dao.getBySearchType(1)));
    }
}
