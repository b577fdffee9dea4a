/*
 * Stand-in for the maker's native ADAS engine (libDasEngine), which can't be had.
 * It is not the engine: it runs no detection. It keeps the engine's authorization
 * check in force: no key is ever accepted, so every processed frame reports
 * AUTHORIZATION_REQUIRED_EVENT and every count in the traffic environment stays 0.
 * It writes result objects the way the engine does, through JNI on their private fields.
 * Calls return 0 for success and -1 for a refused or invalid call.
 */
#include <jni.h>
#include <stdio.h>
#include <unistd.h>

/* DasEvents event codes */
#define INVALID_PARAMETER_EVENT      0x2000
#define ENGINE_EXCEPTION_EVENT       0x4000
#define AUTHORIZATION_REQUIRED_EVENT 0x8000

static int initialised = 0;
static long frames = 0;
static jlong oldestTimestamp = 0;
static jlong newestTimestamp = 0;
static jint lastEventCode = 0;

static jfieldID fieldId(JNIEnv *env, jobject obj, const char *name, const char *signature)
{
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, signature);
}

JNIEXPORT jstring JNICALL Java_com_neusoft_adas_DasEngine_getVersion(JNIEnv *env, jclass cls)
{
    return (*env)->NewStringUTF(env, "DasEngine stand-in 1.0 (no detection: authorization required)");
}

JNIEXPORT jint JNICALL Java_com_neusoft_adas_DasEngine_init(JNIEnv *env, jclass cls, jobject context, jobject appparam)
{
    if (appparam == NULL) {
        return -1;
    }
    initialised = 1;
    frames = 0;
    return 0;
}

static jint setParam(jobject param)
{
    return (initialised && param != NULL) ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_neusoft_adas_DasEngine_setLDWParam(JNIEnv *env, jclass cls, jobject param)
{
    return setParam(param);
}

JNIEXPORT jint JNICALL Java_com_neusoft_adas_DasEngine_setFCWParam(JNIEnv *env, jclass cls, jobject param)
{
    return setParam(param);
}

JNIEXPORT jint JNICALL Java_com_neusoft_adas_DasEngine_setPCWParam(JNIEnv *env, jclass cls, jobject param)
{
    return setParam(param);
}

JNIEXPORT jint JNICALL Java_com_neusoft_adas_DasEngine_process(JNIEnv *env, jclass cls, jbyteArray rawdata, jobject carstatus)
{
    jlong timestamp;

    if (!initialised) {
        lastEventCode = ENGINE_EXCEPTION_EVENT;
        return -1;
    }
    if (rawdata == NULL || (*env)->GetArrayLength(env, rawdata) == 0 || carstatus == NULL) {
        lastEventCode = INVALID_PARAMETER_EVENT;
        return -1;
    }
    timestamp = (*env)->GetLongField(env, carstatus, fieldId(env, carstatus, "mTimestamp", "J"));
    if (frames++ == 0) {
        oldestTimestamp = timestamp;
    }
    newestTimestamp = timestamp;
    lastEventCode = AUTHORIZATION_REQUIRED_EVENT;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_neusoft_adas_DasEngine_getResults(JNIEnv *env, jclass cls, jobject events, jobject trafficenv)
{
    jobject laneMarkings;

    if (events == NULL || trafficenv == NULL) {
        return -1;
    }
    (*env)->SetIntField(env, events, fieldId(env, events, "mEventCode", "I"), lastEventCode);
    laneMarkings = (*env)->GetObjectField(env, trafficenv,
            fieldId(env, trafficenv, "mLaneMarkings", "Lcom/neusoft/adas/DasLaneMarkings;"));
    (*env)->SetLongField(env, laneMarkings, fieldId(env, laneMarkings, "mTimestamp", "J"), newestTimestamp);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_neusoft_adas_DasEngine_release(JNIEnv *env, jclass cls)
{
    initialised = 0;
    return 0;
}

JNIEXPORT jstring JNICALL Java_com_neusoft_adas_DasEngine_generateRequestKey(JNIEnv *env, jclass cls, jobject context)
{
    char deviceId[32];

    snprintf(deviceId, sizeof(deviceId), "%08lx", (unsigned long)gethostid() & 0xffffffffUL);
    return (*env)->NewStringUTF(env, deviceId);
}

JNIEXPORT jint JNICALL Java_com_neusoft_adas_DasEngine_saveAuthorizationKey(JNIEnv *env, jclass cls, jbyteArray key)
{
    return -1;
}

JNIEXPORT jint JNICALL Java_com_neusoft_adas_DasEngine_getStatInfo(JNIEnv *env, jclass cls, jobject statinfo)
{
    jlong span = newestTimestamp - oldestTimestamp;

    if (statinfo == NULL) {
        return -1;
    }
    (*env)->SetIntField(env, statinfo, fieldId(env, statinfo, "mCapFps", "I"),
            (frames > 1 && span > 0) ? (jint)((frames - 1) * 1000 / span) : 0);
    return 0;
}
