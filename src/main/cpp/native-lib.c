/*
 * native-lib: the key AppUtils.computeChecksum hashes. It is the input (the request's millis)
 * followed by the certificate part the caller passes.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT jstring JNICALL
Java_dev_brasano_s2forever_helper_NativeCodeHelper_getCheckSumKey(JNIEnv *env, jobject thiz,
                                                                  jstring input, jstring userId) {
    const char *in = (*env)->GetStringUTFChars(env, input, NULL);
    const char *key = (*env)->GetStringUTFChars(env, userId, NULL);
    size_t len = strlen(in) + strlen(key) + 1;
    char *joined = malloc(len);
    strcpy(joined, in);
    strcat(joined, key);
    (*env)->ReleaseStringUTFChars(env, input, in);
    (*env)->ReleaseStringUTFChars(env, userId, key);
    jstring result = (*env)->NewStringUTF(env, joined);
    free(joined);
    return result;
}
