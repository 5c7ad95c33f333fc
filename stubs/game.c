/*
 * Stand-in for the game's native library (the C++ game on cocos2d-x, not rebuilt here): the two JNI
 * functions that com.ixmelia.utils.AndGameUtils declares native. Each says on stderr what it got.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_ixmelia_utils_AndGameUtils_setMusic(JNIEnv *env, jclass cls, jboolean enabled)
{
	fprintf(stderr, "setMusic(%s)\n", enabled ? "true" : "false");
}

JNIEXPORT jstring JNICALL Java_com_ixmelia_utils_AndGameUtils_provideContent(JNIEnv *env, jclass cls,
		jstring billingIndex, jint callbackType)
{
	char content[128];
	const char *index = (*env)->GetStringUTFChars(env, billingIndex, NULL);
	snprintf(content, sizeof content, "%s:%d", index, (int) callbackType);
	(*env)->ReleaseStringUTFChars(env, billingIndex, index);
	fprintf(stderr, "provideContent(%s)\n", content);
	return (*env)->NewStringUTF(env, content);
}
