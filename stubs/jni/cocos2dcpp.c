/* Stand-in for the game's native library libcocos2dcpp (not rebuilt): prints what it is handed. */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *line)
{
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, system, (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_milaro_elnoro_CastleInTheFog_nativeBuyConfirm(JNIEnv *env, jobject thiz, jint buyType)
{
	char line[32];
	snprintf(line, sizeof line, "nativeBuyConfirm %d", (int) buyType);
	report(env, line);
}

JNIEXPORT void JNICALL Java_com_milaro_elnoro_CastleInTheFog_nativeExitGame(JNIEnv *env, jobject thiz)
{
	report(env, "nativeExitGame");
}
