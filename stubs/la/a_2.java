// Stand-in for ML Kit's Barcode (barcode-scanning is not served): one barcode a scan found, its raw and display value,
// value type and the typed payload of that type. The nested types keep the names the listeners read.
package la;

import app.barcode.Person;

public final class a_2 {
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
    public static final int TYPE_CALENDAR_EVENT = 11;

    private final String rawValue;
    private final String displayValue;
    private final int valueType;
    private final Object payload;

    /**
     * payload is the object of the value type: Person, f_2, i_2, j_2, k_2, l_2, g_2 or c_2, else null.
     */
    public a_2(String rawValue, String displayValue, int valueType, Object payload) {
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

    public Person getContactInfo() {
        return valueType == TYPE_CONTACT_INFO ? (Person) payload : null;
    }

    public f_2 getEmail() {
        return valueType == TYPE_EMAIL ? (f_2) payload : null;
    }

    public i_2 getPhone() {
        return valueType == TYPE_PHONE ? (i_2) payload : null;
    }

    public j_2 getSms() {
        return valueType == TYPE_SMS ? (j_2) payload : null;
    }

    public k_2 getUrl() {
        return valueType == TYPE_URL ? (k_2) payload : null;
    }

    public l_2 getWifi() {
        return valueType == TYPE_WIFI ? (l_2) payload : null;
    }

    public g_2 getGeoPoint() {
        return valueType == TYPE_GEO ? (g_2) payload : null;
    }

    public c_2 getCalendarEvent() {
        return valueType == TYPE_CALENDAR_EVENT ? (c_2) payload : null;
    }

    /** Calendar date-time: a year, b month (1-12), c day, d hours, e minutes, f seconds, g UTC, h raw text. */
    public static class b_2 {
        public final int a;
        public final int b;
        public final int c;
        public final int d;
        public final int e;
        public final int f;
        public final boolean g;
        public final String h;

        public b_2(int year, int month, int day, int hours, int minutes, int seconds, boolean isUtc, String rawValue) {
            this.a = year;
            this.b = month;
            this.c = day;
            this.d = hours;
            this.e = minutes;
            this.f = seconds;
            this.g = isUtc;
            this.h = rawValue;
        }
    }

    /** Calendar event: a description, b summary, c location, d organizer, e status, f start, g end. */
    public static final class c_2 {
        public final String a;
        public final String b;
        public final String c;
        public final String d;
        public final String e;
        public final b_2 f;
        public final b_2 g;

        public c_2(String description, String summary, String location, String organizer, String status, b_2 start, b_2 end) {
            this.a = description;
            this.b = summary;
            this.c = location;
            this.d = organizer;
            this.e = status;
            this.f = start;
            this.g = end;
        }
    }

    /** Email: a address, b subject, c body. */
    public static final class f_2 {
        public final String a;
        public final String b;
        public final String c;

        public f_2(String address, String subject, String body) {
            this.a = address;
            this.b = subject;
            this.c = body;
        }
    }

    /** Geo point: a latitude, b longitude. */
    public static final class g_2 {
        public final double a;
        public final double b;

        public g_2(double latitude, double longitude) {
            this.a = latitude;
            this.b = longitude;
        }
    }

    /** Person name: a formatted name. */
    public static final class h_2 {
        public final String a;

        public h_2(String formattedName) {
            this.a = formattedName;
        }
    }

    /** Phone: a number. */
    public static final class i_2 {
        public final String a;

        public i_2(String number) {
            this.a = number;
        }
    }

    /** SMS: a message, b phone number. */
    public static final class j_2 {
        public final String a;
        public final String b;

        public j_2(String message, String phoneNumber) {
            this.a = message;
            this.b = phoneNumber;
        }
    }

    /** URL bookmark: a title, b url. */
    public static final class k_2 {
        public final String a;
        public final String b;

        public k_2(String title, String url) {
            this.a = title;
            this.b = url;
        }
    }

    /** Wi-Fi: a ssid, b password, c encryption type (1 open, 2 WPA, 3 WEP). */
    public static final class l_2 {
        public static final int TYPE_OPEN = 1;
        public static final int TYPE_WPA = 2;
        public static final int TYPE_WEP = 3;

        public final String a;
        public final String b;
        public final int c;

        public l_2(String ssid, String password, int encryptionType) {
            this.a = ssid;
            this.b = password;
            this.c = encryptionType;
        }
    }
}
