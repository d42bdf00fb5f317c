// Stand-in for ML Kit's Barcode (barcode-scanning-common is not on the class path): one barcode a scan found, its raw and
// display value, value type and the typed payload of that type.
package com.google.mlkit.vision.barcode.common;

import app.barcode.Person;

/**
 * Keeps no format, bounding box or corner points, which ML Kit's Barcode reports through
 * getFormat, getBoundingBox and getCornerPoints.
 */
public final class Barcode {
    public static final int TYPE_CONTACT_INFO = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_ISBN = 3;
    public static final int TYPE_PHONE = 4;
    public static final int TYPE_PRODUCT = 5;
    public static final int TYPE_SMS = 6;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    public static final int TYPE_WIFI = 9;
    public static final int TYPE_GEO = 10;
    /**
     * ML Kit also defines TYPE_UNKNOWN as 0 and TYPE_DRIVER_LICENSE as 12, which this stub lacks.
     */
    public static final int TYPE_CALENDAR_EVENT = 11;

    private final String rawValue;
    private final String displayValue;
    private final int valueType;
    private final Object payload;

    /**
     * payload is the object of the value type: Person, Email, Phone, Sms, UrlBookmark, WiFi, GeoPoint or CalendarEvent, else null.
     */
    public Barcode(String rawValue, String displayValue, int valueType, Object payload) {
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.valueType = valueType;
        this.payload = payload;
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public int getValueType() {
        return valueType;
    }

    /**
     * Returns the app's Person, where ML Kit's Barcode returns its own Barcode.ContactInfo.
     */
    public Person getContactInfo() {
        return valueType == TYPE_CONTACT_INFO ? (Person) payload : null;
    }

    public Email getEmail() {
        return valueType == TYPE_EMAIL ? (Email) payload : null;
    }

    public Phone getPhone() {
        return valueType == TYPE_PHONE ? (Phone) payload : null;
    }

    public Sms getSms() {
        return valueType == TYPE_SMS ? (Sms) payload : null;
    }

    public UrlBookmark getUrl() {
        return valueType == TYPE_URL ? (UrlBookmark) payload : null;
    }

    public WiFi getWifi() {
        return valueType == TYPE_WIFI ? (WiFi) payload : null;
    }

    public GeoPoint getGeoPoint() {
        return valueType == TYPE_GEO ? (GeoPoint) payload : null;
    }

    public CalendarEvent getCalendarEvent() {
        return valueType == TYPE_CALENDAR_EVENT ? (CalendarEvent) payload : null;
    }

    /** Calendar date-time; month 1-12. */
    public static class CalendarDateTime {
        public final int year;
        public final int month;
        public final int day;
        public final int hours;
        public final int minutes;
        public final int seconds;
        public final boolean isUtc;
        public final String rawValue;

        public CalendarDateTime(int year, int month, int day, int hours, int minutes, int seconds, boolean isUtc, String rawValue) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
            this.isUtc = isUtc;
            this.rawValue = rawValue;
        }
    }

    /** Calendar event. */
    public static final class CalendarEvent {
        public final String description;
        public final String summary;
        public final String location;
        public final String organizer;
        public final String status;
        public final CalendarDateTime start;
        public final CalendarDateTime end;

        public CalendarEvent(String description, String summary, String location, String organizer, String status, CalendarDateTime start, CalendarDateTime end) {
            this.description = description;
            this.summary = summary;
            this.location = location;
            this.organizer = organizer;
            this.status = status;
            this.start = start;
            this.end = end;
        }
    }

    /** Email. */
    public static final class Email {
        public final String address;
        public final String subject;
        public final String body;

        public Email(String address, String subject, String body) {
            this.address = address;
            this.subject = subject;
            this.body = body;
        }
    }

    /** Geo point. */
    public static final class GeoPoint {
        public final double lat;
        public final double lng;

        public GeoPoint(double latitude, double longitude) {
            this.lat = latitude;
            this.lng = longitude;
        }
    }

    /** Person name. */
    public static final class PersonName {
        public final String formattedName;

        public PersonName(String formattedName) {
            this.formattedName = formattedName;
        }
    }

    /** Phone. */
    public static final class Phone {
        public final String number;

        public Phone(String number) {
            this.number = number;
        }
    }

    /** SMS. */
    public static final class Sms {
        public final String message;
        public final String phoneNumber;

        public Sms(String message, String phoneNumber) {
            this.message = message;
            this.phoneNumber = phoneNumber;
        }
    }

    /** URL bookmark. */
    public static final class UrlBookmark {
        public final String title;
        public final String url;

        public UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    /** Wi-Fi; encryption type 1 open, 2 WPA, 3 WEP. */
    public static final class WiFi {
        public static final int TYPE_OPEN = 1;
        public static final int TYPE_WPA = 2;
        public static final int TYPE_WEP = 3;

        public final String ssid;
        public final String password;
        public final int encryptionType;

        public WiFi(String ssid, String password, int encryptionType) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }
    }
}
