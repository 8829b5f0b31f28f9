/*
 * Stand-in for the app's native library "native-lib". Each native method returns the value of a
 * setting of the run: the Java system property of the name below, else the environment variable
 * of the same name with dots as underscores. It holds no value of its own and decodes nothing.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
    if (value != NULL) return value;
    char var[64];
    strncpy(var, name, sizeof var - 1);
    var[sizeof var - 1] = 0;
    for (char *c = var; *c; c++) if (*c == '.') *c = '_';
    const char *env_value = getenv(var);
    return env_value ? (*env)->NewStringUTF(env, env_value) : NULL;
}

/* BeldeRioApp.z(): the panel address used when none is saved. */
JNIEXPORT jstring JNICALL Java_com_belderio_BeldeRioApp_z(JNIEnv *env, jclass cls) {
    return setting(env, "native.panel");
}

/* SplashScreen.z(): declared by the splash; the same panel setting. */
JNIEXPORT jstring JNICALL Java_com_belderio_activity_SplashScreen_z(JNIEnv *env, jclass cls) {
    return setting(env, "native.panel");
}

/* PlayerIptv.T(key): the API URL. */
JNIEXPORT jstring JNICALL Java_a_b_iptvplayerbase_PlayerIptv_T(JNIEnv *env, jobject self, jstring key) {
    return setting(env, "native.api");
}

/* PlayerIptv.V(): the AES key of the device login parameters. */
JNIEXPORT jstring JNICALL Java_a_b_iptvplayerbase_PlayerIptv_V(JNIEnv *env, jobject self) {
    return setting(env, "native.key");
}

/* ApiManager.DInterceptor.getE(): the AES key of the request headers and bodies. */
JNIEXPORT jstring JNICALL Java_a_b_iptvplayerbase_Data_ApiManager_00024DInterceptor_getE(JNIEnv *env, jclass cls) {
    return setting(env, "native.e");
}
