/*
 * Checks the Java-side logic of the lane, object and event result classes without running the
 * engine. Private fields are written by reflection the way native code fills them, and the public
 * getters are then read back. The marking and setPoints helpers build lane lines in place inside
 * the preallocated arrays. The ego-lane tests show how one or two lines yield the lane case,
 * indices, width and centre line.
 */
package com.neusoft.adas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The Java rules of the result classes, with their fields set as the engine sets them through JNI.
 */
public class DasResultsTest {
    /**
     * Position codes for mPosition: the ego-lane tests treat 2 as the ego lane's left line and 3
     * as its right, and they pass over 1.
     */
    private static final int LEFT_NEIGHBOR = 1;
    private static final int LEFT = 2;
    private static final int RIGHT = 3;

    /**
     * getDeclaredField finds only fields declared on the object's own class, not inherited ones.
     */
    private static Object get(Object obj, String name) throws Exception {
        Field field = obj.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(obj);
    }

    private static void set(Object obj, String name, Object value) throws Exception {
        Field field = obj.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(obj, value);
    }

    /**
     * Fills the preallocated slot at index and sets the count to index + 1, so markings must be
     * added in rising index order or earlier calls' count is overwritten.
     */
    private static DasLaneMarkings.DasLaneMarking marking(DasLaneMarkings markings, int index, int position,
            int xDistance, float a0) throws Exception {
        DasLaneMarkings.DasLaneMarking marking = ((DasLaneMarkings.DasLaneMarking[]) get(markings, "mObjArr"))[index];
        set(marking, "mPosition", position);
        set(marking, "mXDistance", xDistance);
        set(marking, "mA0", a0);
        set(markings, "mNum", index + 1);
        return marking;
    }

    /**
     * Sets the point count apart from the pairs given, so num may exceed the coordinates written,
     * as the call with 13 does.
     */
    private static void setPoints(DasLaneMarkings.DasLaneMarking marking, int num, int... xy) throws Exception {
        Object points = get(marking, "mPoints");
        set(points, "num", num);
        for (int i = 0; i < xy.length / 2; ++i) {
            ((int[]) get(points, "pointX"))[i] = xy[2 * i];
            ((int[]) get(points, "pointY"))[i] = xy[2 * i + 1];
        }
    }

    @Test
    public void egoLaneFromLeftLineOnly() throws Exception {
        DasLaneMarkings markings = new DasLaneMarkings();
        marking(markings, 0, LEFT_NEIGHBOR, 100, 5.0f);
        setPoints(marking(markings, 1, LEFT, 1700, 1.7f), 2, 300, 700, 600, 400);
        // Lane case 1 means only a left line: the left neighbour at index 0 is passed over, so the
        // left index is 1 and the right index is -1.
        DasLaneMarkings.DasEgoLane egoLane = markings.getDasEgoLane();
        assertEquals(1, egoLane.getLaneCase());
        assertEquals(1, egoLane.getLeftIndex());
        assertEquals(-1, egoLane.getRightIndex());
        assertEquals(1700, egoLane.getLeftDis());
        // With mLaneWidth unset the width reads 3500, so the default is 3.5 and the getter scales
        // it by 1000.
        assertEquals(3500, egoLane.getLaneWidth());
        // Endpoint A is the first point (300, 700) and endpoint B is the last (600, 400).
        assertEquals(300, egoLane.getLeftEndpointAX());
        assertEquals(400, egoLane.getLeftEndpointBY());
        // Centre from the left line: a0 = 1.7 - 3.5 / 2 = -0.05 and xDistance = 1700 - 1750 = -50.
        assertEquals(-0.05f, egoLane.getCenter().getA0(), 1e-6f);
        assertEquals(-50, egoLane.getCenter().getXDistance());
    }

    @Test
    public void egoLaneFromRightLineOnly() throws Exception {
        DasLaneMarkings markings = new DasLaneMarkings();
        set(markings, "mLaneWidth", 3.6f);
        marking(markings, 0, RIGHT, 1900, -1.9f);
        DasLaneMarkings.DasEgoLane egoLane = markings.getDasEgoLane();
        assertEquals(2, egoLane.getLaneCase());
        assertEquals(0, egoLane.getRightIndex());
        assertEquals(1900, egoLane.getRightDis());
        assertEquals(3600, egoLane.getLaneWidth());
        // Centre from the right line shifts a0 the other way: -1.9 + 3.6 / 2 = -0.1, while
        // xDistance = 1900 - 1800 = 100.
        assertEquals(-0.1f, egoLane.getCenter().getA0(), 1e-6f);
        assertEquals(100, egoLane.getCenter().getXDistance());
    }

