/* Stand-in for the game's own C++ side: it only prints what the game was told, on System.err. */
#include <jni.h>

static void tell(JNIEnv *env, const char *text) {
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject err = (*env)->GetStaticObjectField(env, system, (*env)->GetStaticFieldID(env, system, "err", "Ljava/io/PrintStream;"));
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, err), "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, err, println, (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_IAP_IAPJni_orderBombSuccess(JNIEnv *env, jclass cls) {
	tell(env, "game: order succeeded");
}

JNIEXPORT void JNICALL Java_IAP_IAPJni_orderFaild(JNIEnv *env, jclass cls) {
	tell(env, "game: order failed");
}
