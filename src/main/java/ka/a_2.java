/*
 * Detects barcodes in an image with the BarhopperV3 decoder and turns each result into a Barcode
 * with a typed payload. The constructor copies the formats and extra options from the options
 * parcel into one RecognitionOptions. detect creates the decoder on first use, calls recognize,
 * then classifies each result's text with ZXing's ResultParser. recognize chooses how to pass the
 * pixels based on the buffer type, and calendarDateTime rebuilds calendar start and end times
 * together with the raw text they came from.
 */
package ka;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.libraries.barhopper.BarhopperV3;
import com.google.android.libraries.barhopper.RecognitionOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.wire.DetectorStub;
import app.wire.CalendarDateTimeParcel;
import app.wire.ImageMetadataParcel;
import app.wire.DetectorOptionsParcel;

import app.barcode.Person;

import ta.RawDateTime;

public final class a_2 extends DetectorStub {

    public static final int[] s = {5, 7, 7, 7, 5, 5};
    public static final double[][] t = {{0.075, 1.0}, {0.1, 1.0}, {0.125, 1.0}, {0.2, 2.0}, {0.2, 0.5}, {0.15, 1.0},
            {0.2, 1.0}, {0.25, 1.0}, {0.35, 2.0}, {0.35, 0.5}, {0.35, 3.0}, {0.35, 0.3333}, {0.3, 1.0}, {0.4, 1.0},
            {0.5, 1.0}, {0.5, 2.0}, {0.5, 0.5}, {0.5, 3.0}, {0.5, 0.3333}, {0.6, 1.0}, {0.8, 1.0}, {1.0, 1.0},
            {0.65, 2.0}, {0.65, 0.5}, {0.65, 3.0}, {0.65, 0.3333}, {1.0, 1.0}, {0.8, 2.0}, {0.8, 0.5}, {0.8, 3.0},
            {0.8, 0.3333}, {1.0, 1.0}, {0.95, 2.0}, {0.95, 0.5}, {0.95, 3.0}, {0.95, 0.3333}};
    public final Context context;
    public final RecognitionOptions options;
    /**
     * Null until the first detect call, which creates it and keeps it for later calls; recognize
     * requires it to be set.
     */
    public BarhopperV3 barhopper;

    /**
     * The options are filled once here from the two option fields and reused by every recognize call.
     */
    public a_2(Context context, DetectorOptionsParcel parcel) {
        this.options = new RecognitionOptions();
        this.context = context;
        options.setBarcodeFormats(parcel.formats);
        options.b(parcel.extra);
    }

    // Builds the result from the raw value and the first group the pattern matches in the raw text.
    public static CalendarDateTimeParcel calendarDateTime(RawDateTime dateTime, String rawText, String pattern) {
        // A missing date or missing raw text gives no value rather than a partial one.
        if (dateTime == null || rawText == null) {
            return null;
        }
        // The pattern must contain a capture group 1. When nothing matches, the raw field is null
        // while the date fields are still filled; with the DTSTART pattern, the group holds the
        // digits, T and Z after the colon.
        Matcher matcher = Pattern.compile(pattern).matcher(rawText);
        CalendarDateTimeParcel value = new CalendarDateTimeParcel(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay(), dateTime.getHours(), dateTime.getMinutes(), dateTime.getSeconds(), dateTime.isUtc(), matcher.find() ? matcher.group(1) : null);
        return value;
    }

    /**
     * barhopper must be assigned before this runs, since every branch calls into it.
     */
    public final ta.RecognitionResult recognize(ByteBuffer imageBuffer, ImageMetadataParcel metadata) {
        ta.RecognitionResult results;
        BarhopperV3 barhopper = this.barhopper;
        Preconditions.checkNotNull(barhopper);
        RecognitionOptions options = this.options;
        Preconditions.checkNotNull(imageBuffer);
        // A direct buffer is passed as is, without copying.
        if (imageBuffer.isDirect()) {
            results = barhopper.recognize(metadata.width, metadata.height, imageBuffer, options);
        } else if (imageBuffer.hasArray() && imageBuffer.arrayOffset() == 0) {
            results = barhopper.recognize(metadata.width, metadata.height, imageBuffer.array(), options);
        } else {
            // Copy the remaining bytes when the buffer has no usable backing array.
            byte[] bytes = new byte[imageBuffer.remaining()];
            // get moves the buffer's position to its limit, so the caller's buffer is consumed.
            imageBuffer.get(bytes);
            results = barhopper.recognize(metadata.width, metadata.height, bytes, options);
        }
        return results;

    }