    @Test
    public void egoLaneCentreFollowsTheNearestOfBothLines() throws Exception {
        DasLaneMarkings markings = new DasLaneMarkings();
        marking(markings, 0, LEFT, 1900, 1.9f);
        DasLaneMarkings.DasLaneMarking right = marking(markings, 1, RIGHT, 1600, -1.6f);
        DasLaneMarkings.DasEgoLane egoLane = markings.getDasEgoLane();
        assertEquals(3, egoLane.getLaneCase());
        assertEquals(0, egoLane.getLeftIndex());
        assertEquals(1, egoLane.getRightIndex());
        // The right line is nearer (1600 < 1900), so the centre comes from it: a0 = -1.6 + 1.75 =
        // 0.15 and xDistance = 1600 - 1750 = -150.
        assertEquals(0.15f, egoLane.getCenter().getA0(), 1e-6f);
        assertEquals(-150, egoLane.getCenter().getXDistance());
        // Building the centre leaves the right marking's own a0 unchanged.
        assertEquals(-1.6f, right.getA0(), 0f);
        // With no markings, the lane case is 0.
        assertEquals(0, new DasLaneMarkings().getDasEgoLane().getLaneCase());
    }

    @Test
    public void laneMarkingTypeCurveAndEndpoints() throws Exception {
        DasLaneMarkings markings = new DasLaneMarkings();
        DasLaneMarkings.DasLaneMarking marking = marking(markings, 0, LEFT, 1700, 1.7f);
        assertEquals(DasLaneMarkings.LANE_MARKING_TYPE_SOLID, marking.getType());
        set(marking, "mType", 1);
        assertEquals(DasLaneMarkings.LANE_MARKING_TYPE_DASH, marking.getType());
        set(marking, "mType", 7);
        // An unknown type value reads as 0.
        assertEquals(0, marking.getType());
        assertEquals(0, marking.getEndpointBX());
        // With no points, the string still shows a zero pair for the endpoints.
        assertTrue(marking.toString().contains("points=0, 0,"));
        setPoints(marking, 3, 10, 700, 20, 600, 30, 500);
        assertEquals(10, marking.getEndpointAX());
        assertEquals(700, marking.getEndpointAY());
        assertEquals(30, marking.getEndpointBX());
        assertEquals(500, marking.getEndpointBY());
        // toString lists the endpoint x values and then the y values, with the first point before
        // the last.
        assertTrue(marking.toString().contains("points=10, 30,points=700, 500,"));
        set(marking, "mA1", 0.5f);
        set(marking, "mA2", 0.002f);
        // getA1 returns the tangent of the stored value and getA2 returns half of it, so 0.002
        // reads as 0.001, in toString too.
        assertEquals(Math.tan(0.5f), marking.getA1(), 1e-9);
        assertEquals(0.001f, marking.getA2(), 1e-9f);
        assertTrue(marking.toString().contains("mA2=0.001,"));
        // A count of 13 with no coordinates makes endpoint B read as 0.
        setPoints(marking, 13);
        assertEquals(0, marking.getEndpointBX());
        assertEquals(0, marking.getEndpointBY());
    }

    @Test
    public void objectsByIndexStopAtTheirCount() throws Exception {
        DasTrafficEnvironment env = new DasTrafficEnvironment();
        // A fresh environment has count 0, so index 0 already returns null.
        assertNull(env.getLaneMarkings().getLaneMarkingByIndex(0));
        set(env.getLaneMarkings(), "mNum", 2);
        set(env.getVehicles(), "mNum", 2);
        set(env.getPedestrians(), "mNum", 2);
        set(env.getZebraCrossings(), "mNum", 2);
        // A lookup below the count returns the preallocated element itself, and an index equal to
        // the count returns null.
        assertSame(((Object[]) get(env.getLaneMarkings(), "mObjArr"))[1], env.getLaneMarkings().getLaneMarkingByIndex(1));
        assertNull(env.getLaneMarkings().getLaneMarkingByIndex(2));
        assertNotNull(env.getVehicles().getVehicleByIndex(1));
        assertNull(env.getVehicles().getVehicleByIndex(2));
        assertNotNull(env.getPedestrians().getPedestrianByIndex(1));
        assertNull(env.getPedestrians().getPedestrianByIndex(2));
        assertNotNull(env.getZebraCrossings().getZebraCrossingByIndex(1));
        assertNull(env.getZebraCrossings().getZebraCrossingByIndex(2));
    }

    @Test
    public void eventCodesDecode() throws Exception {
        DasEvents events = new DasEvents();
        set(events, "mEventCode", DasEvents.AUTHORIZATION_REQUIRED_EVENT | DasEvents.OFF_ROAD_LEFT_SOLID_EVENT);
        assertTrue(events.parseEventCode(DasEvents.AUTHORIZATION_REQUIRED_EVENT));
        assertTrue(events.parseEventCode(DasEvents.OFF_ROAD_LEFT_SOLID_EVENT));
        assertFalse(events.parseEventCode(DasEvents.OFF_ROAD_RIGHT_SOLID_EVENT));
        // The lane keeping check is a range, not a bit: only codes from DSM A to C inclusive give
        // true.
        for (int code = 0; code <= 5; ++code) {
            set(events, "mLKWEventCode", code);
            assertEquals(code >= DasEvents.OFF_ROAD_DSM_EVENT_A && code <= DasEvents.OFF_ROAD_DSM_EVENT_C,
                    events.parseLKWEventCode());
        }
    }
}
