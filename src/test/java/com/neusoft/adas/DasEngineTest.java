/*
 * Exercises DasEngine's static calls under Robolectric, with init before each test and release
 * after it, so every test starts from an initialised engine. A shared DasEvents and
 * DasTrafficEnvironment are filled by getResults and read back to check the event flags and counts
 * that the last call left. Frames go in through the process helper with fixed ego status, so tests
 * differ only in the timestamp they pass.
 */
package com.neusoft.adas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DasEngine's calls against the engine stand-in, made as an app makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class DasEngineTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DasEvents events = new DasEvents();
    private final DasTrafficEnvironment trafficEnv = new DasTrafficEnvironment();

    @Before
    public void init() {
        assertEquals(0, DasEngine.init(context, new DasAppParam(new DasEgoCarInfo(180, 150, 460),
                new DasCameraFixedInfo(130, 0, 200, 700.0f, 360), new DasCameraParam(), new DasImageProcessingInfo())));
    }

    @After
    public void release() {
        assertEquals(0, DasEngine.release());
    }

    private int process(long timestamp) {
        // A 640 by 360 byte frame with the LDW, FCW and PCW modules switched on and an OBD speed
        // of 60; only the timestamp varies, which the result and stat checks depend on.
        return DasEngine.process(new byte[640 * 360], new DasEgoStatus(timestamp, DasEgoStatus.LDW_MODULE_RUN
                | DasEgoStatus.FCW_MODULE_RUN | DasEgoStatus.PCW_MODULE_RUN, DasEgoStatus.SPEED_STATUS_OBD, 60,
                0, 0, 0, 0, 0, 0, 0));
    }

    private void assertLastEvent(int eventCode) {
        // getResults must succeed before the event bit is tested; it still returns 0 after
        // release, which the release test relies on.
        assertEquals(0, DasEngine.getResults(events, trafficEnv));
        assertTrue(events.parseEventCode(eventCode));
    }

    @Test
    public void versionNamesTheEngine() {
        assertTrue(DasEngine.getVersion().contains("DasEngine"));
    }

    @Test
    public void initNeedsTheAppParam() {
        assertEquals(-1, DasEngine.init(context, null));
    }

    @Test
    public void warningParamsAreTakenOnlyWhileInitialised() {
        assertEquals(0, DasEngine.setLDWParam(new DasLDWParam()));
        assertEquals(0, DasEngine.setFCWParam(new DasFCWParam()));
        assertEquals(0, DasEngine.setPCWParam(new DasPCWParam()));
        assertEquals(-1, DasEngine.setLDWParam(null));
        // The @After release still expects 0 after this release, so releasing twice is accepted.
        DasEngine.release();
        assertEquals(-1, DasEngine.setFCWParam(new DasFCWParam()));
    }

    @Test
    public void processedFrameGivesResultsWithItsTimestamp() {
        assertEquals(0, process(1000));
        assertLastEvent(DasEvents.AUTHORIZATION_REQUIRED_EVENT);
        // The lane markings carry the timestamp of the frame just processed.
        assertEquals(1000, trafficEnv.getLaneMarkings().getTimestamp());
        assertEquals(0, trafficEnv.getLaneMarkings().getNums());
        assertEquals(0, trafficEnv.getVehicles().getNums());
        assertEquals(-1, DasEngine.getResults(null, trafficEnv));
    }

    @Test
    public void invalidFramesAndCallsAfterReleaseAreReported() {
        // An empty frame is refused with -1, yet the refusal can still be read as an event through
        // getResults.
        assertEquals(-1, DasEngine.process(new byte[0], new DasEgoStatus()));
        assertLastEvent(DasEvents.INVALID_PARAMETER_EVENT);
        DasEngine.release();
        assertEquals(-1, process(1000));
        assertLastEvent(DasEvents.ENGINE_EXCEPTION_EVENT);
    }

    @Test
    public void authorizationKeyIsRefusedAndFramesStillNeedIt() {
        assertFalse(DasEngine.generateRequestKey(context).isEmpty());
        // A refused key still lets frames be processed, but they stay flagged as needing
        // authorization.
        assertEquals(-1, DasEngine.saveAuthorizationKey("0123456789abcdef".getBytes()));
        assertEquals(0, process(1000));
        assertLastEvent(DasEvents.AUTHORIZATION_REQUIRED_EVENT);
    }

    @Test
    public void statInfoGivesCaptureFpsOfTheFramesSinceInit() {
        DasStatInfo statInfo = new DasStatInfo();
        process(1000);
        assertEquals(0, DasEngine.getStatInfo(statInfo));
        assertEquals(0, statInfo.getCapFps());
        process(1040);
        process(1080);
        assertEquals(0, DasEngine.getStatInfo(statInfo));
        // Frames at 1000, 1040 and 1080 give two 40 ms intervals, so 2 frames in 80 ms is 25 per
        // second; a single frame has no interval and gives 0.
        assertEquals(25, statInfo.getCapFps());
        assertEquals(-1, DasEngine.getStatInfo(null));
    }
}
