// Stand-in for ML Kit's Barcode.ContactInfo (barcode-scanning is not served): the contact a barcode holds.
package app.barcode;

import java.util.List;

import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * Lacks ContactInfo's organization, title, addresses and URLs.
 */
public final class Person {
    public final Barcode.PersonName name;
    public final List<Barcode.Phone> phones;
    public final List<Barcode.Email> emails;

    public Person(Barcode.PersonName name, List<Barcode.Phone> phones, List<Barcode.Email> emails) {
        this.name = name;
        this.phones = phones;
        this.emails = emails;
    }
}
