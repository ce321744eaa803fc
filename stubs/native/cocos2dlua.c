/*
 * Stand-in for the engine library (libcocos2dlua): it plays the Lua side of GameHelper.callLuaFunction
 * and prints what Lua gets, "lua: func(msgId, bundle)", on System.out.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT void JNICALL Java_com_game_core_GameHelper_nativeCallLuaFunc(JNIEnv *env, jclass clazz, jstring func, jint msgId, jstring bundle) {
    const char *f = (*env)->GetStringUTFChars(env, func, NULL);
    const char *b = (*env)->GetStringUTFChars(env, bundle, NULL);
    size_t size = strlen(f) + strlen(b) + 32;
    char *line = malloc(size);
    snprintf(line, size, "lua: %s(%d, %s)", f, (int) msgId, b);
    (*env)->ReleaseStringUTFChars(env, func, f);
    (*env)->ReleaseStringUTFChars(env, bundle, b);

    jclass system = (*env)->FindClass(env, "java/lang/System");
    jobject out = (*env)->GetStaticObjectField(env, system, (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
    jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
    free(line);
}
