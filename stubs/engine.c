/*
 * Stand-in for the game's native library (the engine, which is not part of this project): one
 * JNI function for each native method of the Java side. Each writes one line, its class, name and
 * arguments, through Java's System.err.println and returns; nativeCanInit and
 * nativeIsConsentGiven answer true.
 */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *line) {
  jclass system = (*env)->FindClass(env, "java/lang/System");
  jfieldID errField = (*env)->GetStaticFieldID(env, system, "err", "Ljava/io/PrintStream;");
  jobject err = (*env)->GetStaticObjectField(env, system, errField);
  jclass printStream = (*env)->GetObjectClass(env, err);
  jmethodID println = (*env)->GetMethodID(env, printStream, "println", "(Ljava/lang/String;)V");
  jstring text = (*env)->NewStringUTF(env, line);
  (*env)->CallVoidMethod(env, err, println, text);
  (*env)->DeleteLocalRef(env, text);
  (*env)->DeleteLocalRef(env, printStream);
  (*env)->DeleteLocalRef(env, err);
  (*env)->DeleteLocalRef(env, system);
}

/* The simple class name of an object argument, or null. */
static void say_object(JNIEnv *env, const char *call, jobject object) {
  char line[256];
  const char *name = "null";
  jstring simpleName = NULL;
  if (object != NULL) {
    jclass objectClass = (*env)->GetObjectClass(env, object);
    jclass classClass = (*env)->FindClass(env, "java/lang/Class");
    jmethodID getSimpleName = (*env)->GetMethodID(env, classClass, "getSimpleName", "()Ljava/lang/String;");
    simpleName = (*env)->CallObjectMethod(env, objectClass, getSimpleName);
    name = (*env)->GetStringUTFChars(env, simpleName, NULL);
  }
  snprintf(line, sizeof line, "%s(%s)", call, name);
  if (simpleName != NULL) {
    (*env)->ReleaseStringUTFChars(env, simpleName, name);
  }
  say(env, line);
}

static const char *boolean_text(jboolean value) {
  return value ? "true" : "false";
}

#define NO_ARGUMENTS(class_path, class_name, method)                                          \
  JNIEXPORT void JNICALL Java_##class_path##_##method(JNIEnv *env, jobject self) {               \
    say(env, #class_name "." #method "()");                                                      \
  }

#define BOOLEAN_ARGUMENT(class_path, class_name, method)                                      \
  JNIEXPORT void JNICALL Java_##class_path##_##method(JNIEnv *env, jobject self, jboolean value) { \
    char line[128];                                                                              \
    snprintf(line, sizeof line, #class_name "." #method "(%s)", boolean_text(value));           \
    say(env, line);                                                                              \
  }

#define DELEGATE_ARGUMENT(method)                                                              \
  JNIEXPORT void JNICALL Java_com_ixvotix_core_adsource_AndroidAbstractInterstitialAdSource_##method( \
      JNIEnv *env, jobject self, jlong delegate) {                                               \
    char line[128];                                                                              \
    snprintf(line, sizeof line, "AndroidAbstractInterstitialAdSource." #method "(%lld)",        \
             (long long) delegate);                                                              \
    say(env, line);                                                                              \
  }

#define INTERSTITIAL_NOTIFICATIONS(class_path, class_name)                                     \
  BOOLEAN_ARGUMENT(class_path, class_name, notifyInterstitialWasClosed)                          \
  NO_ARGUMENTS(class_path, class_name, notifyInterstitialError)                                  \
  NO_ARGUMENTS(class_path, class_name, notifyInterstitialWillBeShown)                            \
  NO_ARGUMENTS(class_path, class_name, notifyInterstitialWasPressed)

