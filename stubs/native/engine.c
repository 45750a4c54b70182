/* Stand-in for the maker's native engines of the long connection (libwgconnect, for Channel) and of
   the sign-in (libwglogin, for WGAuthManager), which are not in the repo: each native method hands
   its arguments to localserver.Natives, the Java client of the stand-in server. */
#include <jni.h>
#include <stdarg.h>

static jobject up(JNIEnv *e, jobject self, const char *name, int n, ...) {
  jclass nat = (*e)->FindClass(e, "localserver/Natives");
  if (nat == NULL) return NULL;
  jmethodID m = (*e)->GetStaticMethodID(e, nat, "call",
      "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
  jobjectArray args = (*e)->NewObjectArray(e, n, (*e)->FindClass(e, "java/lang/Object"), NULL);
  va_list ap;
  va_start(ap, n);
  for (int i = 0; i < n; i++) (*e)->SetObjectArrayElement(e, args, i, va_arg(ap, jobject));
  va_end(ap);
  return (*e)->CallStaticObjectMethod(e, nat, m, self, (*e)->NewStringUTF(e, name), args);
}

static jlong num(JNIEnv *e, jobject o) {
  if (o == NULL || (*e)->ExceptionCheck(e)) return 0;
  jclass c = (*e)->FindClass(e, "java/lang/Number");
  return (*e)->CallLongMethod(e, o, (*e)->GetMethodID(e, c, "longValue", "()J"));
}

static jobject box(JNIEnv *e, jlong v) {
  jclass c = (*e)->FindClass(e, "java/lang/Long");
  return (*e)->CallStaticObjectMethod(e, c, (*e)->GetStaticMethodID(e, c, "valueOf", "(J)Ljava/lang/Long;"), v);
}

#define CH(r, name) JNIEXPORT r JNICALL Java_com_tencent_wglogin_connect_Channel_native_1##name
#define RECV "Lcom_tencent_wglogin_connect_Channel_00024JNIPushMessageReceiver_2"
CH(void, close)(JNIEnv *e, jobject s) { up(e, s, "close", 0); }
CH(jboolean, create)(JNIEnv *e, jobject s, jstring a) { return num(e, up(e, s, "create", 1, a)) != 0; }
CH(void, destroy)(JNIEnv *e, jobject s) { up(e, s, "destroy", 0); }
CH(void, open)(JNIEnv *e, jobject s, jobject a) { up(e, s, "open", 1, a); }
CH(void, registerPush)(JNIEnv *e, jobject s, jintArray a, jobject b) { up(e, s, "registerPush", 2, a, b); }
CH(jlong, registerState)(JNIEnv *e, jobject s, jobject a) { return num(e, up(e, s, "registerState", 1, a)); }
CH(void, resume)(JNIEnv *e, jobject s) { up(e, s, "resume", 0); }
CH(jint, send)(JNIEnv *e, jobject s, jobject a, jobject b) { return (jint) num(e, up(e, s, "send", 2, a, b)); }
JNIEXPORT void JNICALL Java_com_tencent_wglogin_connect_Channel_native_1unregisterPush__Lcom_tencent_wglogin_connect_Channel_00024JNIPushMessageReceiver_2
    (JNIEnv *e, jobject s, jobject a) { up(e, s, "unregisterPush", 2, NULL, a); }
JNIEXPORT void JNICALL Java_com_tencent_wglogin_connect_Channel_native_1unregisterPush___3ILcom_tencent_wglogin_connect_Channel_00024JNIPushMessageReceiver_2
    (JNIEnv *e, jobject s, jintArray a, jobject b) { up(e, s, "unregisterPush", 2, a, b); }
CH(void, unregisterState)(JNIEnv *e, jobject s, jlong a) { up(e, s, "unregisterState", 1, box(e, a)); }

#define AU(name) JNIEXPORT jint JNICALL Java_com_tencent_wglogin_wgauth_WGAuthManager_native_1##name
#define S jstring
AU(auto_1refresh_1sso_1license)(JNIEnv *e, jobject s, S a) { return (jint) num(e, up(e, s, "autoRefreshSsoLicense", 1, a)); }
AU(clear_1auth)(JNIEnv *e, jobject s, S a) { return (jint) num(e, up(e, s, "clearAuth", 1, a)); }
AU(init)(JNIEnv *e, jobject s, S a, S b, S c, S d, jint t, S u, S o, S k, jboolean n) {
  return (jint) num(e, up(e, s, "init", 9, a, b, c, d, box(e, t), u, o, k, box(e, n)));
}
AU(request_1ctt)(JNIEnv *e, jobject s, S a, S b) { return (jint) num(e, up(e, s, "requestCtt", 2, a, b)); }
AU(request_1send_1smscode)(JNIEnv *e, jobject s, S a, S b) { return (jint) num(e, up(e, s, "requestSmsCode", 2, a, b)); }
AU(request_1sso_1license)(JNIEnv *e, jobject s, S a) { return (jint) num(e, up(e, s, "requestSsoLicense", 1, a)); }
AU(request_1wt)(JNIEnv *e, jobject s, S a) { return (jint) num(e, up(e, s, "requestWt", 1, a)); }
AU(start_1auth)(JNIEnv *e, jobject s, jint t, jobject l, jobject a) { return (jint) num(e, up(e, s, "startAuth", 3, box(e, t), l, a)); }
JNIEXPORT jstring JNICALL Java_com_tencent_wglogin_wgauth_WGAuthManager_native_1request_1wt_1syn(JNIEnv *e, jobject s, S a) {
  return (jstring) up(e, s, "requestWtSync", 1, a);
}
