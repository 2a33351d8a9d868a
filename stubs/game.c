/* Stand-in for the game's own C++ side: it only prints what the game was told, to stderr. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_IAP_IAPJni_orderBombSuccess(JNIEnv *env, jclass cls) {
	fprintf(stderr, "game: order succeeded\n");
}

JNIEXPORT void JNICALL Java_IAP_IAPJni_orderFaild(JNIEnv *env, jclass cls) {
	fprintf(stderr, "game: order failed\n");
}
