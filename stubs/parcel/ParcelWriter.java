// Stand-in for Firebase Installations' Clock under an R8-renamed name (AuthTokenValidator only holds it).
package parcel;

public interface ParcelWriter {
}
