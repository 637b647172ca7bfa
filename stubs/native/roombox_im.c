/*
 * Stand-in for the native IM library roombox_im (libroombox_im.so; the vendor's library is not
 * available). Each native method of com.briralin.im.RoomBoxIMJni is handed, with its arguments,
 * to the static method of the same name in the Java stand-in standin.im.RoomBoxIMNative (stubs/java),
 * which talks to the stand-in IM server; so are the DNS probe's (com.briralin.dns.RoomBoxDnsJni:
 * dnsprobe, and stop as stopDnsProbe). Built with gcc and the JDK's JNI headers:
 *   gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux roombox_im.c -o libroombox_im.so
 */
#include <jni.h>

static jclass client;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass local = (*env)->FindClass(env, "standin/im/RoomBoxIMNative");
    if (local == NULL) return JNI_ERR;
    client = (jclass) (*env)->NewGlobalRef(env, local);
    return JNI_VERSION_1_6;
}

static jmethodID method(JNIEnv *env, const char *name, const char *sig) {
    return (*env)->GetStaticMethodID(env, client, name, sig);
}

JNIEXPORT jboolean JNICALL Java_com_briralin_im_RoomBoxIMJni_init(JNIEnv *env, jobject thiz,
        jstring appId, jstring baseAuth, jstring deviceId, jint deviceType, jstring osVersion,
        jstring appVersion, jstring lbsUrl, jstring token, jstring uid, jobject initCall) {
    return (*env)->CallStaticBooleanMethod(env, client, method(env, "init",
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;Ljava/lang/String;"
            "Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Object;)Z"),
            appId, baseAuth, deviceId, deviceType, osVersion, appVersion, lbsUrl, token, uid, initCall);
}

JNIEXPORT void JNICALL Java_com_briralin_im_RoomBoxIMJni_getSeverTime(JNIEnv *env, jobject thiz, jobject callback) {
    (*env)->CallStaticVoidMethod(env, client, method(env, "getSeverTime", "(Ljava/lang/Object;)V"), callback);
}

JNIEXPORT void JNICALL Java_com_briralin_im_RoomBoxIMJni_changeUser(JNIEnv *env, jobject thiz, jstring uid, jstring token) {
    (*env)->CallStaticVoidMethod(env, client, method(env, "changeUser", "(Ljava/lang/String;Ljava/lang/String;)V"), uid, token);
}

JNIEXPORT void JNICALL Java_com_briralin_im_RoomBoxIMJni_forceReconnect(JNIEnv *env, jobject thiz) {
    (*env)->CallStaticVoidMethod(env, client, method(env, "forceReconnect", "()V"));
}

JNIEXPORT void JNICALL Java_com_briralin_im_RoomBoxIMJni_breakConnect(JNIEnv *env, jobject thiz) {
    (*env)->CallStaticVoidMethod(env, client, method(env, "breakConnect", "()V"));
}

JNIEXPORT void JNICALL Java_com_briralin_im_RoomBoxIMJni_resumeConnect(JNIEnv *env, jobject thiz) {
    (*env)->CallStaticVoidMethod(env, client, method(env, "resumeConnect", "()V"));
}

JNIEXPORT void JNICALL Java_com_briralin_im_RoomBoxIMJni_close(JNIEnv *env, jobject thiz) {
    (*env)->CallStaticVoidMethod(env, client, method(env, "close", "()V"));
}

JNIEXPORT void JNICALL Java_com_briralin_im_RoomBoxIMJni_sendRequest(JNIEnv *env, jobject thiz,
        jstring path, jbyteArray context, jbyteArray reqBody, jobject response) {
    (*env)->CallStaticVoidMethod(env, client, method(env, "sendRequest",
            "(Ljava/lang/String;[B[BLjava/lang/Object;)V"), path, context, reqBody, response);
}

JNIEXPORT jlong JNICALL Java_com_briralin_im_RoomBoxIMJni_registerNotificationCallback(JNIEnv *env, jobject thiz,
        jstring path, jobject notify) {
    return (*env)->CallStaticLongMethod(env, client, method(env, "registerNotificationCallback",
            "(Ljava/lang/String;Ljava/lang/Object;)J"), path, notify);
}

JNIEXPORT void JNICALL Java_com_briralin_im_RoomBoxIMJni_unregisterNotificationCallback(JNIEnv *env, jobject thiz, jlong handle) {
    (*env)->CallStaticVoidMethod(env, client, method(env, "unregister", "(J)V"), handle);
}

JNIEXPORT jlong JNICALL Java_com_briralin_im_RoomBoxIMJni_registerRecvCallback(JNIEnv *env, jobject thiz, jobject notify) {
    return (*env)->CallStaticLongMethod(env, client, method(env, "registerRecvCallback", "(Ljava/lang/Object;)J"), notify);
}

JNIEXPORT void JNICALL Java_com_briralin_im_RoomBoxIMJni_unregisterRecvCallback(JNIEnv *env, jobject thiz, jlong handle) {
    (*env)->CallStaticVoidMethod(env, client, method(env, "unregister", "(J)V"), handle);
}

JNIEXPORT jlong JNICALL Java_com_briralin_im_RoomBoxIMJni_registerConnectionCallback(JNIEnv *env, jobject thiz, jobject notify) {
    return (*env)->CallStaticLongMethod(env, client, method(env, "registerConnectionCallback", "(Ljava/lang/Object;)J"), notify);
}

JNIEXPORT void JNICALL Java_com_briralin_im_RoomBoxIMJni_unregisterConnectionCallback(JNIEnv *env, jobject thiz, jlong handle) {
    (*env)->CallStaticVoidMethod(env, client, method(env, "unregister", "(J)V"), handle);
}

JNIEXPORT jboolean JNICALL Java_com_briralin_im_RoomBoxIMJni_isConnected(JNIEnv *env, jobject thiz) {
    return (*env)->CallStaticBooleanMethod(env, client, method(env, "isConnected", "()Z"));
}

JNIEXPORT jobjectArray JNICALL Java_com_briralin_dns_RoomBoxDnsJni_dnsprobe(JNIEnv *env, jobject thiz, jobject service) {
    return (jobjectArray) (*env)->CallStaticObjectMethod(env, client, method(env, "dnsprobe",
            "(Ljava/lang/Object;)[Ljava/lang/Object;"), service);
}

JNIEXPORT void JNICALL Java_com_briralin_dns_RoomBoxDnsJni_stop(JNIEnv *env, jobject thiz) {
    (*env)->CallStaticVoidMethod(env, client, method(env, "stopDnsProbe", "()V"));
}
