// Stand-in for ML Kit's Barcode.ContactInfo (barcode-scanning is not served): the contact a barcode holds.
package app.barcode;

import java.util.List;

import la.a_2;

public final class Person {
    public final a_2.h_2 name;
    public final List<a_2.i_2> phones;
    public final List<a_2.f_2> emails;

    public Person(a_2.h_2 name, List<a_2.i_2> phones, List<a_2.f_2> emails) {
        this.name = name;
        this.phones = phones;
        this.emails = emails;
    }
}