#define PROVIDER_NOTIFICATIONS(class_path, class_name)                                         \
  NO_ARGUMENTS(class_path, class_name, notifyInterstitialRequestFailed)                          \
  JNIEXPORT void JNICALL Java_##class_path##_notifyInterstitialRequestSucceeded(                 \
      JNIEnv *env, jobject self, jobject interstitial) {                                         \
    say_object(env, #class_name ".notifyInterstitialRequestSucceeded", interstitial);           \
  }

/* com.zf3.GameActivity */
NO_ARGUMENTS(com_zf3_GameActivity, GameActivity, nativeOnCreate)
NO_ARGUMENTS(com_zf3_GameActivity, GameActivity, nativeOnStart)
NO_ARGUMENTS(com_zf3_GameActivity, GameActivity, nativeOnRestart)
NO_ARGUMENTS(com_zf3_GameActivity, GameActivity, nativeOnResume)
NO_ARGUMENTS(com_zf3_GameActivity, GameActivity, nativeOnPause)
NO_ARGUMENTS(com_zf3_GameActivity, GameActivity, nativeOnStop)
NO_ARGUMENTS(com_zf3_GameActivity, GameActivity, nativeOnDestroy)
BOOLEAN_ARGUMENT(com_zf3_GameActivity, GameActivity, nativeOnFocusChanged)

/* com.zf3.GameRenderer */
JNIEXPORT void JNICALL Java_com_zf3_GameRenderer_nativeDrawFrame(JNIEnv *env, jobject self, jfloat deltaTime) {
  char line[128];
  snprintf(line, sizeof line, "GameRenderer.nativeDrawFrame(%g)", (double) deltaTime);
  say(env, line);
}

JNIEXPORT void JNICALL Java_com_zf3_GameRenderer_nativeSurfaceChanged(JNIEnv *env, jobject self, jint width, jint height) {
  char line[128];
  snprintf(line, sizeof line, "GameRenderer.nativeSurfaceChanged(%d, %d)", (int) width, (int) height);
  say(env, line);
}

JNIEXPORT void JNICALL Java_com_zf3_GameRenderer_nativeSurfaceCreated(JNIEnv *env, jobject self, jint glVersion) {
  char line[128];
  snprintf(line, sizeof line, "GameRenderer.nativeSurfaceCreated(%d)", (int) glVersion);
  say(env, line);
}

/* com.zf3.GameView */
NO_ARGUMENTS(com_zf3_GameView, GameView, nativeGLSurfaceViewCreated)
NO_ARGUMENTS(com_zf3_GameView, GameView, nativeGLSurfaceViewDestroyed)

JNIEXPORT void JNICALL Java_com_zf3_GameView_nativeGLSurfaceViewDisplayCutoutApplied(
    JNIEnv *env, jobject self, jint top, jint bottom, jint left, jint right) {
  char line[128];
  snprintf(line, sizeof line, "GameView.nativeGLSurfaceViewDisplayCutoutApplied(%d, %d, %d, %d)",
           (int) top, (int) bottom, (int) left, (int) right);
  say(env, line);
}

/* com.ixvotix.supersonic.interstitial */
INTERSTITIAL_NOTIFICATIONS(com_ixvotix_supersonic_interstitial_SupersonicInterstitial, SupersonicInterstitial)
INTERSTITIAL_NOTIFICATIONS(com_ixvotix_supersonic_interstitial_SupersonicVideo, SupersonicVideo)
PROVIDER_NOTIFICATIONS(com_ixvotix_supersonic_interstitial_SupersonicInterstitialProvider, SupersonicInterstitialProvider)
PROVIDER_NOTIFICATIONS(com_ixvotix_supersonic_interstitial_SupersonicVideoProvider, SupersonicVideoProvider)

/* com.ixvotix.core.adsource.AndroidAbstractInterstitialAdSource */
DELEGATE_ARGUMENT(onWillBeShownNative)
DELEGATE_ARGUMENT(onWasPressedNative)
DELEGATE_ARGUMENT(onErrorNative)

JNIEXPORT void JNICALL Java_com_ixvotix_core_adsource_AndroidAbstractInterstitialAdSource_onWasClosedNative(
    JNIEnv *env, jobject self, jlong delegate, jboolean completed) {
  char line[128];
  snprintf(line, sizeof line, "AndroidAbstractInterstitialAdSource.onWasClosedNative(%lld, %s)",
           (long long) delegate, boolean_text(completed));
  say(env, line);
}

/* com.ixvotix.supersonic.AndroidDelayedInit and com.ixvotix.core.AndroidAdSettings */
JNIEXPORT jboolean JNICALL Java_com_ixvotix_supersonic_AndroidDelayedInit_nativeCanInit(JNIEnv *env, jobject self) {
  say(env, "AndroidDelayedInit.nativeCanInit()");
  return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_ixvotix_core_AndroidAdSettings_nativeIsConsentGiven(JNIEnv *env, jobject self) {
  say(env, "AndroidAdSettings.nativeIsConsentGiven()");
  return JNI_TRUE;
}
