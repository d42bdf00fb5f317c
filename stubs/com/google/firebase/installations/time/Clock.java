// Stand-in for Firebase Installations' Clock (not served); AuthTokenValidator only holds it.
package com.google.firebase.installations.time;

public interface Clock {
}
