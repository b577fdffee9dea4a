/*
 * Runs the whole DasEngine life cycle once from main. It inits with fixed car and camera data,
 * sets the three warning parameter sets, feeds three frames and one empty frame, tries
 * authorization, reads stats and releases. After every process call, printResults fetches that
 * frame's results and prints the set event flags, object counts and ego lane. Each printed return
 * code therefore sits next to what the engine reported for it.
 */
package com.neusoft.adas.example;

import java.lang.reflect.Field;

import com.neusoft.adas.DasAppParam;
import com.neusoft.adas.DasCameraFixedInfo;
import com.neusoft.adas.DasCameraParam;
import com.neusoft.adas.DasEgoCarInfo;
import com.neusoft.adas.DasEgoStatus;
import com.neusoft.adas.DasEngine;
import com.neusoft.adas.DasEvents;
import com.neusoft.adas.DasFCWParam;
import com.neusoft.adas.DasImageProcessingInfo;
import com.neusoft.adas.DasLDWParam;
import com.neusoft.adas.DasPCWParam;
import com.neusoft.adas.DasStatInfo;
import com.neusoft.adas.DasTrafficEnvironment;

/**
 * Does a calling app's part: drives the engine through DasEngine and prints each result.
 */
public class DasEngineExample {
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 360;

    public static void main(String[] args) throws IllegalAccessException {
        System.out.println("version: " + DasEngine.getVersion());

        DasAppParam appParam = new DasAppParam(new DasEgoCarInfo(180, 150, 460),
                new DasCameraFixedInfo(130, 0, 200, 300.0f, 180), new DasCameraParam(), new DasImageProcessingInfo());
        // An app passes its own Context; the engine stand-in does not read it.
        System.out.println("init: " + DasEngine.init(null, appParam));

        DasLDWParam ldwParam = new DasLDWParam();
        // Each parameter object keeps its defaults except for the fields set here.
        ldwParam.setSensitivityOfSolidMode(DasLDWParam.WARNING_SENSITIVITY_HIGH);
        ldwParam.setWarningStartSpeedOfSolidMode(60);
        DasFCWParam fcwParam = new DasFCWParam(DasFCWParam.WARNING_SENSITIVITY_MIDDLE, 30, 3000);
        DasPCWParam pcwParam = new DasPCWParam();
        pcwParam.setWarningEndSpeed(40);
        System.out.println("setLDWParam: " + DasEngine.setLDWParam(ldwParam));
        System.out.println("setFCWParam: " + DasEngine.setFCWParam(fcwParam));
        System.out.println("setPCWParam: " + DasEngine.setPCWParam(pcwParam));

        DasEgoStatus egoStatus = new DasEgoStatus();
        egoStatus.setModuleRunTable(DasEgoStatus.LDW_MODULE_RUN | DasEgoStatus.FCW_MODULE_RUN | DasEgoStatus.PCW_MODULE_RUN);
        egoStatus.setSpeedStatus(DasEgoStatus.SPEED_STATUS_OBD);
        egoStatus.setSpeed(72);
        // One and a half bytes per pixel, 345600 bytes for 640 by 360, unlike the 230400 bytes
        // that DasEngineTest passes.
        byte[] frame = new byte[FRAME_WIDTH * FRAME_HEIGHT * 3 / 2];
        for (int n = 0; n < 3; ++n) {
            for (int i = 0; i < frame.length; ++i) {
                // A ramp along each row, shifted by the frame number so the three frames differ;
                // the byte cast wraps values past 127.
                frame[i] = (byte) (i % FRAME_WIDTH + n);
            }
            // Timestamps 40 ms apart, the spacing that gives a capture rate of 25 per second in
            // DasEngineTest.
            egoStatus.setTimestamp(1000 + 40 * n);
            System.out.println("frame " + n + ": process " + DasEngine.process(frame, egoStatus));
            printResults();
        }

        // An empty frame is refused, and the printResults call that follows shows how that refusal
        // is reported.
        System.out.println("empty frame: process " + DasEngine.process(new byte[0], egoStatus));
        printResults();

        System.out.println("request key: " + DasEngine.generateRequestKey(null));
        // In DasEngineTest a key like this is refused with -1, and frames then stay flagged as
        // needing authorization.
        System.out.println("saveAuthorizationKey: " + DasEngine.saveAuthorizationKey("my-made-up-key".getBytes()));

        DasStatInfo statInfo = new DasStatInfo();
        // getStatInfo fills statInfo before its getters run, because Java evaluates the
        // concatenation left to right.
        System.out.println("getStatInfo: " + DasEngine.getStatInfo(statInfo) + ", capture fps " + statInfo.getCapFps()
                + ", algorithm fps " + statInfo.getAlFps() + ", cpu use rate " + statInfo.getCpuUseRate());
        System.out.println("release: " + DasEngine.release());
    }

    private static void printResults() throws IllegalAccessException {
        // New result holders on each call, so no flags or counts carry over from an earlier frame.
        DasEvents events = new DasEvents();
        DasTrafficEnvironment trafficEnv = new DasTrafficEnvironment();
        StringBuilder names = new StringBuilder();
        int result = DasEngine.getResults(events, trafficEnv);
        // Names every set event by reflection: getFields returns the public constants,
        // getInt(null) reads a static field and can throw IllegalAccessException, and the suffix
        // filter skips other public fields.
        for (Field field : DasEvents.class.getFields()) {
            if (field.getName().endsWith("_EVENT") && events.parseEventCode(field.getInt(null))) {
                names.append(' ').append(field.getName());
            }
        }
        System.out.println("  getResults " + result + ", events:" + names + ", lane keeping warning "
                + events.parseLKWEventCode());
        System.out.println("  lane markings " + trafficEnv.getLaneMarkings().getNums()
                + ", vehicles " + trafficEnv.getVehicles().getNums()
                + ", pedestrians " + trafficEnv.getPedestrians().getNums()
                + ", zebra crossings " + trafficEnv.getZebraCrossings().getNums()
                + ", timestamp " + trafficEnv.getLaneMarkings().getTimestamp());
        // Prints the ego lane derived from the markings; with no markings, its lane case is 0.
        System.out.println("  ego lane: " + trafficEnv.getLaneMarkings().getDasEgoLane());
    }
}