    /**
     * Decodes the pixels (8-bit luminance, metadata.width wide and metadata.height high) and returns one barcode per code found,
     * an empty list when there is none.
     */
    public final List<Barcode> detect(ByteBuffer imageBuffer, ImageMetadataParcel metadata) {
        // The decoder is created here, so recognize's null check passes whenever it is reached
        // through detect.
        if (this.barhopper == null) {
            this.barhopper = new BarhopperV3();
        }
        List<Barcode> barcodes = new ArrayList<>();
        for (Result result : recognize(imageBuffer, metadata).barcodes) {
            String raw = result.getText();
            ParsedResult parsed = ResultParser.parseResult(result);
            // Every result starts as TYPE_TEXT with no payload; ISBN, PRODUCT and unmatched kinds
            // keep the null payload.
            int type = Barcode.TYPE_TEXT;
            Object payload = null;
            switch (parsed.getType()) {
                case ADDRESSBOOK: {
                    AddressBookParsedResult contact = (AddressBookParsedResult) parsed;
                    List<Barcode.Phone> phones = new ArrayList<>();
                    List<Barcode.Email> emails = new ArrayList<>();
                    // Null phone or email arrays produce empty lists rather than null.
                    if (contact.getPhoneNumbers() != null) {
                        for (String number : contact.getPhoneNumbers()) {
                            phones.add(new Barcode.Phone(number));
                        }
                    }
                    if (contact.getEmails() != null) {
                        for (String address : contact.getEmails()) {
                            emails.add(new Barcode.Email(address, null, null));
                        }
                    }
                    String[] names = contact.getNames();
                    type = Barcode.TYPE_CONTACT_INFO;
                    // Only the first name is kept, and an empty or missing names array gives a
                    // null name.
                    payload = new Person(names == null || names.length == 0 ? null : new Barcode.PersonName(names[0]), phones, emails);
                    break;
                }
                case EMAIL_ADDRESS: {
                    EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
                    String[] to = email.getTos();
                    type = Barcode.TYPE_EMAIL;
                    // Only the first recipient is used; no recipients gives a null address.
                    payload = new Barcode.Email(to == null || to.length == 0 ? null : to[0], email.getSubject(), email.getBody());
                    break;
                }
                case TEL:
                    type = Barcode.TYPE_PHONE;
                    payload = new Barcode.Phone(((TelParsedResult) parsed).getNumber());
                    break;
                case SMS: {
                    SMSParsedResult sms = (SMSParsedResult) parsed;
                    type = Barcode.TYPE_SMS;
                    // Only the first number is used, so getNumbers must hold at least one entry.
                    payload = new Barcode.Sms(sms.getBody(), sms.getNumbers()[0]);
                    break;
                }
                case URI: {
                    URIParsedResult uri = (URIParsedResult) parsed;
                    type = Barcode.TYPE_URL;
                    payload = new Barcode.UrlBookmark(uri.getTitle(), uri.getURI());
                    break;
                }
                case WIFI: {
                    WifiParsedResult wifi = (WifiParsedResult) parsed;
                    // The encryption text is upper-cased so matching ignores case. For example,
                    // wpa2 becomes WPA2 and maps to TYPE_WPA; SAE also maps to WPA and WEP maps to
                    // TYPE_WEP. Anything else, including null, maps to TYPE_OPEN.
                    String encryption = wifi.getNetworkEncryption() == null ? "" : wifi.getNetworkEncryption().toUpperCase();
                    type = Barcode.TYPE_WIFI;
                    payload = new Barcode.WiFi(wifi.getSsid(), wifi.getPassword(), encryption.startsWith("WEP") ? Barcode.WiFi.TYPE_WEP
                            : encryption.startsWith("WPA") || encryption.startsWith("SAE") ? Barcode.WiFi.TYPE_WPA : Barcode.WiFi.TYPE_OPEN);
                    break;
                }
                case GEO: {
                    GeoParsedResult geo = (GeoParsedResult) parsed;
                    type = Barcode.TYPE_GEO;
                    payload = new Barcode.GeoPoint(geo.getLatitude(), geo.getLongitude());
                    break;
                }
                case CALENDAR: {
                    CalendarParsedResult event = (CalendarParsedResult) parsed;
                    Barcode.CalendarDateTime end = null;
                    // Only a non-negative end timestamp produces an end time; otherwise end stays
                    // null.
                    if (event.getEndTimestamp() >= 0) {
                        // The UTC flag is true when the DTEND value ends in Z right after its
                        // digits and T; (?s) lets .* span the line breaks in multi-line event
                        // text.
                        end = calendarDateTime(new RawDateTime(event.getEndTimestamp(), raw.matches("(?s).*DTEND[^:\\n]*:[0-9T]+Z.*")), raw, "DTEND[^:\\n]*:([0-9TZ]+)");
                    }
                    // The start time is always built, using the same UTC test and capture against
                    // DTSTART.
                    Barcode.CalendarDateTime start = calendarDateTime(new RawDateTime(event.getStartTimestamp(), raw.matches("(?s).*DTSTART[^:\\n]*:[0-9T]+Z.*")), raw, "DTSTART[^:\\n]*:([0-9TZ]+)");
                    type = Barcode.TYPE_CALENDAR_EVENT;
                    payload = new Barcode.CalendarEvent(event.getDescription(), event.getSummary(), event.getLocation(), event.getOrganizer(), null, start, end);
                    break;
                }
                case ISBN:
                    type = Barcode.TYPE_ISBN;
                    break;
                case PRODUCT:
                    type = Barcode.TYPE_PRODUCT;
                    break;
                default:
                    break;
            }
            // Every decoded result is added with its raw text, ZXing's display text, the chosen
            // type and the payload, so the list keeps the decoder's order.
            barcodes.add(new Barcode(raw, parsed.getDisplayResult(), type, payload));
        }
        return barcodes;
    }
}
