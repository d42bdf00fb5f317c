/*
 * Stand-in for the app's native library "native-lib". The real library holds three hidden values;
 * this one hands the app values from settings instead (Java system properties, see README):
 *   getSHA1()           -> easyenglish.key             (the 64-character Realm key)
 *   getTranslationApi() -> easyenglish.translationApi  (URL of the translation server)
 *   getTTS()            -> easyenglish.tts             (URL of the speech service)
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, name);
    jstring none = (*env)->NewStringUTF(env, "");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, key, none);
}

JNIEXPORT jstring JNICALL Java_us_com_melvonia_App_getSHA1(JNIEnv *env, jobject app) {
    return setting(env, "easyenglish.key");
}

JNIEXPORT jstring JNICALL Java_us_com_melvonia_App_getTranslationApi(JNIEnv *env, jobject app) {
    return setting(env, "easyenglish.translationApi");
}

JNIEXPORT jstring JNICALL Java_us_com_melvonia_App_getTTS(JNIEnv *env, jobject app) {
    return setting(env, "easyenglish.tts");
}
