// Stand-in for Firebase Installations' Clock (not on the class path); AuthTokenValidator only holds it.
package com.google.firebase.installations.time;

public interface Clock {
}
