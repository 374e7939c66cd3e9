/*
 * Exercises DeviceDao against a file-backed Room database named device.db, opened before and
 * closed after each test. Main-thread queries are allowed, so calls run directly on the test
 * thread. Rows come from dev, which sets the key, type, module, sub-device number and control
 * port, and derives moduleSn as "sn" plus the id; a lookup by mac such as "sn1" therefore finds
 * the row with id 1. The tests cover insert, update and delete counts, the single-row lookups,
 * replacement on a repeated key with 0 treated as unset, and the grouping queries that leave out
 * type 14.
 */
package com.obnerel.commonsurport.roomdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class DeviceDaoTest {

    private AppDatabase db;
    private DeviceDao dao;

    @Before
    public void open() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "device.db")
                .allowMainThreadQueries().build();
        dao = db.getDeviceDao();
    }

    @After
    public void close() {
        db.close();
    }

    private static DeviceBean dev(int id, int type, String module, int sub, int port) {
        DeviceBean d = new DeviceBean();
        d.deviceId = id;
        d.deviceType = type;
        d.searchModuleId = module;
        d.subDevNum = sub;
        d.controlPort = port;
        d.moduleSn = "sn" + id;
        return d;
    }

    private static Set<Integer> types(List<DeviceBean> list) {
        Set<Integer> set = new HashSet<>();
        for (DeviceBean d : list) {
            set.add(d.deviceType);
        }
        return set;
    }

    @Test
    public void insertsUpdatesAndDeletes() {
        DeviceBean one = dev(1, 2, "m1", 3, 4);
        one.deviceName = "lamp";
        one.deviceOnOff = true;
        one.temperature = 21.5;
        dao.insertOneDeviceBean(one);
        dao.insertMultiDeviceBean(dev(2, 2, "m1", 5, 6), dev(3, 5, "m2", 7, 8));
        dao.insertDeviceBeanList(Arrays.asList(dev(4, 5, "m2", 9, 10)));
        // Closing and reopening through open() shows that the four rows were written to the
        // database file, not only held by the open connection.
        db.close();
        open();
        assertEquals(4, dao.getAllDeviceBean().size());

        DeviceBean read = dao.getDeviceBeanByMac("sn1");
        assertEquals("lamp", read.deviceName);
        assertTrue(read.deviceOnOff);
        assertEquals(21.5, read.temperature, 0);
        // socketPower was never set, so it reads back as null.
        assertNull(read.socketPower);

        read.deviceName = "fan";
        // update returns the number of rows changed: 1 for the stored id 1, and 0 for id 99, which
        // was never inserted.
        assertEquals(1, dao.updateDeviceBean(read));
        assertEquals("fan", dao.getDeviceBeanByMac("sn1").deviceName);
        assertEquals(0, dao.updateDeviceBean(dev(99, 2, "m1", 0, 0)));

        dao.deleteDeviceBean(read);
        assertNull(dao.getDeviceBeanByMac("sn1"));
        // The two strings match the row with subDevNum 5 and controlPort 6, which is id 2 (mac
        // sn2). Only ids 3 and 4 remain.
        dao.deleteDeviceBean("5", "6");
        assertNull(dao.getDeviceBeanByMac("sn2"));
        assertEquals(2, dao.getAllDeviceBean().size());
        dao.deleteAllDeviceBean();
        assertTrue(dao.getAllDeviceBean().isEmpty());
    }

    @Test
    public void lookups() {
        DeviceBean ir = dev(1, 3, "m1", 3, 4);
        ir.irid = 7;
        dao.insertMultiDeviceBean(ir, dev(2, 5, "m2", 5, 6));

        assertEquals(1, dao.getDevicesBySearchModuleId("m1").size());
        // Covers lookups by sub-device number and port, by mac with irid, by sensor type, and by
        // module with control port. A wrong irid or module gives null.
        assertEquals(2, dao.getDeviceBeanByCuIndex("5", "6").deviceId);
        assertEquals(1, dao.getDeviceBeanByMacAndIrid("sn1", 7).deviceId);
        assertNull(dao.getDeviceBeanByMacAndIrid("sn1", 8));
        assertEquals(2, dao.getDeviceBeanSensor(5).deviceId);
        assertEquals(1, dao.getControlPortDevice("m1", 4).deviceId);
        assertNull(dao.getControlPortDevice("m2", 4));
        assertEquals(1, dao.getDeviceBeanByType("m1", 3).get(0).deviceId);
    }

    @Test
    public void existingKeyIsReplacedAndZeroTakesNewKey() {
        dao.insertOneDeviceBean(dev(1, 2, "m1", 3, 4));
        // The same id 1 again: the row is replaced rather than added, and keeps the later type 9.
        dao.insertOneDeviceBean(dev(1, 9, "m1", 3, 4));
        List<DeviceBean> all = dao.getAllDeviceBean();
        assertEquals(1, all.size());
        assertEquals(9, all.get(0).deviceType);

        // Both rows with id 0 get new ids, none of them 0, so together with id 1 there are three
        // distinct ids.
        dao.insertMultiDeviceBean(dev(0, 2, "m1", 0, 0), dev(0, 2, "m1", 0, 0));
        Set<Integer> ids = new HashSet<>();
        for (DeviceBean d : dao.getAllDeviceBean()) {
            ids.add(d.deviceId);
        }
        assertEquals(3, ids.size());
        assertFalse(ids.contains(0));
    }

    @Test
    public void type14IsLeftOutAndRowsGroup() {
        dao.insertMultiDeviceBean(dev(1, 2, "m1", 1, 1), dev(2, 2, "m1", 2, 2), dev(3, 2, "m2", 3, 3),
                dev(4, 5, "m1", 4, 4), dev(5, 14, "m1", 5, 5));

        // One row is expected per device type, for types 2 and 5; the type-14 row is left out.
        assertEquals(new HashSet<>(Arrays.asList(2, 5)), types(dao.getAllDevicesGroupByDeviceType()));
        assertEquals(2, dao.getAllDevicesGroupByDeviceType().size());
        // Type 2 has rows in m1 and m2, which gives one row per module, 2 in all. Type 14 gives
        // none.
        assertEquals(2, dao.getDevicesGroupBySearchModuleId(2).size());
        assertTrue(dao.getDevicesGroupBySearchModuleId(14).isEmpty());
        // By module and type the rows are not grouped, so ids 1 and 2 both come back, and type 14
        // is still left out.
        assertEquals(2, dao.getDeviceBeanByType("m1", 2).size());
        assertTrue(dao.getDeviceBeanByType("m1", 14).isEmpty());
    }
}
