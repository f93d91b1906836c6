/* Stand-in for the native libraries libc++_shared.so and libpjsua2.so: empty shared objects, so System.loadLibrary succeeds; the Java classes in stubs/org/pjsip/pjsua2 do the work. */
