/* The native library "arraylib" of jni.array.IntArray. */
#include <stdio.h>
#include <string.h>
#include "jni_array_IntArray.h"

JNIEXPORT jint JNICALL Java_jni_array_IntArray_sum(JNIEnv *env, jobject obj, jintArray arr)
{
	jsize length = (*env)->GetArrayLength(env, arr);
	jint *elements = (*env)->GetIntArrayElements(env, arr, NULL);
	jint sum = 0;
	for (jsize i = 0; i < length; i++)
		sum += elements[i];
	(*env)->ReleaseIntArrayElements(env, arr, elements, JNI_ABORT);
	return sum;
}

/* The LoRa radio is a device that these machines lack: its stand-in is standard input, so the
 * next packet is the next line read from it, without its line end, or NULL at end of input. */
JNIEXPORT jstring JNICALL Java_jni_array_IntArray_getPacket(JNIEnv *env, jobject obj)
{
	char line[1024];
	if (fgets(line, sizeof line, stdin) == NULL)
		return NULL;
	line[strcspn(line, "\r\n")] = '\0';
	return (*env)->NewStringUTF(env, line);
}
