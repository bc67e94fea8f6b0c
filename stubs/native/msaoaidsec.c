/* Stand-in for the device's native library libmsaoaidsec.so, which BaseApplication loads with
 * System.loadLibrary. It exports nothing: the app calls no native method of it. */
