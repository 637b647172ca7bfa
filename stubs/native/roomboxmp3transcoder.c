/*
 * Stand-in for the native MP3 transcoder roomboxmp3transcoder (libroomboxmp3transcoder.so; the vendor's
 * library is not available). The natives of com.briralin.mp3recorder.Transcoding that the app calls are
 * handed, with their arguments, to the static methods of the same name in the Java stand-in
 * standin.mp3.Mp3Transcoder (stubs/java), which encodes with the served jump3r (LAME in Java).
 * TranscodingToMp3 and getTranscodingVersion are called nowhere and stay unbound.
 */
#include <jni.h>

static jclass transcoder;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass local = (*env)->FindClass(env, "standin/mp3/Mp3Transcoder");
    if (local == NULL) return JNI_ERR;
    transcoder = (jclass) (*env)->NewGlobalRef(env, local);
    return JNI_VERSION_1_6;
}

static jmethodID method(JNIEnv *env, const char *name, const char *sig) {
    return (*env)->GetStaticMethodID(env, transcoder, name, sig);
}

JNIEXPORT jlong JNICALL Java_com_briralin_mp3recorder_Transcoding_TranscodingInit(JNIEnv *env, jclass clazz,
        jint inSampleRate, jint channelConfig, jint outSampleRate, jint bitrate, jint mp3Quality) {
    return (*env)->CallStaticLongMethod(env, transcoder, method(env, "TranscodingInit", "(IIIII)J"),
            inSampleRate, channelConfig, outSampleRate, bitrate, mp3Quality);
}

JNIEXPORT jint JNICALL Java_com_briralin_mp3recorder_Transcoding_TranscodingEncode(JNIEnv *env, jclass clazz,
        jlong context, jshortArray left, jshortArray right, jint samples, jbyteArray mp3Buf) {
    return (*env)->CallStaticIntMethod(env, transcoder, method(env, "TranscodingEncode", "(J[S[SI[B)I"),
            context, left, right, samples, mp3Buf);
}

JNIEXPORT jint JNICALL Java_com_briralin_mp3recorder_Transcoding_TranscodingFlush(JNIEnv *env, jclass clazz,
        jlong context, jbyteArray mp3Buf) {
    return (*env)->CallStaticIntMethod(env, transcoder, method(env, "TranscodingFlush", "(J[B)I"), context, mp3Buf);
}

JNIEXPORT void JNICALL Java_com_briralin_mp3recorder_Transcoding_TranscodingClose(JNIEnv *env, jclass clazz, jlong context) {
    (*env)->CallStaticVoidMethod(env, transcoder, method(env, "TranscodingClose", "(J)V"), context);
}
